package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** Bodies that give the training courses: a code, unique among them, and the body's record in the registry. */
public class GpxDTOCfenteerog extends CdtDTOLogBase
{
	private String codEnteerog;
	private CdtDTOPkLite anagUnica;

	public String getCodEnteerog() {
		return codEnteerog;
	}

	public void setCodEnteerog(String codEnteerog) {
		this.codEnteerog = codEnteerog;
	}

	public CdtDTOPkLite getAnagUnica() {
		return anagUnica;
	}

	public void setAnagUnica(CdtDTOPkLite anagUnica) {
		this.anagUnica = anagUnica;
	}
}
