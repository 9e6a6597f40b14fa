/*
 * Bundles three CdtDTOPkLite references, vervoce, tipotass and detrded, with a prcMoltip number;
 * GpxDTOVoxassogParamsForSave carries a list of these objects.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOVoxassog extends CdtDTOLogBase {

	private CdtDTOPkLite vervoce;
	
	private CdtDTOPkLite tipotass;
	
	private CdtDTOPkLite detrded;
	
	/**
	 * As a boxed Double, this is null when unset and distinct from 0; no range check is made.
	 */
	private Double prcMoltip;

	public CdtDTOPkLite getVervoce() {
		return vervoce;
	}

	public void setVervoce(CdtDTOPkLite vervoce) {
		this.vervoce = vervoce;
	}

	public CdtDTOPkLite getTipotass() {
		return tipotass;
	}

	public void setTipotass(CdtDTOPkLite tipotass) {
		this.tipotass = tipotass;
	}

	public CdtDTOPkLite getDetrded() {
		return detrded;
	}

	public void setDetrded(CdtDTOPkLite detrded) {
		this.detrded = detrded;
	}

	public Double getPrcMoltip() {
		return prcMoltip;
	}

	public void setPrcMoltip(Double prcMoltip) {
		this.prcMoltip = prcMoltip;
	}

}
