/*
 * Adds to GpxDTOCertservizioCustom a single GpxDTOCertservdett array, arrayMetavalIgnor. The
 * setter stores it by reference, and the getter returns it unchanged, or null when never set.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTOCertservdett;

public class GpxDTOCertservizioMetaval extends GpxDTOCertservizioCustom {

	private GpxDTOCertservdett[] arrayMetavalIgnor;

	public GpxDTOCertservizioMetaval() {
	}

	public void setArrayMetavalIgnor(GpxDTOCertservdett[] arrayMetavalIgnor) {
		this.arrayMetavalIgnor = arrayMetavalIgnor;
	}

	public GpxDTOCertservdett[] getArrayMetavalIgnor() {
		return arrayMetavalIgnor;
	}
	
}
