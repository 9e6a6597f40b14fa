/*
 * Describes a scheda used inside a project composition: descriptions, a report name, a score
 * range, weighting and uniqueness flags, a total-type code and its note types. The constructor
 * seeds listNote with an empty ArrayList, so getListNote returns a non-null list until setListNote
 * is given null.
 */
package it.normenix.suite.valutazione.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.ArrayList;
import java.util.List;

public class ValDTOSchedaProgetto extends CdtDTOLogBase {

	private String des;
	private String desLn1;
	private String desLn2;
	private String desReportName;
	/**
	 * qtaPunteggioMin and qtaPunteggioMax are Double wrappers kept as given; nothing here checks
	 * their order or clamps a score into them.
	 */
	private Double qtaPunteggioMin;
	private Double qtaPunteggioMax;
	/**
	 * flgItemPesati and flgSetElementiPesati are separate Boolean fields with separate accessors;
	 * setting one never changes the other, and either may be null.
	 */
	private Boolean flgItemPesati;
	private Boolean flgSchedaUnica;
	private String codTipoTotale;
	private String applicazione;
	private String codiceTrasco;
	private CdtDTOPkLite[] listElementiScheda;
	private Boolean flgSetElementiPesati;

	/**
	 * Each entry is a ValDTOTipoNotaScheda, which links a note type to a scheda by CdtDTOPkLite.
	 */
	private List<ValDTOTipoNotaScheda> listNote;
	
	public ValDTOSchedaProgetto() {
		listNote = new ArrayList<ValDTOTipoNotaScheda>(0);
	}
	
	public void setDes(String data) {
		this.des = data;
	}
	
	public String getDes() {
		return des;
	}
	
	
	public void setDesLn1(String data) {
		this.desLn1 = data;
	}
	
	public String getDesLn1() {
		return desLn1;
	}
	
	
	public void setDesLn2(String data) {
		this.desLn2 = data;
	}
	
	public String getDesLn2() {
		return desLn2;
	}
	
	
	public void setDesReportName(String data) {
		this.desReportName = data;
	}
	
	public String getDesReportName() {
		return desReportName;
	}
	
	
	public void setQtaPunteggioMin(Double data) {
		this.qtaPunteggioMin = data;
	}
	
	public Double getQtaPunteggioMin() {
		return qtaPunteggioMin;
	}
	
	
	public void setQtaPunteggioMax(Double data) {
		this.qtaPunteggioMax = data;
	}
	
	public Double getQtaPunteggioMax() {
		return qtaPunteggioMax;
	}
	
	
	public void setFlgItemPesati(Boolean data) {
		this.flgItemPesati = data;
	}
	
	public Boolean getFlgItemPesati() {
		return flgItemPesati;
	}
	
	
	public void setFlgSchedaUnica(Boolean data) {
		this.flgSchedaUnica = data;
	}
	
	public Boolean getFlgSchedaUnica() {
		return flgSchedaUnica;
	}
	
	
	public void setCodTipoTotale(String data) {
		this.codTipoTotale = data;
	}
	
	public String getCodTipoTotale() {
		return codTipoTotale;
	}
	
	
	public void setApplicazione(String data) {
		this.applicazione = data;
	}
	
	public String getApplicazione() {
		return applicazione;
	}
	
	
	public void setCodiceTrasco(String data) {
		this.codiceTrasco = data;
	}
	
	public String getCodiceTrasco() {
		return codiceTrasco;
	}

	
	public void setFlgSetElementiPesati(Boolean flgSetElementiPesati) {
		this.flgSetElementiPesati = flgSetElementiPesati;
	}
	
	public Boolean getFlgSetElementiPesati() {
		return flgSetElementiPesati;
	}
	
	
	/**
	 * Stores the given list itself, not a copy, so a caller that keeps adding to it also changes
	 * this scheda's notes.
	 */
	public void setListNote(List<ValDTOTipoNotaScheda> listNote) {
		this.listNote = listNote;
	}
	
	public List<ValDTOTipoNotaScheda> getListNote() {
		return listNote;
	}
}
