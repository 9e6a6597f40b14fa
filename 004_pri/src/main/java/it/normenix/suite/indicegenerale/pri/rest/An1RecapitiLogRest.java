/*
 * Serves the recapitiLog endpoints: two grid searches that share one parameter type, a bulk save,
 * and an import step that runs with the caller's session. Each method gets the static connector
 * through getConnector(), which builds it once, and returns the connector's result as JSON.
 * Boolean results are wrapped in Optional.
 */
package it.normenix.suite.indicegenerale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.connector.An1RecapitiLogConnector;
import it.normenix.suite.indicegenerale.pri.custom.An1SdkSortDescriptor;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOPaginazione;
import it.normenix.suite.indicegenerale.pri.dto.An1DTORecapitiLog;
import it.normenix.suite.indicegenerale.pri.mapper.An1RecapitiLogMapper;
import it.normenix.suite.indicegenerale.pri.parameters.An1RecapitiLogSearchReturnValues;
import it.saga.library.common.function.Optional;
import it.saga.pubblici.anagrafeUnica.An1BLGRecapiti;
import it.saga.pubblici.anagrafeUnica.An1DACRecapitiLog;

import java.util.Date;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("recapitiLog")
public class An1RecapitiLogRest extends CdtCrudRest<An1BLGRecapiti, An1DTORecapitiLog, An1DACRecapitiLog, An1RecapitiLogMapper, An1RecapitiLogConnector> {
    private static An1RecapitiLogConnector connector;

    @Override
    public An1RecapitiLogConnector getConnector() throws WebException {
        // Lazy creation: the first call builds the connector and later calls reuse it.
        if (connector == null) {
            connector = new An1RecapitiLogConnector(An1BLGRecapiti.class, An1DTORecapitiLog.class, An1DACRecapitiLog.class, An1RecapitiLogMapper.class);
        }
        return connector;
    }

    /**
     * The body is bound to RecapitiLogParameters, including the paging fields inherited from
     * An1DTOPaginazione, and passed unchanged to the connector.
     */
    @POST
    @Path("riempiGrigliaRecapitiLog")
    @Produces({MediaType.APPLICATION_JSON})
    public An1RecapitiLogSearchReturnValues riempiGrigliaRecapitiLog(RecapitiLogParameters recapitiLogParams) throws WebException {
        return getConnector().riempiGrigliaRecapitiLog(recapitiLogParams);
    }

    /**
     * Classe wrapper per poter scofanare l'oggetto JSON per riempiGrigliaRecapitiLog e riempiGrigliaRicerca.
     *
     */
    public static class RecapitiLogParameters extends An1DTOPaginazione {
        /**
         * All filters are boxed types or arrays, so any field left out of the JSON arrives as
         * null, not as a default such as 0 or false.
         */
        public Long idTcProcess;
        public Long idAnagrafica;
        public Date dateDa;
        public Date dateA;
        public Boolean confermati;
        public An1SdkSortDescriptor[] sort;
    }

    /**
     * Accepts a JSON array of log DTOs and wraps the connector's Boolean result with
     * Optional.ofNullable before returning it.
     */
    @POST
    @Path("salvaListaRecapitiLog")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public Optional<Boolean> salvaListaRecapitiLog(An1DTORecapitiLog[] recapitiLog) throws WebException {
        return Optional.ofNullable(getConnector().salvaListaRecapitiLog(recapitiLog));
    }

    /**
     * The body is a single JSON number; the current user session is fetched here from
     * SessionProvider and passed to the connector with it.
     */
    @POST
    @Path("insertIntoLogRecapitiFromOldTrasco")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public Optional<Boolean> insertIntoLogRecapitiFromOldTrasco(Long dacProjectPkId) throws WebException {
        return Optional.ofNullable(getConnector().insertIntoLogRecapitiFromOldTrasco(SessionProvider.getUserSession(), dacProjectPkId));
    }

    /**
     * Uses the same RecapitiLogParameters and return type as riempiGrigliaRecapitiLog but calls a
     * separate connector method.
     */
    @POST
    @Path("riempiGrigliaRicerca")
    @Produces({MediaType.APPLICATION_JSON})
    public An1RecapitiLogSearchReturnValues riempiGrigliaRicerca(RecapitiLogParameters recapitiLogParams) throws WebException {
        return getConnector().riempiGrigliaRicerca(recapitiLogParams);
    }
}
