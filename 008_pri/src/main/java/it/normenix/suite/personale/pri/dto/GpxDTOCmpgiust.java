/*
 * Links a CdtDTOPkLite cmpgruppi reference to a whole GpxDTOGiustCustom object plus a flag, over
 * CdtDTOLogBase. GpxDTOCmpgruppi keeps an array of these.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOGiustCustom;

public class GpxDTOCmpgiust extends CdtDTOLogBase{
	private CdtDTOPkLite cmpgruppi;
	private GpxDTOGiustCustom giustif;
	/**
	 * Starts false, not null, but setFlgNeutro accepts null, after which the getter returns null.
	 */
	private Boolean flgNeutro = false;

	public CdtDTOPkLite getCmpgruppi() {
		return cmpgruppi;
	}

	public void setCmpgruppi(CdtDTOPkLite cmpgruppi) {
		this.cmpgruppi = cmpgruppi;
	}

	public GpxDTOGiustCustom getGiustif() {
		return giustif;
	}

	public void setGiustif(GpxDTOGiustCustom giustif) {
		this.giustif = giustif;
	}

	public Boolean getFlgNeutro() {
		return flgNeutro;
	}

	public void setFlgNeutro(Boolean flgNeutro) {
		this.flgNeutro = flgNeutro;
	}

	
}
