/*
 * Links one CdtDTOPkLite reference to a GpxDTOElab object and carries the two strings codSezioni
 * and desSezioni, all set by callers. Accessors read and write the fields directly, so getElab
 * returns the same GpxDTOElab instance that setElab received.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.GpxDTOElab;

public class GpxDTOModf24elab extends CdtDTOLogBase
{
	private CdtDTOPkLite modf24;
	private GpxDTOElab elab;
	private String codSezioni;
	private String desSezioni;

	public void setModf24(CdtDTOPkLite modf24) {
		this.modf24 = modf24;
	}

	public CdtDTOPkLite getModf24() {
		return modf24;
	}

	public void setElab(GpxDTOElab elab) {
		this.elab = elab;
	}

	public GpxDTOElab getElab() {
		return elab;
	}

	public void setCodSezioni(String codSezioni) {
		this.codSezioni = codSezioni;
	}

	public String getCodSezioni() {
		return codSezioni;
	}

	public void setDesSezioni(String desSezioni) {
		this.desSezioni = desSezioni;
	}

	public String getDesSezioni() {
		return desSezioni;
	}
}
