/*
 * Holds one PagDTOJSonSceltaRataERavvOp row within the minimal postalizzazione context. Compare
 * PagDTOPostalizzazioneConRateScelte, which holds an array of such rows.
 */
package it.normenix.suite.pagamenti.pri.dto.postalizzazione;

public class PagDTOPostalizzazioneUpdateDataRavvOp extends PagDTOPostalizzazioneMinimal {

	private PagDTOJSonSceltaRataERavvOp row;

	// -----------------------------------------------------------------------------
	
	public void setRow(PagDTOJSonSceltaRataERavvOp row) {
		this.row = row;
	}

	public PagDTOJSonSceltaRataERavvOp getRow() {
		return this.row;
	}

	// -----------------------------------------------------------------------------
	
}
