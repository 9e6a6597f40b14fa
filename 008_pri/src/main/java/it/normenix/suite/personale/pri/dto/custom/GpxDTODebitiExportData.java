package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * The export of the debts deducted in payroll runs: the file's name, its document in the repository, the number of
 * its records and the total of the instalments.
 */
public class GpxDTODebitiExportData {

	private String exportFileName;
	private CdtDTOPkLite repDoc;
	private Double totaDebiti;
	private String stringNumRecord;
	private String stringTotaDebiti;

	public String getExportFileName() {
		return exportFileName;
	}

	public void setExportFileName(String exportFileName) {
		this.exportFileName = exportFileName;
	}

	public CdtDTOPkLite getRepDoc() {
		return repDoc;
	}

	public void setRepDoc(CdtDTOPkLite repDoc) {
		this.repDoc = repDoc;
	}

	public Double getTotaDebiti() {
		return totaDebiti;
	}

	public void setTotaDebiti(Double totaDebiti) {
		this.totaDebiti = totaDebiti;
	}

	public String getStringNumRecord() {
		return stringNumRecord;
	}

	public void setStringNumRecord(String stringNumRecord) {
		this.stringNumRecord = stringNumRecord;
	}

	public String getStringTotaDebiti() {
		return stringTotaDebiti;
	}

	public void setStringTotaDebiti(String stringTotaDebiti) {
		this.stringTotaDebiti = stringTotaDebiti;
	}
}
