/*
 * Describes one column by code and description, with an optional array of combobox entries, as a
 * bean extending CdtDTOLogBase.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOXttrascodColumn extends CdtDTOLogBase
{
	private String columnCode;
	private String columnDescription;
	private GpxDTOCtlComboboxDataSourceElement[] columnComboValues;

	
	public void setColumnCode(String value) {
		this.columnCode = value;
	}

	public String getColumnCode() {
		return columnCode;
	}
	
	public void setColumnDescription(String value) {
		this.columnDescription = value;
	}
	
	public String getColumnDescription() {
		return columnDescription;
	}


	/**
	 * The array is kept by reference, not copied, so later changes to its elements show up in
	 * getColumnComboValues.
	 */
	public void setColumnComboValues(GpxDTOCtlComboboxDataSourceElement[] value) {
		this.columnComboValues = value;
	}

	public GpxDTOCtlComboboxDataSourceElement[] getColumnComboValues() {
		return columnComboValues;
	}
}
