/*
 * Returns export results as three counters held in strings, together with a CdtDTOPkLite reference
 * to a document.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOPrevinetExportData extends CdtDTOLogBase {
	
	/**
	 * The counts are Strings, so any number formatting or parsing happens in the caller; these
	 * three fields have package access while repDoc is private.
	 */
	String stringNumProg;
	String stringNumRecord;
	String stringTotaAccrediti;
    private CdtDTOPkLite repDoc;
    
	public void setStringNumProg(String stringNumProg){
		this.stringNumProg = stringNumProg;
	}

	public String getStringNumProg(){
		return this.stringNumProg;
	}

	public void setStringNumRecord(String stringNumRecord){
		this.stringNumRecord = stringNumRecord;
	}

	public String getStringNumRecord(){
		return this.stringNumRecord;
	}

	public void setStringTotaAccrediti(String stringTotaAccrediti){
		this.stringTotaAccrediti = stringTotaAccrediti;
	}

	public String getStringTotaAccrediti(){
		return this.stringTotaAccrediti;
	}

	public void setRepDoc(CdtDTOPkLite repDoc){
		this.repDoc = repDoc;
	}

	public CdtDTOPkLite getRepDoc(){
		return this.repDoc;
	}


}
