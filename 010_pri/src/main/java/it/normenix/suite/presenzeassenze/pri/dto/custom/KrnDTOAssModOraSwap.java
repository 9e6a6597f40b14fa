package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOAssModOra;

/**
 * A swap of working-time models: the model for the current day and the assignment prepared, not saved, for the other day.
 */
public class KrnDTOAssModOraSwap {

	private CdtDTOPkLite currentModorario;
	private KrnDTOAssModOra backgroundAssModOra;

	public CdtDTOPkLite getCurrentModorario() {
		return currentModorario;
	}

	public void setCurrentModorario(CdtDTOPkLite currentModorario) {
		this.currentModorario = currentModorario;
	}

	public KrnDTOAssModOra getBackgroundAssModOra() {
		return backgroundAssModOra;
	}

	public void setBackgroundAssModOra(KrnDTOAssModOra backgroundAssModOra) {
		this.backgroundAssModOra = backgroundAssModOra;
	}
}
