package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOInfoNotPub;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.library.messages.email.MsgDACEmailAccounts;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.impl.GpxBLGAccrediti;
import it.saga.pubblici.personale.impl.GpxBLGDocumentale;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Connettore per le info di notifica dell'ente.
 */
public class GpxInfoNotPubConnector {

    /** localizer. */
    private static LocLocalizator loc() {
        return new LocLocalizator(SessionProvider.getUserSession(), "GpxFRMGestCedArch");
    }

    /**
     * Carica la datasource degli account email.
     *
     * @param session sessione utente
     * @return lista degli account email per la combo, null se non ce ne sono
     * @throws WebException in caso di errore
     */
    public List<CdtDTOPkLite> caricaDatasource(final AutCFGUserSession session) throws WebException {

	try {
	  	// istanzio il BLG
	  	GpxBLGTabBase blgTabBase =
	  		(GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

	  	// leggo i dati
    	List<MsgDACEmailAccounts> listaUtentiACL = blgTabBase.readCollection(
      			session, "select a from MsgDACEmailAccounts a order by a.des", new Object[] { }).
      			getList();

    	// verifico se la lista è valorizzata
    	if (listaUtentiACL != null && listaUtentiACL.size() > 0) {

    		// Each entry pairs the account pkid with its description, in the description order set
    		// by the query.
    		List<CdtDTOPkLite> comboValues = new ArrayList<>();

    		// ciclo sul risultato e valorizzo la lista
    		for (int i = 0; i < listaUtentiACL.size(); i++) {

    			// istanzio l'oggetto da usare come dizionario per la combo
    			CdtDTOPkLite value = new CdtDTOPkLite();

    			// valorizzo i campi
    			value.setPkid(listaUtentiACL.get(i).getPkid());
    			value.setAsString(listaUtentiACL.get(i).getDes());

				// aggiungo l'oggetto alla lista
				comboValues.add(value);
    		}

    		// restituisco la lista di voci
    		return comboValues;
    	}
	} catch (SagaException e) {

		// Both SagaException and RemoteException leave as the WebException built by the handler.
		throw MsgExceptionHandler.handle(e);
	} catch (RemoteException e) {

		throw MsgExceptionHandler.handle(e);
	}

	// This is reached both when the query finds no accounts and when it returns null. Callers get
	// null rather than an empty list.
	return null;
    }

    /**
     * Carica i dati dell'info del messaggio.
     *
     * @param session sessione utente
     * @param idEnte identificativo ente
     * @return DTO valorizzata dell'info
     * @throws WebException in caso di errore
     */
    public GpxDTOInfoNotPub caricaDatiInfo(final AutCFGUserSession session, final Long idEnte) throws WebException {

    	// inizializzo le variabili
    	GpxDTOInfoNotPub dto = new GpxDTOInfoNotPub();
    	// The ente is carried back in the dto because salva reads its pkid to find and attach the
    	// records.
    	CdtDTOPkLite ente = new CdtDTOPkLite();
    	ente.setPkid(idEnte);
    	GpxDACInfo[] arrayDacInfo = null;
    	GpxDACInfo dacMessaggio = null;
    	GpxDACInfo dacAccountMail = null;

    	try {
    		// istanzio il BLG
    		GpxBLGAccrediti blgAccrediti = (GpxBLGAccrediti) CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);

    		// metto nella dto l'ente
    		dto.setEnte(ente);

    		// recupero le info del messaggio
    		arrayDacInfo = blgAccrediti.leggiInfo(session, idEnte, "NOTPUSHCED");

    		// controllo se ho trovato almeno un risultato
    		if (arrayDacInfo != null && arrayDacInfo.length > 0) {

    			// prendo il primo
    			dacMessaggio = arrayDacInfo[0];

    			// setto il dac nella dto
    			dto.setOggetto(dacMessaggio.getCodUlt());
    			dto.setMessaggio(dacMessaggio.getDesUlt());

    			// The value has the form "S-N": the first part is the mail flag and the second is
    			// the notification flag. It is written in the same format by salva. For example,
    			// "S-N" gives mail on and notification off. Both parts must be present, or the
    			// index 1 read fails.
    			String[] flgTpInvio = dacMessaggio.getCodValinfo().split("-");
    			dto.setFlgMail("S".equals(flgTpInvio[0]));
    			dto.setFlgNotifica("S".equals(flgTpInvio[1]));
    		} else {

    			// setto come se fossero nuovi e pertanto con default mail e notifica
    			dto.setFlgMail(true);
    			// When no record is stored yet, both channels default to on, matching what a first
    			// save would write.
    			dto.setFlgNotifica(true);
    		}

    		// recupero le info dell'account mail
    		arrayDacInfo = blgAccrediti.leggiInfo(session, idEnte, "EMAILACCOUNT");

    		// controllo se ho trovato almeno un risultato
    		if (arrayDacInfo != null && arrayDacInfo.length > 0) {

    			// prendo il primo
    			dacAccountMail = arrayDacInfo[0];

    			// setto il dac nella dto
    			dto.setPosta(dacAccountMail.getCodUlt() != null
    							? Long.parseLong(dacAccountMail.getCodUlt())
    							: null);
    		} else {

    			// setto come nuovo, pertanto senza valore
    			dto.setPosta(null);
    		}

    		// restituisco la dto
    		return dto;
    	} catch (SagaException e) {

    		throw MsgExceptionHandler.handle(e);
    	} catch (RemoteException e) {

    		throw MsgExceptionHandler.handle(e);
    	}
    }

