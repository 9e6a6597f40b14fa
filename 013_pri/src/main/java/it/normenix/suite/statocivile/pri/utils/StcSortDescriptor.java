package it.normenix.suite.statocivile.pri.utils;

/** A sort of a grid: the field and its direction (asc or desc). */
public class StcSortDescriptor {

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
