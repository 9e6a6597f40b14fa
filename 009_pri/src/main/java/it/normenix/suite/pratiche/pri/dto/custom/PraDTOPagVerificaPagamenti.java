/*
 * Groups the outcome of a payment check on a practice: four yes/no flags and five lists of
 * ApeDTOPag rows. Each flag starts as false, while each list stays null until its setter is
 * called. Readers should therefore test a list for null before iterating over it, even when the
 * matching flag is true, because nothing in this class keeps a flag and its list in step.
 */
package it.normenix.suite.pratiche.pri.dto.custom;

import it.normenix.suite.pratiche.pri.dto.ApeDTOPag;

public class PraDTOPagVerificaPagamenti {	
	/**
	 * Boxed Booleans set to false here, so the getters return false rather than null on a new
	 * object; only an explicit setter call with null brings null back.
	 */
	private Boolean hasPagamentiParziali = false;
    private Boolean hasDocEsistenti = false;
    private Boolean hasVersatiNonPagati = false;
    private Boolean hasPagatiEsistenti = false;
    /**
     * The setters store the list reference they receive, so a caller that keeps adding to its own
     * list also changes what this object returns.
     */
    private java.util.List<ApeDTOPag> listaDocParziali;
    private java.util.List<ApeDTOPag> listaDocPagati;
    private java.util.List<ApeDTOPag> listaDocNonPagati;
    private java.util.List<ApeDTOPag> listaImpVersato;
    private java.util.List<ApeDTOPag> listaDocAScomputo;
	
    public Boolean getHasPagamentiParziali() {
		return hasPagamentiParziali;
	}
	public void setHasPagamentiParziali(Boolean hasPagamentiParziali) {
		this.hasPagamentiParziali = hasPagamentiParziali;
	}
	public Boolean getHasDocEsistenti() {
		return hasDocEsistenti;
	}
	public void setHasDocEsistenti(Boolean hasDocEsistenti) {
		this.hasDocEsistenti = hasDocEsistenti;
	}
	public Boolean getHasVersatiNonPagati() {
		return hasVersatiNonPagati;
	}
	public void setHasVersatiNonPagati(Boolean hasVersatiNonPagati) {
		this.hasVersatiNonPagati = hasVersatiNonPagati;
	}
	public Boolean getHasPagatiEsistenti() {
		return hasPagatiEsistenti;
	}
	public void setHasPagatiEsistenti(Boolean hasPagatiEsistenti) {
		this.hasPagatiEsistenti = hasPagatiEsistenti;
	}
	public java.util.List<ApeDTOPag> getListaDocParziali() {
		return listaDocParziali;
	}
	public void setListaDocParziali(java.util.List<ApeDTOPag> listaDocParziali) {
		this.listaDocParziali = listaDocParziali;
	}
	public java.util.List<ApeDTOPag> getListaDocPagati() {
		return listaDocPagati;
	}
	public void setListaDocPagati(java.util.List<ApeDTOPag> listaDocPagati) {
		this.listaDocPagati = listaDocPagati;
	}
	public java.util.List<ApeDTOPag> getListaDocNonPagati() {
		return listaDocNonPagati;
	}
	public void setListaDocNonPagati(java.util.List<ApeDTOPag> listaDocNonPagati) {
		this.listaDocNonPagati = listaDocNonPagati;
	}
	public java.util.List<ApeDTOPag> getListaImpVersato() {
		return listaImpVersato;
	}
	public void setListaImpVersato(java.util.List<ApeDTOPag> listaImpVersato) {
		this.listaImpVersato = listaImpVersato;
	}
	public java.util.List<ApeDTOPag> getListaDocAScomputo() {
		return listaDocAScomputo;
	}
	public void setListaDocAScomputo(java.util.List<ApeDTOPag> listaDocAScomputo) {
		this.listaDocAScomputo = listaDocAScomputo;
	}
}
