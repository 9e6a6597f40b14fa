/* Stand-in for the backend library it.saga.*: what an application sets for its instalment plans (prints, workflows, service). */
package it.saga.pubblici.pagamenti;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

/** The reports of an application's instalment plans, whether they print the F24, the workflows of their letters and their service. */
public abstract class PagRateizzazioniParametriAbstract {

    public abstract String getLinkStampaAccettazioneRateizzazione();

    public abstract String getLinkStampaDiniegoRateizzazione();

    public abstract String getLinkStampaBollettini896();

    public abstract Boolean getEnableStampaF24();

    public abstract String getWkfClassNameAccettazione(AutCFGUserSession session) throws SagaException, RemoteException;

    public abstract String getWkfClassNameDiniego(AutCFGUserSession session) throws SagaException, RemoteException;

    public abstract Long getIdMacroServizio(AutCFGUserSession session, Long idRateizzazione) throws SagaException, RemoteException;
}
