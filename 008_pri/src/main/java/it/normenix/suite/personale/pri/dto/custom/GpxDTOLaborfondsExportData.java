/*
 * Carries three values already held as strings, plus a reference to a document, on top of the
 * fields inherited from CdtDTOLogBase. Setters store their arguments and getters return them
 * unchanged, with no parsing or formatting.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOLaborfondsExportData extends CdtDTOLogBase {

	/**
	 * These three string fields are package-private, so classes in the same package can read or
	 * write them directly without the accessors.
	 */
	String stringNumProg;
	
	String stringNumRecord;
	
	String stringTotaAccrediti;
	
	private CdtDTOPkLite repDoc;


	public void setStringNumProg(String stringNumProg) {
		this.stringNumProg = stringNumProg;
	}

	public String getStringNumProg() {
		return stringNumProg;
	}

	public void setStringNumRecord(String stringNumRecord) {
		this.stringNumRecord = stringNumRecord;
	}

	public String getStringNumRecord() {
		return stringNumRecord;
	}

	public void setStringTotaAccrediti(String stringTotaAccrediti) {
		this.stringTotaAccrediti = stringTotaAccrediti;
	}

	public String getStringTotaAccrediti() {
		return stringTotaAccrediti;
	}

	public void setRepDoc(CdtDTOPkLite repDoc) {
		this.repDoc = repDoc;
	}

	public CdtDTOPkLite getRepDoc() {
		return repDoc;
	}

}
