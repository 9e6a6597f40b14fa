/*
 * Holds a single Long idDocument, null until set and, not being private, readable directly within
 * this package.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOStampaTFR12ExportData extends CdtDTOLogBase{
	Long idDocument;

	public void setIdDocument(Long idDocument) {
		this.idDocument = idDocument;
	}

	public Long getIdDocument() {
		return idDocument;
	}
}
