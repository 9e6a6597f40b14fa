/*
 * Holds a prefix string, a code and description pair, a log flag, and an optional CdtDTOPkLite
 * reference with its own Boolean flag, all exposed through plain accessors.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTODistillerInfo extends CdtDTOLogBase {

	private String 					appPrefix;
	private Boolean 				flgLog;
	private String 					desInfo;
	private String 					codInfo;
	/**
	 * flgTpmeta and tpmeta are set independently, and nothing ties the flag to whether tpmeta is
	 * null, so readers should check both.
	 */
	private Boolean 				flgTpmeta;
	private CdtDTOPkLite 			tpmeta;
	
	//
	// setter & getter
	//
		
	public void setAppPrefix(String value) { this.appPrefix = value; }
	public String getAppPrefix() { return this.appPrefix; }
	
	public void setFlgLog(Boolean value) { this.flgLog = value; }
	public Boolean getFlgLog() { return this.flgLog; }
	
	public void setDesInfo(String value) { this.desInfo = value; }
	public String getDesInfo() { return this.desInfo; }
	
	public void setCodInfo(String value) { this.codInfo = value; }
	public String getCodInfo() { return this.codInfo; }
	
	public void setFlgTpmeta(Boolean value) { this.flgTpmeta = value; }
	public Boolean getFlgTpmeta() { return this.flgTpmeta; }
	
	public void setTpmeta(CdtDTOPkLite value) { this.tpmeta = value; }
	public CdtDTOPkLite getTpmeta() { return this.tpmeta; }
	
}
