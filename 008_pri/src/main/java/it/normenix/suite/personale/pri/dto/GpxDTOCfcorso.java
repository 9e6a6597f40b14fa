/*
 * Carries one training course as plain mutable state: scalar fields for code, description, year,
 * progressives and duration; CdtDTOPkLite references to lookup records; and six lists of child
 * rows. The setters store the list they are given and the getters hand back that same list. A
 * caller that adds to a returned list therefore changes this object's contents. No field is
 * derived from another and nothing is validated, so keeping the year, progressives and duration
 * consistent is up to the code that builds the object.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.List;

/** A training course of an entity: its code, description, year and progressives, its length in a unit of time, its kinds, body, currency and project; as read or saved, its filters of the persons it is for, its requirements (R), competences (C) and needs (N), and its head (R) and contacts (C). */
public class GpxDTOCfcorso extends CdtDTOLogBase {

	private CdtDTOPkLite enteaz;
	private String codCorso;
	private String desCorso;
	/**
	 * The year and the two progressives are boxed Integers; each is null until set, and none is
	 * computed from the others here.
	 */
	private Integer qtaAnno;
	private Integer qtaProgr;
	private Integer qtaProgranno;
	/**
	 * The unit code in which qtaDurataCorso is expressed; nothing in this class converts between
	 * units.
	 */
	private String codUnitatempo;
	/**
	 * A boxed Double, so a course with no duration keeps null rather than 0.0.
	 */
	private Double qtaDurataCorso;
	private CdtDTOPkLite cfenteerog;
	private CdtDTOPkLite tpprovv;
	private CdtDTOPkLite cftpcorso;
	private CdtDTOPkLite cfmtddid;
	private CdtDTOPkLite cftema;
	private CdtDTOPkLite valuta;
	private CdtDTOPkLite valprogetto;
	private CdtDTOPkLite cftpvereff;
	/**
	 * Filter rows are kept as the very List passed to the setter; null and an empty list are both
	 * possible and stay distinct.
	 */
	private List<GpxDTOCffiltri> arrayCffiltri;
	/**
	 * The three lists for requirements, competences and needs share the element type
	 * GpxDTOCfreqcon and differ only in which field holds them, so the field a row sits in is what
	 * classifies it.
	 */
	private List<GpxDTOCfreqcon> arrayCfreqconR;
	private List<GpxDTOCfreqcon> arrayCfreqconC;
	private List<GpxDTOCfreqcon> arrayCfreqconN;
	/**
	 * These two lists of GpxDTOCfrefxcorso are likewise told apart only by the field that holds
	 * them.
	 */
	private List<GpxDTOCfrefxcorso> arrayCfrefxcorso;
	private List<GpxDTOCfrefxcorso> arrayCfrefxcorsoR;

	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}

	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}

	public String getCodCorso() {
		return codCorso;
	}

	public void setCodCorso(String codCorso) {
		this.codCorso = codCorso;
	}

	public String getDesCorso() {
		return desCorso;
	}

	public void setDesCorso(String desCorso) {
		this.desCorso = desCorso;
	}

	public Integer getQtaAnno() {
		return qtaAnno;
	}

	public void setQtaAnno(Integer qtaAnno) {
		this.qtaAnno = qtaAnno;
	}

	public Integer getQtaProgr() {
		return qtaProgr;
	}

	public void setQtaProgr(Integer qtaProgr) {
		this.qtaProgr = qtaProgr;
	}

	public Integer getQtaProgranno() {
		return qtaProgranno;
	}

	public void setQtaProgranno(Integer qtaProgranno) {
		this.qtaProgranno = qtaProgranno;
	}

	public String getCodUnitatempo() {
		return codUnitatempo;
	}

	public void setCodUnitatempo(String codUnitatempo) {
		this.codUnitatempo = codUnitatempo;
	}

	public Double getQtaDurataCorso() {
		return qtaDurataCorso;
	}

	public void setQtaDurataCorso(Double qtaDurataCorso) {
		this.qtaDurataCorso = qtaDurataCorso;
	}

	public CdtDTOPkLite getCfenteerog() {
		return cfenteerog;
	}

	public void setCfenteerog(CdtDTOPkLite cfenteerog) {
		this.cfenteerog = cfenteerog;
	}

	public CdtDTOPkLite getTpprovv() {
		return tpprovv;
	}

	public void setTpprovv(CdtDTOPkLite tpprovv) {
		this.tpprovv = tpprovv;
	}

	public CdtDTOPkLite getCftpcorso() {
		return cftpcorso;
	}

	public void setCftpcorso(CdtDTOPkLite cftpcorso) {
		this.cftpcorso = cftpcorso;
	}

	public CdtDTOPkLite getCfmtddid() {
		return cfmtddid;
	}

	public void setCfmtddid(CdtDTOPkLite cfmtddid) {
		this.cfmtddid = cfmtddid;
	}

	public CdtDTOPkLite getCftema() {
		return cftema;
	}

	public void setCftema(CdtDTOPkLite cftema) {
		this.cftema = cftema;
	}

	public CdtDTOPkLite getValuta() {
		return valuta;
	}

	public void setValuta(CdtDTOPkLite valuta) {
		this.valuta = valuta;
	}

	public CdtDTOPkLite getValprogetto() {
		return valprogetto;
	}

	public void setValprogetto(CdtDTOPkLite valprogetto) {
		this.valprogetto = valprogetto;
	}

	public CdtDTOPkLite getCftpvereff() {
		return cftpvereff;
	}

	public void setCftpvereff(CdtDTOPkLite cftpvereff) {
		this.cftpvereff = cftpvereff;
	}

	/**
	 * Returns the stored list itself, not a copy.
	 */
	public List<GpxDTOCffiltri> getArrayCffiltri() {
		return arrayCffiltri;
	}

	public void setArrayCffiltri(List<GpxDTOCffiltri> arrayCffiltri) {
		this.arrayCffiltri = arrayCffiltri;
	}

	public List<GpxDTOCfreqcon> getArrayCfreqconR() {
		return arrayCfreqconR;
	}

	public void setArrayCfreqconR(List<GpxDTOCfreqcon> arrayCfreqconR) {
		this.arrayCfreqconR = arrayCfreqconR;
	}

	public List<GpxDTOCfreqcon> getArrayCfreqconC() {
		return arrayCfreqconC;
	}

	public void setArrayCfreqconC(List<GpxDTOCfreqcon> arrayCfreqconC) {
		this.arrayCfreqconC = arrayCfreqconC;
	}

	public List<GpxDTOCfreqcon> getArrayCfreqconN() {
		return arrayCfreqconN;
	}

	public void setArrayCfreqconN(List<GpxDTOCfreqcon> arrayCfreqconN) {
		this.arrayCfreqconN = arrayCfreqconN;
	}

	public List<GpxDTOCfrefxcorso> getArrayCfrefxcorso() {
		return arrayCfrefxcorso;
	}

	public void setArrayCfrefxcorso(List<GpxDTOCfrefxcorso> arrayCfrefxcorso) {
		this.arrayCfrefxcorso = arrayCfrefxcorso;
	}

	public List<GpxDTOCfrefxcorso> getArrayCfrefxcorsoR() {
		return arrayCfrefxcorsoR;
	}

	public void setArrayCfrefxcorsoR(List<GpxDTOCfrefxcorso> arrayCfrefxcorsoR) {
		this.arrayCfrefxcorsoR = arrayCfrefxcorsoR;
	}
}
