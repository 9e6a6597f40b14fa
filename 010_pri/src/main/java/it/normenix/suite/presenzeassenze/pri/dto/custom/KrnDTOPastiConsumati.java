/*
 * Represents one record as a mutable bean on CdtDTOLogBase: a badge code, two Date values, several
 * code and description strings, a GpxDTORaplav reference, a nominativo string and a list of error
 * strings. Every getter returns its field as stored and every setter overwrites it. No field is
 * derived from another, so the code that fills the bean must keep related values consistent.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;

import java.util.Date;
import java.util.List;

public class KrnDTOPastiConsumati extends CdtDTOLogBase {

	/**
	 * All fields start null, since the class has no constructor and no initial values.
	 */
	private String codBadge;
	private Date dtaOrapasto;
	private String codRistoratore;
	private String codTipotransaz;
	private String desTransazione;
	private String desPrestazione;
	private Date dtaFattura;
	private String desTipopasto;
	private String codStato;
	private String desErrore;
	/**
	 * Holds a GpxDTORaplav by reference, and the field stays null until setRaplav is called.
	 */
	private GpxDTORaplav raplav;
	private String codMatch;
	private String codAzione;
	/**
	 * A separate string, independent of the GpxDTORaplav reference; nothing here fills it in from
	 * raplav.
	 */
	private String nominativo;
	/**
	 * The setter keeps the caller's list rather than a copy, so later additions by the caller
	 * appear through getErroreList. The field is null, not an empty list, until it is set.
	 */
	private List<String> erroreList;

	public String getCodBadge() {
		return codBadge;
	}

	public void setCodBadge(String codBadge) {
		this.codBadge = codBadge;
	}

	public Date getDtaOrapasto() {
		return dtaOrapasto;
	}

	public void setDtaOrapasto(Date dtaOrapasto) {
		this.dtaOrapasto = dtaOrapasto;
	}

	public String getCodRistoratore() {
		return codRistoratore;
	}

	public void setCodRistoratore(String codRistoratore) {
		this.codRistoratore = codRistoratore;
	}

	public String getCodTipotransaz() {
		return codTipotransaz;
	}

	public void setCodTipotransaz(String codTipotransaz) {
		this.codTipotransaz = codTipotransaz;
	}

	public String getDesTransazione() {
		return desTransazione;
	}

	public void setDesTransazione(String desTransazione) {
		this.desTransazione = desTransazione;
	}

	public String getDesPrestazione() {
		return desPrestazione;
	}

	public void setDesPrestazione(String desPrestazione) {
		this.desPrestazione = desPrestazione;
	}

	public Date getDtaFattura() {
		return dtaFattura;
	}

	public void setDtaFattura(Date dtaFattura) {
		this.dtaFattura = dtaFattura;
	}

	public String getDesTipopasto() {
		return desTipopasto;
	}

	public void setDesTipopasto(String desTipopasto) {
		this.desTipopasto = desTipopasto;
	}

	public String getCodStato() {
		return codStato;
	}

	public void setCodStato(String codStato) {
		this.codStato = codStato;
	}

	public String getDesErrore() {
		return desErrore;
	}

	public void setDesErrore(String desErrore) {
		this.desErrore = desErrore;
	}

	public GpxDTORaplav getRaplav() {
		return raplav;
	}

	public void setRaplav(GpxDTORaplav raplav) {
		this.raplav = raplav;
	}

	public String getCodMatch() {
		return codMatch;
	}

	public void setCodMatch(String codMatch) {
		this.codMatch = codMatch;
	}

	public String getCodAzione() {
		return codAzione;
	}

	public void setCodAzione(String codAzione) {
		this.codAzione = codAzione;
	}

	public String getNominativo() {
		return nominativo;
	}

	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}
	
	public List<String> getErroreList() {
		return erroreList;
	}

	public void setErroreList(List<String> erroreList) {
		this.erroreList = erroreList;
	}

}
