/*
 * Bundles one payment's amount source, its header, its detail rows and its payment options so they
 * can travel together. All four fields start null and are only assigned through the setters.
 */
package it.normenix.suite.pratiche.pri.dto.custom;

import it.normenix.suite.core.pagamenti.lib.dto.PagDTODocDettaglio;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTODocTestata;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTOOpzioniPag;
import it.normenix.suite.pratiche.pri.misc.PraPagamentoInterface;

public class PraDTOPagamentoDettagli {
	/**
	 * Typed by the interface, so any implementation of PraPagamentoInterface can be stored here.
	 */
	private PraPagamentoInterface importo;
	private PagDTODocTestata pag;
	private java.util.List<PagDTODocDettaglio> dettagli;
	private java.util.List<PagDTOOpzioniPag> docOpzioniPag;
	
	public PraPagamentoInterface getImporto() {
		return importo;
	}
	public void setImporto(PraPagamentoInterface importo) {
		this.importo = importo;
	}
	public PagDTODocTestata getPag() {
		return pag;
	}
	public void setPag(PagDTODocTestata pag) {
		this.pag = pag;
	}
	public java.util.List<PagDTODocDettaglio> getDettagli() {
		return dettagli;
	}
	public void setDettagli(java.util.List<PagDTODocDettaglio> dettagli) {
		this.dettagli = dettagli;
	}
	public java.util.List<PagDTOOpzioniPag> getDocOpzioniPag() {
		return docOpzioniPag;
	}
	public void setDocOpzioniPag(java.util.List<PagDTOOpzioniPag> docOpzioniPag) {
		this.docOpzioniPag = docOpzioniPag;
	}
		
}
