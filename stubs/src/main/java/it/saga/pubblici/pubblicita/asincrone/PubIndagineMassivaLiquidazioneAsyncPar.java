/* Stand-in for the backend library it.saga.*: what the asynchronous bulk inquiry of advertising for settlements is handed. */
package it.saga.pubblici.pubblicita.asincrone;

import it.saga.library.expressions.ExpQuery;
import it.saga.pubblici.pubblicita.indagine.PubDACIndagineMassiva;

import java.io.Serializable;

/** The inquiry to run, its queries (the subjects found, the calculations of one subject) and the folder of its files. */
public class PubIndagineMassivaLiquidazioneAsyncPar implements Serializable {

    private String tmpFolderPath;
    private PubDACIndagineMassiva indMax;
    private ExpQuery[] query;

    public String getTmpFolderPath() {
        return tmpFolderPath;
    }

    public void setTmpFolderPath(String tmpFolderPath) {
        this.tmpFolderPath = tmpFolderPath;
    }

    public PubDACIndagineMassiva getIndMax() {
        return indMax;
    }

    public void setIndMax(PubDACIndagineMassiva indMax) {
        this.indMax = indMax;
    }

    public ExpQuery[] getQuery() {
        return query;
    }

    public void setQuery(ExpQuery[] query) {
        this.query = query;
    }
}
