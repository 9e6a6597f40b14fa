/*
 * Pairs an idVerEmessoTest with its detail grid rows. Unlike the other update DTOs in this
 * package, it does not extend PagDTOPostalizzazioneMinimal, so it carries none of the shipment
 * context fields.
 */
package it.normenix.suite.pagamenti.pri.dto.postalizzazione;

public class PagDTOPostalizzazioneUpdateDataRateScelteRavvOp {

	private Long idVerEmessoTest;
	private TriDTOVerEmessiDettWkfGrid[] dettagli;
	
	// ----------------------------------------------------------------------
	
	public void setIdVerEmessoTest(Long idVerEmessoTest) {
		this.idVerEmessoTest = idVerEmessoTest;

	}

	public Long getIdVerEmessoTest() {
		return this.idVerEmessoTest;
	}

	// ----------------------------------------------------------------------
	
	public void setDettagli(TriDTOVerEmessiDettWkfGrid[] dettagli) {
		this.dettagli = dettagli;
	}

	public TriDTOVerEmessiDettWkfGrid[] getDettagli() {
		return this.dettagli;
	}
	
	// ----------------------------------------------------------------------
	
}
