package it.normenix.suite.pratiche.pri.integrazioni.rea;

import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa.AllegatoSUAP;
import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa.ComunicazioneREA;
import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa.ComunicazioneREAResponse;
import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa.Include;
import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa.InterazioniRi;
import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa.InterazioniRiService;
import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa.SoggettoSUAP;
import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa.SuapSuapRea;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnGUID;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.commonPratiche.rea.Ap1ReaAllegatoDescriptor;
import it.saga.library.commonPratiche.rea.Ap1ReaConfigParams;
import it.saga.library.commonPratiche.rea.Ap1ReaDettaglioImpresaCallServiceParams;
import it.saga.library.commonPratiche.rea.Ap1ReaDettaglioImpresaCallServiceResponse;
import it.saga.library.logging.Log;
import it.saga.library.messages.MsgUtils;
import it.saga.library.messages.SagaException;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.xml.bind.DatatypeConverter;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.soap.SOAPBinding;

/**
 * Classe che imposta la chiamata e l'invocazione remota del metodo
 * richiamante "dettaglio-impresa-RI.wsdl" del servizio fornito dal REA.
 *
 */
public class PraReaDettaglioImpresaRIServiceCaller {
	
	/**
	 * Logger di sistema per la classe.
	 */
	private static final Log log = Log.getLog(PraReaDettaglioImpresaRIServiceCaller.class);

