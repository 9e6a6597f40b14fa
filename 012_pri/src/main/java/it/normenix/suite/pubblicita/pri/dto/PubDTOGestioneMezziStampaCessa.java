/*
 * Adds a reportName string and a dataCessa date to the mezzi search criteria, so one object
 * carries both the inherited PubDTORicercaMezziSearch filters and these two values.
 */
package it.normenix.suite.pubblicita.pri.dto;

import java.util.Date;

public class PubDTOGestioneMezziStampaCessa extends PubDTORicercaMezziSearch {

	private String reportName;
	private Date dataCessa;

	public void setReportName(String reportName) {
		this.reportName = reportName;
	}

	public String getReportName() {
		return reportName;
	}

	public void setDataCessa(Date dataCessa) {
		this.dataCessa = dataCessa;
	}

	public Date getDataCessa() {
		return dataCessa;
	}

}
