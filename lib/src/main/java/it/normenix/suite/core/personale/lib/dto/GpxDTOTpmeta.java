/*
 * Describes a kind of meta information by a code, descriptions and several flags, on top of what
 * it inherits from GpxDTOTpmetaReduct. GpxDTOTpmetaLite carries the same code and description in a
 * smaller serializable form with a pkid.
 */
package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOTpmetaReduct;

/**
 * The class extends GpxDTOTpmetaReduct rather than CdtDTOLogBase directly, so its inherited
 * members come through that class.
 */
public class GpxDTOTpmeta extends GpxDTOTpmetaReduct {

	private String codTpmeta;
	private String desTpmeta;
	/**
	 * The flags are Boolean and may be null, so a test must allow for the unset case as well as
	 * true and false.
	 */
	private Boolean flgFreeval;
	private Boolean flgValpredmod;
	private Boolean flgIspadre;
	private String codTrattvt;
	/**
	 * These descriptions are stored apart from desTpmeta. A null one is returned as null, with no
	 * fallback to desTpmeta.
	 */
	private String desTpmeta2;
	private String desTpmeta3;

	public String getCodTpmeta() {
		return codTpmeta;
	}

	public void setCodTpmeta(String codTpmeta) {
		this.codTpmeta = codTpmeta;
	}

	public String getDesTpmeta() {
		return desTpmeta;
	}

	public void setDesTpmeta(String desTpmeta) {
		this.desTpmeta = desTpmeta;
	}

	public Boolean getFlgFreeval() {
		return flgFreeval;
	}

	public void setFlgFreeval(Boolean flgFreeval) {
		this.flgFreeval = flgFreeval;
	}

	public Boolean getFlgValpredmod() {
		return flgValpredmod;
	}

	public void setFlgValpredmod(Boolean flgValpredmod) {
		this.flgValpredmod = flgValpredmod;
	}

	public Boolean getFlgIspadre() {
		return flgIspadre;
	}

	public void setFlgIspadre(Boolean flgIspadre) {
		this.flgIspadre = flgIspadre;
	}

	public String getCodTrattvt() {
		return codTrattvt;
	}

	public void setCodTrattvt(String codTrattvt) {
		this.codTrattvt = codTrattvt;
	}

	public String getDesTpmeta2() {
		return desTpmeta2;
	}

	public void setDesTpmeta2(String desTpmeta2) {
		this.desTpmeta2 = desTpmeta2;
	}

	public String getDesTpmeta3() {
		return desTpmeta3;
	}

	public void setDesTpmeta3(String desTpmeta3) {
		this.desTpmeta3 = desTpmeta3;
	}
}
