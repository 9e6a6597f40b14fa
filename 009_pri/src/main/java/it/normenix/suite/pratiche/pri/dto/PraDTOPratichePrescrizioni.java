/*
 * Carries one prescrizione entry with a date, codes, an order number and text, linked to a parere
 * and a conces through CdtDTOPkLite references; each accessor only stores or returns its field.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * All fields default to null. nordine and pretip1 are Long wrappers and throw NullPointerException
 * if unboxed while unset.
 */
public class PraDTOPratichePrescrizioni extends CdtDTOLogBase {

	/**
	 * parere is held as a CdtDTOPkLite reference, whereas PraDTOPrescrizioni keeps its parere link
	 * as a bare Long idParere. Moving data between the two classes means mapping one form onto the
	 * other.
	 */
	private CdtDTOPkLite parere;
	private CdtDTOPkLite conces;
	private Date datfor;
	private String codpre1;
	private String descrizione;
	private Long pretip1;
	private Long nordine;
	private String flgNoteSplitted;
	
	private String applicazione;
	private String codiceTrasco;
	private String nprat;
	
	
	public CdtDTOPkLite getParere() {
		return parere;
	}
	public void setParere(CdtDTOPkLite parere) {
		this.parere = parere;
	}
	/**
	 * The stored Date instance itself is returned, so changes made to it reach this object.
	 */
	public Date getDatfor() {
		return datfor;
	}
	public void setDatfor(Date datfor) {
		this.datfor = datfor;
	}
	public String getCodpre1() {
		return codpre1;
	}
	public void setCodpre1(String codpre1) {
		this.codpre1 = codpre1;
	}
	public String getDescrizione() {
		return descrizione;
	}
	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}
	public Long getPretip1() {
		return pretip1;
	}
	public void setPretip1(Long pretip1) {
		this.pretip1 = pretip1;
	}
	public Long getNordine() {
		return nordine;
	}
	public void setNordine(Long nordine) {
		this.nordine = nordine;
	}
	public String getFlgNoteSplitted() {
		return flgNoteSplitted;
	}
	public void setFlgNoteSplitted(String flgNoteSplitted) {
		this.flgNoteSplitted = flgNoteSplitted;
	}
	public String getApplicazione() {
		return applicazione;
	}
	public void setApplicazione(String applicazione) {
		this.applicazione = applicazione;
	}
	public String getCodiceTrasco() {
		return codiceTrasco;
	}
	public void setCodiceTrasco(String codiceTrasco) {
		this.codiceTrasco = codiceTrasco;
	}
	public CdtDTOPkLite getConces() {
		return conces;
	}
	public void setConces(CdtDTOPkLite conces) {
		this.conces = conces;
	}
	public String getNprat() {
		return nprat;
	}
	public void setNprat(String nprat) {
		this.nprat = nprat;
	}
	
}
