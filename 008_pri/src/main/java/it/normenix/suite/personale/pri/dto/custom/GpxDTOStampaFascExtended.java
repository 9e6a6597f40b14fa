/*
 * Extends GpxDTOStampaFasc with a list of GpxDTOStampaFascDett entries called modelli; the list is
 * kept by reference and stays null until setModelli is called.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTOStampaFasc;
import it.normenix.suite.personale.pri.dto.GpxDTOStampaFascDett;

import java.util.List;

public class GpxDTOStampaFascExtended extends GpxDTOStampaFasc {
	private List<GpxDTOStampaFascDett> modelli;


	public void setModelli(List<GpxDTOStampaFascDett> modelli) {
		this.modelli = modelli;
	}
	public List<GpxDTOStampaFascDett> getModelli() {
		return modelli;
	}
}
