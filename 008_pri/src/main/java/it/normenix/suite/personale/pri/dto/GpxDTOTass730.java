/*
 * Holds one record: a year; key-only references to enteaz, anagUnica and elab; the dipendente and
 * desTass texts; a start date and an end date; numMatricola; and impVox. GpxDTOTass730Comparator
 * sorts on fields with these same names, though it works on GpxDACTass730.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class GpxDTOTass730 extends CdtDTOLogBase {

	private Integer qtaAnno;
	private CdtDTOPkLite enteaz;
	private CdtDTOPkLite anagUnica;
	private String dipendente;
	private String desTass;
	/**
	 * java.util.Date is mutable, and the getters return the stored object itself, so changing that
	 * object changes this record.
	 */
	private Date dtaInizio;
	private Date dtaFine;
	/**
	 * Integer and Double wrappers, so null means unset and must be checked before unboxing.
	 */
	private Integer numMatricola;	
	private CdtDTOPkLite elab;
	private Double impVox;
	
	public Integer getQtaAnno() {
		return qtaAnno;
	}
	public void setQtaAnno(Integer qtaAnno) {
		this.qtaAnno = qtaAnno;
	}
	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}
	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}
	public CdtDTOPkLite getAnagUnica() {
		return anagUnica;
	}
	public void setAnagUnica(CdtDTOPkLite anagUnica) {
		this.anagUnica = anagUnica;
	}
	public String getDipendente() {
		return dipendente;
	}
	public void setDipendente(String dipendente) {
		this.dipendente = dipendente;
	}
	public String getDesTass() {
		return desTass;
	}
	public void setDesTass(String desTass) {
		this.desTass = desTass;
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
	public Integer getNumMatricola() {
		return numMatricola;
	}
	public void setNumMatricola(Integer numMatricola) {
		this.numMatricola = numMatricola;
	}
	public CdtDTOPkLite getElab() {
		return elab;
	}
	public void setElab(CdtDTOPkLite elab) {
		this.elab = elab;
	}
	public Double getImpVox() {
		return impVox;
	}
	public void setImpVox(Double impVox) {
		this.impVox = impVox;
	}
	
}
