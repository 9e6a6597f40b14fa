/* Stand-in for the backend library it.saga.*: the business object of the dashboard of the JPPA payment service, its client. */
package it.saga.pubblici.pagamenti.extra;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.extra.cruscottoJppa.PaxDACFiltroRicerca;
import it.saga.pubblici.pagamenti.extra.cruscottoJppa.PaxDACJppaConf;
import it.saga.pubblici.pagamenti.extra.cruscottoJppa.PaxDACRisultatoRicerca;
import it.saga.pubblici.pagamenti.extra.cruscottoJppa.PaxDtoCmbTipoDebito;
import it.saga.pubblici.pagamenti.extra.cruscottoJppa.PaxDtoFiltroDettaglio;
import it.saga.pubblici.pagamenti.extra.cruscottoJppa.PaxJppaClient;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.List;

/**
 * Asks the JPPA payment service of an entity (the link of its IPA code) for its debts and types
 * of debt, with the link's user and password.
 */
public class PaxBLGCruscottoJppa extends CdtBLGPkBaseClass {

    /** The service's answer to the search: its status, reason and JSON. */
    public PaxDACRisultatoRicerca ricercaDebitiEsterna(AutCFGUserSession session, PaxDACFiltroRicerca filtro)
            throws SagaException, RemoteException {
        return PaxJppaClient.call(conf(session, filtro.getCodiceIpa()), "POST", "debiti", filtro);
    }

    /** The JSON of the details of one debt; a refusal of the service is an error. */
    public String ricercaDebitiDettaglioEsterna(AutCFGUserSession session, PaxDtoFiltroDettaglio filtro)
            throws SagaException, RemoteException {
        return ok(PaxJppaClient.call(conf(session, filtro.getCodiceIpa()), "POST", "debiti/dettaglio", filtro)).getPayload();
    }

    /** The types of debt that the service keeps for the entity. */
    public List<PaxDtoCmbTipoDebito> cmbTipiDebito(AutCFGUserSession session, String codiceIpa) throws SagaException, RemoteException {
        PaxDACRisultatoRicerca answer = ok(PaxJppaClient.call(conf(session, codiceIpa), "GET", "tipidebito", null));
        try {
            return Arrays.asList(PaxJppaClient.JSON.readValue(answer.getPayload(), PaxDtoCmbTipoDebito[].class));
        } catch (IOException e) {
            throw new SagaException(e);
        }
    }

    private PaxDACJppaConf conf(AutCFGUserSession session, String codiceIpa) throws SagaException, RemoteException {
        PaxDACJppaConf conf = this.<PaxDACJppaConf>readCollection(session,
                "select c from PaxDACJppaConf c where c.codiceIpa = ? order by c.pkid", new Object[] { codiceIpa }).getFirstDAC();
        if (conf == null) {
            throw new SagaException("Nessuna configurazione Jppa per il codice IPA " + codiceIpa);
        }
        return conf;
    }

    private static PaxDACRisultatoRicerca ok(PaxDACRisultatoRicerca answer) throws SagaException {
        if (answer.getStatus() != 200) {
            throw new SagaException("Il servizio Jppa ha risposto " + answer.getStatus() + " " + answer.getReasonPhrase());
        }
        return answer;
    }
}
