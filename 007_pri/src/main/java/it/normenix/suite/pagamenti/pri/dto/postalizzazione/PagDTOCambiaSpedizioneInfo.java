/*
 * Groups a change to a single shipment: the recipient search that was in effect, the minimal
 * postalizzazione context, and the id of the shipment concerned. It only holds the three
 * references.
 */
package it.normenix.suite.pagamenti.pri.dto.postalizzazione;

public class PagDTOCambiaSpedizioneInfo {

	private PagDTOStampeDestinatariSearch search;
	private PagDTOPostalizzazioneMinimal parMin;
	/**
	 * This is a single id, unlike the idSpedizioni array held inside parMin. Nothing ties the two
	 * together.
	 */
	private Long idSpedizione;

	// -----------------------------------------------------------------------------
	
	public void setSearch(PagDTOStampeDestinatariSearch search) {
		this.search = search;
	}

	public PagDTOStampeDestinatariSearch getSearch() {
		return this.search;
	}

	// -----------------------------------------------------------------------------
	
	public void setParMin(PagDTOPostalizzazioneMinimal parMin) {
		this.parMin = parMin;
	}

	public PagDTOPostalizzazioneMinimal getParMin() {
		return this.parMin;
	}

	// -----------------------------------------------------------------------------
	
	public void setIdSpedizione(Long idSpedizione) {
		this.idSpedizione = idSpedizione;
	}

	public Long getIdSpedizione() {
		return this.idSpedizione;
	}

	// -----------------------------------------------------------------------------
	
}
