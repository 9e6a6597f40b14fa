package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * A group of justifications of a kind of grouping (codTpgrp: the groups of a statistic, the card's models), by its
 * code and description.
 */
public class GpxDTOTpgrgiust extends CdtDTOLogBase {

	private String codTpgrp;
	private String codTpgrgiust;
	private String desTpgrgiust;

	public String getCodTpgrp() {
		return codTpgrp;
	}

	public void setCodTpgrp(String codTpgrp) {
		this.codTpgrp = codTpgrp;
	}

	public String getCodTpgrgiust() {
		return codTpgrgiust;
	}

	public void setCodTpgrgiust(String codTpgrgiust) {
		this.codTpgrgiust = codTpgrgiust;
	}

	public String getDesTpgrgiust() {
		return desTpgrgiust;
	}

	public void setDesTpgrgiust(String desTpgrgiust) {
		this.desTpgrgiust = desTpgrgiust;
	}
}
