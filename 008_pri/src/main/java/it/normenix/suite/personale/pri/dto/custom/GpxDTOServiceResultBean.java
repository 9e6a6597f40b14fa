package it.normenix.suite.personale.pri.dto.custom;

import java.util.List;

/**
 * Classe utilizzata per ritornare il risultato di Insert, Update, ...
 */
public class GpxDTOServiceResultBean {
	/**
	 * A fresh bean reports success: descrizione "OK" and stato OK. codStato starts at 0 and
	 * listaErrori at null, so check it for null before iterating.
	 */
	private String descrizione = "OK";			 // Descrizione
	private int codStato;						 // Codice di stato
	private GpxEnumStato stato	 = GpxEnumStato.OK;	 // Stato di uscita 
	private List<Integer> listaErrori;			 // Lista Codici Errori riscontrati durante il controllo

	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}
	public String getDescrizione() {
		return descrizione;
	}
	public GpxEnumStato getStato() {
		return stato;
	}
	public void setStato(GpxEnumStato stato) {
		this.stato = stato;
	}
	public int getCodStato() {
		return codStato;
	}
	public void setCodStato(int codStato) {
		this.codStato = codStato;
	}
	public List<Integer> getListaErrori() {
		return listaErrori;
	}
	public void setListaErrori(List<Integer> listaErrori) {
		this.listaErrori = listaErrori;
	}
	
	

}
