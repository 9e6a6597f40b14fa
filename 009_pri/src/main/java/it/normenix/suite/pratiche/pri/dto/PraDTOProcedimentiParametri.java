/*
 * Holds one parametro entry of a procedimento as a mutable bean, with every field read and written
 * through a plain get/set pair that has no defaults, checks or side effects, so each value stays
 * null until its setter is called. The parametro, the procedimento and procedimentiTab are linked
 * as CdtDTOPkLite references, and the two Date fields are stored and returned as the same
 * instances passed in.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class PraDTOProcedimentiParametri extends CdtDTOLogBase {
	
	private String codiceTrasco;
	
	private String applicazione;
	
	private String versione;
	
	private String note;
	
	/**
	 * Double wrappers, so valdef and nord can hold null as well as fractional values.
	 */
	private Double valdef;
	
	/**
	 * Boolean wrappers with no initialiser, so flgValobb, flgWizard and flgCessato can be null and
	 * need a null check before unboxing.
	 */
	private Boolean flgValobb;
	
	private Boolean flgWizard;
	
	private Double nord;
	
	private Boolean flgCessato;
	
	/**
	 * datfin and datini are not compared with each other here, so nothing in this class enforces
	 * any order between them.
	 */
	private Date datfin;
	
	private Date datini;
	
	private CdtDTOPkLite parametro;
	
	private CdtDTOPkLite procedimento;
	
	private CdtDTOPkLite procedimentiTab;
	
	/**
	 * Kept as a Long wrapper, so it reads as null until setTippar is called.
	 */
	private Long tippar;
	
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

	public void setVersione(String versione) {
		this.versione = versione;
	}

	public String getVersione() {
		return versione;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getNote() {
		return note;
	}

	public void setValdef(Double valdef) {
		this.valdef = valdef;
	}

	public Double getValdef() {
		return valdef;
	}

	public void setFlgValobb(Boolean flgValobb) {
		this.flgValobb = flgValobb;
	}

	public Boolean getFlgValobb() {
		return flgValobb;
	}

	public void setFlgWizard(Boolean flgWizard) {
		this.flgWizard = flgWizard;
	}

	public Boolean getFlgWizard() {
		return flgWizard;
	}

	public void setNord(Double nord) {
		this.nord = nord;
	}

	public Double getNord() {
		return nord;
	}

	public void setFlgCessato(Boolean flgCessato) {
		this.flgCessato = flgCessato;
	}

	public Boolean getFlgCessato() {
		return flgCessato;
	}

	public void setDatfin(Date datfin) {
		this.datfin = datfin;
	}

	public Date getDatfin() {
		return datfin;
	}

	public void setDatini(Date datini) {
		this.datini = datini;
	}

	public Date getDatini() {
		return datini;
	}

	public void setParametro(CdtDTOPkLite parametro) {
		this.parametro = parametro;
	}

	public CdtDTOPkLite getParametro() {
		return parametro;
	}

	public void setProcedimento(CdtDTOPkLite procedimento) {
		this.procedimento = procedimento;
	}

	public CdtDTOPkLite getProcedimento() {
		return procedimento;
	}

	public void setProcedimentiTab(CdtDTOPkLite procedimentiTab) {
		this.procedimentiTab = procedimentiTab;
	}

	public CdtDTOPkLite getProcedimentiTab() {
		return procedimentiTab;
	}

	public Long getTippar() {
		return tippar;
	}

	public void setTippar(Long tippar) {
		this.tippar = tippar;
	}

}
