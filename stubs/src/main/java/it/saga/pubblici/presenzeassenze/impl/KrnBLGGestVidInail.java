/* Stand-in for the backend library it.saga.*: the business object of the INAIL validation of the attendance cards, with the generic database operations. */
package it.saga.pubblici.presenzeassenze.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCartellino;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

public class KrnBLGGestVidInail extends CdtBLGGenericDBOperation {

    /** The state of a card validated for INAIL. */
    public static final String STATO_VIDIMATO = "5";

    /**
     * Validates the cards in the order given: each gets the next progressive number from numProgVid (its first
     * and last number: a card is one page), the date of the validation and the validated state. The flag
     * (validation over an earlier one) does not change what the stand-in writes.
     */
    public void salvaInailCartellino(AutCFGUserSession session, Integer numProgVid, Date dataVid, List<KrnDACCartellino> cartellini,
            boolean sovrascrivi) throws SagaException, RemoteException {
        int numero = numProgVid == null ? 1 : numProgVid;
        for (KrnDACCartellino cartellino : cartellini) {
            cartellino.setNumProgrvidini(numero);
            cartellino.setNumProgrvidfin(numero);
            cartellino.setDtaVid(dataVid);
            cartellino.setCodStato(STATO_VIDIMATO);
            save(session, cartellino);
            numero++;
        }
    }
}
