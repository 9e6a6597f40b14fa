package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOTpmeta extends CdtDTOLogBase {

	private String codTpmeta;
	private String desTpmeta;
	private Boolean flgFreeval;
	private Boolean flgValpredmod;
	private Boolean flgIspadre;
	private String codTrattvt;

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
}