    /**
     * Salva i dati di info del messaggio.
     *
     * @param session sessione utente
     * @param dto dto con i dati di salvataggio
     * @return esito del salvataggio
     * @throws WebException in caso di errore
     */
    public boolean salva(final AutCFGUserSession session, final GpxDTOInfoNotPub dto) throws WebException {

    	// inizializzo i riferimenti
    	GpxDACInfo[] arrayDacInfo = null;
    	// This stays true unless a save returns null. The second record is still saved even when
    	// the first save fails.
    	boolean esito = true;

    	try {

    		// istanzio i BLG accrediti, personale e documentale
    		GpxBLGAccrediti blgAccrediti = (GpxBLGAccrediti) CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);
    		GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
    		GpxBLGDocumentale blgDocumentale = (GpxBLGDocumentale) CdtBeanBuilder.getBlg(GpxBLGDocumentale.class);

    		// leggo l'enteaz
    		GpxDACEnteaz dacEnteaz = (GpxDACEnteaz) blgDocumentale.read(
    			session, new GpxDACEnteaz(), dto.getEnte().getPkid());

    		// recupero le info del messaggio
    		arrayDacInfo = blgAccrediti.leggiInfo(session, dto.getEnte().getPkid(), "NOTPUSHCED");

    		// controllo se ho trovato almeno un risultato
    		if (arrayDacInfo != null && arrayDacInfo.length > 0) {

    			// prendo il primo
    			GpxDACInfo dacMessaggio = arrayDacInfo[0];

    			// aggiorno i dati
    			dacMessaggio.setCodUlt(dto.getOggetto());
    			dacMessaggio.setDesUlt(dto.getMessaggio());

    			// setto il valore dell'invio delle mail
    			String tpInvio = (dto.isFlgMail() ? "S" : "N") + "-" +
    					(dto.isFlgNotifica() ? "S" : "N");
    			// This must keep the "mail-notification" order that caricaDatiInfo splits on "-".
    			// For example, mail on and notification off gives "S-N".
    			dacMessaggio.setCodValinfo(tpInvio);

    			// effettuo il salvataggio del dac
    			dacMessaggio = (GpxDACInfo) blgPersonale.save(session, dacMessaggio);

    			// verifico le modifiche
    			if (dacMessaggio == null) {

    				esito = false;
    			}
    		} else {

    			// allora istanzio l'info da inserire
    			GpxDACInfo dacMessaggio = new GpxDACInfo();

    			// valorizzo i campi
    			dacMessaggio.setDesInfo(loc().getResourceByKey("desInfoOggettoMsg"));
    			dacMessaggio.setFlgTabella(Boolean.FALSE);
    			// This code must match the one passed to leggiInfo. Otherwise the next load finds
    			// no record, falls back to defaults, and the next save inserts another one.
    			dacMessaggio.setCodTpinfo("NOTPUSHCED");
    			String tpInvio = (dto.isFlgMail() ? "S" : "N") + "-" + (dto.isFlgNotifica() ? "S" : "N");
    			dacMessaggio.setCodValinfo(tpInvio);
    			// A new record is tied to the enteaz read at the start, which is why that read
    			// comes before both saves.
    			dacMessaggio.setEnteaz(dacEnteaz);
    			dacMessaggio.setCodUlt(dto.getOggetto());
    			dacMessaggio.setDesUlt(dto.getMessaggio());
    			dacMessaggio.setQtaUlt(null);

				// effettuo il salvataggio del dac
    			dacMessaggio = (GpxDACInfo) blgPersonale.save(session, dacMessaggio);

    			// verifico le modifiche
    			if (dacMessaggio == null) {

    				esito = false;
    			}
    		}

    		// recupero le info dell'account mail
    		arrayDacInfo = blgAccrediti.leggiInfo(session, dto.getEnte().getPkid(), "EMAILACCOUNT");

    		// controllo se ho trovato almeno un risultato
    		if (arrayDacInfo != null && arrayDacInfo.length > 0) {

    			// prendo il primo
    			GpxDACInfo dacAccountMail = arrayDacInfo[0];

    			// aggiorno i dati
    			if (dto.getPosta() != null) {

    				// The account pkid is stored as decimal text, so 42 becomes "42".
    				// caricaDatiInfo reads it back with Long.parseLong, so codUlt must hold only
    				// digits or null.
    				dacAccountMail.setCodUlt(dto.getPosta().toString());
    			} else {

    				dacAccountMail.setCodUlt(null);
    			}

    			// effettuo il salvataggio del dac
    			dacAccountMail = (GpxDACInfo) blgPersonale.save(session, dacAccountMail);

    			// verifico le modifiche
    			if (dacAccountMail == null) {

    				esito = false;
    			}
    		} else {

    			// allora istanzio l'info da inserire
    			GpxDACInfo dacAccountMail = new GpxDACInfo();

    			// valorizzo i campi
    			dacAccountMail.setDesInfo(loc().getResourceByKey("desInfoEmailAccount"));
    			dacAccountMail.setFlgTabella(Boolean.FALSE);
    			dacAccountMail.setCodTpinfo("EMAILACCOUNT");
    			// The EMAILACCOUNT record carries no send flags; the chosen account lives in
    			// codUlt. Only the separator is stored here.
    			dacAccountMail.setCodValinfo("-");
    			dacAccountMail.setEnteaz(dacEnteaz);
    			dacAccountMail.setDesUlt(null);
    			if (dto.getPosta() != null) {

    				dacAccountMail.setCodUlt(dto.getPosta().toString());
    			} else {

    				dacAccountMail.setCodUlt(null);
    			}
    			dacAccountMail.setQtaUlt(null);

				// effettuo il salvataggio del dac
    			dacAccountMail = (GpxDACInfo) blgPersonale.save(session, dacAccountMail);

    			// verifico le modifiche
    			if (dacAccountMail == null) {

    				esito = false;
    			}
    		}

    		// restituisco l'esito
    		return esito;
    	} catch (SagaException e) {

    		throw MsgExceptionHandler.handle(e);
    	} catch (RemoteException e) {

    		throw MsgExceptionHandler.handle(e);
    	}
    }
}
