/* Stand-in for the backend library it.saga.*: the business object of the links to the JPPA payment service. */
package it.saga.pubblici.pagamenti.extra;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.extra.cruscottoJppa.PaxDACJppaConf;
import it.saga.pubblici.pagamenti.extra.cruscottoJppa.PaxDACRisultatoRicerca;
import it.saga.pubblici.pagamenti.extra.cruscottoJppa.PaxJppaClient;

import java.rmi.RemoteException;
import java.util.List;

public class PaxBLGJppaConf extends CdtBLGPkBaseClass {

    /** Every link, by description. */
    public List<PaxDACJppaConf> lista(AutCFGUserSession session) throws SagaException, RemoteException {
        return this.<PaxDACJppaConf>readCollection(session, "select c from PaxDACJppaConf c order by c.descrizione, c.pkid", null).getList();
    }

    /** True when the service of the link answers its entity's types of debt with the link's user and password. */
    public Boolean testConnessione(AutCFGUserSession session, Long pkid) throws SagaException, RemoteException {
        PaxDACJppaConf conf = read(session, new PaxDACJppaConf(), pkid);
        if (conf == null) {
            throw new SagaException("Configurazione Jppa " + pkid + " inesistente");
        }
        PaxDACRisultatoRicerca answer = PaxJppaClient.call(conf, "GET", "tipidebito", null);
        return answer.getStatus() == 200;
    }
}
