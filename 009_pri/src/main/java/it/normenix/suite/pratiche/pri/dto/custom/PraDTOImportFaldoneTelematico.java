/*
 * Holds an appPrefix and an array of RepDTODocument. The array is stored and returned by
 * reference, so editing its elements after setFilesXml also changes this object.
 */
package it.normenix.suite.pratiche.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.repository.lib.dto.RepDTODocument;

public class PraDTOImportFaldoneTelematico extends CdtDTOLogBase {

	private String appPrefix;
	private RepDTODocument[] filesXml;
	
	public String getAppPrefix() {
		return appPrefix;
	}
	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	public RepDTODocument[] getFilesXml() {
		return filesXml;
	}
	public void setFilesXml(RepDTODocument[] fileXml) {
		this.filesXml = fileXml;
	}

}
