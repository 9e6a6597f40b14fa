/*
 * Holds two display strings, a Boolean flgGiuMisti and an int colWarning, and builds an instance
 * from a KrnDACWrapperProgressivi through the static getDTOFromDAC. Unlike the sibling wrappers,
 * it extends no base class.
 */
package it.normenix.suite.presenzeassenze.pri.dto;

import it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperProgressivi;

public class KrnDTOWrapperProgressivi
{
	private String desCol0;
	private String desCol1;
	private Boolean flgGiuMisti;
	private int colWarning = 0;

	// Getter/Setter

	public String getDesCol0() {
		return desCol0;
	}

	public void setDesCol0(String desCol0) {
		this.desCol0 = desCol0;
	}

	public String getDesCol1() {
		return desCol1;
	}

	public void setDesCol1(String desCol1) {
		this.desCol1 = desCol1;
	}

	public Boolean getFlgGiuMisti() {
		return flgGiuMisti;
	}

	public void setFlgGiuMisti(Boolean flgGiuMisti) {
		this.flgGiuMisti = flgGiuMisti;
	}

	public int getColWarning() {
		return colWarning;
	}

	public void setColWarning(int colWarning) {
		this.colWarning = colWarning;
	}

	//Converers

	  public static KrnDTOWrapperProgressivi getDTOFromDAC(KrnDACWrapperProgressivi dac)
	    {
	        // dac must not be null: its getters are called without a check, so a null argument
	        // throws NullPointerException before any field is copied.
	        KrnDTOWrapperProgressivi dto = new KrnDTOWrapperProgressivi();
	        
	            
	        
	        // Each value is copied as it is, so a null in the DAC gives a null here and a non-null
	        // value passes through unchanged.
	        dto.setDesCol0 (dac.getDesCol0()    != null ? dac.getDesCol0()    : null);
	        dto.setDesCol1 (dac.getDesCol1()    != null ? dac.getDesCol1()    : null);
	        dto.setFlgGiuMisti(dac.getFlgGiuMisti()    != null ? dac.getFlgGiuMisti()    : null);
	        // colWarning is a primitive on this side, so it is copied directly with no null case.
	        dto.setColWarning(dac.getColWarning());
	        
	        
	        return dto;
	    }
}