	/**
	 * Il metodo callService permette di creare il proxy per la chiamata al
	 * servizio web. Utilizzando il wsdl, viene generato lo stub, il quale
	 * viene utilizzato per recuperare il binding SOAP (con MTOM disabilitato).
	 * <br/>
	 * Sul binding viene impostata la catena di handler: se è configurato l'identificativo
	 * SPC viene aggiunto l'handler che arricchisce la richiesta, a seguire l'handler che 
	 * effettua il log della richiesta e l'handler di gestione della risposta.
	 * <br/>
	 * Si costruisce quindi la comunicazione REA valorizzando il soggetto, gli allegati e i 
	 * documenti SUAP-REA e SUAP; i relativi contenuti sono passati come attachment 
	 * nel request-context dello stub, indicizzati per content-id.
	 * <br/>
	 * A questo punto si invoca il metodo remoto e si copia l'esito (ed eventualmente il
	 * protocollo) nell'oggetto di risposta. Al termine viene registrato in debug il codice
	 * di risposta HTTP.
	 * <br/>
	 * La subrutine gestisce qualsiasi eccezione e la tramuta in SagaException.
	 * 
	 * @param session AutCFGUserSession
	 * @param params  rappresentano i parametri in input al servizio.
	 * @return Ap1ReaDettaglioImpresaCallServiceResponse tipo contenente la risposta del servizio.
	 */
	public static Ap1ReaDettaglioImpresaCallServiceResponse callService(AutCFGUserSession session, Ap1ReaDettaglioImpresaCallServiceParams params) throws SagaException {
		try {
			// Configuration is read on every call; nothing is cached in this class.
			Ap1ReaConfigParams configParam = Ap1Utils.getBLGRea().readDettaglioImpresaConfigParams(session);
			
			String strURL = configParam.getStrURL();
			String reaIdSpc = configParam.getIdSpc();
			String keyStorePwd = configParam.getKeyStorePwd();
			String certAlias = configParam.getCertAlias();
			String certPassword = configParam.getCertPassword();
			byte[] keystoreFileContent = configParam.getKeystoreFileContent();	
			String keystoreType = configParam.getKeystoreFileFormat();				
			String username = configParam.getUsername();
			String password = configParam.getPassword();
			
			// Only the URL is mandatory. Username and password are optional, and the SPC id only
			// decides whether its handler is added.
			if(strURL == null || "".equals(strURL)) {
				throw MsgUtils.toSagaException(new Exception("URL non definito"));
			}
			
			InterazioniRi stub = getStub(strURL, keystoreFileContent, keystoreType, keyStorePwd,
					                     certAlias, certPassword, username, password);
			SOAPBinding binding = (SOAPBinding) ((BindingProvider) stub).getBinding();
			// With MTOM off, content travels only as the attachments put in the request context
			// below. The body refers to them through the cid: hrefs built in addDataHandler.
			binding.setMTOMEnabled(false);
			List<Handler> handlersList = new ArrayList<Handler>();
			// The SPC request handler is added only when an SPC id is configured. The logger and
			// the response handler are always added.
			if(reaIdSpc != null && !"".equals(reaIdSpc))
				handlersList.add(new PraReaDettaglioImpresaRiRequestHandler(session, "dettaglio-impresa-RI", reaIdSpc));
			
			handlersList.add(new PraReaRequestLoggerHandler());
			
			handlersList.add(new PraReaInterazioniRIResponseHandler());
			// getHandlerChain returns a copy, so the chain must be installed with setHandlerChain
			// to take effect.
			binding.setHandlerChain(handlersList);
			
			List<PraReaAttachmentDescriptor> attachmentsList = new ArrayList<PraReaAttachmentDescriptor>();
			ComunicazioneREA comuRea = new ComunicazioneREA();
			
			Ap1ReaDettaglioImpresaCallServiceParams.SoggettoSUAP soggettoSuap = params.getSoggetto();
						
			if(soggettoSuap != null){
				SoggettoSUAP soggSUAP = new SoggettoSUAP();
				soggSUAP.setCognomeAddetto(soggettoSuap.getCognomeAddetto());
				soggSUAP.setNomeAddetto(soggettoSuap.getNomeAddetto());
				soggSUAP.setUseridAddetto(soggettoSuap.getUseridAddetto());
				soggSUAP.setLoginAddetto(soggettoSuap.getLoginAddetto());			
				comuRea.setSoggetti(soggSUAP);
			}
			
			List<Ap1ReaAllegatoDescriptor> allegati = params.getAllegati();
			
			if(allegati != null){
				// Each allegato gets its own content manager and content id. Its digest is
				// computed here, before the request is built.
				for (Ap1ReaAllegatoDescriptor allegato : allegati) {
					AllegatoSUAP suapAll = new AllegatoSUAP();
					String name = allegato.getName();

					suapAll.setAllegatoDataHandler(addDataHandler(session, allegato, attachmentsList));
					suapAll.setName(name);
					suapAll.setTipo(getMimeType(session, name));
					comuRea.getAllegati().add(suapAll);
				}
			}
			
			Ap1ReaAllegatoDescriptor allegatoSuapReaXml = params.getSuapReaXml();
			
			if(allegatoSuapReaXml != null){
				// The guard avoids loading the whole content just to log it; contentToString reads
				// it again from its source.
				if (log.isTraceEnabled()) {
					log.trace("SUAP-REA.XML=\n" + contentToString(session, allegatoSuapReaXml));
				}
				
				SuapSuapRea suapReaXml = new SuapSuapRea();
				suapReaXml.setDataHandler(addDataHandler(session, allegatoSuapReaXml, attachmentsList));
				comuRea.setSuapReaXml(suapReaXml);				
			}
			
			Ap1ReaAllegatoDescriptor allegatoSuapXml = params.getSuapXml();
			
			if(allegatoSuapXml != null){
				if (log.isTraceEnabled()) {
					log.trace("SUAP.XML=\n" + contentToString(session, allegatoSuapXml));
				}
				
				SuapSuapRea suapXml = new SuapSuapRea();
				suapXml.setDataHandler(addDataHandler(session, allegatoSuapXml, attachmentsList));				
				comuRea.setSuapXml(suapXml);				
			}	
			
			comuRea.setVisuraPDF(params.isVisuraPDF());
			comuRea.setVisuraXML(params.isVisuraXML());

			// Content ids are fresh GUIDs, so entries never overwrite one another.
			Map<String, DataHandler> attachmentMap = new HashMap<String, DataHandler>(); 
			
			for (PraReaAttachmentDescriptor attachment : attachmentsList) {
				PraAllegatoContentManager content = attachment.getContent();
				String filename = attachment.getFilename();
				String contentId = attachment.getContentId(); 
				String mimeType = attachment.getMimeType();
				// This reuses the manager stored by addDataHandler. For repository documents it
				// opens a new stream on the temp file written while digesting. ds is null when the
				// allegato has neither a repository id nor content.
				DataSource ds = content.toDataSource(session, mimeType, filename);
				DataHandler dh = new DataHandler(ds);
				attachmentMap.put(contentId, dh);
			}
			
			Map<String, Object> req_ctx = ((BindingProvider)stub).getRequestContext();
			// Attachments must be in the request context before the remote call, since they are
			// sent with the outbound message.
			req_ctx.put(MessageContext.OUTBOUND_MESSAGE_ATTACHMENTS, attachmentMap);
			
			try{
				ComunicazioneREAResponse comuReaResponse = stub.dettaglioImpresaRI(comuRea);
				Ap1ReaDettaglioImpresaCallServiceResponse result = new Ap1ReaDettaglioImpresaCallServiceResponse();
				
				result.setEsitoRichiesta(comuReaResponse.getReturn().getEsitoRichiesta());
				result.setDettaglioEsitoRichiesta(comuReaResponse.getReturn().getDettaglioEsitoRichiesta());
								
				// Protocol fields are copied only when the service returns a protocol; otherwise
				// they stay unset in the result.
				if(comuReaResponse.getReturn().getProtocollo()!=null){
					result.setNumeroProtocollo(comuReaResponse.getReturn().getProtocollo().getNumeroProtocollo());
					result.setAnnoProtocollo(comuReaResponse.getReturn().getProtocollo().getAnnoProtocollo());
					result.setDtProtocolloRi(comuReaResponse.getReturn().getProtocollo().getDtProtocolloRi());
					result.setNumeroRea(comuReaResponse.getReturn().getProtocollo().getNumeroRea());
					result.setUfficioRi(comuReaResponse.getReturn().getProtocollo().getUfficioRi());
					result.setAlboProtocollo(comuReaResponse.getReturn().getProtocollo().getAlboProtocollo());
					result.setTipoProtocollo(comuReaResponse.getReturn().getProtocollo().getTipoProtocollo());
				}												
				return result;
			} finally {
				Integer responseCode = (Integer)req_ctx.get(MessageContext.HTTP_RESPONSE_CODE);
				if (log.isDebugEnabled())
					log.debug("HTTP response code: " + responseCode);
			}	
		} catch (Exception ex) {
			// Every exception, including SagaExceptions raised above, is logged by message only
			// and then wrapped.
			log.error(ex.getMessage());
			throw MsgUtils.toSagaException(ex);
		}
	}


