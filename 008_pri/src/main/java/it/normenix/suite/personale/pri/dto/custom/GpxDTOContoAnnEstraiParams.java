/*
 * Carries the settings for one extraction run as a flat set of fields on top of CdtDTOLogBase. The
 * fields are an entity reference, a year, a series of Boolean options and a string prefix. Each
 * pair of accessors only reads or writes its own field, and no option depends on another here.
 * Every field is a wrapper or reference type and starts null, so each Boolean option has three
 * states, and code that unboxes one must treat null separately.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOContoAnnEstraiParams extends CdtDTOLogBase
{
	private CdtDTOPkLite enteaz;
	/**
	 * An Integer with no range check; it stays null until setQtaAnno is called.
	 */
	private Integer qtaAnno;
	/**
	 * The cb-prefixed options from here to cbAssenzeJpersPA are independent Booleans, each set and
	 * read on its own.
	 */
	private Boolean cbRappDip;
	private Boolean cbQualifiche;
	private Boolean cbRetrib;
	private Boolean cbAssenze;
	private Boolean cbSceltaDipendenti;
	private Boolean cbPrgCA;
	private Boolean cbDelCaval;
	private Boolean cbNoDelIfNoDati;
	private Boolean cbAssenzeKronos;
	private Boolean cbAssenzeJpersPA;	
	/**
	 * forceEsegui, schemaKronos, jPersPA and activationGpxRetributivo are also plain Booleans with
	 * no link to the cb options above.
	 */
	private Boolean forceEsegui;
	private Boolean schemaKronos;
	private Boolean jPersPA;
	private Boolean activationGpxRetributivo;
	/**
	 * Any string, null included, is stored as given.
	 */
	private String appPrefix;
	
			
	public Boolean getActivationGpxRetributivo() {
		return activationGpxRetributivo;
	}
	public void setActivationGpxRetributivo(Boolean activationGpxRetributivo) {
		this.activationGpxRetributivo = activationGpxRetributivo;
	}
	/**
	 * Bean introspection derives the property name from this accessor as "JPersPA", because
	 * decapitalize leaves a name unchanged when its first two letters are uppercase. So a
	 * reference by property name must use "JPersPA", not "jPersPA".
	 */
	public Boolean getJPersPA() {
		return jPersPA;
	}
	public void setJPersPA(Boolean jPersPA) {
		this.jPersPA = jPersPA;
	}
	public Boolean getSchemaKronos() {
		return schemaKronos;
	}
	public void setSchemaKronos(Boolean schemaKronos) {
		this.schemaKronos = schemaKronos;
	}


	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}
	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}
	public Integer getQtaAnno() {
		return qtaAnno;
	}
	public void setQtaAnno(Integer qtaAnno) {
		this.qtaAnno = qtaAnno;
	}
	public Boolean getCbRappDip() {
		return cbRappDip;
	}
	public void setCbRappDip(Boolean cbRappDip) {
		this.cbRappDip = cbRappDip;
	}
	public Boolean getCbQualifiche() {
		return cbQualifiche;
	}
	public void setCbQualifiche(Boolean cbQualifiche) {
		this.cbQualifiche = cbQualifiche;
	}
	public Boolean getCbRetrib() {
		return cbRetrib;
	}
	public void setCbRetrib(Boolean cbRetrib) {
		this.cbRetrib = cbRetrib;
	}
	public Boolean getCbAssenze() {
		return cbAssenze;
	}
	public void setCbAssenze(Boolean cbAssenze) {
		this.cbAssenze = cbAssenze;
	}
	public Boolean getCbSceltaDipendenti() {
		return cbSceltaDipendenti;
	}
	public void setCbSceltaDipendenti(Boolean cbSceltaDipendenti) {
		this.cbSceltaDipendenti = cbSceltaDipendenti;
	}
	public Boolean getCbPrgCA() {
		return cbPrgCA;
	}
	public void setCbPrgCA(Boolean cbPrgCA) {
		this.cbPrgCA = cbPrgCA;
	}
	public Boolean getCbNoDelIfNoDati() {
		return cbNoDelIfNoDati;
	}
	public void setCbNoDelIfNoDati(Boolean cbNoDelIfNoDati) {
		this.cbNoDelIfNoDati = cbNoDelIfNoDati;
	}
	public Boolean getCbAssenzeKronos() {
		return cbAssenzeKronos;
	}
	public void setCbAssenzeKronos(Boolean cbAssenzeKronos) {
		this.cbAssenzeKronos = cbAssenzeKronos;
	}
	public Boolean getCbAssenzeJpersPA() {
		return cbAssenzeJpersPA;
	}
	public void setCbAssenzeJpersPA(Boolean cbAssenzeJpersPA) {
		this.cbAssenzeJpersPA = cbAssenzeJpersPA;
	}
	public String getAppPrefix() {
		return appPrefix;
	}
	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	public Boolean getForceEsegui() {
		return forceEsegui;
	}
	public void setForceEsegui(Boolean forceEsegui) {
		this.forceEsegui = forceEsegui;
	}
	public Boolean getCbDelCaval() {
		return cbDelCaval;
	}
	public void setCbDelCaval(Boolean cbDelCaval) {
		this.cbDelCaval = cbDelCaval;
	}
}
