/*
 * Pairs the string modOrarioCalc with a KrnDTOModorario object on CdtDTOBase, and both are set and
 * read through plain accessors.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOModorario;

public class KrnDTOModOrarioList extends CdtDTOBase {
	private String modOrarioCalc;
	/**
	 * Held by reference, so later changes to the KrnDTOModorario that was passed in show through
	 * getModOrarioApp.
	 */
	private KrnDTOModorario modOrarioApp;
	
	public String getModOrarioCalc() {
		return modOrarioCalc;
	}
	public void setModOrarioCalc(String modOrarioCalc) {
		this.modOrarioCalc = modOrarioCalc;
	}
	public KrnDTOModorario getModOrarioApp() {
		return modOrarioApp;
	}
	public void setModOrarioApp(KrnDTOModorario modOrarioApp) {
		this.modOrarioApp = modOrarioApp;
	}

}
