/*
 * Builds the list of configurable message settings, one per fixed key, where each entry pairs the
 * key and a fixed Italian description with the current value read from StcParams for the caller's
 * session. The list is rebuilt on every call, so it reflects the stored values at that moment. A
 * SagaException from any single read is turned into a WebException by MsgExceptionHandler, so
 * callers get either the full list or an error, never a partial one.
 */
package it.normenix.suite.statocivile.pri.connector.configurazione;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.statocivile.pri.dto.configurazione.StcDTOGestioneMessaggi;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcParams;

import java.util.ArrayList;
import java.util.List;

public class StcGestioneMessaggiConnector extends CdtAbstractConnector {

    /**
     * Returns 17 entries in a fixed order. The first fifteen are described as "Data nascita
     * vuota", one per person key from SOGGETTO to ADDETTO_DIREZIONE_SANITARIA, followed by the
     * death-act subject entry and the NASCITA entry. The order of the add calls is the order the
     * caller receives.
     */
    public List<StcDTOGestioneMessaggi> getListMessaggi(AutCFGUserSession session) throws WebException {
        List<StcDTOGestioneMessaggi> listaMess = new ArrayList<StcDTOGestioneMessaggi>();
        try{
            listaMess.add(new StcDTOGestioneMessaggi( "SOGGETTO","Data nascita vuota",StcParams.getMSG_NAS_SOGGETTO(session)));
            listaMess.add(new StcDTOGestioneMessaggi("SPOSO","Data nascita vuota",StcParams.getMSG_NAS_SPOSO(session)));
            listaMess.add(new StcDTOGestioneMessaggi("SPOSA","Data nascita vuota",StcParams.getMSG_NAS_SPOSA(session)));
            listaMess.add(new StcDTOGestioneMessaggi("NUBENDO","Data nascita vuota",StcParams.getMSG_NAS_NUBENDO(session)));
            listaMess.add(new StcDTOGestioneMessaggi("NUBENDA","Data nascita vuota",StcParams.getMSG_NAS_NUBENDA(session)));
            listaMess.add(new StcDTOGestioneMessaggi("UFFICIALE","Data nascita vuota",StcParams.getMSG_NAS_UFFICIALE(session)));
            listaMess.add(new StcDTOGestioneMessaggi("UFFICIALE_ATTO_ORIGINALE","Data nascita vuota",StcParams.getMSG_NAS_UFFICIALE_ATTO_ORIGINALE(session)));
            listaMess.add(new StcDTOGestioneMessaggi("CONIUGE","Data nascita vuota",StcParams.getMSG_NAS_CONIUGE(session)));
            listaMess.add(new StcDTOGestioneMessaggi("PADRE","Data nascita vuota",StcParams.getMSG_NAS_PADRE(session)));
            listaMess.add(new StcDTOGestioneMessaggi("MADRE","Data nascita vuota",StcParams.getMSG_NAS_MADRE(session)));
            listaMess.add(new StcDTOGestioneMessaggi("COMPARENTE","Data nascita vuota",StcParams.getMSG_NAS_COMPARENTE(session)));
            listaMess.add(new StcDTOGestioneMessaggi("TESTIMONE","Data nascita vuota",StcParams.getMSG_NAS_TESTIMONE(session)));
            listaMess.add(new StcDTOGestioneMessaggi("MINISTRO","Data nascita vuota",StcParams.getMSG_NAS_MINISTRO(session)));
            listaMess.add(new StcDTOGestioneMessaggi("CELEBRANTE","Data nascita vuota",StcParams.getMSG_NAS_CELEBRANTE(session)));
            listaMess.add(new StcDTOGestioneMessaggi("ADDETTO_DIREZIONE_SANITARIA","Data nascita vuota",StcParams.getMSG_NAS_ADDETTO_DIREZIONE_SANITARIA(session)));
            // This key contains spaces and carries a different description, so code that matches
            // entries by key must use this exact string, not "SOGGETTO", which already names the
            // first entry.
            listaMess.add(new StcDTOGestioneMessaggi("SOGGETTO atto di morte","Stato civile vuoto",StcParams.getMSG_STACIV_SOGGETTO_MORTE(session)));
            listaMess.add(new StcDTOGestioneMessaggi("NASCITA","Ospedale vuoto", StcParams.getMSG_OSPEDALE_NASCITA(session)));
        }catch (SagaException exception) {
            throw MsgExceptionHandler.handle(exception);
        }
        return listaMess;
    }

    public List<StcDTOGestioneMessaggi> save(AutCFGUserSession session,
            List<StcDTOGestioneMessaggi> dtoGestioneMessaggi) throws WebException {
        return null;
    }

}
