/* Stand-in for the backend library it.saga.*: the instalment plans' settings of an application that registers none of its own. */
package it.saga.pubblici.pagamenti;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

/**
 * No application module registers settings of its own for instalment plans: each application's
 * plans print on the payments' reports of plans (named under rateizzazioni/ by the application),
 * offer the F24, have no workflow of their own for the letters, and belong to the service of their
 * cumulative document.
 */
public class PagRateizzazioniParametri extends PagRateizzazioniParametriAbstract {

    private final String appPrefix;

    public PagRateizzazioniParametri(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    @Override
    public String getLinkStampaAccettazioneRateizzazione() {
        return "rateizzazioni/" + appPrefix + "/accettazione";
    }

    @Override
    public String getLinkStampaDiniegoRateizzazione() {
        return "rateizzazioni/" + appPrefix + "/diniego";
    }

    @Override
    public String getLinkStampaBollettini896() {
        return "rateizzazioni/" + appPrefix + "/bollettini896";
    }

    @Override
    public Boolean getEnableStampaF24() {
        return Boolean.TRUE;
    }

    @Override
    public String getWkfClassNameAccettazione(AutCFGUserSession session) {
        return null;
    }

    @Override
    public String getWkfClassNameDiniego(AutCFGUserSession session) {
        return null;
    }

    /** The service of the plan's cumulative document, null when it has none. */
    @Override
    public Long getIdMacroServizio(AutCFGUserSession session, Long idRateizzazione) throws SagaException, RemoteException {
        return PagService.getBLG().<Long>readCollection(session, "select d.macroServizio.pkid from PagDACRateizzazioni r join r.docRateizzazione d "
                + "where r.pkid = ?", new Object[] { idRateizzazione }).getFirstDAC();
    }
}
