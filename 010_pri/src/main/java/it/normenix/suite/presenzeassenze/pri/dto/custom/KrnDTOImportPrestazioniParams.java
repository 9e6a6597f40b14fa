/*
 * Carries an import request on CdtDTOBase: the RepDTODocument to import plus two string codes,
 * tipoOperazione and codTpImport, each stored and returned unchanged.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.repository.lib.dto.RepDTODocument;

public class KrnDTOImportPrestazioniParams extends CdtDTOBase {

	/**
	 * Stored by reference, so the document object passed to the setter is the same one
	 * getFileImport returns.
	 */
	private RepDTODocument fileImport;
	private String tipoOperazione;
	private String codTpImport;

	public RepDTODocument getFileImport() {
		return fileImport;
	}

	public void setFileImport(RepDTODocument fileImport) {
		this.fileImport = fileImport;
	}

	public String getTipoOperazione() {
		return tipoOperazione;
	}

	public void setTipoOperazione(String tipoOperazione) {
		this.tipoOperazione = tipoOperazione;
	}

	public void setCodTpImport(String codTpImport) {
		this.codTpImport = codTpImport;
	}

	public String getCodTpImport() {
		return codTpImport;
	}


}
