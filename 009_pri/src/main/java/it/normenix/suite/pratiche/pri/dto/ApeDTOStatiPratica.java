/*
 * Holds one record as a mutable bean whose fields keep whole PraDACPratiche, WkfDACInstance and
 * WkfDACClassState objects rather than CdtDTOPkLite references, alongside boxed Long values,
 * strings and two dates. Every getter and setter reads or assigns its field directly, with no
 * checks or copying.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.saga.library.workflow.WkfDACClassState;
import it.saga.library.workflow.WkfDACInstance;
import it.saga.pubblici.pratiche.PraDACPratiche;

import java.util.Date;

public class ApeDTOStatiPratica extends CdtDTOLogBase {
	
	/**
	 * These objects are shared with the caller, so changes made to them elsewhere are visible
	 * through this bean.
	 */
	private PraDACPratiche pratica;
	private WkfDACInstance istanza;
	private WkfDACClassState stato;
	private Long sitconI;
	private Long sitconE;
	private String responsabile;
	private String noteesecuzione;
	/**
	 * Set independently of stato, so changing stato through its setter does not update this
	 * string.
	 */
	private String statoDes;
	/**
	 * Both Date values are shared with the caller rather than copied, and nothing here compares or
	 * orders them.
	 */
	private Date datini;
	private Date datfin;
	
	
	public PraDACPratiche getPratica() {
		return pratica;
	}
	public void setPratica(PraDACPratiche pratica) {
		this.pratica = pratica;
	}
	public WkfDACInstance getIstanza() {
		return istanza;
	}
	public void setIstanza(WkfDACInstance istanza) {
		this.istanza = istanza;
	}
	public WkfDACClassState getStato() {
		return stato;
	}
	public void setStato(WkfDACClassState stato) {
		this.stato = stato;
	}
	public Long getSitconI() {
		return sitconI;
	}
	public void setSitconI(Long sitconI) {
		this.sitconI = sitconI;
	}
	public Long getSitconE() {
		return sitconE;
	}
	public void setSitconE(Long sitconE) {
		this.sitconE = sitconE;
	}
	public String getResponsabile() {
		return responsabile;
	}
	public void setResponsabile(String responsabile) {
		this.responsabile = responsabile;
	}
	public String getNoteesecuzione() {
		return noteesecuzione;
	}
	public void setNoteesecuzione(String noteesecuzione) {
		this.noteesecuzione = noteesecuzione;
	}
	public String getStatoDes() {
		return statoDes;
	}
	public void setStatoDes(String statoDes) {
		this.statoDes = statoDes;
	}
	public Date getDatini() {
		return datini;
	}
	public void setDatini(Date datini) {
		this.datini = datini;
	}
	public Date getDatfin() {
		return datfin;
	}
	public void setDatfin(Date datfin) {
		this.datfin = datfin;
	}
	
	
}
