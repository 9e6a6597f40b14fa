/* Stand-in for the backend library it.saga.*: what the asynchronous generation of the hub's documents is handed. */
package it.saga.pubblici.cop.asincrone;

import it.saga.pubblici.cop.CopCalcoloEdEmissioneParams;
import java.io.Serializable;

/** The emission to run and the folder of its files. */
public class CopGeneraDocContAsyncPar implements Serializable {

    private String tmpFolderPath;
    private CopCalcoloEdEmissioneParams params;

    public String getTmpFolderPath() {
        return tmpFolderPath;
    }

    public void setTmpFolderPath(String tmpFolderPath) {
        this.tmpFolderPath = tmpFolderPath;
    }

    public CopCalcoloEdEmissioneParams getParams() {
        return params;
    }

    public void setParams(CopCalcoloEdEmissioneParams params) {
        this.params = params;
    }
}
