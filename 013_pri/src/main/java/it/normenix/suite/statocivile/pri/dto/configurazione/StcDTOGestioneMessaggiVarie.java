/*
 * Carries variabile, campo and tipoMessaggio as Strings over CdtDTOLogBase, with the same shape as
 * the other two message holders. It is still its own type, unrelated to them except through the
 * shared base.
 */
package it.normenix.suite.statocivile.pri.dto.configurazione;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class StcDTOGestioneMessaggiVarie extends CdtDTOLogBase {

	private String variabile;
	private String campo;
	private String tipoMessaggio;

	public StcDTOGestioneMessaggiVarie() {
		super();
	}

	/**
	 * Java inserts the implicit no-argument super call, so the base part is initialised exactly as
	 * in the empty constructor.
	 */
	public StcDTOGestioneMessaggiVarie(String variabile, String campo, String tipoMessaggio) {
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
