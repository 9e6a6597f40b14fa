/*
 * Carries one exported row between the import and its grid as seventeen independent properties
 * with plain accessors and no checks. The relationship, contract and run are held as lightweight
 * CdtDTOPkLite references, while the pay item is a full GpxDTOVoce. The error code and description
 * sit beside the exported flag, so one row can carry both its outcome and its reason.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * A row that the attendance system exported of a pay item: the relationship's quantity of the
 * item over a span, whether it was imported and into which run, with the quantity the item takes
 * and the employee's number, fiscal code, name and birth date that the import's grid shows.
 */
public class KrnDTOExport extends CdtDTOLogBase {

	private CdtDTOPkLite raplav;
	private GpxDTOVoce voce;
	private CdtDTOPkLite contratto;
	private CdtDTOPkLite elab;
	/**
	 * The span's start and end are mutable java.util.Date objects stored by reference: the setters
	 * keep the instance passed in and the getters return it, so changing that Date later also
	 * changes this row. Nothing checks that dtaInizio is not after dtaFine.
	 */
	private Date dtaInizio;
	private Date dtaFine;
	private String codVoceext;
	/**
	 * qtaExport and qtaCalcDef are separate nullable Doubles, and the class keeps no relation
	 * between the exported quantity and the calculated one.
	 */
	private Double qtaExport;
	/**
	 * flgExported is a Boolean with three states: true, false, and null when never set. A test
	 * like if (row.getFlgExported()) throws NullPointerException on null, while
	 * Boolean.TRUE.equals(...) reads null as false.
	 */
	private Boolean flgExported;
	private String codErrore;
	private String desErrore;
	private String codGiornoUM;
	private Double qtaCalcDef;
	/**
	 * numMatricola is an Integer, so leading zeros are not kept: a value parsed from 00123 reads
	 * back as 123.
	 */
	private Integer numMatricola;
	private String codiceFiscale;
	private String nominativo;
	private Date dataNascita;

	public CdtDTOPkLite getRaplav() {
		return raplav;
	}

	public void setRaplav(CdtDTOPkLite raplav) {
		this.raplav = raplav;
	}

	public GpxDTOVoce getVoce() {
		return voce;
	}

	public void setVoce(GpxDTOVoce voce) {
		this.voce = voce;
	}

	public CdtDTOPkLite getContratto() {
		return contratto;
	}

	public void setContratto(CdtDTOPkLite contratto) {
		this.contratto = contratto;
	}

	public CdtDTOPkLite getElab() {
		return elab;
	}

	public void setElab(CdtDTOPkLite elab) {
		this.elab = elab;
	}

	public Date getDtaInizio() {
		return dtaInizio;
	}

	public void setDtaInizio(Date dtaInizio) {
		this.dtaInizio = dtaInizio;
	}

	public Date getDtaFine() {
		return dtaFine;
	}

	public void setDtaFine(Date dtaFine) {
		this.dtaFine = dtaFine;
	}

	public String getCodVoceext() {
		return codVoceext;
	}

	public void setCodVoceext(String codVoceext) {
		this.codVoceext = codVoceext;
	}

	public Double getQtaExport() {
		return qtaExport;
	}

	public void setQtaExport(Double qtaExport) {
		this.qtaExport = qtaExport;
	}

	public Boolean getFlgExported() {
		return flgExported;
	}

	public void setFlgExported(Boolean flgExported) {
		this.flgExported = flgExported;
	}

	public String getCodErrore() {
		return codErrore;
	}

	public void setCodErrore(String codErrore) {
		this.codErrore = codErrore;
	}

	public String getDesErrore() {
		return desErrore;
	}

	public void setDesErrore(String desErrore) {
		this.desErrore = desErrore;
	}

	public String getCodGiornoUM() {
		return codGiornoUM;
	}

	public void setCodGiornoUM(String codGiornoUM) {
		this.codGiornoUM = codGiornoUM;
	}

	public Double getQtaCalcDef() {
		return qtaCalcDef;
	}

	public void setQtaCalcDef(Double qtaCalcDef) {
		this.qtaCalcDef = qtaCalcDef;
	}

	public Integer getNumMatricola() {
		return numMatricola;
	}

	public void setNumMatricola(Integer numMatricola) {
		this.numMatricola = numMatricola;
	}

	public String getCodiceFiscale() {
		return codiceFiscale;
	}

	public void setCodiceFiscale(String codiceFiscale) {
		this.codiceFiscale = codiceFiscale;
	}

	public String getNominativo() {
		return nominativo;
	}

	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}

	public Date getDataNascita() {
		return dataNascita;
	}

	public void setDataNascita(Date dataNascita) {
		this.dataNascita = dataNascita;
	}
}
