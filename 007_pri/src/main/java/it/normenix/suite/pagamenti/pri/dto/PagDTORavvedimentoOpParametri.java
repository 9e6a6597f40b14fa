/*
 * Holds two strings and a list of CtlDTOComboboxElement items, each reached through a getter and
 * setter with no checks, so an unset field reads back as null.
 */
package it.normenix.suite.pagamenti.pri.dto;

import it.normenix.suite.advancedctl.lib.dto.CtlDTOComboboxElement;

import java.util.List;

public class PagDTORavvedimentoOpParametri {
    private String desApplicazione;
    private String appPrefix;
    private List<CtlDTOComboboxElement> tipoAmmissioneCombo;
    
    public void setDesApplicazione(String desApplicazione) {
        this.desApplicazione = desApplicazione;
    }
    
    public String getDesApplicazione() {
        return desApplicazione;
    }
    
    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }
    
    public String getAppPrefix() {
        return appPrefix;
    }

	/**
	 * Stores the list reference as given, so adding to or clearing the caller's list afterwards
	 * changes what getTipoAmmissioneCombo returns.
	 */
	public void setTipoAmmissioneCombo(
			List<CtlDTOComboboxElement> tipoAmmissioneCombo) {
		this.tipoAmmissioneCombo = tipoAmmissioneCombo;
	}

	public List<CtlDTOComboboxElement> getTipoAmmissioneCombo() {
		return tipoAmmissioneCombo;
	}
}
