/*
 * Mutable holder extending CdtDTOLogBase with validity dates, codes, descriptions, numeric types
 * and two CdtDTOPkLite links, all set and read through plain accessors. One extra pair of
 * accessors gives a Boolean view of the string flag flgCessato by converting through Ap1Utils.
 * That Boolean view has no storage of its own, so it always reads and writes flgCessato.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.saga.library.commonPratiche.Ap1Utils;

import java.util.Date;

public class PraDTOAvincoli extends CdtDTOLogBase {
	
	/**
	 * numord is a Double, so it can hold fractional values and null; nothing here rounds it or
	 * requires a value.
	 */
	private Double numord;
	/**
	 * dataFin and dataIni are stored by reference, and nothing here checks that dataIni comes
	 * before dataFin.
	 */
	private Date dataFin;
	private Date dataIni;
	private String codiceTrasco;
	private String applicazione;
	/**
	 * flgCessato is the only stored form of the flag; the Boolean accessors below convert to and
	 * from it on each call.
	 */
	private String flgCessato;
	private String notvin;
	private String desvin;
	/**
	 * tipzon and tipvin are Long wrappers, so null is possible and unboxing it throws
	 * NullPointerException.
	 */
	private Long tipzon;
	private String codvin;
	private Long tipvin;
	
	/**
	 * The azona link and the azonaStr string are independent, and setting one never updates the
	 * other.
	 */
	private CdtDTOPkLite azona;
	private CdtDTOPkLite zonatura;
	private String appPrefix;
	private String azonaStr;
	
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
	public void setFlgCessato(String flgCessato) {
		this.flgCessato = flgCessato;
	}
	public String getFlgCessato() {
		return flgCessato;
	}
	public void setNotvin(String notvin) {
		this.notvin = notvin;
	}
	public String getNotvin() {
		return notvin;
	}
	public void setDesvin(String desvin) {
		this.desvin = desvin;
	}
	public String getDesvin() {
		return desvin;
	}
	public void setTipzon(Long tipzon) {
		this.tipzon = tipzon;
	}
	public Long getTipzon() {
		return tipzon;
	}
	public void setCodvin(String codvin) {
		this.codvin = codvin;
	}
	public String getCodvin() {
		return codvin;
	}
	public void setTipvin(Long tipvin) {
		this.tipvin = tipvin;
	}
	public Long getTipvin() {
		return tipvin;
	}
	public void setAzona(CdtDTOPkLite azona) {
		this.azona = azona;
	}
	public CdtDTOPkLite getAzona() {
		return azona;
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
	public String getAzonaStr() {
		return azonaStr;
	}
	public void setAzonaStr(String azonaStr) {
		this.azonaStr = azonaStr;
	}
	
	/**
	 * Converted on every call from the current flgCessato via Ap1Utils.siNoToBooleanNN, so it
	 * reflects the latest value passed to setFlgCessato.
	 */
	public Boolean getFlgCessatoBoolean() {
		return Ap1Utils.siNoToBooleanNN(flgCessato);
	}
	/**
	 * Overwrites flgCessato with the string that Ap1Utils.booleanToSiNo returns, replacing
	 * whatever setFlgCessato stored before.
	 */
	public void setFlgCessatoBoolean(Boolean flgCessatoBoolean) {
		this.flgCessato = Ap1Utils.booleanToSiNo(flgCessatoBoolean);
	}	
	
}
