/*
 * Holds one entry that links a CdtDTOPkLite in gruppo to an An1DTOAnagrafeUnica in anagrafica,
 * with dataIni and dataFin dates, an ordine number and two strings. It extends CdtDTOHistoricBase
 * and overrides that class's date accessors, so the interval lives in this class's own fields.
 */
package it.normenix.suite.indicegenerale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOHistoricBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class An1DTOGruppiMembri extends CdtDTOHistoricBase {

	private Date dataFin;
	private Date dataIni;
	private CdtDTOPkLite gruppo;
	private An1DTOAnagrafeUnica anagrafica;
	private Boolean flgCessato;
	private Integer ordine;
	private String emailRubrica;
	private String indirizzoRubrica;

	/**
	 * The Date reference is stored as given, not copied, so changing the caller's Date afterwards
	 * also moves this entry's dataFin; no check keeps dataFin after dataIni.
	 */
	@Override
	public void setDataFin(Date dataFin) {
		this.dataFin = dataFin;
	}

	@Override
	public Date getDataFin() {
		return this.dataFin;
	}

	@Override
	public void setDataIni(Date dataIni) {
		this.dataIni = dataIni;
	}

	@Override
	public Date getDataIni() {
		return this.dataIni;
	}

	public void setGruppo(CdtDTOPkLite gruppo) {
		this.gruppo = gruppo;
	}

	public CdtDTOPkLite getGruppo() {
		return this.gruppo;
	}

	public void setAnagrafica(An1DTOAnagrafeUnica anagrafica) {
		this.anagrafica = anagrafica;
	}

	public An1DTOAnagrafeUnica getAnagrafica() {
		return this.anagrafica;
	}

	public void setFlgCessato(Boolean flgCessato) {
		this.flgCessato = flgCessato;
	}

	public Boolean getFlgCessato() {
		return this.flgCessato;
	}

	/**
	 * ordine accepts any Integer, including null, and nothing here enforces uniqueness or sequence
	 * across the entries of one membri list.
	 */
	public void setOrdine(Integer ordine) {
		this.ordine = ordine;
	}

	public Integer getOrdine() {
		return this.ordine;
	}

	public void setEmailRubrica(String emailRubrica) {
		this.emailRubrica = emailRubrica;
	}

	public String getEmailRubrica() {
		return this.emailRubrica;
	}

	public void setIndirizzoRubrica(String indirizzoRubrica) {
		this.indirizzoRubrica = indirizzoRubrica;
	}

	public String getIndirizzoRubrica() {
		return this.indirizzoRubrica;
	}

}
