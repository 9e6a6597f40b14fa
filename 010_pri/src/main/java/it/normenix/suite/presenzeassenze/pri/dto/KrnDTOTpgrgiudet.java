/*
 * Holds one detail row as three references typed CdtDTOPkLite on CdtDTOLogBase; objects of this
 * class are the elements of the array in KrnDTOTpgrgiudef. No code here keeps tpgrgiudef or
 * tpgrgiust in step with the parent that holds the row.
 */
package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class KrnDTOTpgrgiudet extends CdtDTOLogBase {
	private CdtDTOPkLite tpgrgiudef;
	private CdtDTOPkLite metaval;
	private CdtDTOPkLite tpgrgiust;

	public void setTpgrgiudef(CdtDTOPkLite tpgrgiudef) {
		this.tpgrgiudef = tpgrgiudef;
	}

	public CdtDTOPkLite getTpgrgiudef() {
		return this.tpgrgiudef;
	}

	public void setMetaval(CdtDTOPkLite metaval) {
		this.metaval = metaval;
	}

	public CdtDTOPkLite getMetaval() {
		return this.metaval;
	}

	public void setTpgrgiust(CdtDTOPkLite tpgrgiust) {
		this.tpgrgiust = tpgrgiust;
	}

	public CdtDTOPkLite getTpgrgiust() {
		return this.tpgrgiust;
	}

}
