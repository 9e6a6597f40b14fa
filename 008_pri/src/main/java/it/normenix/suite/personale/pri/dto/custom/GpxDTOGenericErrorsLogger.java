/*
 * Describes one error at a row and column position, holding the offending value and a description,
 * all as strings.
 */
package it.normenix.suite.personale.pri.dto.custom;

public class GpxDTOGenericErrorsLogger {

	private String row;

	private String col;

	private String value;

	private String errDesc;

	public GpxDTOGenericErrorsLogger() {
		super();
	}

	/**
	 * All four parameters are Strings, so passing them out of order still compiles; the
	 * no-argument constructor leaves every field null.
	 */
	public GpxDTOGenericErrorsLogger(String row, String col, String value, String errDesc) {
		super();
		this.row = row;
		this.col = col;
		this.value = value;
		this.errDesc = errDesc;
	}

	public void setRow(String row) {
		this.row = row;
	}

	public String getRow() {
		return row;
	}

	public void setCol(String col) {
		this.col = col;
	}

	public String getCol() {
		return col;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public void setErrDesc(String errDesc) {
		this.errDesc = errDesc;
	}

	public String getErrDesc() {
		return errDesc;
	}

}
