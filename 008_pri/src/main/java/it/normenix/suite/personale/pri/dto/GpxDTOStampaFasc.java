/*
 * Holds a print setup: desNome plus key-only CdtDTOPkLite references to an enteaz and a modello,
 * on top of what CdtDTOLogBase already carries. None of the setters validates its argument.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOStampaFasc extends CdtDTOLogBase {
	private String desNome;
	private CdtDTOPkLite enteaz;
	
	private CdtDTOPkLite modello;

	public void setDesNome(String desNome) {
		this.desNome = desNome;
	}

	public String getDesNome() {
		return desNome;
	}
	
	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}

	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}
	
	public void setModello(CdtDTOPkLite modello) {
		this.modello = modello;
	}

	public CdtDTOPkLite getModello() {
		return modello;
	}
}
