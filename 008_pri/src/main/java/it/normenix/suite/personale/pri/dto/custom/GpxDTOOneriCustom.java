/*
 * Wraps a single CdtDTOPkLite reference, onere, in a CdtDTOLogBase subtype; it reads null until
 * setOnere is called.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOOneriCustom extends CdtDTOLogBase {

	private CdtDTOPkLite onere;

	public void setOnere(CdtDTOPkLite onere) {
		this.onere = onere;
	}

	public CdtDTOPkLite getOnere() {
		return onere;
	}
}
