/*
 * Carries three inputs together: an StcDTOAttiFormule, a tipoPersona string and an ufficiale
 * string, each stored and returned unchanged, with null allowed.
 */
package it.normenix.suite.statocivile.pri.dto.editoratto;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;

public class StcDTOParamsForUfficialeAnnotazioni extends CdtDTOBase {

	private StcDTOAttiFormule attoFormula;
	private String tipoPersona;
	/**
	 * A plain string, so any formatting or lookup of it happens outside this class.
	 */
	private String ufficiale;

	public StcDTOAttiFormule getAttoFormula() {
		return attoFormula;
	}

	public void setAttoFormula(StcDTOAttiFormule attoFormula) {
		this.attoFormula = attoFormula;
	}

	public String getTipoPersona() {
		return tipoPersona;
	}

	public void setTipoPersona(String tipoPersona) {
		this.tipoPersona = tipoPersona;
	}

	/**
	 * @return the ufficiale
	 */
	public String getUfficiale() {
		return ufficiale;
	}

	/**
	 * @param ufficiale the ufficiale to set
	 */
	public void setUfficiale(String ufficiale) {
		this.ufficiale = ufficiale;
	}

}
