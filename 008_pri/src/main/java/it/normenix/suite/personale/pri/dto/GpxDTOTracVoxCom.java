package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * A layout of a file of communicated pay items: its code and description. Its pay item codes
 * (GpxDTOTracVoxComDetail) are read apart.
 */
public class GpxDTOTracVoxCom extends CdtDTOLogBase {

	private String codTracciato;
	private String desTracciato;

	public String getCodTracciato() {
		return codTracciato;
	}

	public void setCodTracciato(String codTracciato) {
		this.codTracciato = codTracciato;
	}

	public String getDesTracciato() {
		return desTracciato;
	}

	public void setDesTracciato(String desTracciato) {
		this.desTracciato = desTracciato;
	}
}
