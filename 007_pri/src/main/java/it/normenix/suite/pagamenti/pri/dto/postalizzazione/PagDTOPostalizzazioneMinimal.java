/*
 * The shared postalizzazione context: a client configuration class name, the print object id, the
 * shipment ids, the comune id and the workflow configuration id. Most request DTOs in this package
 * extend it to add their own fields, directly or through PagDTOPostalizzazioneConIdIstance.
 * Because of this, a field added here appears in all of them. Every field is a boxed or reference
 * type and starts as null.
 */
package it.normenix.suite.pagamenti.pri.dto.postalizzazione;

public class PagDTOPostalizzazioneMinimal {

	private String clientConfigClassName;
	private Long idOggettoStampa;
	/**
	 * The array is kept by reference. A caller that changes it after calling setIdSpedizioni also
	 * changes what getIdSpedizioni returns. It may be null or empty, and nothing here checks for
	 * either.
	 */
	private Long[] idSpedizioni;
	private Long idComune;
	private Long idWkfConf;

	// -----------------------------------------------------------------------------
	
	public void setClientConfigClassName(String clientConfigClassName) {
		this.clientConfigClassName = clientConfigClassName;
	}

	public String getClientConfigClassName() {
		return this.clientConfigClassName;
	}
	
	// -----------------------------------------------------------------------------

	public void setIdOggettoStampa(Long idOggettoStampa) {
		this.idOggettoStampa = idOggettoStampa;
	}

	public Long getIdOggettoStampa() {
		return this.idOggettoStampa;
	}

	// -----------------------------------------------------------------------------
	
	public void setIdWkfConf(Long idWkfConf) {
		this.idWkfConf = idWkfConf;
	}

	public Long getIdWkfConf() {
		return this.idWkfConf;
	}

	// -----------------------------------------------------------------------------
	
	public void setIdSpedizioni(Long[] idSpedizioni) {
		this.idSpedizioni = idSpedizioni;
	}

	public Long[] getIdSpedizioni() {
		return this.idSpedizioni;
	}

	// -----------------------------------------------------------------------------
	
	public void setIdComune(Long idComune) {
		this.idComune = idComune;
	}

	public Long getIdComune() {
		return this.idComune;
	}

	// -----------------------------------------------------------------------------
	
}
