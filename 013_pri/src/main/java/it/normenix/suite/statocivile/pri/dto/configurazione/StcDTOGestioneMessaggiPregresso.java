/*
 * Holds the same three String values as StcDTOGestioneMessaggi: variabile, campo and
 * tipoMessaggio. It is a separate type sharing only CdtDTOLogBase, so one cannot be passed where
 * the other is expected.
 */
package it.normenix.suite.statocivile.pri.dto.configurazione;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class StcDTOGestioneMessaggiPregresso extends CdtDTOLogBase {

	private String variabile;
	private String campo;
	private String tipoMessaggio;

	public StcDTOGestioneMessaggiPregresso() {
		super();
	}

	/**
	 * Without an explicit super call, Java runs the no-argument CdtDTOLogBase constructor before
	 * the three fields are stored.
	 */
	public StcDTOGestioneMessaggiPregresso(String variabile, String campo, String tipoMessaggio) {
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
