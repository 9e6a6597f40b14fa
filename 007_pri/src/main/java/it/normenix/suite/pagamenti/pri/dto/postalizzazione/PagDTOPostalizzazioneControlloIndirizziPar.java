/*
 * Parameters for an address check. It inherits the minimal context and the instance fields from
 * PagDTOPostalizzazioneConIdIstance, and adds a configuration id and a CSV index type, both boxed
 * and null until set.
 */
package it.normenix.suite.pagamenti.pri.dto.postalizzazione;

public class PagDTOPostalizzazioneControlloIndirizziPar extends PagDTOPostalizzazioneConIdIstance {

	private Long idConfInd;
	private Long tipoIndiceCsv;

	// -----------------------------------------------------------------------------
	
	public void setIdConfInd(Long idConfInd) {
		this.idConfInd = idConfInd;
	}

	public Long getIdConfInd() {
		return this.idConfInd;
	}

	// -----------------------------------------------------------------------------
	
	public void setTipoIndiceCsv(Long tipoIndiceCsv) {
		this.tipoIndiceCsv = tipoIndiceCsv;
	}

	public Long getTipoIndiceCsv() {
		return this.tipoIndiceCsv;
	}

	// -----------------------------------------------------------------------------
	
}
