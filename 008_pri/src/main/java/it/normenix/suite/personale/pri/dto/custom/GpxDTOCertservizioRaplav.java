/*
 * Adds to GpxDTOCertservizioCustom one GpxDTOCertservdett array, arrayRaplav, held by reference:
 * the setter keeps the caller's array and the getter returns that same array.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTOCertservdett;

public class GpxDTOCertservizioRaplav extends GpxDTOCertservizioCustom {

	private GpxDTOCertservdett[] arrayRaplav;

	public GpxDTOCertservizioRaplav() {
	}

	public void setArrayRaplav(GpxDTOCertservdett[] arrayRaplav) {
		this.arrayRaplav = arrayRaplav;
	}

	public GpxDTOCertservdett[] getArrayRaplav() {
		return arrayRaplav;
	}
	
}
