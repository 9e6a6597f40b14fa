/*
 * Holds three code-and-amount pairs, cod741/imp742, cod743/imp744 and cod745/imp746, along with a
 * CdtDTOPkLite reference. Accessors store and return the values unchanged, and every field starts
 * as null.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2022;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCubparttipred2022 extends CdtDTOLogBase {

	private CdtDTOPkLite cub;
	/**
	 * Nothing ties a code to the amount that follows it; either one can be set while the other
	 * stays null.
	 */
	private String cod741;
	private Double imp742;
	private String cod743;
	private Double imp744;
	private String cod745;
	private Double imp746;
	
	public void setCub(CdtDTOPkLite cub) {
		this.cub = cub;
	}
	
	public CdtDTOPkLite getCub() {
		return this.cub;
	}
	
	public void setCod741(String cod741) {
		this.cod741 = cod741;
	}
	
	public String getCod741() {
		return this.cod741;
	}
	
	public void setImp742(Double imp742) {
		this.imp742 = imp742;
	}
	
	public Double getImp742() {
		return this.imp742;
	}
	
	public void setCod743(String cod743) {
		this.cod743 = cod743;
	}
	
	public String getCod743() {
		return this.cod743;
	}
	
	public void setImp744(Double imp744) {
		this.imp744 = imp744;
	}
	
	public Double getImp744() {
		return this.imp744;
	}
	
	public void setCod745(String cod745) {
		this.cod745 = cod745;
	}
	
	public String getCod745() {
		return this.cod745;
	}
	
	public void setImp746(Double imp746) {
		this.imp746 = imp746;
	}
	
	public Double getImp746() {
		return this.imp746;
	}
}
