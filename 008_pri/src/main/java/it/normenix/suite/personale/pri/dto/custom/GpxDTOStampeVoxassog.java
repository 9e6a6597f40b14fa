/*
 * Carries a numVoce and desVoce pair of strings plus a Double prcMoltip through plain getters and
 * setters; the boxed Double stays null until it is set.
 */
package it.normenix.suite.personale.pri.dto.custom;

public class GpxDTOStampeVoxassog {
	private String numVoce;
	private String desVoce;
	private Double prcMoltip;
	public Double getPrcMoltip() {
		return prcMoltip;
	}
	public void setPrcMoltip(Double prcMoltip) {
		this.prcMoltip = prcMoltip;
	}
	public String getNumVoce() {
		return numVoce;
	}
	public void setNumVoce(String numVoce) {
		this.numVoce = numVoce;
	}
	public String getDesVoce() {
		return desVoce;
	}
	public void setDesVoce(String desVoce) {
		this.desVoce = desVoce;
	}
	
}
