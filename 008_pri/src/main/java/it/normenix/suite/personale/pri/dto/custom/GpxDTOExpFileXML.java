/*
 * Pairs a file name with its XML content as two plain strings, both null until set and stored
 * unchecked.
 */
package it.normenix.suite.personale.pri.dto.custom;

/**
 * Dto generato dalla procedure per file cedolini
 * 
 */

public class GpxDTOExpFileXML {

	private String fileName;
	private String xmlData;

	public void setFileName(String filename) {
		this.fileName = filename;
	}

	public String getFileName() {
		return this.fileName;
	}

	public void setXmlData(String xmldata) {
		this.xmlData = xmldata;
	}

	public String getXmlData() {
		return this.xmlData;
	}

}
