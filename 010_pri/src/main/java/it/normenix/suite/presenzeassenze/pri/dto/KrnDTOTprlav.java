/*
 * Holds a code, three description strings, a codRuolo string and a Boolean flag as mutable
 * properties on CdtDTOLogBase, with plain get/set pairs. desTiporl, desTiporl2 and desTiporl3 are
 * independent fields, and no method here falls back from one to another when one is null or empty.
 */
package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class KrnDTOTprlav extends CdtDTOLogBase {
	private String codTiporl;
	private String desTiporl;
	private String desTiporl2;
	private String desTiporl3;
	private String codRuolo;
	/**
	 * flgTitolare is a Boolean that starts null, so a bare if on its getter throws
	 * NullPointerException until the setter has run.
	 */
	private Boolean flgTitolare;

	public void setCodTiporl(String codTiporl) {
		this.codTiporl = codTiporl;
	}

	public String getCodTiporl() {
		return this.codTiporl;
	}

	public void setDesTiporl(String desTiporl) {
		this.desTiporl = desTiporl;
	}

	public String getDesTiporl() {
		return this.desTiporl;
	}

	public void setDesTiporl2(String desTiporl2) {
		this.desTiporl2 = desTiporl2;
	}

	public String getDesTiporl2() {
		return this.desTiporl2;
	}

	public void setDesTiporl3(String desTiporl3) {
		this.desTiporl3 = desTiporl3;
	}

	public String getDesTiporl3() {
		return this.desTiporl3;
	}

	public void setCodRuolo(String codRuolo) {
		this.codRuolo = codRuolo;
	}

	public String getCodRuolo() {
		return this.codRuolo;
	}

	public void setFlgTitolare(Boolean flgTitolare) {
		this.flgTitolare = flgTitolare;
	}

	public Boolean getFlgTitolare() {
		return this.flgTitolare;
	}

}
