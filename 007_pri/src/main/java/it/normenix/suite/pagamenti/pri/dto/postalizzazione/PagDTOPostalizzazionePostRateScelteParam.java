/*
 * Adds the chosen rates, as a string array, to the minimal postalizzazione context. The strings
 * are stored without parsing.
 */
package it.normenix.suite.pagamenti.pri.dto.postalizzazione;

public class PagDTOPostalizzazionePostRateScelteParam extends PagDTOPostalizzazioneMinimal {

	private String[] rateScelteStr;

	// -----------------------------------------------------------------------------
	
	public void setRateScelteStr(String[] rateScelteStr) {
		this.rateScelteStr = rateScelteStr;
	}

	public String[] getRateScelteStr() {
		return this.rateScelteStr;
	}
	
	// -----------------------------------------------------------------------------
	
}
