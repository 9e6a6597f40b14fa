/*
 * Gathers the fields of one record identified by codice: descriptions, flags, numeric settings,
 * two percentages, several CdtDTOPkLite references, a list of them, and appPrefix. Every accessor
 * just stores or returns its field, with no validation, defaults or copying, so the object carries
 * whatever a caller puts in, null included.
 */
package it.normenix.suite.pagamenti.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.List;

public class PagDTOCodiciBilancio extends CdtDTOLogBase {
	
	private String codice;
	private String des;
	private Boolean flgStataleF24;
	private Boolean flgCassa;
	/**
	 * flgAnnoProposto is declared as Integer rather than Boolean like the other flg fields, so it
	 * can carry any int value or null, and nothing here restricts its range.
	 */
	private Integer flgAnnoProposto;
	/**
	 * tipoCodBilancio and calcoloCodBilancioUlteriore are plain Integer codes, and this class
	 * neither checks nor interprets their values.
	 */
	private Integer tipoCodBilancio;
	private Integer calcoloCodBilancioUlteriore;
	/**
	 * Both percentages are Doubles stored as given. No range is enforced, and nothing fixes
	 * whether 5 or 0.05 stands for five percent, so writers and readers must agree on the scale.
	 */
	private Double percAddizionale;
	private Double percQuotaRiversamento;
	/**
	 * The three CdtDTOPkLite fields are kept by reference, so changes to a shared instance made
	 * elsewhere show through this object.
	 */
	private CdtDTOPkLite codBilancioUlteriore;
	private CdtDTOPkLite codBilancioUlterioreSecondario;
	private CdtDTOPkLite tipoVoceFin;
	/**
	 * setLstRelTv keeps the caller's list itself and getLstRelTv hands that same list back, so
	 * adding to the returned list changes this object. A null list stays null rather than becoming
	 * empty.
	 */
	private List<CdtDTOPkLite> lstRelTv;
	private Boolean flgCreaAccertamentoFin;
	private String appPrefix;
	
	public void setCodice(String codice) {
		this.codice = codice;
	}
	public String getCodice() {
		return codice;
	}
	public void setDes(String des) {
		this.des = des;
	}
	public String getDes() {
		return des;
	}
	public void setFlgStataleF24(Boolean flgStataleF24) {
		this.flgStataleF24 = flgStataleF24;
	}
	public Boolean getFlgStataleF24() {
		return flgStataleF24;
	}
	public void setFlgCassa(Boolean flgCassa) {
		this.flgCassa = flgCassa;
	}
	public Boolean getFlgCassa() {
		return flgCassa;
	}
	public void setFlgAnnoProposto(Integer flgAnnoProposto) {
		this.flgAnnoProposto = flgAnnoProposto;
	}
	public Integer getFlgAnnoProposto() {
		return flgAnnoProposto;
	}
	public void setTipoCodBilancio(Integer tipoCodBilancio) {
		this.tipoCodBilancio = tipoCodBilancio;
	}
	public Integer getTipoCodBilancio() {
		return tipoCodBilancio;
	}
	public void setCalcoloCodBilancioUlteriore(Integer calcoloCodBilancioUlteriore) {
		this.calcoloCodBilancioUlteriore = calcoloCodBilancioUlteriore;
	}
	public Integer getCalcoloCodBilancioUlteriore() {
		return calcoloCodBilancioUlteriore;
	}
	public void setPercAddizionale(Double percAddizionale) {
		this.percAddizionale = percAddizionale;
	}
	public Double getPercAddizionale() {
		return percAddizionale;
	}
	public void setPercQuotaRiversamento(Double percQuotaRiversamento) {
		this.percQuotaRiversamento = percQuotaRiversamento;
	}
	public Double getPercQuotaRiversamento() {
		return percQuotaRiversamento;
	}
	public void setCodBilancioUlteriore(CdtDTOPkLite codBilancioUlteriore) {
		this.codBilancioUlteriore = codBilancioUlteriore;
	}
	public CdtDTOPkLite getCodBilancioUlteriore() {
		return codBilancioUlteriore;
	}
	public void setCodBilancioUlterioreSecondario(CdtDTOPkLite codBilancioUlterioreSecondario) {
		this.codBilancioUlterioreSecondario = codBilancioUlterioreSecondario;
	}
	public CdtDTOPkLite getCodBilancioUlterioreSecondario() {
		return codBilancioUlterioreSecondario;
	}
	public void setTipoVoceFin(CdtDTOPkLite tipoVoceFin) {
		this.tipoVoceFin = tipoVoceFin;
	}
	public CdtDTOPkLite getTipoVoceFin() {
		return tipoVoceFin;
	}
	public void setLstRelTv(List<CdtDTOPkLite> lstRelTv) {
		this.lstRelTv = lstRelTv;
	}
	public List<CdtDTOPkLite> getLstRelTv() {
		return lstRelTv;
	}
	public void setFlgCreaAccertamentoFin(Boolean flgCreaAccertamentoFin) {
		this.flgCreaAccertamentoFin = flgCreaAccertamentoFin;
	}
	public Boolean getFlgCreaAccertamentoFin() {
		return flgCreaAccertamentoFin;
	}
	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	public String getAppPrefix() {
		return appPrefix;
	}

}
