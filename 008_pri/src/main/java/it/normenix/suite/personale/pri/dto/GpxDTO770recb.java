package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** The record B of an entity's 770 return: the code of the supply and whether it is signed. */
public class GpxDTO770recb extends CdtDTOLogBase {

	private CdtDTOPkLite enteaz;
	private String codFornitura770;
	private Boolean flgFirma;

	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}

	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}

	public String getCodFornitura770() {
		return codFornitura770;
	}

	public void setCodFornitura770(String codFornitura770) {
		this.codFornitura770 = codFornitura770;
	}

	public Boolean getFlgFirma() {
		return flgFirma;
	}

	public void setFlgFirma(Boolean flgFirma) {
		this.flgFirma = flgFirma;
	}
}
