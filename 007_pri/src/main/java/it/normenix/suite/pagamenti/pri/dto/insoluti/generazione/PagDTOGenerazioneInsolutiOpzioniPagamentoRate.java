/*
 * Holds one instalment of a payment option: a number, a due date, a day count and a percentage,
 * each nullable and stored unchecked.
 */
package it.normenix.suite.pagamenti.pri.dto.insoluti.generazione;

import java.util.Date;

public class PagDTOGenerazioneInsolutiOpzioniPagamentoRate {
	private Integer numero; 
	private Date dataScadenza; 
	private Integer giorniScadenza; 
	/**
	 * No range is enforced, and nothing here checks that the perc values across a list of
	 * instalments add up to any total.
	 */
	private Double perc; 
	
	public void setNumero(Integer numero) {
		this.numero = numero;
	}
	public Integer getNumero() {
		return numero;
	}

	public void setDataScadenza(Date dataScadenza) {
		this.dataScadenza = dataScadenza;
	}
	public Date getDataScadenza() {
		return dataScadenza;
	}

	public void setGiorniScadenza(Integer giorniScadenza) {
		this.giorniScadenza = giorniScadenza;
	}
	public Integer getGiorniScadenza() {
		return giorniScadenza;
	}

	public void setPerc(Double perc) {
		this.perc = perc;
	}
	public Double getPerc() {
		return perc;
	}
}
