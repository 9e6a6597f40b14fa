/*
 * Pairs a variable name with a search kind for one role of person, both free Strings stored as
 * given.
 */
package it.normenix.suite.statocivile.pri.dto.configurazione;

/** The kind of search of a role of person in the acts. */
public class StcDTORicerchePersona {

	private String variabile;
	private String tipologiaRicerca;

	/**
	 * Kept because declaring the two-argument constructor removes Java's implicit no-argument one.
	 */
	public StcDTORicerchePersona() {
	}

	public StcDTORicerchePersona(String variabile, String tipologiaRicerca) {
		this.variabile = variabile;
		this.tipologiaRicerca = tipologiaRicerca;
	}

	public String getVariabile() {
		return variabile;
	}

	public void setVariabile(String variabile) {
		this.variabile = variabile;
	}

	public String getTipologiaRicerca() {
		return tipologiaRicerca;
	}

	public void setTipologiaRicerca(String tipologiaRicerca) {
		this.tipologiaRicerca = tipologiaRicerca;
	}
}
