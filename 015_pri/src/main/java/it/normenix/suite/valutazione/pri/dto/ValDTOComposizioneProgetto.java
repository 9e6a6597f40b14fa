/*
 * Pairs a full ValDTOSchedaProgetto with a CdtDTOPkLite naming the owning evaluation project.
 * ValDTOProgetto keeps a list of these in composizioneProgetto, so a project's schede are reached
 * through this class.
 */
package it.normenix.suite.valutazione.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class ValDTOComposizioneProgetto extends CdtDTOLogBase {

	private CdtDTOPkLite progettoValutazione;

	private ValDTOSchedaProgetto schedaProgetto;

	public void setSchedaProgetto(ValDTOSchedaProgetto entity) {
		this.schedaProgetto = entity;
	}

	public ValDTOSchedaProgetto getSchedaProgetto() {
		return schedaProgetto;
	}


	public void setProgettoValutazione(CdtDTOPkLite entity) {
		this.progettoValutazione = entity;
	}

	public CdtDTOPkLite getProgettoValutazione() {
		return progettoValutazione;
	}


}
