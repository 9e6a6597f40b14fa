/* Stand-in for the backend library it.saga.*: the business object of the annual parameters of advertising. */
package it.saga.pubblici.pubblicita;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.tributi.TriDACFasce;

import java.rmi.RemoteException;

/** The generic operations on PubDACParametriAnnuali and their detail rows (PubDACDettParametriAnnuali); the row of a year; the check of a band. */
public class PubBLGParametriAnnuali extends CdtBLGPkBaseClass {

    /** The parameters of that year, or null when the year has none. */
    public PubDACParametriAnnuali getParametroAnnuale(AutCFGUserSession session, Integer anno, Boolean forceReload)
            throws SagaException, RemoteException {
        return readCollection(session, "select p from PubDACParametriAnnuali p where p.anno = ?", new Object[] { anno }).getFirstDAC();
    }

    /** Saves the row; the saved row carries the messages of the one handed in. */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        T saved = super.save(session, dac);
        saved.setMessages(dac.getMessages() == null ? new MsgDACContainer() : dac.getMessages());
        return saved;
    }

    /**
     * The check of a band for the annual parameters. Plain stand-in: the band's values are not
     * held by the stand-in, so the check finds nothing to report and answers the band's own messages;
     * a band that was not found is an error.
     */
    public MsgDACContainer controllaFascia(AutCFGUserSession session, TriDACFasce fascia, boolean sanzioni)
            throws SagaException, RemoteException {
        if (fascia == null) {
            throw new SagaException("La fascia non esiste");
        }
        return fascia.getMessages() == null ? new MsgDACContainer() : fascia.getMessages();
    }
}
