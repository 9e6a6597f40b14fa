/*
 * A serializable result holding an exported document together with an error text. Nothing here
 * stops both from being set, or neither.
 */
package it.normenix.suite.contratti.pri.dto.custom;

import it.normenix.suite.repository.lib.dto.RepDTODocument;

import java.io.Serializable;

/**
 * Java serialization also writes exportFile, so it succeeds only if that object's class is
 * serializable.
 */
public class CttDTOExportAnagTribResult implements Serializable {
	private RepDTODocument exportFile;
	private String error;
	
	public RepDTODocument getExportFile() {
		return exportFile;
	}
	public void setExportFile(RepDTODocument exportFile) {
		this.exportFile = exportFile;
	}
	
	public String getError() {
		return error;
	}
	public void setError(String error) {
		this.error = error;
	}
}
