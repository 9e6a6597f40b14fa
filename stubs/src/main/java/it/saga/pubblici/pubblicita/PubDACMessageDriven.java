/* Stand-in for the backend library it.saga.*: the message that hands a bulk operation to the asynchronous operations. */
package it.saga.pubblici.pubblicita;

import it.saga.library.expressions.ExpQuery;
import it.saga.pubblici.cop.indagine.CopDACIndagineMassiva;
import java.io.Serializable;

/** A bulk operation to run: its kind (tipoOperazione), the inquiry it runs and its queries. */
public class PubDACMessageDriven implements Serializable {

    /** The bulk inquiry of the tax collection hub. */
    public static final Integer TIPO_OPERAZIONE_INDAGINE_COP = 1;

    private final boolean nuovo;
    private Integer tipoOperazione;
    private CopDACIndagineMassiva dacIndagineMassiva;
    private ExpQuery[] query;

    /** A message of a new operation (nuovo) or of one that runs again. */
    public PubDACMessageDriven(boolean nuovo) {
        this.nuovo = nuovo;
    }

    public Integer getTipoOperazione() {
        return tipoOperazione;
    }

    public void setTipoOperazione(Integer tipoOperazione) {
        this.tipoOperazione = tipoOperazione;
    }

    public CopDACIndagineMassiva getDacIndagineMassiva() {
        return dacIndagineMassiva;
    }

    public void setDacIndagineMassiva(CopDACIndagineMassiva dacIndagineMassiva) {
        this.dacIndagineMassiva = dacIndagineMassiva;
    }

    public ExpQuery[] getQuery() {
        return query;
    }

    public void setQuery(ExpQuery[] query) {
        this.query = query;
    }
}
