/*
 * Carries a list of Integer values and a single Boolean, each null until set. The setter keeps the
 * list reference it receives, and the getter returns that same list, so changes made on either
 * side are shared.
 */
package it.normenix.suite.pagamenti.pri.dto.insoluti.generazione;

import java.util.List;

public class PagDTOInsolutiSollecitiConfig {
	private List<Integer> listTipiSollecito;
	private Boolean showCausale;

	public void setListTipiSollecito(List<Integer> listTipiSollecito) {
		this.listTipiSollecito = listTipiSollecito;
	}
	public List<Integer> getListTipiSollecito() {
		return listTipiSollecito;
	}
	
	public void setShowCausale(Boolean showCausale) {
		this.showCausale = showCausale;
	}
	public Boolean getShowCausale() {
		return showCausale;
	}

}
