package it.normenix.suite.pratiche.pri.integrazioni.rea;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa.IscrizioneImpresaRiSpcRequest;
import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa.IscrizioneImpresaRiSpcResponse;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.json.CmnJSONUtils;
import it.saga.library.commonPratiche.rea.Ap1ReaDettaglioImpresaCallServiceParams;
import it.saga.library.commonPratiche.rea.Ap1ReaDettaglioImpresaCallServiceResponse;
import it.saga.library.commonPratiche.rea.Ap1ReaIscrizioneImpresaResponse;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;

/**
 * Connettore da utilizzare per l'integrazione con REA.
 * 
 *
 */
public class PraReaConnector {

	private static final Log log = Log.getLog(PraReaConnector.class);
	
	/**
	 * Metodo per l'esecuzione della chiamata al  servizio InterazioniRi - Rientro informazioni iscrizione impresa (Presentazione domanda di iscrizione).
	 * 
	 * @param codiceFiscale codice fiscale dell'impresa
	 * @return json contenente l'informazione sull'anagrafica dell'impresa
	 * @throws WebException
	 */
	public String anagraficaImpresa(String codiceFiscale) throws WebException {
		try {
			// The session is read before the fiscal code is checked, so a session failure is
			// reported first.
			AutCFGUserSession session = SessionProvider.getUserSession();
			
			IscrizioneImpresaRiSpcRequest anaImpresaRequest = new IscrizioneImpresaRiSpcRequest();
			// Null or empty fiscal codes are rejected before any remote call is made.
			if (codiceFiscale == null || "".equals(codiceFiscale)) {
				throw MsgExceptionHandler.handle(new Exception("Servizio REA - Richiesta Iscrizione Impresa - codice fiscale impresa non valorizzato "));
            }
			
			anaImpresaRequest.setCodiceFiscale(codiceFiscale);
			IscrizioneImpresaRiSpcResponse anaImpresaResponse = PraReaRichiestaIscrImpresaServiceCaller.callService(session, anaImpresaRequest);
			
			Ap1ReaIscrizioneImpresaResponse result = new Ap1ReaIscrizioneImpresaResponse();
			
			// Error and identifying data are exclusive in the result: on a service error only its
			// code and text are copied.
			if (anaImpresaResponse.getErrore() != null) {
               Ap1ReaIscrizioneImpresaResponse.Errore errore = new Ap1ReaIscrizioneImpresaResponse.Errore();
               errore.setCodice(anaImpresaResponse.getErrore().getCodice());
               errore.setValue(anaImpresaResponse.getErrore().getValue());
               result.setErrore(errore);
			} else { 
				IscrizioneImpresaRiSpcResponse.DatiIdentificativi datiIdentificativi = anaImpresaResponse.getDatiIdentificativi();
				
				// With no error and no identifying data, the result carries neither an error nor
				// CCIAA/NREA.
				if (datiIdentificativi != null) {
					result.setCciaa(datiIdentificativi.getCciaa());
					result.setNrea(datiIdentificativi.getNrea());
				}
			} 			
			// The JSON includes the class name of the result, as requested by ADD_CLASS_NAME.
			return CmnJSONUtils.toJson(
					result,
					new CmnJSONUtils.Config[] {CmnJSONUtils.Config.ADD_CLASS_NAME}
			); 
	
		} catch (SagaException se) {
			log.error("Errore in fase di comunicazione con il REA: Segue stracktrace.");
			throw MsgExceptionHandler.handle(se);
		} catch (RuntimeException ex) {
			log.error("Errore in fase di comunicazione con il REA: Segue stracktrace.");
			throw MsgExceptionHandler.handle(ex);
		}

	}
	
	/**
	 * Metodo per l'esecuzione della chiamata al  servizio InterazioniRi - Dettaglio impresa RI (Presentazione pratica).
	 * 
	 * @param ap1ReaCallServiceParams json dei parametri contenente l'oggetto Ap1ReaDettaglioImpresaCallServiceParams
	 * 
	 * @return json contenente l'oggetto Ap1ReaDettaglioImpresaCallServiceResponse
	 */
	public String presentazionePratica(String ap1ReaCallServiceParams) throws WebException {
		// The session is read outside the try, so a failure here is neither logged nor passed
		// through MsgExceptionHandler.
		AutCFGUserSession session = SessionProvider.getUserSession();

		try {
			Ap1ReaDettaglioImpresaCallServiceParams params = 
				(Ap1ReaDettaglioImpresaCallServiceParams) CmnJSONUtils.parse(ap1ReaCallServiceParams, Ap1ReaDettaglioImpresaCallServiceParams.class);
			
			//richiamo lo stub del servizio REA
			Ap1ReaDettaglioImpresaCallServiceResponse comuReaResponse = PraReaDettaglioImpresaRIServiceCaller.callService(session, params);
			
			return CmnJSONUtils.toJson(
					comuReaResponse,
	                new CmnJSONUtils.Config[] {CmnJSONUtils.Config.ADD_CLASS_NAME}
	        ); 
			
		} catch (Throwable ex) {
			// Throwable is caught, so Errors too are logged and turned into a WebException by the
			// handler.
			log.error("Errore in fase di comunicazione con il REA: Segue stracktrace.");
			throw MsgExceptionHandler.handle(ex);
		}
	}
	
	/**
	 * Metodo per l'esecuzione della chiamata al  servizio InterazioniRi - Richiesta esito pratica (il metodo utilizza la medesima classe Ap1ReaDettaglioImpresaCallServiceParams)
	 * 
	 * @param ap1ReaCallServiceParams json dei parametri contenente l'oggetto Ap1ReaDettaglioImpresaCallServiceParams
	 * 
	 * @return json contenente l'oggetto Ap1ReaDettaglioImpresaCallServiceResponse
	 */
	public String esitoPratica(String ap1ReaCallServiceParams) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		try {
			// Uses the same parameter type and the same service caller as presentazionePratica;
			// the two methods differ only in name.
			Ap1ReaDettaglioImpresaCallServiceParams params = 
					(Ap1ReaDettaglioImpresaCallServiceParams) CmnJSONUtils.parse(ap1ReaCallServiceParams, Ap1ReaDettaglioImpresaCallServiceParams.class);
			
			//richiamo lo stub del servizio REA
			Ap1ReaDettaglioImpresaCallServiceResponse comuReaResponse = PraReaDettaglioImpresaRIServiceCaller.callService(session, params);			
		
			return CmnJSONUtils.toJson(
	                comuReaResponse,
	                new CmnJSONUtils.Config[] {CmnJSONUtils.Config.ADD_CLASS_NAME}
	        );	
			
		} catch (Throwable ex) {
			log.error("Errore in fase di comunicazione con il REA: Segue stracktrace.");
			throw MsgExceptionHandler.handle(ex);
		}	
		
	}

}
