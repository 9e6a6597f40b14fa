/*
 * Carries one kind of work line as two nullable strings, a code and a description, with plain
 * getters and setters and no validation.
 */
package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/** Kinds of work lines: a code and its description. */
public class GpxDTOTplinealav extends CdtDTOLogBase
{
	private String codTplinealav;
	private String desTplinealav;

	public String getCodTplinealav() {
		return codTplinealav;
	}

	public void setCodTplinealav(String codTplinealav) {
		this.codTplinealav = codTplinealav;
	}

	public String getDesTplinealav() {
		return desTplinealav;
	}

	public void setDesTplinealav(String desTplinealav) {
		this.desTplinealav = desTplinealav;
	}
}
