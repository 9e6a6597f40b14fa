/*
 * Calls the RI company-registration request operation on the REA SOAP service for one session.
 * Endpoint, keystore and credentials are read from the session's configuration. getStub builds a
 * port bound to that endpoint, with optional basic authentication and WS-Security signing.
 * callService then turns off MTOM, installs the handler chain and sends the request. Any failure
 * along the way, including a missing URL, is logged and rethrown as a SagaException.
 */
package it.normenix.suite.pratiche.pri.integrazioni.rea;

import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa.InterazioniRi;
import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa.InterazioniRiService;
import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa.IscrizioneImpresaRiSpcRequest;
import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa.IscrizioneImpresaRiSpcResponse;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.commonPratiche.rea.Ap1ReaConfigParams;
import it.saga.library.logging.Log;
import it.saga.library.messages.MsgUtils;
import it.saga.library.messages.SagaException;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.soap.SOAPBinding;

/**
 * Invocazione del servizio REA di richiesta iscrizione impresa (interazioni RI).
 * Qualsiasi errore in fase di invocazione del servizio web viene sollevato come SagaException.
 */
public class PraReaRichiestaIscrImpresaServiceCaller {

    private static final Log log = Log.getLog(PraReaRichiestaIscrImpresaServiceCaller.class);

    /*
    Metodo centralizzato x la chiamata a richiestaIscrizione (per interazioni RI)
    */
    public static IscrizioneImpresaRiSpcResponse callService(AutCFGUserSession session, IscrizioneImpresaRiSpcRequest anaImpresaRequest) throws SagaException {
        try {

            //               C A L L  T O  R E A  C L I E N T

            Ap1ReaConfigParams configParam = Ap1Utils.getBLGRea().readConfigParamsRichiestaIscrImpresa(session);
            // Every setting for this call comes from the configuration read above. Empty values
            // are handled by the checks below and by the helpers they are passed to.
            String strURL = configParam.getStrURL();
            String reaIdSpc = configParam.getIdSpc();
            String keyStorePwd = configParam.getKeyStorePwd();
            String certAlias = configParam.getCertAlias();
            String certPassword = configParam.getCertPassword();
            byte[] keystoreFileContent = configParam.getKeystoreFileContent();
            String keystoreType = configParam.getKeystoreFileFormat();
            String username = configParam.getUsername();
            String password = configParam.getPassword();

            // A null or empty URL is rejected before any stub is built. The exception is thrown
            // inside the try, so it also passes through the logging catch below.
            if (strURL == null || "".equals(strURL)) {
                throw MsgUtils.toSagaException(new Exception("URL non definito"));
            }

            InterazioniRi stub = getStub(strURL, keystoreFileContent, keystoreType, keyStorePwd, certAlias, certPassword, username, password);

            // With MTOM off, binary content is sent inline in the SOAP body as base64 instead of
            // as separate attachments.
            SOAPBinding binding = (SOAPBinding)((BindingProvider) stub).getBinding();
            binding.setMTOMEnabled(false);

            List<Handler> handlersList = new ArrayList<>();

            // The request handler that receives the SPC id is added only when an id is configured.
            // The logger and response handlers are always added, and the order of this list sets
            // the order of the chain.
            if (reaIdSpc != null && !"".equals(reaIdSpc)) {
                handlersList.add(new PraReaRichiestaIscrImpresaRequestHandler(session, "richiesta-iscrizione-impresa-RI", reaIdSpc));
            }
            handlersList.add(new PraReaRequestLoggerHandler());
            handlersList.add(new PraReaInterazioniRIResponseHandler());

            binding.setHandlerChain(handlersList);

            Map<String, Object> req_ctx = ((BindingProvider) stub).getRequestContext();

            try {
                return stub.richiestaIscrizioneImpresaRI(anaImpresaRequest);
            } finally {
                // Runs whether the call returns or throws, so the code is still logged at debug
                // level after a fault. If the context has no such entry, the log shows null.
                Integer responseCode = (Integer) req_ctx.get("javax.xml.ws.http.response.code");
                if (log.isDebugEnabled()) {	log.debug("HTTP response code: " + responseCode);	}
            }

            } catch (Exception ex) {
            log.error(ex.getMessage());
            throw MsgUtils.toSagaException(ex);
        }
    }

    private static InterazioniRi getStub(String strURL,byte[] keystoreFileContent,String keystoreType,String keystorePassword,String certAlias,String certPassword,String username,String password) throws SagaException {

        // The WSDL is a classpath resource resolved next to the request handler class, in this
        // same package. The endpoint address set below overrides the address the WSDL declares.
        URL wsdlLocation = PraReaRichiestaIscrImpresaRequestHandler.class.getResource("richiesta-iscrizione-impresa-RI.wsdl");
        InterazioniRiService locator = new InterazioniRiService(wsdlLocation);
        InterazioniRi stub= locator.getInterazioniRi();

        // we setup the endpoint address
        Map<String, Object> req_ctx = ((BindingProvider) stub).getRequestContext();
        req_ctx.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, strURL);

        // Basic authentication is set only when both username and password are non-empty. If
        // either is missing, the request carries no HTTP credentials.
        if (username != null && !"".equals(username) && password != null && !"".equals(password)) {
            req_ctx.put(BindingProvider.USERNAME_PROPERTY, username);
            req_ctx.put(BindingProvider.PASSWORD_PROPERTY, password);
        }

        req_ctx.put("soap.no.validate.parts", true);

        //Conf ws-security
        PraReaServiceCallerUtils.injectWsSecurity(stub,keystoreFileContent, keystoreType, keystorePassword, certAlias, certPassword);

        return stub;
    }
}
