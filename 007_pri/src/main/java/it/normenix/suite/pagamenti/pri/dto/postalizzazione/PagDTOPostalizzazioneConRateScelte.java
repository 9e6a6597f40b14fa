/*
 * Adds the chosen rate rows, as PagDTOJSonSceltaRataERavvOp objects, to the minimal
 * postalizzazione context.
 */
package it.normenix.suite.pagamenti.pri.dto.postalizzazione;

public class PagDTOPostalizzazioneConRateScelte extends PagDTOPostalizzazioneMinimal {

	private PagDTOJSonSceltaRataERavvOp[] rows;

	// -----------------------------------------------------------------------------
	
	public void setRows(PagDTOJSonSceltaRataERavvOp[] rows) {
		this.rows = rows;
	}

	public PagDTOJSonSceltaRataERavvOp[] getRows() {
		return this.rows;
	}

	// -----------------------------------------------------------------------------
	
}
