/*
 * Holds one standard-text record as a set of mutable, nullable properties: integer position, order
 * and year values, the text itself, an entity id, two CdtDTOPkLite references, and a group of
 * Boolean flags and filter values. Each getter and setter reads or writes its field as given, with
 * no validation, defaulting or copying, so any field never set stays null. The class extends
 * CdtDTOLogBase. It shares every field name and type with TriDTOTestiStandardGrid except ambito
 * and idEnte, which exist only here.
 */
package it.normenix.suite.tributi.pri.dto.testiStandard;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class TriDTOTestiStandard extends CdtDTOLogBase {
	private String appPrefix;
   	/**
   	 * Absent from TriDTOTestiStandardGrid, so a value set here has no counterpart field in a grid
   	 * row.
   	 */
   	private Integer ambito;
	private Integer posizione;
	/**
	 * Being Integer rather than int, two values must be compared with equals. Using == on
	 * getOrdine() results compares references, and Java caches those only from -128 to 127, so 100
	 * == 100 holds but 1000 == 1000 may not.
	 */
	private Integer ordine;
	private String testo;
	/**
	 * daAnno and adAnno are stored independently. Neither setter compares them or rejects null, so
	 * any ordering between the two has to be kept by whoever fills the object.
	 */
	private Integer daAnno;
	private Integer adAnno;
	/**
	 * Each flg field has three states: true, false, and null when never set. Unboxing a null one,
	 * as in if (dto.getFlgLiq()), throws NullPointerException, while
	 * Boolean.TRUE.equals(dto.getFlgLiq()) treats null as false.
	 */
	private Boolean flgLiq;
	private Boolean flgInf;
	private Boolean flgAtr;
	private Boolean flgOms;
	private Boolean flgRimbLiq;
	private Boolean flgRimbAtr;
	private Boolean flgOmsVer;
	private Boolean flgParzVer;
	private Boolean flgRavvVer;
	private Boolean flgVerTard;
	/**
	 * Like ambito, this has no matching field in TriDTOTestiStandardGrid.
	 */
	private Integer idEnte;
	/**
	 * The setter keeps the reference passed in, so the DTO and the caller share one CdtDTOPkLite
	 * instance; if that object is mutable, a change made through either is seen by both.
	 */
	private CdtDTOPkLite tipoDicAcc;
	private Boolean flgSollProvv;
	private Boolean flgRett;
	/**
	 * The three filtro fields also appear in TriDTOTestiStandardGrid with the same types, and like
	 * every other field here they default to null.
	 */
	private Integer filtroPosizioneProvvEsecutivo;
	private Integer filtroPosizioneProvvNonEsecutivo;
	private Boolean filtroIsElementoEsecutivo;
	/**
	 * Stored by reference in the same way as tipoDicAcc.
	 */
	private CdtDTOPkLite spedizioneDoc;
	private Boolean flgAreeFabb;
	private Boolean flgPatrimoniale;
	private Boolean flgMercatale;
	
	public void setAppPrefix(String appPrefix) {
		this.appPrefix=appPrefix;
	}
	
	public String getAppPrefix() {
		return this.appPrefix;
	}	
	
	public void setAmbito(Integer ambito) {
		this.ambito=ambito;
	}
	
	public Integer getAmbito() {
		return this.ambito;
	}
	
	public void setPosizione(Integer posizione) {
		this.posizione=posizione;
	}
	
	public Integer getPosizione() {
		return this.posizione;
	}
	
	public void setOrdine(Integer ordine) {
		this.ordine=ordine;
	}
	
	public Integer getOrdine() {
		return this.ordine;
	}
	
	public void setTesto(String testo) {
		this.testo=testo;
	}
	
	public String getTesto() {
		return this.testo;
	}
	
	public void setDaAnno(Integer daAnno) {
		this.daAnno=daAnno;
	}
	
	public Integer getDaAnno() {
		return this.daAnno;
	}
	
	public void setAdAnno(Integer adAnno) {
		this.adAnno=adAnno;
	}
	
	public Integer getAdAnno() {
		return this.adAnno;
	}
	
	public void setFlgLiq(Boolean flgLiq) {
		this.flgLiq=flgLiq;
	}
	
	public Boolean getFlgLiq() {
		return this.flgLiq;
	}
	
	public void setFlgInf(Boolean flgInf) {
		this.flgInf=flgInf;
	}
	
	public Boolean getFlgInf() {
		return this.flgInf;
	}
	
	public void setFlgAtr(Boolean flgAtr) {
		this.flgAtr=flgAtr;
	}
	
	public Boolean getFlgAtr() {
		return this.flgAtr;
	}
	
	public void setFlgOms(Boolean flgOms) {
		this.flgOms=flgOms;
	}
	
	public Boolean getFlgOms() {
		return this.flgOms;
	}
	
	public void setFlgRimbLiq(Boolean flgRimbLiq) {
		this.flgRimbLiq=flgRimbLiq;
	}
	
	public Boolean getFlgRimbLiq() {
		return this.flgRimbLiq;
	}
	
	public void setFlgRimbAtr(Boolean flgRimbAtr) {
		this.flgRimbAtr=flgRimbAtr;
	}
	
	public Boolean getFlgRimbAtr() {
		return this.flgRimbAtr;
	}

	public void setFlgOmsVer(Boolean flgOmsVer) {
		this.flgOmsVer=flgOmsVer;
	}
	
	public Boolean getFlgOmsVer() {
		return this.flgOmsVer;
	}

	public void setFlgParzVer(Boolean flgParzVer) {
		this.flgParzVer=flgParzVer;
	}
	
	public Boolean getFlgParzVer() {
		return this.flgParzVer;
	}

	public void setFlgRavvVer(Boolean flgRavvVer) {
		this.flgRavvVer=flgRavvVer;
	}
	
	public Boolean getFlgRavvVer() {
		return this.flgRavvVer;
	}

	public void setFlgVerTard(Boolean flgVerTard) {
		this.flgVerTard=flgVerTard;
	}
	
	public Boolean getFlgVerTard() {
		return this.flgVerTard;
	}

	public void setIdEnte(Integer idEnte) {
		this.idEnte=idEnte;
	}
	
	public Integer getIdEnte() {
		return this.idEnte;
	}

	public void setTipoDicAcc(CdtDTOPkLite tipoDicAcc) {
		this.tipoDicAcc=tipoDicAcc;
	}
	
	public CdtDTOPkLite getTipoDicAcc() {
		return this.tipoDicAcc;
	}

	public void setFlgSollProvv(Boolean flgSollProvv) {
		this.flgSollProvv=flgSollProvv;
	}
	
	public Boolean getFlgSollProvv() {
		return this.flgSollProvv;
	}
	
	public void setFlgRett(Boolean flgRett) {
		this.flgRett=flgRett;
	}
	
	public Boolean getFlgRett() {
		return this.flgRett;
	}

	public void setFiltroPosizioneProvvEsecutivo(Integer filtroPosizioneProvvEsecutivo) {
		this.filtroPosizioneProvvEsecutivo=filtroPosizioneProvvEsecutivo;
	}
	
	public Integer getFiltroPosizioneProvvEsecutivo() {
		return this.filtroPosizioneProvvEsecutivo;
	}
	
	public void setFiltroPosizioneProvvNonEsecutivo(Integer filtroPosizioneProvvNonEsecutivo) {
		this.filtroPosizioneProvvNonEsecutivo=filtroPosizioneProvvNonEsecutivo;
	}
	
	public Integer getFiltroPosizioneProvvNonEsecutivo() {
		return this.filtroPosizioneProvvNonEsecutivo;
	}
	
	public void setFiltroIsElementoEsecutivo(Boolean filtroIsElementoEsecutivo) {
		this.filtroIsElementoEsecutivo=filtroIsElementoEsecutivo;
	}
	
	public Boolean getFiltroIsElementoEsecutivo() {
		return this.filtroIsElementoEsecutivo;
	}

	public void setSpedizioneDoc(CdtDTOPkLite spedizioneDoc) {
		this.spedizioneDoc=spedizioneDoc;
	}
	
	public CdtDTOPkLite getSpedizioneDoc() {
		return this.spedizioneDoc;
	}
	
	public void setFlgAreeFabb(Boolean flgAreeFabb) {
		this.flgAreeFabb=flgAreeFabb;
	}
	
	public Boolean getFlgAreeFabb() {
		return this.flgAreeFabb;
	}
	
	public void setFlgPatrimoniale(Boolean flgPatrimoniale) {
		this.flgPatrimoniale=flgPatrimoniale;
	}
	
	public Boolean getFlgPatrimoniale() {
		return this.flgPatrimoniale;
	}
	
	public void setFlgMercatale(Boolean flgMercatale) {
		this.flgMercatale=flgMercatale;
	}
	
	public Boolean getFlgMercatale() {
		return this.flgMercatale;
	}
}
