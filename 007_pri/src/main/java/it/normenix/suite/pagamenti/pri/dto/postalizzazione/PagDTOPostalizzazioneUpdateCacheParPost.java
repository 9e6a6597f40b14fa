/*
 * Wraps a complete PagDTOSceltaParametriPostalizzazione together with the minimal postalizzazione
 * context, so one object carries both the shipment context and the new parameter values.
 */
package it.normenix.suite.pagamenti.pri.dto.postalizzazione;

public class PagDTOPostalizzazioneUpdateCacheParPost extends PagDTOPostalizzazioneMinimal {

	private PagDTOSceltaParametriPostalizzazione dto;

	// -------------------------------------------------------------------------------
	
	public void setDto(PagDTOSceltaParametriPostalizzazione dto) {
		this.dto = dto;
	}

	public PagDTOSceltaParametriPostalizzazione getDto() {
		return this.dto;
	}

	// -------------------------------------------------------------------------------
	
}
