/*
 * Carries the result of an export back to the caller: the export file name with and without its
 * extension, counts and a total already formatted as text, and one stored document reference or an
 * array of them. Every accessor stores or returns its field unchanged, so no formatting, parsing
 * or check that the counts match the documents happens here.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * No constructor is declared, and every field starts as null.
 */
public class GpxDTOAccreditiExportData extends CdtDTOLogBase  {
    private String exportFileName;
    
    private String exportFileNameWithoutExtension;
    
    /**
     * Numbers kept as already-formatted strings, so readers get the text exactly as the producer
     * wrote it, with no parsing or rounding applied here.
     */
    private String stringNumProg;
    
    private String stringNumRecord;
    
    private String stringTotaAccrediti;
    
    private String stringNumFiles;
    
    private CdtDTOPkLite repDoc;
    
    /**
     * The setter keeps the caller's array itself, so later writes into it are visible through
     * getRepDocs.
     */
    private CdtDTOPkLite[] repDocs;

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

    public CdtDTOPkLite[] getRepDocs() {
        return repDocs;
    }

    public void setRepDocs(CdtDTOPkLite[] repDocs) {
        this.repDocs = repDocs;
    }

    public String getStringNumFiles() {
        return stringNumFiles;
    }

    public void setStringNumFiles(String stringNumFiles) {
        this.stringNumFiles = stringNumFiles;
    }

    public String getExportFileName() {
        return exportFileName;
    }

    public void setExportFileName(String exportFileName) {
        this.exportFileName = exportFileName;
    }

    public String getExportFileNameWithoutExtension() {
        return exportFileNameWithoutExtension;
    }

    public void setExportFileNameWithoutExtension(String exportFileNameWithoutExtension) {
        this.exportFileNameWithoutExtension = exportFileNameWithoutExtension;
    }
    
}
