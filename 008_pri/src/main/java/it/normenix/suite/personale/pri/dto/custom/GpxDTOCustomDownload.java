/*
 * Carries one document id on top of CdtDTOLogBase, set either through the one-argument constructor
 * or the setter; the no-argument constructor leaves it null.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOCustomDownload extends CdtDTOLogBase{
	
	private Long idDocument;
	

	public GpxDTOCustomDownload() {
		super();
	}

	public GpxDTOCustomDownload(Long idDocument) {
		super();
		this.idDocument = idDocument;
	}
	/**
	 * @param idDocument the idDocument to set
	 */
	public void setIdDocument(Long idDocument) {
		this.idDocument = idDocument;
	}
	/**
	 * @return the idDocument
	 */
	public Long getIdDocument() {
		return idDocument;
	}
}
