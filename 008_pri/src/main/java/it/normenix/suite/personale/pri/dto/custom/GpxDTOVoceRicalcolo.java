/*
 * Pairs a voce number and description with a selection flag, on top of CdtDTOLogBase.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOVoceRicalcolo extends CdtDTOLogBase {
	private Integer numVoce;
	private String desVoce;
	/**
	 * This flag starts as Boolean.FALSE, so a new row reads as unselected; setFlgSelez still
	 * accepts null, and unboxing that result would throw.
	 */
	private Boolean flgSelez = Boolean.FALSE;
	
	public Integer getNumVoce() {
		return numVoce;
	}

	public void setNumVoce(Integer numVoce) {
		this.numVoce = numVoce;
	}

	public String getDesVoce() {
		return desVoce;
	}

	public void setDesVoce(String desVoce) {
		this.desVoce = desVoce;
	}

	public Boolean getFlgSelez() {
		return flgSelez;
	}

	public void setFlgSelez(Boolean flgSelez) {
		this.flgSelez = flgSelez;
	}
}
