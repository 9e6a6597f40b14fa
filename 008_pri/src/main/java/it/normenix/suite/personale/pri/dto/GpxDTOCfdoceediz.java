/*
 * Links one edition of a course to one teacher or tutor through two CdtDTOPkLite references, with
 * only accessors and no logic.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** A teacher or tutor of an edition of a training course. */
public class GpxDTOCfdoceediz extends CdtDTOLogBase {

	/**
	 * Both references start null, and nothing here requires them to be set together.
	 */
	private CdtDTOPkLite cfedizione;
	private CdtDTOPkLite cfdocetutor;

	public CdtDTOPkLite getCfedizione() {
		return cfedizione;
	}

	public void setCfedizione(CdtDTOPkLite cfedizione) {
		this.cfedizione = cfedizione;
	}

	public CdtDTOPkLite getCfdocetutor() {
		return cfdocetutor;
	}

	public void setCfdocetutor(CdtDTOPkLite cfdocetutor) {
		this.cfdocetutor = cfdocetutor;
	}
}
