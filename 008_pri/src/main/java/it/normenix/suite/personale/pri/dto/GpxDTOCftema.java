package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/** Themes of the training courses: a code with its descriptions in three languages, as the other tables of the training. */
public class GpxDTOCftema extends CdtDTOLogBase
{
	private String codTema;
	private String desTema;
	private String desTema2;
	private String desTema3;

	public String getCodTema() {
		return codTema;
	}

	public void setCodTema(String codTema) {
		this.codTema = codTema;
	}

	public String getDesTema() {
		return desTema;
	}

	public void setDesTema(String desTema) {
		this.desTema = desTema;
	}

	public String getDesTema2() {
		return desTema2;
	}

	public void setDesTema2(String desTema2) {
		this.desTema2 = desTema2;
	}

	public String getDesTema3() {
		return desTema3;
	}

	public void setDesTema3(String desTema3) {
		this.desTema3 = desTema3;
	}
}
