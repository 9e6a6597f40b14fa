package it.normenix.suite.pratiche.pri.integrazioni.rea;

import it.saga.library.common.CmnFileUtils;
import it.saga.library.common.CmnGUID;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.logging.Log;
import it.saga.library.messages.MsgUtils;
import it.saga.library.messages.SagaException;

import java.io.File;
import java.io.IOException;

import org.apache.cxf.endpoint.Client;
import org.apache.cxf.frontend.ClientProxy;

public class PraReaServiceCallerUtils {

    private static final Log log = Log.getLog(PraReaServiceCallerUtils.class);

    /*
    Conf gestione ws-security
    Necessita keystore e password (ws-security)
    */
    static void injectWsSecurity(Object stub, byte[] keystoreFileContent, String keystoreType, String keyStorePwd, String certAlias, String certPassword) throws SagaException {

        //Se e' presente il contenuto del keystore, viene iniettato nell'header il token wss:security
        File keystoreFile = null;

        if (keystoreFileContent != null) {

            try {

                Client client = ClientProxy.getClient(stub);

                // A GUID makes the file name unique, so concurrent calls never overwrite each
                // other's keystore.
                String filename = "rea_" + CmnGUID.get();
                if (log.isTraceEnabled()) {	log.trace("keystore temp file="+filename+".keystore");	}
                keystoreFile = CmnFileUtils.createTempFile(CmnFileUtils.Area.PRATICHE, filename, ".keystore");
                if (log.isTraceEnabled()) {	log.trace("scrivo il keystore temp file="+keystoreFile.getCanonicalFile());	}
                CmnFileUtils.writeToFile(keystoreFileContent,keystoreFile);

                //Conf ws-security (in base al tipo di server...)
                if (keystoreType == null || "".equals(keystoreType)) {
                    keystoreType = "jks";
                    if (log.isTraceEnabled()) {
                        log.trace("keystore type nullo -> lo forzo a "+keystoreType);
                    }
                }

                //localizzare il nome della classe dinamicamente x le differenze tra i vari server wildfly/EAP
                String ap1ReaWsSecurityInstance = null;
                // The implementation is picked by which WSS4J exception class is on the classpath.
                // The 1.x package is tried first, then 2.x. With neither present, the call fails.
                try {
                    //mi qualifico sulla classe "WSSecurityException"
                    Class.forName("org.apache.ws.security.WSSecurityException");
                    ap1ReaWsSecurityInstance = "it.normenix.suite.pratiche.pri.integrazioni.rea.PraReaServiceCallerUtilsWildFly";
                } catch(Exception e) {
                    try {
                        Class.forName("org.apache.wss4j.common.ext.WSSecurityException");
                        ap1ReaWsSecurityInstance = "it.normenix.suite.pratiche.pri.integrazioni.rea.PraReaServiceCallerUtilsEAP";
                    } catch(Exception ex) {
                        throw new RuntimeException("Nel sistema non risulta installato Wss4J alla versione corretta, e' necessario avere Wss4J versione 1.6.15.0 o 2.1.4.redhat-1");
                    }
                }

                try {
                    // The loaded class must implement PraReaWsSecurityInterface. A failed cast or
                    // failed instantiation is wrapped in a SagaException.
                    PraReaWsSecurityInterface facade = (PraReaWsSecurityInterface)Class.forName(ap1ReaWsSecurityInstance).newInstance();
                    facade.injectWsSecurity(client, keystoreFile, keystoreType, keyStorePwd, certAlias, certPassword);
                } catch (SagaException iae) {
                    throw iae;
                } catch(Exception iae) {
                    throw new SagaException(iae);
                }

            } catch(IOException ioe) {
                throw MsgUtils.toSagaException(ioe);
            } finally {
                // The facade has already read the keystore, so the file is deleted at once. If the
                // file was never created, keystoreFile is null and the resulting exception is only
                // logged.
                try {
                    //eliminazione del keystore temp file
                    keystoreFile.delete();
                } catch(Exception kse) {
                    log.warn("Errore in fase di eliminazione del file temporaneo del keystore: "+kse.getMessage()+". Impostare il log a FINEST per lo stacktrace.");
                    if (log.isTraceEnabled()) {
                        CdtUtils.printExceptionStackTrace(kse);
                    }
                }
            }
        } else {
            if (log.isTraceEnabled()) {
                log.trace("contenuto file keystore nullo -> non applico la ws-security");
            }
        }
    }
}
