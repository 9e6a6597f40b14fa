package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A contract that an accounting of a forecast budget posts for (GpxDACContabcontbp).
 */
public class GpxDTOContabcontbp extends CdtDTOLogBase {

	private CdtDTOPkLite contabbp;
	private CdtDTOPkLite contratto;

	public CdtDTOPkLite getContabbp() {
		return contabbp;
	}

	public void setContabbp(CdtDTOPkLite contabbp) {
		this.contabbp = contabbp;
	}

	public CdtDTOPkLite getContratto() {
		return contratto;
	}

	public void setContratto(CdtDTOPkLite contratto) {
		this.contratto = contratto;
	}
}
