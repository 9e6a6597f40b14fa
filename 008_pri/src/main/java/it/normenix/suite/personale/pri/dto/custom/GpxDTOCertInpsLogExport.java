package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * DTO logico dei certificati INPS in archivio
 */
public class GpxDTOCertInpsLogExport extends CdtDTOLogBase {
	
	/** ID Documento */
	private Long idDocumento;
	
	public GpxDTOCertInpsLogExport() {
		super();
	}

	/**
	 * idDocumento is a Long that stays null until set. Check it before unboxing.
	 */
	public void setIdDocumento(Long idDocumento) {
		this.idDocumento = idDocumento;
	}

	public Long getIdDocumento() {
		return idDocumento;
	}

}
