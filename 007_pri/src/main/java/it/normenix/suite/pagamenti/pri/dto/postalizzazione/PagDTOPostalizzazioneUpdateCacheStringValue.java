/*
 * Pairs the minimal postalizzazione context with a single new string value. The string is not
 * checked here, so it can be null or empty.
 */
package it.normenix.suite.pagamenti.pri.dto.postalizzazione;

public class PagDTOPostalizzazioneUpdateCacheStringValue extends PagDTOPostalizzazioneMinimal {

	private String newValue;

	// -------------------------------------------------------------------------------
	
	public void setNewValue(String newValue) {
		this.newValue = newValue;
	}

	public String getNewValue() {
		return this.newValue;
	}

	// -------------------------------------------------------------------------------
	
}
