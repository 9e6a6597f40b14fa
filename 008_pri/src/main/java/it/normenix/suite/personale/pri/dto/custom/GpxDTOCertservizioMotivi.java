/*
 * Adds to GpxDTOCertservizioCustom two separate GpxDTOCertservdett arrays, arrayMotiviInizio and
 * arrayMotiviFine, each with a plain setter and getter.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTOCertservdett;

public class GpxDTOCertservizioMotivi extends GpxDTOCertservizioCustom {

	/**
	 * The two arrays are independent, and nothing here ties their lengths or contents together.
	 * Each is held by reference, so a caller changing its array after setting it changes this
	 * object too.
	 */
	private GpxDTOCertservdett[] arrayMotiviInizio;
	private GpxDTOCertservdett[] arrayMotiviFine;

	public GpxDTOCertservizioMotivi() {
	}

	public void setArrayMotiviInizio(GpxDTOCertservdett[] arrayMotiviInizio) {
		this.arrayMotiviInizio = arrayMotiviInizio;
	}

	public GpxDTOCertservdett[] getArrayMotiviInizio() {
		return arrayMotiviInizio;
	}

	public void setArrayMotiviFine(GpxDTOCertservdett[] arrayMotiviFine) {
		this.arrayMotiviFine = arrayMotiviFine;
	}

	public GpxDTOCertservdett[] getArrayMotiviFine() {
		return arrayMotiviFine;
	}
	
}
