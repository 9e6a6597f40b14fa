/*
 * Produces the message settings for the pregresso variant of each person key. It mirrors the first
 * fifteen entries of StcGestioneMessaggiConnector but reads the StcParams getters whose names end
 * in _PREGRESSO. Entries are rebuilt from the session on each call, and a SagaException from any
 * read aborts the whole list and is rethrown as a WebException through MsgExceptionHandler.
 */
package it.normenix.suite.statocivile.pri.connector.configurazione;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.statocivile.pri.dto.configurazione.StcDTOGestioneMessaggiPregresso;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcParams;

import java.util.ArrayList;
import java.util.List;

public class StcGestioneMessaggiPregressoConnector extends CdtAbstractConnector {

	/**
	 * Returns exactly 15 entries, all described as "Data nascita vuota", in the order SOGGETTO
	 * through ADDETTO_DIREZIONE_SANITARIA. There is no death-act or NASCITA entry, so callers must
	 * not assume this list has the same length or indexes as the non-pregresso one.
	 */
	public List<StcDTOGestioneMessaggiPregresso> getListMessaggiPersonaPregresso(AutCFGUserSession session) throws WebException {
		List<StcDTOGestioneMessaggiPregresso> listaMess = new ArrayList<StcDTOGestioneMessaggiPregresso>();
		try {
			listaMess.add(new StcDTOGestioneMessaggiPregresso("SOGGETTO","Data nascita vuota",StcParams.getMSG_NAS_SOGGETTO_PREGRESSO(session)));
			listaMess.add(new StcDTOGestioneMessaggiPregresso("SPOSO","Data nascita vuota",StcParams.getMSG_NAS_SPOSO_PREGRESSO(session)));
			listaMess.add(new StcDTOGestioneMessaggiPregresso("SPOSA","Data nascita vuota",StcParams.getMSG_NAS_SPOSA_PREGRESSO(session)));
			listaMess.add(new StcDTOGestioneMessaggiPregresso("NUBENDO","Data nascita vuota",StcParams.getMSG_NAS_NUBENDO_PREGRESSO(session)));
			listaMess.add(new StcDTOGestioneMessaggiPregresso("NUBENDA","Data nascita vuota",StcParams.getMSG_NAS_NUBENDA_PREGRESSO(session)));
			listaMess.add(new StcDTOGestioneMessaggiPregresso("UFFICIALE","Data nascita vuota",StcParams.getMSG_NAS_UFFICIALE_PREGRESSO(session)));
			listaMess.add(new StcDTOGestioneMessaggiPregresso("UFFICIALE_ATTO_ORIGINALE","Data nascita vuota",StcParams.getMSG_NAS_UFFICIALE_ATTO_ORIGINALE_PREGRESSO(session)));
			listaMess.add(new StcDTOGestioneMessaggiPregresso("CONIUGE","Data nascita vuota",StcParams.getMSG_NAS_CONIUGE_PREGRESSO(session)));
			listaMess.add(new StcDTOGestioneMessaggiPregresso("PADRE","Data nascita vuota",StcParams.getMSG_NAS_PADRE_PREGRESSO(session)));
			listaMess.add(new StcDTOGestioneMessaggiPregresso("MADRE","Data nascita vuota",StcParams.getMSG_NAS_MADRE_PREGRESSO(session)));
			listaMess.add(new StcDTOGestioneMessaggiPregresso("COMPARENTE","Data nascita vuota",StcParams.getMSG_NAS_COMPARENTE_PREGRESSO(session)));
			listaMess.add(new StcDTOGestioneMessaggiPregresso("TESTIMONE","Data nascita vuota",StcParams.getMSG_NAS_TESTIMONE_PREGRESSO(session)));
			listaMess.add(new StcDTOGestioneMessaggiPregresso("MINISTRO","Data nascita vuota",StcParams.getMSG_NAS_MINISTRO_PREGRESSO(session)));
			listaMess.add(new StcDTOGestioneMessaggiPregresso("CELEBRANTE","Data nascita vuota",StcParams.getMSG_NAS_CELEBRANTE_PREGRESSO(session)));
			listaMess.add(new StcDTOGestioneMessaggiPregresso("ADDETTO_DIREZIONE_SANITARIA","Data nascita vuota",StcParams.getMSG_NAS_ADDETTO_DIREZIONE_SANITARIA_PREGRESSO(session)));
		} catch (SagaException exception) {
			// The catch covers all fifteen reads, so one failing parameter also loses the entries
			// already added; the partially filled list is discarded.
			throw MsgExceptionHandler.handle(exception);
		}
		return listaMess;
	}

}
