/*
 * Search parameters that add a payment date, an amount and a tax-id String to the paging fields
 * inherited from TriDTOPaginazione. Each starts null and is stored as given.
 */
package it.normenix.suite.tributi.pri.dto.custom;

import java.util.Date;

public class TriDTOZcRendicontazioniSearchParams extends TriDTOPaginazione {

	private Date dataPagamento;
	/**
	 * Null means no amount was supplied; the class does no rounding or range check.
	 */
	private Double importoDelega;
	private String codiceFiscalePartitaIVA;
	
	public void setDataPagamento(Date dataPagamento) {
		this.dataPagamento = dataPagamento;
	}
	public Date getDataPagamento() {
		return dataPagamento;
	}
	public void setImportoDelega(Double importoDelega) {
		this.importoDelega = importoDelega;
	}
	public Double getImportoDelega() {
		return importoDelega;
	}
	public void setCodiceFiscalePartitaIVA(String codiceFiscalePartitaIVA) {
		this.codiceFiscalePartitaIVA = codiceFiscalePartitaIVA;
	}
	public String getCodiceFiscalePartitaIVA() {
		return codiceFiscalePartitaIVA;
	}
	
}
