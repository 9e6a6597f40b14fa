/*
 * Adds an XML signature to every outgoing message of a CXF client, using the WSS4J 2.x classes
 * under org.apache.wss4j. injectWsSecurity turns the keystore file into Merlin crypto properties
 * and loads them once through CryptoFactory. It puts the resulting object, the signing alias and a
 * password callback into the property map of a WSS4JOutInterceptor. That interceptor and a SAAJ
 * out interceptor are then appended to the client's endpoint.
 */
package it.normenix.suite.pratiche.pri.integrazioni.rea;

import it.saga.library.messages.MsgUtils;
import it.saga.library.messages.SagaException;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;

import org.apache.cxf.binding.soap.saaj.SAAJOutInterceptor;
import org.apache.cxf.endpoint.Client;
import org.apache.cxf.endpoint.Endpoint;
import org.apache.cxf.ws.security.wss4j.WSS4JOutInterceptor;
import org.apache.wss4j.common.crypto.CryptoFactory;
import org.apache.wss4j.common.ext.WSPasswordCallback;
import org.apache.wss4j.common.ext.WSSecurityException;

/**
 * Created by class name through Class.forName(...).newInstance() when only the WSS4J 2.x exception
 * class is found, so it needs a public no-argument constructor.
 */
public class PraReaServiceCallerUtilsEAP implements PraReaWsSecurityInterface {

    @Override
    public void injectWsSecurity(Client client, File keystoreFile, String keystoreType, String keyStorePwd, String certAlias, String certPassword) throws SagaException {

        WSS4JOutInterceptor wssOut;
        Map<String,Object> outProps = new HashMap<>();

        //Prepara proprieta keystore
        Properties properties = setReacertProperties(certAlias, keystoreFile, keystoreType, keyStorePwd);
        //Proprieta ws-security
        outProps.put("action", "Signature");
        outProps.put("user", certAlias);
        // DirectReference puts the signing certificate in the security header as a binary security
        // token and points the signature at it.
        outProps.put("signatureKeyIdentifier", "DirectReference");
        ReaPasswordCallback pwdCallBack = new ReaPasswordCallback(certAlias, certPassword);
        outProps.put("passwordCallbackRef", pwdCallBack);
        outProps.put("soap.no.validate.parts", true);
        String SIG_PROP_REF_ID = "cryptoProperties";
        // The keystore is read here, once, so its file is no longer needed when the call is made.
        try {
            // A bad keystore path, type or password fails here and is rethrown as SagaException
            // before any interceptor is added, leaving the endpoint unchanged.
            outProps.put(SIG_PROP_REF_ID, CryptoFactory.getInstance(properties));
        } catch (WSSecurityException e) {
            throw MsgUtils.toSagaException(e);
        }
        // signaturePropRefId names the key under which the crypto object sits in this same map.
        outProps.put("signaturePropRefId", SIG_PROP_REF_ID);
        //Assegno le props
        wssOut = new WSS4JOutInterceptor(outProps);
        // The interceptors go on the client's endpoint, so they apply to each later call made
        // through this client.
        Endpoint cxfEndpoint = client.getEndpoint();
        cxfEndpoint.getOutInterceptors().add(wssOut);
        // The SAAJ interceptor builds the SAAJ message model that the WSS4J interceptor works on.
        cxfEndpoint.getOutInterceptors().add(new SAAJOutInterceptor());
    }


    /** Proprieta' del crypto provider Merlin per il keystore */
    private Properties setReacertProperties(String alias, File keystoreFile, String keystoreFileFormat, String keystorePwd) throws SagaException {
        Properties cxfProps = new Properties();
        cxfProps.setProperty("org.apache.wss4j.crypto.provider", "org.apache.wss4j.common.crypto.Merlin");
        // When the configured format is empty, the caller has already defaulted it to jks, so a
        // PKCS12 keystore needs its format set in the configuration.
        cxfProps.setProperty("org.apache.wss4j.crypto.merlin.keystore.type", keystoreFileFormat); //formato (jks/pkc12...)
        cxfProps.setProperty("org.apache.wss4j.crypto.merlin.keystore.alias", alias); //alias
        cxfProps.setProperty("org.apache.wss4j.crypto.merlin.keystore.password", keystorePwd); //keystore password
        try {
            cxfProps.setProperty("org.apache.wss4j.crypto.merlin.keystore.file", keystoreFile.getCanonicalPath()); //path file
            return cxfProps;
        } catch(IOException e) {
            throw MsgUtils.toSagaException(e);
        }
    }


    private static class ReaPasswordCallback implements CallbackHandler {

        private Map<String,String> passwords = new HashMap<>();

        public ReaPasswordCallback(String alias, String pwd) {
            passwords.put(alias, pwd);
        }

        @Override
        public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException {
            for (int i = 0; i < callbacks.length; i++) {
                Object obj = callbacks[i];
                if (obj instanceof WSPasswordCallback) {
                    WSPasswordCallback pc = (WSPasswordCallback)obj;
                    // The identifier asked for is the "user" value, which is the certificate
                    // alias, so only that alias gets the certificate password. A non-matching
                    // identifier, or a callback of another type, is left untouched and raises no
                    // error.
                    String pass = passwords.get(pc.getIdentifier());
                    if (pass != null) {
                        pc.setPassword(pass);
                        return;
                    }
                }
            }
        }
    }

}
