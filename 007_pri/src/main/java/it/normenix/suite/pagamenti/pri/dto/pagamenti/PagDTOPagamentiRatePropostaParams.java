/*
 * Gathers the inputs of an instalment proposal as six independent fields with plain accessors;
 * nothing here checks them or relates one to another.
 */
package it.normenix.suite.pagamenti.pri.dto.pagamenti;

import java.util.Date;
import java.util.List;

/** What a proposal of the instalments that an amount pays is made from: the document, its payment option, the amount, the date and the instalments left out. */
public class PagDTOPagamentiRatePropostaParams {

	private Long documento;
	private Long opzionePagamento;
	private Double importoResiduo;
	private Date dataPagamento;
	/**
	 * The list is stored and returned as the same object the caller passed, so later edits to it
	 * show through here; it may also be null or empty, two cases a reader must tell apart.
	 */
	private List<Long> escludiRate;
	/**
	 * As a Boolean wrapper this flag has a third state, null, besides true and false.
	 */
	private Boolean chkFiltraDocumentiDaPagare;

	public Long getDocumento() {
		return documento;
	}

	public void setDocumento(Long documento) {
		this.documento = documento;
	}

	public Long getOpzionePagamento() {
		return opzionePagamento;
	}

	public void setOpzionePagamento(Long opzionePagamento) {
		this.opzionePagamento = opzionePagamento;
	}

	public Double getImportoResiduo() {
		return importoResiduo;
	}

	public void setImportoResiduo(Double importoResiduo) {
		this.importoResiduo = importoResiduo;
	}

	public Date getDataPagamento() {
		return dataPagamento;
	}

	public void setDataPagamento(Date dataPagamento) {
		this.dataPagamento = dataPagamento;
	}

	public List<Long> getEscludiRate() {
		return escludiRate;
	}

	public void setEscludiRate(List<Long> escludiRate) {
		this.escludiRate = escludiRate;
	}

	public Boolean getChkFiltraDocumentiDaPagare() {
		return chkFiltraDocumentiDaPagare;
	}

	public void setChkFiltraDocumentiDaPagare(Boolean chkFiltraDocumentiDaPagare) {
		this.chkFiltraDocumentiDaPagare = chkFiltraDocumentiDaPagare;
	}
}
