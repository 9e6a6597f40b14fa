/*
 * Extends the minimal postalizzazione context with an instance id and a flag. The flag is a
 * primitive boolean, so it defaults to false and cannot be null.
 * PagDTOPostalizzazioneControlloIndirizziPar builds on this class again.
 */
package it.normenix.suite.pagamenti.pri.dto.postalizzazione;

public class PagDTOPostalizzazioneConIdIstance extends PagDTOPostalizzazioneMinimal {

	private Long idInstance;
	private boolean usaPosContDecSenzaEredi;

	// -----------------------------------------------------------------------------
	
	public void setIdInstance(Long idInstance) {
		this.idInstance = idInstance;
	}

	public Long getIdInstance() {
		return this.idInstance;
	}

	// -----------------------------------------------------------------------------
	
	public void setUsaPosContDecSenzaEredi(boolean usaPosContDecSenzaEredi) {
		this.usaPosContDecSenzaEredi = usaPosContDecSenzaEredi;
	}

	public boolean isUsaPosContDecSenzaEredi() {
		return this.usaPosContDecSenzaEredi;
	}

	// -----------------------------------------------------------------------------
	
}
