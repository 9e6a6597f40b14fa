/*
 * Offers REST services for picking contracts by draw for the administrative regularity check. The
 * endpoints cover a search returning results, a count of the same search, an export into a
 * document, a restore of chosen contract ids, two feature checks and the system date. Every
 * endpoint reads the user session from SessionProvider and delegates to a
 * CttRegolaritaAmministrativaConnector that getConnector creates on demand.
 */
package it.normenix.suite.contratti.pri.rest;

import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.connector.CttRegolaritaAmministrativaConnector;
import it.normenix.suite.contratti.pri.dto.custom.CttDTOControlloRegolaritaAmministrativaExport;
import it.normenix.suite.contratti.pri.dto.custom.CttDTOControlloRegolaritaAmministrativaSearch;
import it.normenix.suite.contratti.pri.dto.custom.CttDTOControlloRegolaritaAmministrativaSearchResult;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.Date;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * Servizi REST relativi alla ricerca contratti per controllo regolarità amministrativa dei contrati
 *
 */
@Path("regolaritaAmministrativa")
public class CttRegolaritaAmministrativaRest extends CdtAbstractRest {

    /**
     * Unlike the static connectors in the sibling resources, this field belongs to the instance.
     * The connector is therefore cached only for as long as this resource object lives.
     */
    private CttRegolaritaAmministrativaConnector connector;

    public CttRegolaritaAmministrativaConnector getConnector() throws WebException {

        if (connector == null) {
            connector = new CttRegolaritaAmministrativaConnector();
        }
        return connector;
    }

    /**
     * Servizio REST relativo al caricamento dei contratti per controllo regolarità amministrativa dei contrati
     * @param dtoSearch
     * @return
     * @throws WebException
     */
    @POST
    @Path("ricercaContrattiPerSorteggio/")
    @Produces(MediaType.APPLICATION_JSON)
    public CttDTOControlloRegolaritaAmministrativaSearchResult[] ricercaContrattiPerSorteggio(
            CttDTOControlloRegolaritaAmministrativaSearch dtoSearch) throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();
        // Returns an array of result DTOs; countResultsRicerca takes the same kind of search DTO
        // to count what this endpoint loads.
        return getConnector().ricercaContrattiPerSorteggio(session, dtoSearch);
    }

    /**
     * Servizio REST per ottenere il conteggio dei record relativi alla ricerca dati dei contratti da sottoporre a controllo regolarità amministrativa
     * @param dtoSearch
     * @return
     * @throws WebException
     */
    @POST
    @Path("countResultsRicerca/")
    @Produces(MediaType.APPLICATION_JSON)
    public int countResultsRicerca(CttDTOControlloRegolaritaAmministrativaSearch dtoSearch) throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().countResultsRicerca(session, dtoSearch);
    }

    @POST
    @Path("/esporta")
    public RepDTODocument esporta(CttDTOControlloRegolaritaAmministrativaExport dtoEsporta) throws WebException {

        // The export DTO must be non-null, since its three getters are called directly: the
        // contract ids, the export params and the isMarcaSorteggiati flag, all forwarded unchanged
        // to the connector.
        return getConnector().esporta(SessionProvider.getUserSession(), dtoEsporta.getPkidContratti(), dtoEsporta.getParams(), dtoEsporta.isMarcaSorteggiati());
    }

    @POST
    @Path("/ripristina")
    public boolean ripristina(Long[] pkidContratti) throws WebException {

        // The body is a JSON array of contract ids, and the connector's boolean outcome is
        // returned as is.
        return getConnector().ripristina(SessionProvider.getUserSession(), pkidContratti);

    }

    @GET
    @Path("/isDocFlowsActive")
    public boolean isDocFlowsActive() throws WebException {

        // No @Produces is declared here, on the other boolean endpoints or on esporta, so their
        // response type follows the runtime's defaults.
        return getConnector().isDocFlowsActive(SessionProvider.getUserSession());

    }

    @GET
    @Path("/hasAooEnabled")
    public boolean hasAooEnabled() throws WebException {

        return getConnector().hasAooEnabled(SessionProvider.getUserSession());

    }

    /**
     * Servizio rest per il DTO della data di sistema
     * @return
     * @throws WebException
     */
    @GET
    @Path("getDataSistema")
    @Produces(MediaType.APPLICATION_JSON)
    public Date getDataSistema() throws WebException {

        // The Date comes from the connector for this session rather than from a local clock call
        // in this method.
        return getConnector().getDataSistema(SessionProvider.getUserSession());
    }

}
