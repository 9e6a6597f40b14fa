package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.personale.pri.connector.GpxStampaCUConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaCUCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaCUCustomParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaCuFirma;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

/**
 * Resource under "stampacu". Each endpoint reads the caller's session from SessionProvider on
 * every call and passes it, with its own arguments, to one shared GpxStampaCUConnector.
 */
@Path("stampacu")
public class GpxStampaCURest extends CdtBaseRest {

    /**
     * Static, so one connector serves every instance of this resource. By default JAX-RS creates a
     * new resource instance for each request.
     */
    private static GpxStampaCUConnector connector;

    public GpxStampaCURest() {
        super();
    }

    /**
     * The base hook returns null here. Endpoints reach the connector only through
     * getGpxStampaCUConnector.
     */
    @Override
    public CdtBaseConnector getConnector() throws WebException {
        return null;
    }

    /**
     * Restituisce il GpxStampaCUConnector, creandolo al primo utilizzo.
     * 
     * @return il GpxStampaCUConnector
     */
    public GpxStampaCUConnector getGpxStampaCUConnector() {
        if (connector == null) {
            connector = new GpxStampaCUConnector();
        }

        return connector;
    }

    /**
     * Esegue la ricerca della firma inserita in precedenza e collegata
     * all'idEnte.
     * 
     * @return firmaCU
     * @throws WebException
     */
    @GET
    @Path("getFirmacudByEnte/{idEnte}")
    public GpxDTOStampaCuFirma getFirmacudByEnte(@PathParam(value = "idEnte") Long idEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getGpxStampaCUConnector().getFirmacudByEnte(session, idEnte);
    }

    /**
     * Esegue la ricerca del doc della firma inserita in precedenza
     * 
     * @return il documento della firma
     * @throws WebException
     */
    @GET
    @Path("getRepDTODocumentFirmaById/{documentPkid}")
    public RepDTODocument getRepDTODocumentFirmaById(@PathParam(value = "documentPkid") Long documentPkid) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getGpxStampaCUConnector().getRepDTODocumentFirmaById(session, documentPkid);
    }

    /**
     * Elimina la firma collegata all'idEnte.
     * 
     * @return i messaggi dell'operazione
     * @throws WebException
     */
    @GET
    @Path("deleteFirmacudEnte/{idEnte}")
    public MsgDTOContainer deleteFirmacudEnte(@PathParam(value = "idEnte") Long idEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getGpxStampaCUConnector().deleteFirmacudEnte(session, idEnte);
    }

    /**
     * Saves the signature sent in the request body against the idEnte from the path. The Boolean
     * outcome comes back wrapped in CdtDTOOptional.
     */
    @POST
    @Path("saveFirmacudEnte/{idEnte}")
    public CdtDTOOptional<Boolean> saveFirma(@PathParam(value = "idEnte") Long idEnte, GpxDTOStampaCuFirma firma) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getGpxStampaCUConnector().saveFirmacudEnte(session, idEnte, firma);
    }

    /**
     * callTypeStampa is bound as an int, so a non-numeric path segment fails conversion and JAX-RS
     * answers 404 before this method runs. The body and the result have the same type.
     */
    @POST
    @Path("checkResidenza/{callTypeStampa}")
    public GpxDTOStampaCUCustom checkResidenza(@PathParam(value = "callTypeStampa") int callTypeStampa, GpxDTOStampaCUCustom params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getGpxStampaCUConnector().checkResidenza(session, callTypeStampa, params);
    }

    /**
     * Esegue la richiesta di stampa della CU
     * 
     * @return l'oggetto che contiene il record relativo al DocumentStampaCU
     *         creato
     * @throws WebException
     */
    @POST
    @Path("stampaCU/{callTypeStampa}")
    public RepDTODocument stampaCU(@PathParam(value = "callTypeStampa") int callTypeStampa, GpxDTOStampaCUCustomParams params) throws WebException {
        // Returns the created document record itself, unlike stampaCUServer and pdfSingolaCU,
        // which return only a server id.
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getGpxStampaCUConnector().stampaCU(session, callTypeStampa, params);
    }

    /**
     * Esegue la richiesta di stampa della CU lato server; il risultato e' un
     * idServer per il download
     * 
     * @return idserver del documento creato
     * @throws WebException
     */
    @POST
    @Path("stampaCUServer/{callTypeStampa}")
    public CdtDTOOptional<Long> stampaCUServer(@PathParam(value = "callTypeStampa") int callTypeStampa, GpxDTOStampaCUCustomParams params)
            throws WebException {
        // Returns only the server id of the produced document, wrapped in CdtDTOOptional, for a
        // later download.
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getGpxStampaCUConnector().stampaCUServer(session, callTypeStampa, params);
    }

    /**
     * Esegue la richiesta di stampa per un singolo dipendente ed archivia il Pdf
     * documento creato, producendo un idServer
     * 
     * @return idserver del Pdf documento
     * @throws WebException
     */
    @POST
    @Path("pdfSingolaCU/{callTypeStampa}")
    public CdtDTOOptional<Long> pdfSingolaCU(@PathParam(value = "callTypeStampa") int callTypeStampa, GpxDTOStampaCUCustomParams params)
            throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getGpxStampaCUConnector().pdfSingolaCU(session, callTypeStampa, params);
    }
}
