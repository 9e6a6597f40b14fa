/* Stand-in for the backend library it.saga.*: the parameters of the asynchronous generation of the calculations of advertising. */
package it.saga.pubblici.pubblicita.asincrone;

import it.saga.pubblici.pubblicita.PubCalcoloEdEmissioneParams;

import java.io.Serializable;

/** The parameters of the calculation and the folder of the generation's files. */
public class PubGenerazioneCalcoliEmissAsyncPar implements Serializable {

    private PubCalcoloEdEmissioneParams params;
    private String tmpFolderPath;

    public PubCalcoloEdEmissioneParams getParams() {
        return params;
    }

    public void setParams(PubCalcoloEdEmissioneParams params) {
        this.params = params;
    }

    public String getTmpFolderPath() {
        return tmpFolderPath;
    }

    public void setTmpFolderPath(String tmpFolderPath) {
        this.tmpFolderPath = tmpFolderPath;
    }
}
