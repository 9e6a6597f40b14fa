/*
 * Holds two print-option flags for the payment list as Boolean wrappers, so each stays null until
 * set and a caller can tell an unset option from false.
 */
package it.normenix.suite.personale.pri.dto.custom;

public class GpxDTOStampaElencoPag {
	Boolean flgFreeval;
	Boolean flgValpredmod;

	/**
	 * Battuto su GPX_PARAMS
	*/
	public void setFlgFreeval(Boolean flgFreeval) {
		this.flgFreeval = flgFreeval;
	}
	public Boolean getFlgFreeval() {
		return flgFreeval;
	}

	/**
	 * Battuto su GPX_PARAMS
	*/
	public void setFlgValpredmod(Boolean flgValpredmod) {
		this.flgValpredmod = flgValpredmod;
	}
	public Boolean getFlgValpredmod() {
		return flgValpredmod;
	}
}
