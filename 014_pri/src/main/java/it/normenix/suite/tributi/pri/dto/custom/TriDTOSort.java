package it.normenix.suite.tributi.pri.dto.custom;

/**
 * One column of a grid's sort: the field (a property path of the entity) and its direction, "asc"
 * or "desc".
 */
public class TriDTOSort {
	private String field;
	private String dir;

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	public String getDir() {
		return dir;
	}

	public void setDir(String dir) {
		this.dir = dir;
	}
}
