/* Stand-in for the backend library it.saga.*: the business object of the pagoPA utilities of the payments. */
package it.saga.pubblici.pagamenti.extra;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.extra.actions.postalizzazione.pubblicazione.PaxDTOCalcoloChiaviEsterneInfo;

import java.rmi.RemoteException;

public class PaxBLGUtil extends CdtBLGPkBaseClass {

    /**
     * The situation of the pagoPA keys of the instalments of the documents printed by the mailing
     * workflow instance (its root instance, for a sub-instance): how many there are, how many have
     * their key (IUV) and how many are published.
     */
    public PaxDTOCalcoloChiaviEsterneInfo calcolaSituazioneChiaviEsterne(AutCFGUserSession session, Long idWkfInstance) throws SagaException, RemoteException {
        Long radice = this.<Long>readCollection(session, "select coalesce(i.idRootInstance, i.pkid) from WkfDACInstance i where i.pkid = ?", idWkfInstance).getFirstDAC();
        String rate = "from PagDACRate r where r.opzionePag.docTestata.pkid in (select s.idOggettoStampa from PagDACStampeDestinatari s where s.istanzaWkf = ?)";
        Object[] par = { radice == null ? idWkfInstance : radice };
        PaxDTOCalcoloChiaviEsterneInfo info = new PaxDTOCalcoloChiaviEsterneInfo();
        info.setNumRate(count(session, rate, par));
        info.setNumRateConChiave(count(session, rate + " and r.pagoPaIuv is not null", par));
        info.setNumRatePubblicate(count(session, rate + " and r.pagoPaDataPubblicazione is not null", par));
        return info;
    }
}
