/* Stand-in for the backend library it.saga.*: what an export of contracts to the tax register gives back. */
package it.saga.pubblici.contratti.misc;

import it.saga.library.repository.RepDACDocument;

/** The file made, or the error that stopped it. */
public class CttAnagTribExportResult {

    private RepDACDocument exportFile;
    private String error;

    public RepDACDocument getExportFile() {
        return exportFile;
    }

    public void setExportFile(RepDACDocument exportFile) {
        this.exportFile = exportFile;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
