/*
 * Bundles the input for running a mass query: a query form typed on
 * PubDTOIndagineMassivaLiquidazioneSearchForm, a lite spedizione key and a des string. It is the
 * only class in this package listing that extends no base class, so it has no inherited key or log
 * fields.
 */
package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.advancedctl.lib.exp.queryMassa.dto.filtriAvanzati.ExpDTOQueryMassaForm;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PubDTOEseguiIndagineMassiva {

	/**
	 * The generic argument fixes which search-form class the query form carries, so a form built
	 * for a different search type does not compile here.
	 */
	private ExpDTOQueryMassaForm<PubDTOIndagineMassivaLiquidazioneSearchForm> queryMassaForm;
	private CdtDTOPkLite spedizione;
	private String des;

	public void setQueryMassaForm(
			ExpDTOQueryMassaForm<PubDTOIndagineMassivaLiquidazioneSearchForm> queryMassaForm) {
		this.queryMassaForm = queryMassaForm;
	}

	public ExpDTOQueryMassaForm<PubDTOIndagineMassivaLiquidazioneSearchForm> getQueryMassaForm() {
		return queryMassaForm;
	}

	public void setSpedizione(CdtDTOPkLite spedizione) {
		this.spedizione = spedizione;
	}

	public CdtDTOPkLite getSpedizione() {
		return spedizione;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getDes() {
		return des;
	}




}
