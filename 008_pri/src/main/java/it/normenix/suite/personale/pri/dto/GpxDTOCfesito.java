package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/** Outcomes of a training course: a code with its descriptions in three languages, as the other tables of the training. */
public class GpxDTOCfesito extends CdtDTOLogBase
{
	private String codEsito;
	private String desEsito;
	private String desEsito2;
	private String desEsito3;

	public String getCodEsito() {
		return codEsito;
	}

	public void setCodEsito(String codEsito) {
		this.codEsito = codEsito;
	}

	public String getDesEsito() {
		return desEsito;
	}

	public void setDesEsito(String desEsito) {
		this.desEsito = desEsito;
	}

	public String getDesEsito2() {
		return desEsito2;
	}

	public void setDesEsito2(String desEsito2) {
		this.desEsito2 = desEsito2;
	}

	public String getDesEsito3() {
		return desEsito3;
	}

	public void setDesEsito3(String desEsito3) {
		this.desEsito3 = desEsito3;
	}
}