	/**
	 * Il metodo si occupa di recuperare lo stub (proxy) per l'interrogazione dei servizi REA.
	 * <br/>
	 * Creato il service a partire dal wsdl locale, definiamo
	 * il proxy per l'esecuzione remota sostituendo l'endpoint previsto 
	 * dal wsdl con quello configurato.
	 * Nel caso in cui username e password siano valorizzati, vengono impostate le 
	 * credenziali di accesso sul request-context.
	 * <br/>
	 * Su questo oggetto definiamo la sicurezza del messaggio utilizzando WS-Security
	 * con i parametri del keystore configurato.
	 * 
	 * 
	 * @param strURL l'attributo rappresenta l'url del Web Service esposto dal server REA.
	 * @param keystoreFileContent l'attributo rappresenta il contenuto binario in byte[] del keystore
	 * @param keystoreType l'attributo rappresenta il tipo del KeyStore
	 * @param keystorePassword l'attributo rappresenta la password utilizzata per decriptare il keystore
	 * @param certAlias l'attributo rappresenta l'alias del certificato (potrebbero essercene più di uno)
	 * @param certPassword l'attributo rappresenta la password utilizzata per decriptare il certificato
	 * @param username l'attributo rappresenta l'utenza di accesso al servizio
	 * @param password l'attributo rappresenta la password dell'utenza di accesso al servizio
	 * @return InterazioniRi
	 * @throws SagaException 
	 */
	private static InterazioniRi getStub(String strURL, byte[] keystoreFileContent, String keystoreType,
			 String keystorePassword, String certAlias, String certPassword, String username, String password) throws SagaException {

		// The name is relative to the handler class's package, which is also this class's package.
		// A missing file yields a null URL.
		URL wsdlLocation = PraReaDettaglioImpresaRiRequestHandler.class.getResource("dettaglio-impresa-RI.wsdl");

		InterazioniRiService locator = new InterazioniRiService(wsdlLocation);
			
		InterazioniRi stub = locator.getInterazioniRi();	
		Map<String,Object> req_ctx = ((BindingProvider)stub).getRequestContext();
		
		// The configured URL replaces the endpoint declared in the WSDL.
		req_ctx.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, strURL);
		
