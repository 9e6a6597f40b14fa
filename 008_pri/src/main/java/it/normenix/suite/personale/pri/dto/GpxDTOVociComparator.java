/*
 * Declares no constants, so no instance can exist; its compare reports every pair of
 * GpxDACVoxcedbp objects as equal.
 */
package it.normenix.suite.personale.pri.dto;

import it.saga.pubblici.personale.dac.GpxDACVoxcedbp;

import java.util.Comparator;

public enum GpxDTOVociComparator implements Comparator<GpxDACVoxcedbp> {
	
	;

	@Override
	public int compare(GpxDACVoxcedbp o1, GpxDACVoxcedbp o2) {
		return 0;
	}

}
