package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** The access of a user or role of an entity to the documents of the personnel files, of a kind or of all kinds. */
public class GpxDTOAclutrxdoc extends CdtDTOLogBase {

	private CdtDTOPkLite enteaz;
	private CdtDTOPkLite utentiruoli;
	private CdtDTOPkLite tipoDocumento;

	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}

	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}

	public CdtDTOPkLite getUtentiruoli() {
		return utentiruoli;
	}

	public void setUtentiruoli(CdtDTOPkLite utentiruoli) {
		this.utentiruoli = utentiruoli;
	}

	public CdtDTOPkLite getTipoDocumento() {
		return tipoDocumento;
	}

	public void setTipoDocumento(CdtDTOPkLite tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}
}
