/* Stand-in for the backend library it.saga.*: what the asynchronous bulk inquiry of the hub is handed. */
package it.saga.pubblici.cop.asincrone;

import it.saga.pubblici.pubblicita.PubDACMessageDriven;
import java.io.Serializable;

/** The inquiry to run (its message) and the folder of its files. */
public class CopIndagineMassivaProvvedimentiAsyncPar implements Serializable {

    private String tmpFolderPath;
    private PubDACMessageDriven params;

    public String getTmpFolderPath() {
        return tmpFolderPath;
    }

    public void setTmpFolderPath(String tmpFolderPath) {
        this.tmpFolderPath = tmpFolderPath;
    }

    public PubDACMessageDriven getParams() {
        return params;
    }

    public void setParams(PubDACMessageDriven params) {
        this.params = params;
    }
}
