package it.normenix.suite.statocivile.pri.dto.atti;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * The civil union part of an act: a lightweight reference to the act.
 */
public class StcDTOAttiUnioneCivile extends CdtDTOLogBase {

	private CdtDTOPkLite atto;

	public CdtDTOPkLite getAtto() {
		return atto;
	}

	public void setAtto(CdtDTOPkLite atto) {
		this.atto = atto;
	}
}
