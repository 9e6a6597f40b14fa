/*
 * Has the same two String fields and both constructors of StcDTORicerchePersona, yet the two
 * classes share no type, so a value of one cannot be passed where the other is expected, and a
 * change to one must be repeated by hand.
 */
package it.normenix.suite.statocivile.pri.dto.configurazione;

/** The kind of search of a role of person in the past acts. */
public class StcDTORicerchePersonaPregresso {

	private String variabile;
	private String tipologiaRicerca;

	public StcDTORicerchePersonaPregresso() {
	}

	public StcDTORicerchePersonaPregresso(String variabile, String tipologiaRicerca) {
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
