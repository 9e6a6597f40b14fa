/* Stand-in for the backend library it.saga.*: the finance's utilities. */
package it.saga.pubblici.finanziaria.utils;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.finanziaria.FinDACBilancioEventiCopFin;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import java.rmi.RemoteException;
import java.util.Date;

public final class FinUtils {

    private FinUtils() {
    }

    /**
     * The financial coverage of an amount of a kind of item in the part (E or U) at the date. The budget's chapters and
     * commitments that would cover it are the financial system's, of which none is known: the coverage holds the kind,
     * part, date and amount; a kind not given gives none.
     */
    public static FinDACBilancioEventiCopFin creaAssegnazioneFinanziariaDaTipoVoce(AutCFGUserSession session, PagDACTipoVoci tipoVoce, String eu, Date data,
            Object impegno, Double importo) throws SagaException, RemoteException {
        if (tipoVoce == null) {
            return null;
        }
        FinDACBilancioEventiCopFin assegnazione = new FinDACBilancioEventiCopFin();
        assegnazione.setTipoVoce(tipoVoce);
        assegnazione.setEu(eu);
        assegnazione.setData(data);
        assegnazione.setImporto(importo);
        return assegnazione;
    }
}
