/*
 * Joins a note type to a scheda, holding both sides only as CdtDTOPkLite; ValDTOSchedaProgetto
 * keeps a list of these in listNote.
 */
package it.normenix.suite.valutazione.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class ValDTOTipoNotaScheda extends CdtDTOLogBase {

	private CdtDTOPkLite tipoNota;
	private CdtDTOPkLite schedaProgetto;

	public void setTipoNota(CdtDTOPkLite entity) {
		this.tipoNota = entity;
	}

	public CdtDTOPkLite getTipoNota() {
		return tipoNota;
	}


	public void setSchedaProgetto(CdtDTOPkLite entity) {
		this.schedaProgetto = entity;
	}

	public CdtDTOPkLite getSchedaProgetto() {
		return schedaProgetto;
	}
}
