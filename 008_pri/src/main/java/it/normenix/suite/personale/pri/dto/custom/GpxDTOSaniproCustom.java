/*
 * Holds enteaz, fondo, anno and mese as Long values and, separately, as Strings, plus a desEnte
 * description. It has no base class and no conversion between the numeric and text forms, so
 * setEnteaz does not update enteazString and the reverse. Both forms must be filled by the caller.
 */
package it.normenix.suite.personale.pri.dto.custom;

public class GpxDTOSaniproCustom {

	private Long enteaz;

	private Long fondo;

	private Long anno;

	/**
	 * Accepted as given with no range check, so 0 or 13 are stored unchanged.
	 */
	private Long mese;

	private String enteazString;

	private String desEnte;

	private String fondoString;

	private String annoString;

	private String meseString;

	/**
	 * Leaves every field null; no defaults are applied.
	 */
	public GpxDTOSaniproCustom() {
	}

	public void setEnteaz(Long enteaz) {
		this.enteaz = enteaz;
	}

	public Long getEnteaz() {
		return enteaz;
	}

	public void setFondo(Long fondo) {
		this.fondo = fondo;
	}

	public Long getFondo() {
		return fondo;
	}

	public void setAnno(Long anno) {
		this.anno = anno;
	}

	public Long getAnno() {
		return anno;
	}

	public void setMese(Long mese) {
		this.mese = mese;
	}

	public Long getMese() {
		return mese;
	}

	public void setEnteazString(String enteazString) {
		this.enteazString = enteazString;
	}

	public String getEnteazString() {
		return enteazString;
	}

	public void setDesEnte(String desEnte) {
		this.desEnte = desEnte;
	}

	public String getDesEnte() {
		return desEnte;
	}

	public void setFondoString(String fondoString) {
		this.fondoString = fondoString;
	}

	public String getFondoString() {
		return fondoString;
	}

	public void setAnnoString(String annoString) {
		this.annoString = annoString;
	}

	public String getAnnoString() {
		return annoString;
	}

	public void setMeseString(String meseString) {
		this.meseString = meseString;
	}

	public String getMeseString() {
		return meseString;
	}

}
