/*
 * Pairs a TriDTOImpF24VersGestionePermessi with a list of CtlDTOComboboxElement entries, storing
 * and returning both by reference with no defaults, so either reads null until set.
 */
package it.normenix.suite.tributi.pri.dto.f24;

import it.normenix.suite.advancedctl.lib.dto.CtlDTOComboboxElement;

import java.util.List;

public class TriDTOImpF24VersInit {
	
	private TriDTOImpF24VersGestionePermessi permessi;
	private List<CtlDTOComboboxElement> comboApp;
	
	public void setPermessi(final TriDTOImpF24VersGestionePermessi permessi) {
		this.permessi = permessi;
	}
	
	public TriDTOImpF24VersGestionePermessi getPermessi() {
		return this.permessi;
	}
	
	/**
	 * The list is kept as passed, so later changes to it by the caller show through getComboApp.
	 */
	public void setComboApp(final List<CtlDTOComboboxElement> comboApp) {
		this.comboApp = comboApp;
	}
	
	public List<CtlDTOComboboxElement> getComboApp() {
		return this.comboApp;
	}
}
