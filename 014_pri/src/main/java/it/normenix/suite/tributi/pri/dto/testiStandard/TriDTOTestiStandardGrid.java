/*
 * Holds one standard-text row with the same field names and types as TriDTOTestiStandard, minus
 * ambito and idEnte. Each getter and setter simply reads or writes its field, with no validation,
 * defaulting or copying, so values never set remain null. Because the shared fields line up one to
 * one, a row can be filled from a TriDTOTestiStandard by copying each pair of same-named
 * properties. The class extends CdtDTOLogBase.
 */
package it.normenix.suite.tributi.pri.dto.testiStandard;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class TriDTOTestiStandardGrid extends CdtDTOLogBase {
	/**
	 * appPrefix appears with the same String type in all three DTOs of this package.
	 */
	private String appPrefix;
	/**
	 * A null posizione is possible and must be handled before unboxing; for example, int p =
	 * row.getPosizione() throws NullPointerException when the field was never set.
	 */
	private Integer posizione;
	private Integer ordine;
	private String testo;
	private Integer daAnno;
	/**
	 * No setter here checks adAnno against daAnno, so a row may carry an adAnno lower than daAnno,
	 * or either bound null.
	 */
	private Integer adAnno;
	/**
	 * Boolean.equals compares values, so comparing two rows' flags with Objects.equals treats two
	 * nulls as equal and null versus false as different.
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
	 * The setters for tipoDicAcc and spedizioneDoc keep the CdtDTOPkLite reference passed in.
	 * Copying one from a TriDTOTestiStandard therefore leaves both objects pointing at the same
	 * instance.
	 */
	private CdtDTOPkLite tipoDicAcc;
	private Boolean flgSollProvv;
	private Boolean flgRett;
	/**
	 * These filter values are ordinary properties like the rest, and nothing in this class reads
	 * them to filter anything.
	 */
	private Integer filtroPosizioneProvvEsecutivo;
	private Integer filtroPosizioneProvvNonEsecutivo;
	private Boolean filtroIsElementoEsecutivo;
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
	
	/**
	 * The last of the flag properties; like every setter here, it accepts null and overwrites any
	 * earlier value without comparison.
	 */
	public void setFlgMercatale(Boolean flgMercatale) {
		this.flgMercatale=flgMercatale;
	}
	
	public Boolean getFlgMercatale() {
		return this.flgMercatale;
	}
}
