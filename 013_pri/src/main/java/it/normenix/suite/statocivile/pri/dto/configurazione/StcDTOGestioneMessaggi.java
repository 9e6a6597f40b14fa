/*
 * Holds three String values, variabile, campo and tipoMessaggio, on top of CdtDTOLogBase. It is
 * filled either through the three-argument constructor or through the setters after the empty
 * constructor.
 */
package it.normenix.suite.statocivile.pri.dto.configurazione;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class StcDTOGestioneMessaggi extends CdtDTOLogBase {

	private String variabile;
	private String campo;
	private String tipoMessaggio;

	public StcDTOGestioneMessaggi() {
		super();
	}

	/**
	 * The CdtDTOLogBase part is still built by its no-argument constructor, which Java calls
	 * implicitly before these assignments.
	 */
	public StcDTOGestioneMessaggi(String variabile, String campo, String tipoMessaggio) {
		this.variabile = variabile;
		this.campo = campo;
		this.tipoMessaggio = tipoMessaggio;
	}

	public String getVariabile() {
		return variabile;
	}

	public void setVariabile(String variabile) {
		this.variabile = variabile;
	}

	public String getCampo() {
		return campo;
	}

	public void setCampo(String campo) {
		this.campo = campo;
	}

	public String getTipoMessaggio() {
		return tipoMessaggio;
	}

	public void setTipoMessaggio(String tipoMessaggio) {
		this.tipoMessaggio = tipoMessaggio;
	}

}
