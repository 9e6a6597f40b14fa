package it.normenix.suite.pagamenti.pri.dto.pagamenti;

import java.util.Date;

/** The document whose instalments an amount pays, the amount (none: what is left to pay) and the date of payment. */
public class PagDTOCercaRateDaPagareParams {

	private Long idTestata;
	private Double importo;
	private Date dataPagamento;

	public Long getIdTestata() {
		return idTestata;
	}

	public void setIdTestata(Long idTestata) {
		this.idTestata = idTestata;
	}

	public Double getImporto() {
		return importo;
	}

	public void setImporto(Double importo) {
		this.importo = importo;
	}

	public Date getDataPagamento() {
		return dataPagamento;
	}

	public void setDataPagamento(Date dataPagamento) {
		this.dataPagamento = dataPagamento;
	}
}
