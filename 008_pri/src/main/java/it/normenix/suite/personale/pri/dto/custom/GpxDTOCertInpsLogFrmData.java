/*
 * Carries a list of file names; the setter keeps the caller's List reference, the getter returns
 * it unchanged, and the field stays null until set.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.List;

/**
 * DTO logico dei certificati INPS in archivio
 */
public class GpxDTOCertInpsLogFrmData extends CdtDTOLogBase {
	private List<String> selectedFileName;
	
	public GpxDTOCertInpsLogFrmData() {
		super();
	}

	public void setSelectedFileName(List<String> selectedFileName) {
		this.selectedFileName = selectedFileName;
	}

	public List<String> getSelectedFileName() {
		return selectedFileName;
	}
}
