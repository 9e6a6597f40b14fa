/*
 * Extends GpxDTOCrossvox with one extra field holding a full GpxDTOCalcattrib, read and written
 * through a plain getter and setter.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTOCalcattrib;
import it.normenix.suite.personale.pri.dto.GpxDTOCrossvox;

public class GpxDTOCrossvoxCustom extends GpxDTOCrossvox{

	GpxDTOCalcattrib calcattribFull;

	public GpxDTOCalcattrib getCalcattribFull() {
		return calcattribFull;
	}

	public void setCalcattribFull(GpxDTOCalcattrib calcattribFull) {
		this.calcattribFull = calcattribFull;
	}
		
}
