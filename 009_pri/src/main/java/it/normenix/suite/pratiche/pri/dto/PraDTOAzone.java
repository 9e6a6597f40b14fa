/*
 * Mutable holder extending CdtDTOLogBase for one azona record, with a numeric index, dates, codes,
 * type numbers and a CdtDTOPkLite link, each exposed by plain accessors. The getFlgCessatoBoolean
 * and setFlgCessatoBoolean pair converts through Ap1Utils and always works on the stored string
 * flgCessato.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.saga.library.commonPratiche.Ap1Utils;

import java.util.Date;

public class PraDTOAzone extends CdtDTOLogBase {

	/**
	 * indiceEdificatorio and numord are Double wrappers with no range check, and either can be
	 * null.
	 */
	private Double indiceEdificatorio;
	private Double numord;
	/**
	 * dataFin and dataIni are kept by reference, and no accessor checks their order.
	 */
	private Date dataFin;
	private Date dataIni;
	private String codiceTrasco;
	private String applicazione;
	/**
	 * tipzon and piano are Long wrappers, so a null value throws NullPointerException if
	 * auto-unboxed.
	 */
	private Long tipzon;
	/**
	 * flgCessato holds the flag as a string; the Boolean accessors below read and write this same
	 * field.
	 */
	private String flgCessato;
	private String notzon;
	private String zona;
	private String codZon;
	private Long piano;
	/**
	 * zonatura is a CdtDTOPkLite link that is null until set.
	 */
	private CdtDTOPkLite zonatura;
	private String appPrefix;
	private Boolean flgCessatoBoolean;

	public void setIndiceEdificatorio(Double indiceEdificatorio) {
		this.indiceEdificatorio = indiceEdificatorio;
	}

	public Double getIndiceEdificatorio() {
		return indiceEdificatorio;
	}

	public void setNumord(Double numord) {
		this.numord = numord;
	}

	public Double getNumord() {
		return numord;
	}

	public void setDataFin(Date dataFin) {
		this.dataFin = dataFin;
	}

	public Date getDataFin() {
		return dataFin;
	}

	public void setDataIni(Date dataIni) {
		this.dataIni = dataIni;
	}

	public Date getDataIni() {
		return dataIni;
	}

	public void setCodiceTrasco(String codiceTrasco) {
		this.codiceTrasco = codiceTrasco;
	}

	public String getCodiceTrasco() {
		return codiceTrasco;
	}

	public void setApplicazione(String applicazione) {
		this.applicazione = applicazione;
	}

	public String getApplicazione() {
		return applicazione;
	}

	public void setTipzon(Long tipzon) {
		this.tipzon = tipzon;
	}

	public Long getTipzon() {
		return tipzon;
	}

	public void setFlgCessato(String flgCessato) {
		this.flgCessato = flgCessato;
	}

	public String getFlgCessato() {
		return flgCessato;
	}

	public void setNotzon(String notzon) {
		this.notzon = notzon;
	}

	public String getNotzon() {
		return notzon;
	}

	public void setZona(String zona) {
		this.zona = zona;
	}

	public String getZona() {
		return zona;
	}

	public void setCodZon(String codZon) {
		this.codZon = codZon;
	}

	public String getCodZon() {
		return codZon;
	}

	public void setPiano(Long piano) {
		this.piano = piano;
	}

	public Long getPiano() {
		return piano;
	}

	public void setZonatura(CdtDTOPkLite zonatura) {
		this.zonatura = zonatura;
	}

	public CdtDTOPkLite getZonatura() {
		return zonatura;
	}

	public String getAppPrefix() {
		return appPrefix;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	/**
	 * The value is recomputed from flgCessato on each call through Ap1Utils.siNoToBooleanNN, so it
	 * always follows the latest string stored.
	 */
	public Boolean getFlgCessatoBoolean() {
		return Ap1Utils.siNoToBooleanNN(flgCessato);
	}

	/**
	 * Replaces flgCessato with the string from Ap1Utils.booleanToSiNo, so a later getFlgCessato
	 * returns that converted form.
	 */
	public void setFlgCessatoBoolean(Boolean flgCessatoBoolean) {
		this.flgCessato = Ap1Utils.booleanToSiNo(flgCessatoBoolean);
	}
	

}
