/*
 * Holds a list of error strings plus three String values, with no superclass and no explicit
 * constructor, so a new instance has every field null.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.List;

public class GpxDTOComObblExport {
	
	private List<String> errors;
	private String exportFile;
	private String fileName;
	private String folderName;

	/**
	 * The list is kept by reference, so adding to it afterwards on either side changes what
	 * getErrors returns.
	 */
	public void setErrors(List<String> errors) {
		this.errors = errors;
	}

	public List<String> getErrors() {
		return errors;
	}

	public void setExportFile(String exportFile) {
		this.exportFile = exportFile;
	}

	public String getExportFile() {
		return exportFile;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFolderName(String folderName) {
		this.folderName = folderName;
	}

	public String getFolderName() {
		return folderName;
	}
	
}
