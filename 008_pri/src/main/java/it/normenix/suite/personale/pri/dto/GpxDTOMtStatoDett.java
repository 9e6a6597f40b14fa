/*
 * Holds two CdtDTOPkLite references, mtstatoda and mtstatoa, as a detail row that GpxDTOMtStato
 * collects in its lstMtStatodett list; both start null and are set independently.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOMtStatoDett extends CdtDTOLogBase {

	private CdtDTOPkLite mtstatoda;
	private CdtDTOPkLite mtstatoa;

	public void setMtstatoda(CdtDTOPkLite mtstatoda) {
		this.mtstatoda = mtstatoda;
	}

	public CdtDTOPkLite getMtstatoda() {
		return mtstatoda;
	}

	public void setMtstatoa(CdtDTOPkLite mtstatoa) {
		this.mtstatoa = mtstatoa;
	}

	public CdtDTOPkLite getMtstatoa() {
		return mtstatoa;
	}

}