		// Credentials are set only when both are non-empty; a username without a password, or the
		// reverse, is ignored.
		if (username != null && !"".equals(username) && password != null && !"".equals(password)) {
			req_ctx.put(BindingProvider.USERNAME_PROPERTY, username);
			req_ctx.put(BindingProvider.PASSWORD_PROPERTY, password);
		}
		
		req_ctx.put("soap.no.validate.parts", true);
		PraReaServiceCallerUtils.injectWsSecurity(stub, keystoreFileContent, keystoreType, keystorePassword, certAlias, certPassword);
		
		return stub;
	}
	
	/**
	 * Uses the attachment's own name as the filename, with a new manager for each call, so no temp
	 * file is shared between attachments.
	 */
	private static it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa.DataHandler addDataHandler(AutCFGUserSession session, 
	        Ap1ReaAllegatoDescriptor allegato, List<PraReaAttachmentDescriptor> attachmentsList) throws SagaException {
	    return addDataHandler(session, allegato.getName(), new PraAllegatoContentManager(allegato), attachmentsList);
	}
	
	private static it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa.DataHandler addDataHandler(AutCFGUserSession session,
			String filename, PraAllegatoContentManager content, List<PraReaAttachmentDescriptor> attachmentsList) throws SagaException {
		
		// The same GUID goes into the href and into the descriptor, where it becomes the
		// attachment map key.
		String contentID = CmnGUID.get();

		Include incl = new Include();
		incl.setHref("cid:" + contentID);

		it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa.DataHandler dhImpresa = new it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa.DataHandler();
		dhImpresa.setInclude(incl);
		// Reads the whole content now. For repository documents this also writes the temp file
		// that toDataSource later reuses through the same manager.
		dhImpresa.setDigestSHA256(getSHA256Hash(session, content));
		String mimeType = getMimeType(session, filename);

		attachmentsList.add(
				new PraReaAttachmentDescriptor(content, filename, mimeType, contentID)
			);
		return dhImpresa;
	}
	
	/**
	 * Calcola il check-sum SHA256 del contenuto dell'allegato.
	 * <br/>
	 * Il digest è calcolato dal {@link PraAllegatoContentManager PraAllegatoContentManager}
	 * e convertito in stringa esadecimale. Nel caso il contenuto non sia disponibile, 
	 * la procedura restituisce null.
	 * 
	 * @param session AutCFGUserSession
	 * @param content PraAllegatoContentManager
	 * @return String
	 * @throws SagaException 
	 */
	private static String getSHA256Hash(AutCFGUserSession session, PraAllegatoContentManager content) throws SagaException {	
		byte[] hash = content.digest(session);		
		return bytesToHex(hash);
	}	
	
	/**
	 * Restituisce la rappresentazione in stringa esadecimale dell'array di bytes passato
	 * in argomento. 
	 * <br/>
	 * Il risultato è ottenuto utilizzando la classe {@link DatatypeConverter DatatypeConverter}.
	 * 
	 * @param hash byte []
	 * @return String
	 */
	private static String bytesToHex(byte[] hash) {
		// A missing digest (no content) gives a null string instead of an exception.
		if(hash == null) {
			return null;
		}
        // Uppercase hex with two characters per byte: a 32-byte SHA-256 digest becomes 64
        // characters.
        return DatatypeConverter.printHexBinary(hash);
    }

	/**
	 * Restituisce il mime-type per il file avente estensione filename.
	 * <br/>
	 * La subrutine gestisce qualsiasi eccezione e la tramuta in SagaException.
	 * 
	 * @param session AutCFGUserSession
	 * @param filename String
	 * @return String
	 */
	private static String getMimeType(AutCFGUserSession session, String filename) throws SagaException {
		try {
			// The mime type is resolved from the filename by the REA service layer.
			return Ap1Utils.getBLGRea().getMimeType(session, filename);
		} catch (RemoteException re) {
			throw MsgUtils.toSagaException(re);
		}		
	}
	
	private static String contentToString (AutCFGUserSession session, Ap1ReaAllegatoDescriptor allegato) throws SagaException {
		PraAllegatoContentManager content = new PraAllegatoContentManager(allegato);
		// Decodes the bytes with the platform default charset.
		return new String(content.toByteArray(session));
	}
}
