/*
 * Describes one entry as a file name with a last-modified date, stored through plain setters and
 * getters without checks.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.Date;

/**
 * DTO logico dei certificati INPS in archivio
 */
public class GpxDTOCertInpsLogRow extends CdtDTOLogBase {
	private String nomeFile;
	/**
	 * The Date is stored and returned by reference, so calling setTime on it from either side
	 * alters the value held here.
	 */
	private Date dataUltimaModifica;
	
	public GpxDTOCertInpsLogRow() {
		super();
	}

	public void setNomeFile(String nomeFile) {
		this.nomeFile = nomeFile;
	}

	public String getNomeFile() {
		return nomeFile;
	}

	public void setDataUltimaModifica(Date dataUltimaModifica) {
		this.dataUltimaModifica = dataUltimaModifica;
	}

	public Date getDataUltimaModifica() {
		return dataUltimaModifica;
	}

}
