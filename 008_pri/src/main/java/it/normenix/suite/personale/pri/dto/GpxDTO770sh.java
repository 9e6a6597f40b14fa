package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.custom.GpxDTO770SH;

import java.util.List;

/**
 * A row of the SH part of a 770 return as its form edits it: the row's fields as the print reads them, the return it
 * belongs to, and the rows of its module that a save carries together.
 */
public class GpxDTO770sh extends GpxDTO770SH {

	private CdtDTOPkLite cu770;
	private List<GpxDTO770sh> array770sh;

	public CdtDTOPkLite getCu770() {
		return cu770;
	}

	public void setCu770(CdtDTOPkLite cu770) {
		this.cu770 = cu770;
	}

	public List<GpxDTO770sh> getArray770sh() {
		return array770sh;
	}

	public void setArray770sh(List<GpxDTO770sh> array770sh) {
		this.array770sh = array770sh;
	}
}
