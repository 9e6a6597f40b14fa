/*
 * Three yes/no options for choosing prints: a single attachment, whether a digital signature is
 * possible, and whether test payment models may be printed. The fields are primitive booleans, so
 * each reads false until set and can never be null.
 */
package it.normenix.suite.pagamenti.pri.dto.postalizzazione;

public class PagDTOInfoSceltaStampe {

	private boolean allegatoUnico;
	private boolean firmaDigitalePossibile;
	private boolean permettiStampaModelliPagamentoDiProva;

	// -----------------------------------------------------------------------------
	
	public void setAllegatoUnico(boolean allegatoUnico) {
		this.allegatoUnico = allegatoUnico;
	}

	public boolean isAllegatoUnico() {
		return this.allegatoUnico;
	}

	// -----------------------------------------------------------------------------
	
	public void setFirmaDigitalePossibile(boolean firmaDigitalePossibile) {
		this.firmaDigitalePossibile = firmaDigitalePossibile;
	}

	public boolean isFirmaDigitalePossibile() {
		return this.firmaDigitalePossibile;
	}

	// -----------------------------------------------------------------------------
	
	public void setPermettiStampaModelliPagamentoDiProva(boolean permettiStampaModelliPagamentoDiProva) {
		this.permettiStampaModelliPagamentoDiProva = permettiStampaModelliPagamentoDiProva;
	}

	public boolean isPermettiStampaModelliPagamentoDiProva() {
		return this.permettiStampaModelliPagamentoDiProva;
	}

	// -----------------------------------------------------------------------------
	
}
