/*
 * Returns two miscellaneous message settings read from StcParams for the session, always in the
 * same order, with any SagaException rethrown as a WebException.
 */
package it.normenix.suite.statocivile.pri.connector.configurazione;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.statocivile.pri.dto.configurazione.StcDTOGestioneMessaggiVarie;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcParams;

import java.util.ArrayList;
import java.util.List;

public class StcGestioneMessaggiVarieConnector extends CdtAbstractConnector {

    public List<StcDTOGestioneMessaggiVarie> getListMessaggiVarie(AutCFGUserSession session) throws WebException {
        List<StcDTOGestioneMessaggiVarie> listaMess = new ArrayList<StcDTOGestioneMessaggiVarie>();
        try {
            listaMess.add(new StcDTOGestioneMessaggiVarie("NAS_1A_GIORNI", "Avviso superamento giorni 1A",
                    StcParams.getMSG_NAS_1A_GIORNI(session)));
            // The key MAT_1_DATA_EVE is paired with getOK_REG_PRIMA_EVENTO, whose name does not
            // mirror the key, so renaming either side means keeping this pairing by hand.
            listaMess.add(new StcDTOGestioneMessaggiVarie("MAT_1_DATA_EVE", "Data evento > data registrazione",
                    StcParams.getOK_REG_PRIMA_EVENTO(session)));
        } catch (SagaException exception) {
            throw MsgExceptionHandler.handle(exception);
        }
        return listaMess;
    }

}
