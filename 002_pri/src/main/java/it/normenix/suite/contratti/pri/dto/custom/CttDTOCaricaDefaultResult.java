/*
 * Returns a CttDTOContrattiDatiGenerali together with a flag that starts false; the contract
 * reference is held as given and stays null if never set.
 */
package it.normenix.suite.contratti.pri.dto.custom;

public class CttDTOCaricaDefaultResult
{
	private CttDTOContrattiDatiGenerali contratto;
	private boolean isMissingResponsabileUfficio;

	public void setContratto(CttDTOContrattiDatiGenerali contratto) {
		this.contratto = contratto;
	}
	public CttDTOContrattiDatiGenerali getContratto() {
		return this.contratto;
	}
	
	public void setMissingResponsabileUfficio(boolean isMissingResponsabileUfficio) {
		this.isMissingResponsabileUfficio = isMissingResponsabileUfficio;
	}
	public boolean isMissingResponsabileUfficio() {
		return this.isMissingResponsabileUfficio;
	}
}
