/*
 * Stand-in for the backend library it.saga.*: the business object of the link to the register of
 * companies (REA). The address of its services is this machine's stand-in (Ap1ReaServer) on the
 * port of the setting pra.rea.port; the SPC id and the credentials are the configuration values
 * rea_id_spc, rea_username and rea_password of the practices (pra), when set; no keystore is held,
 * so no message is signed.
 */
package it.saga.library.commonPratiche.rea;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;

import java.net.URLConnection;
import java.rmi.RemoteException;

public class Ap1BLGRea extends CdtBLGPkBaseClass {

    public Ap1ReaConfigParams readConfigParamsRichiestaIscrImpresa(AutCFGUserSession session) throws SagaException, RemoteException {
        return config(session, "richiesta-iscrizione-impresa-RI");
    }

    public Ap1ReaConfigParams readDettaglioImpresaConfigParams(AutCFGUserSession session) throws SagaException, RemoteException {
        return config(session, "dettaglio-impresa-RI");
    }

    /** The MIME type of a file by its name's extension; application/octet-stream when unknown. */
    public String getMimeType(AutCFGUserSession session, String filename) throws RemoteException {
        String type = filename == null ? null : URLConnection.guessContentTypeFromName(filename);
        if (type == null && filename != null && filename.toLowerCase().endsWith(".p7m")) {
            type = "application/pkcs7-mime";
        }
        return type == null ? "application/octet-stream" : type;
    }

    private static Ap1ReaConfigParams config(AutCFGUserSession session, String servizio) throws SagaException {
        Ap1ReaConfigParams params = new Ap1ReaConfigParams();
        params.setStrURL("http://localhost:" + System.getProperty("pra.rea.port", "18622") + "/rea/" + servizio);
        if (session != null) {
            params.setIdSpc((String) session.get("pra", "rea_id_spc"));
            params.setUsername((String) session.get("pra", "rea_username"));
            params.setPassword((String) session.get("pra", "rea_password"));
        }
        return params;
    }
}
