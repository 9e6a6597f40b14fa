/*
 * Carries a stringNumRecord String, a repDoc reference and an exportFileName, plus the
 * CdtDTOLogBase fields; the accessors only store and return them.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOVerinadExportData extends CdtDTOLogBase
{
    /**
     * stringNumRecord and exportFileName have no private modifier, so code in this package can
     * assign them directly without the setters; repDoc is the only private field.
     */
    String  stringNumRecord;
    private CdtDTOPkLite repDoc;
    String  exportFileName;

    public void setStringNumRecord(String stringNumRecord)
    {
        this.stringNumRecord = stringNumRecord;
    }

    public String getStringNumRecord()
    {
        return stringNumRecord;
    }

    public void setRepDoc(CdtDTOPkLite repDoc) {
        this.repDoc = repDoc;
    }

    public CdtDTOPkLite getRepDoc() {
        return repDoc;
    }

    public void setExportFileName(String exportFileName) {
        this.exportFileName = exportFileName;
    }

    public String getExportFileName() {
        return exportFileName;
    }
}
