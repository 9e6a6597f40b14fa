package it.normenix.suite.personale.pri.dto;

import java.util.List;

/**
 * The header of a grid of dynamic columns: the titles of its columns, in their order.
 */
public class GpxDTOIntestazioneColumnDinamic {
	private List firstRow;

	public void setFirstRow(List firstRow) {
		this.firstRow = firstRow;
	}

	public List getFirstRow() {
		return firstRow;
	}
}
