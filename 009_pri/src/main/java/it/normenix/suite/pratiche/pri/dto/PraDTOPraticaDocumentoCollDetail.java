/*
 * Describes one linked-document row as a mutable bean extending CdtDTOLogBase. The row holds a
 * selection flag, a DocDTOCollegatiDetails detail, CdtDTOPkLite references to the elemento
 * documentale, protocollo and pratica documento, three display strings and a row number. Each
 * getter and setter reads or writes its field directly.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.documentale.lib.dto.DocDTOCollegatiDetails;

public class PraDTOPraticaDocumentoCollDetail extends CdtDTOLogBase {
	
	/**
	 * This is the only field with a starting value; the constructor sets it to FALSE and leaves
	 * every other field null.
	 */
	private Boolean selected;
	private DocDTOCollegatiDetails detail;
	private CdtDTOPkLite elementoDocumentale;
	private CdtDTOPkLite protocollo;
	private CdtDTOPkLite praticaDocumento;
	
	/**
	 * These are kept as separate strings, and nothing here fills them from detail or protocollo,
	 * so they can disagree with those objects.
	 */
	private String fileName;
	private String fileDescription;
	private String protocolloDescrizione;
	
	/**
	 * Boxed Long, so it is null until set.
	 */
	private Long numRow;
	
	/**
	 * Because selected starts at FALSE, getSelected() on a fresh row returns FALSE rather than
	 * null, and a check such as if (row.getSelected()) does not throw on unboxing.
	 */
	public PraDTOPraticaDocumentoCollDetail() {
		super();
		selected = Boolean.FALSE;
	}

	public Boolean getSelected() {
		return selected;
	}

	/**
	 * Accepts null, which puts the flag back into a state that throws NullPointerException when
	 * unboxed.
	 */
	public void setSelected(Boolean selected) {
		this.selected = selected;
	}

	public DocDTOCollegatiDetails getDetail() {
		return detail;
	}

	public void setDetail(DocDTOCollegatiDetails detail) {
		this.detail = detail;
	}

	public CdtDTOPkLite getElementoDocumentale() {
		return elementoDocumentale;
	}

	public void setElementoDocumentale(CdtDTOPkLite elementoDocumentale) {
		this.elementoDocumentale = elementoDocumentale;
	}

	public CdtDTOPkLite getProtocollo() {
		return protocollo;
	}

	public void setProtocollo(CdtDTOPkLite protocollo) {
		this.protocollo = protocollo;
	}

	public CdtDTOPkLite getPraticaDocumento() {
		return praticaDocumento;
	}

	public void setPraticaDocumento(CdtDTOPkLite praticaDocumento) {
		this.praticaDocumento = praticaDocumento;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFileDescription() {
		return fileDescription;
	}

	public void setFileDescription(String fileDescription) {
		this.fileDescription = fileDescription;
	}

	public String getProtocolloDescrizione() {
		return protocolloDescrizione;
	}

	public void setProtocolloDescrizione(String protocolloDescrizione) {
		this.protocolloDescrizione = protocolloDescrizione;
	}

	public Long getNumRow() {
		return numRow;
	}

	public void setNumRow(Long numRow) {
		this.numRow = numRow;
	}

	

}
