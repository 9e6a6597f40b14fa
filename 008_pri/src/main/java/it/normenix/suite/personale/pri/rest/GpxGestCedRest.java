/*
 * Serves the gestced resource. It lists elaborazioni, builds and fills a grid, and archives,
 * publishes and unpublishes cedolini per elaborazione, per dipendente or one at a time. It also
 * sends notifications and emails, exports PDFs and downloads a document. It extends CdtBaseRest
 * rather than the CRUD base, so it has no typed CRUD endpoints, and every method goes through the
 * static getGestCedConnector helper. Each endpoint reads the user session from SessionProvider and
 * passes it with its path values or body straight to the connector, and the class-level @Produces
 * makes every response JSON.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOElab;
import it.normenix.suite.core.personale.lib.dto.GpxDTOGestCed;
import it.normenix.suite.personale.pri.connector.GpxGestCedConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCedolino;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOGestCedParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVisRiepiloghi;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("gestced")
@Produces(MediaType.APPLICATION_JSON)
public class GpxGestCedRest extends CdtBaseRest {
    /**
     * Shared by all instances; getGestCedConnector is the only place it is assigned.
     */
    private static GpxGestCedConnector connector;

    @Override
    public CdtBaseConnector getConnector() throws WebException {
        return null;
    }

    /**
     * Public and static, so code outside this resource can reach the same connector. It is created
     * on the first call, and every endpoint below obtains it here.
     */
    public static GpxGestCedConnector getGestCedConnector() {
        if (GpxGestCedRest.connector == null) {
            GpxGestCedRest.connector = new GpxGestCedConnector();
        }
        return GpxGestCedRest.connector;
    }

    /**
     * The body is a GpxDTOGestCed, the same type that initColumnGrid, riempiGriglia and
     * countTotGridRow take, so one object can set up, fill and count the grid.
     */
    @POST
    @Path("getElaborazioniGestCed")
    public List<GpxDTOElab> getElaborazioniGestCed(GpxDTOGestCed filter) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGestCedConnector().getElaborazioniGestCed(session, filter);
    }

    /**
     * Returns a single GpxDTOVisRiepiloghi, while riempiGriglia returns a list of the same type
     * for the rows.
     */
    @POST
    @Path("initColumnGrid")
    public GpxDTOVisRiepiloghi initColumnGrid(GpxDTOGestCed dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGestCedConnector().initColumnGrid(session, dto);
    }

    @POST
    @Path("riempiGriglia")
    public List<GpxDTOVisRiepiloghi> riempiGriglia(GpxDTOGestCed dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGestCedConnector().riempiGriglia(session, dto);
    }

    /**
     * The elaborazione id, the ente id and the primitive pubblica flag all come from the path and
     * are forwarded unchanged. archiviaCedolino below takes the same flag for a single cedolino.
     */
    @POST
    @Path("archiviaCedoliniElaborazione/{idElab}/{idEnte}/{pubblica}")
    public CdtDTOOptional<Boolean> archiviaCedoliniElaborazione(@PathParam("idElab") Long idElab, @PathParam("idEnte") Long idEnte, @PathParam("pubblica") boolean pubblica) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGestCedConnector().archiviaCedoliniElaborazione(session, idElab, idEnte, pubblica);
    }

    @POST
    @Path("archiviaCedolino/{pkidCedolino}/{idEnte}/{pubblica}")
    public CdtDTOOptional<Boolean> archiviaCedolino(@PathParam("pkidCedolino") Long pkidCedolino, @PathParam("idEnte") Long idEnte, @PathParam("pubblica") boolean pubblica) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGestCedConnector().archiviaCedolino(session, pkidCedolino, idEnte, pubblica);
    }

    /**
     * Returns a raw List exactly as the connector builds it. inviaEmailCedoliniElab has the same
     * body type and return shape.
     */
    @POST
    @Path("inviaNotPubbCedoliniElab")
    public List inviaNotPubbCedoliniElab(GpxDTOGestCedParams params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGestCedConnector().inviaNotPubbCedoliniElab(session, params);
    }

    /**
     * Publishing and unpublishing per dipendente take a whole GpxDTOCedolino body, whereas the
     * elaborazione-level calls need only the id from the path.
     */
    @POST
    @Path("pubblicaCedoliniDipendente")
    public CdtDTOOptional<Boolean> pubblicaCedoliniDipendente(GpxDTOCedolino dtoCed) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGestCedConnector().pubblicaCedoliniDipendente(session, dtoCed);
    }

    @POST
    @Path("pubblicaCedoliniElaborazione/{idElab}")
    public CdtDTOOptional<Boolean> pubblicaCedoliniElaborazione(@PathParam("idElab") Long idElab) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGestCedConnector().pubblicaCedoliniElaborazione(session, idElab);
    }

    /**
     * The request body carries just the cedolino id, not an object, and the return type is a raw
     * CdtDTOOptional.
     */
    @POST
    @Path("pubblicaCedolino")
    public CdtDTOOptional pubblicaCedolino(Long idCedolino) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGestCedConnector().pubblicaCedolino(session, idCedolino);
    }

    /**
     * Unpublishing and unarchiving per elaborazione take the id from the path, while their
     * single-cedolino counterparts take the id as the body.
     */
    @POST
    @Path("rimuoviPubblicazioneCedoliniElaborazione/{idElab}")
    public CdtDTOOptional<Boolean> rimuoviPubblicazioneCedoliniElaborazione(@PathParam("idElab") Long idElab) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGestCedConnector().rimuoviPubblicazioneCedoliniElaborazione(session, idElab);
    }

    @POST
    @Path("rimuoviPubblicazioneCedoliniDipendente")
    public CdtDTOOptional<Boolean> rimuoviPubblicazioneCedoliniDipendente(GpxDTOCedolino dtoCed) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGestCedConnector().rimuoviPubblicazioneCedoliniDipendente(session, dtoCed);
    }

    /**
     * The reference value arrives in the body as a Long and is passed to the connector with no
     * conversion here.
     */
    @POST
    @Path("rimuoviPubblicazioneCedDipCessati")
    public CdtDTOOptional<Boolean> rimuoviPubblicazioneCedDipCessati(Long dataRifMillis) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGestCedConnector().rimuoviPubblicazioneCedDipCessati(session, dataRifMillis);
    }

    @POST
    @Path("rimuoviArchiviazioneCedoliniElaborazione/{idElab}")
    public CdtDTOOptional<Boolean> rimuoviArchiviazioneCedoliniElaborazione(@PathParam("idElab") Long idElab) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGestCedConnector().rimuoviArchiviazioneCedoliniElaborazione(session, idElab);
    }

    @POST
    @Path("rimuoviArchiviazioneCedolino")
    public CdtDTOOptional<Boolean> rimuoviArchiviazioneCedolino(Long idCedolino) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGestCedConnector().rimuoviArchiviazioneCedolino(session, idCedolino);
    }

    @POST
    @Path("inviaEmailCedoliniElab")
    public List inviaEmailCedoliniElab(GpxDTOGestCedParams params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGestCedConnector().inviaEmailCedoliniElab(session, params);
    }

    /**
     * Returns the connector's Long rather than the file content. exportCedoliniFiltroPDF has the
     * same path parameters and return type.
     */
    @POST
    @Path("exportCedoliniPDF/{idElab}/{idEnte}")
    public Long exportCedoliniPDF(@PathParam("idElab") Long idElab, @PathParam("idEnte") Long idEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGestCedConnector().exportCedoliniPDF(session, idElab, idEnte);
    }

    /**
     * A GET, unlike the endpoints that change state, returning the connector's flag for the ente
     * wrapped in a CdtDTOOptional.
     */
    @GET
    @Path("isCustomExport/{idEnte}")
    public CdtDTOOptional<Boolean> isCustomExport(@PathParam("idEnte") Long idEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGestCedConnector().isCustomExport(session, idEnte);
    }

    @POST
    @Path("exportCedoliniFiltroPDF/{idElab}/{idEnte}")
    public Long exportCedoliniFiltroPDF(@PathParam("idElab") Long idElab, @PathParam("idEnte") Long idEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGestCedConnector().exportCedoliniFiltroPDF(session, idElab, idEnte);
    }

    /**
     * Takes the document id as a bare Long body and returns the RepDTODocument the connector loads
     * for it.
     */
    @POST
    @Path("downloadCedolinoByIdDoc")
    public RepDTODocument downloadCedolinoByIdDoc(Long idDocumento) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGestCedConnector().downloadCedolinoByIdDoc(session, idDocumento);
    }

    /**
     * The path is rimuoviPubblicazioneCedolino, but the call goes to the connector's
     * noPubblicaCedolinoSel, which is where single-cedolino unpublishing is handled.
     */
    @POST
    @Path("rimuoviPubblicazioneCedolino")
    public CdtDTOOptional rimuoviPubblicazioneCedolino(Long idCedolino) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGestCedConnector().noPubblicaCedolinoSel(session, idCedolino);
    }

    /**
     * Takes the same body type as riempiGriglia; the Integer is the connector's count for that
     * filter.
     */
    @POST
    @Path("countTotGridRow")
    public Integer countTotGridRow(GpxDTOGestCed params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGestCedConnector().countTotGridRow(session, params);
    }
}
