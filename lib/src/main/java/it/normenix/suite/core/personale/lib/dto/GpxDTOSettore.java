package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/** Sectors that a labour contract belongs to: the value of the sector. */
public class GpxDTOSettore extends CdtDTOLogBase
{
	private String codValore;

	public String getCodValore() {
		return codValore;
	}

	public void setCodValore(String codValore) {
		this.codValore = codValore;
	}
}
