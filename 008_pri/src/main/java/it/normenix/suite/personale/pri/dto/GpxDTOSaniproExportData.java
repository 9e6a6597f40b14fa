/*
 * Carries export settings: a record count as a String, a target file name and a repDoc
 * CdtDTOPkLite reference, each stored and returned unchanged.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOSaniproExportData extends CdtDTOLogBase
{
	
	/**
	* @param stringNumRecord
	*  numero record in formato stringa
	*/
	public void setStringNumRecord(String stringNumRecord)
	{
		this.stringNumRecord = stringNumRecord;
	}
	public String getStringNumRecord()
	{
		return stringNumRecord;
	}

	public void setRepDoc(CdtDTOPkLite repDoc)
	{
		this.repDoc = repDoc;
	}
	public CdtDTOPkLite getRepDoc()
	{
		return repDoc;
	}

	public void setExportFileName(String exportFileName)
	{
		this.exportFileName = exportFileName;
	}
	public String getExportFileName()
	{
		return exportFileName;
	}
	/**
	 * These two fields have package-private access, so other classes in this package can read or
	 * write them directly without the accessors.
	 */
	String stringNumRecord;
	String exportFileName;
	private CdtDTOPkLite repDoc;
}
