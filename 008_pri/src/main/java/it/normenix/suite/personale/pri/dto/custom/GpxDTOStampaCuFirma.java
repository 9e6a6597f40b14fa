package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.repository.lib.dto.RepDTODocument;

/**
 * Signer data for a print, with the linked repository document held twice: as the three loose
 * document fields and as the firma object. Each setter touches only its own field, so nothing
 * keeps the two forms in step.
 */
public class GpxDTOStampaCuFirma extends CdtDTOPkBase {

	private String desFirma;
	private Long documentPkid;
	private String documentDescription;
	private String documentName;
	/**
	 * Stored and returned as the same reference, so changes the caller makes after setFirma show
	 * through here.
	 */
	private RepDTODocument firma;



	/**
	 * 	nome : desFirma
	 * tabella : F83FIRMATARIO
	 * campo tabella : DES_FIRMA
	 */
	public void setDesFirma(String desFirma) {
		this.desFirma = desFirma;
	}
	public String getDesFirma() {
		return desFirma;
	}


	/**
	 * Id Documento reperito da Repository
	 * 	nome : documentPkid
	 * tabella : GPX_F55FILE
	 * campo tabella : DOCUMENT_PKID_REPOSITORY
	 */
	public void setDocumentPkid(Long documentPkid) {
		this.documentPkid = documentPkid;
	}
	public Long getDocumentPkid() {
		return documentPkid;
	}


	/**
	 * Descrizione Documento reperito da Repository
	 * 	nome : documentDescription
	 * tabella : GPX_F55FILE
	 * campo tabella : DOCUMENT_DESCRIPTION
	 */
	public void setDocumentDescription(String documentDescription) {
		this.documentDescription = documentDescription;
	}
	public String getDocumentDescription() {
		return documentDescription;
	}


	/**
	 * Nome File Documento reperito da Repository
	 * 	nome : documentName
	 * tabella : GPX_F55FILE
	 * campo tabella : DOCUMENT_NAME
	 */
	public void setDocumentName(String documentName) {
		this.documentName = documentName;
	}
	public String getDocumentName() {
		return documentName;
	}


	/**
	 * documento relativo alla firma
	 *	nome: firma
	 */
	public void setFirma(RepDTODocument firma) {
		this.firma = firma;
	}
	public RepDTODocument getFirma() {
		return firma;
	}
}
