/*
 * Wraps one RepDTODocument reference, null until set, and extends CdtDTOBase.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.repository.lib.dto.RepDTODocument;

public class GpxDTOImportFileAnn extends CdtDTOBase {

	private RepDTODocument files;

	public void setFiles(RepDTODocument files) {
		this.files = files;
	}

	public RepDTODocument getFiles() {
		return files;
	}

}
