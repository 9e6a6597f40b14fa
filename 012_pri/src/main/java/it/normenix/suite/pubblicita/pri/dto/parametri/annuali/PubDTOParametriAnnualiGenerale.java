/*
 * Holds annual parameters of mixed types on top of those inherited from
 * TriDTOParametriAnnualiCommon: two CdtDTOPkLite references, four Integer values, three Boolean
 * flags and one Date. Each field has one plain getter and setter. None of them validates, converts
 * or touches another field, so each value reads back exactly as it was last written and starts as
 * null.
 */
package it.normenix.suite.pubblicita.pri.dto.parametri.annuali;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.tributi.lib.dto.parametri.annuali.TriDTOParametriAnnualiCommon;

import java.util.Date;

public class PubDTOParametriAnnualiGenerale extends TriDTOParametriAnnualiCommon {
	private CdtDTOPkLite fascia;
	/**
	 * These Integer fields are boxed, so an unset one returns null, and unboxing it into an int
	 * throws NullPointerException; no list of allowed values is kept here.
	 */
	private Integer tipoCalcolo;
	private Integer tipoCalcoloPeriodo;
	private Integer tipoTributo;
	/**
	 * Each Boolean wrapper has three states: true, false, and null when unset; a test such as if
	 * (getFlgArrotondaEuro()) throws NullPointerException on null.
	 */
	private Boolean flgArrotondaEuro;
	private Boolean flgArrotondaEuroRavv;
	private Boolean flgArrotondaEuroRimborsi;
	private Date dataScadPresDic;
	private Integer ggScadenzaDic;
	private CdtDTOPkLite enteGestore;

	public PubDTOParametriAnnualiGenerale() {
		super();
	}

	public CdtDTOPkLite getFascia() {
		return fascia;
	}

	public void setFascia(CdtDTOPkLite fascia) {
		this.fascia = fascia;
	}

	public Integer getTipoCalcolo() {
		return tipoCalcolo;
	}

	public void setTipoCalcolo(Integer tipoCalcolo) {
		this.tipoCalcolo = tipoCalcolo;
	}

	public Integer getTipoCalcoloPeriodo() {
		return tipoCalcoloPeriodo;
	}

	public void setTipoCalcoloPeriodo(Integer tipoCalcoloPeriodo) {
		this.tipoCalcoloPeriodo = tipoCalcoloPeriodo;
	}

	public Integer getTipoTributo() {
		return tipoTributo;
	}

	public void setTipoTributo(Integer tipoTributo) {
		this.tipoTributo = tipoTributo;
	}

	public Boolean getFlgArrotondaEuro() {
		return flgArrotondaEuro;
	}

	public void setFlgArrotondaEuro(Boolean flgArrotondaEuro) {
		this.flgArrotondaEuro = flgArrotondaEuro;
	}

	public Boolean getFlgArrotondaEuroRavv() {
		return flgArrotondaEuroRavv;
	}

	public void setFlgArrotondaEuroRavv(Boolean flgArrotondaEuroRavv) {
		this.flgArrotondaEuroRavv = flgArrotondaEuroRavv;
	}

	public Boolean getFlgArrotondaEuroRimborsi() {
		return flgArrotondaEuroRimborsi;
	}

	public void setFlgArrotondaEuroRimborsi(Boolean flgArrotondaEuroRimborsi) {
		this.flgArrotondaEuroRimborsi = flgArrotondaEuroRimborsi;
	}

	public Date getDataScadPresDic() {
		return dataScadPresDic;
	}

	/**
	 * java.util.Date is mutable and the reference is stored as given, so changing the passed Date
	 * afterwards also changes the value getDataScadPresDic returns.
	 */
	public void setDataScadPresDic(Date dataScadPresDic) {
		this.dataScadPresDic = dataScadPresDic;
	}

	/**
	 * ggScadenzaDic is a separate Integer with no range check, so zero, negative or null values
	 * pass through unchanged, and nothing here combines it with dataScadPresDic.
	 */
	public Integer getGgScadenzaDic() {
		return ggScadenzaDic;
	}

	public void setGgScadenzaDic(Integer ggScadenzaDic) {
		this.ggScadenzaDic = ggScadenzaDic;
	}

	public CdtDTOPkLite getEnteGestore() {
		return enteGestore;
	}

	public void setEnteGestore(CdtDTOPkLite enteGestore) {
		this.enteGestore = enteGestore;
	}

}
