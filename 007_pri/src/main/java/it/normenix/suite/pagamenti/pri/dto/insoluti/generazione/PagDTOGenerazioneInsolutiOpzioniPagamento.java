/*
 * Describes one payment option as a description, a number, a default flag and its own list of
 * instalments, all held as nullable references with plain setters and getters.
 */
package it.normenix.suite.pagamenti.pri.dto.insoluti.generazione;

import java.util.List;

public class PagDTOGenerazioneInsolutiOpzioniPagamento {
	private String descrizione;
	private Integer numero;
	/**
	 * Nothing here keeps this flag true on only one option in a list.
	 */
	private Boolean flgPredefinita;
	private List<PagDTOGenerazioneInsolutiOpzioniPagamentoRate> listRate;	

	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}
	public String getDescrizione() {
		return descrizione;
	}

	public void setNumero(Integer numero) {
		this.numero = numero;
	}
	public Integer getNumero() {
		return numero;
	}

	public void setFlgPredefinita(Boolean flgPredefinita) {
		this.flgPredefinita = flgPredefinita;
	}
	public Boolean getFlgPredefinita() {
		return flgPredefinita;
	}
	
	/**
	 * Keeps the caller's list reference, so later changes to that list show through getListRate.
	 */
	public void setListRate(List<PagDTOGenerazioneInsolutiOpzioniPagamentoRate> listRate) {
		this.listRate = listRate;
	}
	public List<PagDTOGenerazioneInsolutiOpzioniPagamentoRate> getListRate() {
		return listRate;
	}


}
