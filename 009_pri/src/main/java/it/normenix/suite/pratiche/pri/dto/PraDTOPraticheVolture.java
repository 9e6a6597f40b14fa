/*
 * Carries one voltura entry with dates, text, reference numbers and Long values, linked to a
 * pratica, to two documents and to a conces through CdtDTOPkLite references; each accessor only
 * stores or returns its field.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * No field has an initializer, so a new instance holds null everywhere. Long fields such as tipatt
 * and percexi must be checked before unboxing.
 */
public class PraDTOPraticheVolture extends CdtDTOLogBase {

	private Date datexi;
	private String nomnot;
	private String numrep;
	private String numracc;
	private String locreg;
	private String note;
	private Date datcomp;
	private String numattv;
	private Long tipatt;
	private String numric;
	private Date datric;
	private String nprat;
	private CdtDTOPkLite pratica;
	/**
	 * praDocNumattv and numattv are kept apart, as are praDocNumric and numric, so each setter
	 * updates only its own side.
	 */
	private CdtDTOPkLite praDocNumattv;	
	private CdtDTOPkLite praDocNumric;
	private CdtDTOPkLite conces;
	private String informazioni;
	/**
	 * percexi has no range check, so null, zero, negative or very large Long values are all kept
	 * as given.
	 */
	private Long percexi;
	
	/**
	 * applicazione and codiceTrasco also appear with the same names and types in
	 * PraDTOPratichePareri and PraDTOPratichePrescrizioni. Each class declares its own copy rather
	 * than inheriting it.
	 */
	private String applicazione;
	private String codiceTrasco;
	
	
	/**
	 * The Date is returned by reference, so callers that change it change this DTO.
	 */
	public Date getDatexi() {
		return datexi;
	}
	
	public void setDatexi(Date datexi) {
		this.datexi = datexi;
	}
	
	public String getNomnot() {
		return nomnot;
	}
	
	public void setNomnot(String nomnot) {
		this.nomnot = nomnot;
	}
	
	public String getNumrep() {
		return numrep;
	}
	
	public void setNumrep(String numrep) {
		this.numrep = numrep;
	}
	
	public String getNumracc() {
		return numracc;
	}
	
	public void setNumracc(String numracc) {
		this.numracc = numracc;
	}
	
	public String getLocreg() {
		return locreg;
	}
	
	public void setLocreg(String locreg) {
		this.locreg = locreg;
	}
	
	public String getNote() {
		return note;
	}
	
	public void setNote(String note) {
		this.note = note;
	}
	
	public Date getDatcomp() {
		return datcomp;
	}
	
	public void setDatcomp(Date datcomp) {
		this.datcomp = datcomp;
	}
	
	public String getNumattv() {
		return numattv;
	}
	
	public void setNumattv(String numattv) {
		this.numattv = numattv;
	}
	
	public Long getTipatt() {
		return tipatt;
	}
	
	public void setTipatt(Long tipatt) {
		this.tipatt = tipatt;
	}
	
	public String getNumric() {
		return numric;
	}
	
	public void setNumric(String numric) {
		this.numric = numric;
	}
	
	public Date getDatric() {
		return datric;
	}
	
	/**
	 * The caller's Date instance is kept, not copied, so later changes to it show here.
	 */
	public void setDatric(Date datric) {
		this.datric = datric;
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
	
	public CdtDTOPkLite getPratica() {
		return pratica;
	}
	
	public void setPratica(CdtDTOPkLite pratica) {
		this.pratica = pratica;
	}
	
	public CdtDTOPkLite getPraDocNumattv() {
		return praDocNumattv;
	}
	
	public void setPraDocNumattv(CdtDTOPkLite praDocNumattv) {
		this.praDocNumattv = praDocNumattv;
	}
	
	public CdtDTOPkLite getPraDocNumric() {
		return praDocNumric;
	}
	
	public void setPraDocNumric(CdtDTOPkLite praDocNumric) {
		this.praDocNumric = praDocNumric;
	}
	
	public String getInformazioni() {
		return informazioni;
	}
	
	public void setInformazioni(String informazioni) {
		this.informazioni = informazioni;
	}
	
	public Long getPercexi() {
		return percexi;
	}
	
	public void setPercexi(Long percexi) {
		this.percexi = percexi;
	}
	
	public String getNprat() {
		return nprat;
	}
	
	public void setNprat(String nprat) {
		this.nprat = nprat;
	}

	public CdtDTOPkLite getConces() {
		return conces;
	}

	public void setConces(CdtDTOPkLite conces) {
		this.conces = conces;
	}
	
}
