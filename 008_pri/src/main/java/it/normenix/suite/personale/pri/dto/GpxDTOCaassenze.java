package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** The days of absence of a kind that the annual report (conto annuale) counts for a qualification of an employee. */
public class GpxDTOCaassenze extends CdtDTOLogBase {

	private CdtDTOPkLite cacurqual;
	private String codAssenza;
	private Integer qtaGgAssenza;

	public CdtDTOPkLite getCacurqual() {
		return cacurqual;
	}

	public void setCacurqual(CdtDTOPkLite cacurqual) {
		this.cacurqual = cacurqual;
	}

	public String getCodAssenza() {
		return codAssenza;
	}

	public void setCodAssenza(String codAssenza) {
		this.codAssenza = codAssenza;
	}

	public Integer getQtaGgAssenza() {
		return qtaGgAssenza;
	}

	public void setQtaGgAssenza(Integer qtaGgAssenza) {
		this.qtaGgAssenza = qtaGgAssenza;
	}
}
