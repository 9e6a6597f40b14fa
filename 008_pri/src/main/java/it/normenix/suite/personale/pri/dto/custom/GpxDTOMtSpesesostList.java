/*
 * Wraps a single list of GpxDTOMtSpesesost records in a CdtDTOLogBase subtype so it can be passed
 * as one object. The list stays null until setMtSpesesostList is called.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.personale.pri.dto.GpxDTOMtSpesesost;

import java.util.List;

public class GpxDTOMtSpesesostList extends CdtDTOLogBase {

	private List<GpxDTOMtSpesesost> mtSpesesostList;

	public GpxDTOMtSpesesostList() {
		super();
	}

	public List<GpxDTOMtSpesesost> getMtSpesesostList() {
		return mtSpesesostList;
	}

	public void setMtSpesesostList(List<GpxDTOMtSpesesost> mtSpesesostList) {
		this.mtSpesesostList = mtSpesesostList;
	}
}
