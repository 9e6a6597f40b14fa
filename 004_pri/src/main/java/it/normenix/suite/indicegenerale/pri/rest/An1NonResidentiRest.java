/*
 * Exposes REST endpoints under nonResidenti, each of which hands its input to a single connector
 * built from the business-logic, DTO, data-access and mapper classes. Each request goes from the
 * JAX-RS method to getConnector() and then to one connector call, whose result is serialized as
 * JSON; no endpoint changes the data itself. The generic CRUD routes come from the CdtCrudRest
 * base class.
 */
package it.normenix.suite.indicegenerale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.connector.An1NonResidentiConnector;
import it.normenix.suite.indicegenerale.pri.dto.An1DTONonResidenti;
import it.normenix.suite.indicegenerale.pri.mapper.An1NonResidentiMapper;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.pubblici.anagrafeUnica.An1DACNonResidenti;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("nonResidenti")
public class An1NonResidentiRest extends CdtCrudRest<CdtBLGGenericDBOperation, An1DTONonResidenti, An1DACNonResidenti, An1NonResidentiMapper, An1NonResidentiConnector> {
    /**
     * Static, so one connector is shared by every instance of this resource class and kept across
     * requests.
     */
    private static An1NonResidentiConnector connector;

    @Override
    public An1NonResidentiConnector getConnector() throws WebException {
        // The connector is built on the first call only; later calls return the same object.
        if (connector == null) {
            connector = new An1NonResidentiConnector(CdtBLGGenericDBOperation.class, An1DTONonResidenti.class, An1DACNonResidenti.class, An1NonResidentiMapper.class);
        }
        return connector;
    }

    /**
     * pkidAnagUnica comes from the last URL segment: GET nonResidenti/getDataNonResidenti/42
     * passes 42 to the connector.
     */
    @GET
    @Path("getDataNonResidenti/{pkidAnagUnica}")
    @Produces({MediaType.APPLICATION_JSON})
    public An1DTONonResidenti getDataNonResidenti(@PathParam("pkidAnagUnica") Long pkidAnagUnica) throws WebException {
        return getConnector().getDataNonResidenti(pkidAnagUnica);
    }

    /**
     * Looks up by the pkid path segment instead of pkidAnagUnica, and returns the same DTO type.
     */
    @GET
    @Path("getDataNonResidentiById/{pkid}")
    @Produces({MediaType.APPLICATION_JSON})
    public An1DTONonResidenti getDataNonResidentiById(@PathParam("pkid") Long pkid) throws WebException {
        return getConnector().getDataNonResidentiById(pkid);
    }

    /**
     * Declared POST with a JSON Consumes, but it has no entity parameter, so any request body is
     * ignored.
     */
    @POST
    @Path("getStatoCivileValues")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public List<CdtDTOPkLite> getStatoCivileValues() throws WebException {
        return getConnector().getStatoCivileValues();
    }

    /**
     * The JSON body is bound to AccorpaNonResidenteParameters, and its two ids go to the connector
     * in that order: pkidNonRes first, then pkidAltraAnag.
     */
    @POST
    @Path("accorpaNonResidenteAdAltroPerCreareUnaFamiglia")
    @Produces({MediaType.APPLICATION_JSON})
    public An1DTONonResidenti accorpaNonResidenteAdAltroPerCreareUnaFamiglia(AccorpaNonResidenteParameters params) throws WebException {
        return getConnector().accorpaNonResidenteAdAltroPerCreareUnaFamiglia(params.pkidNonRes, params.pkidAltraAnag);
    }

    /**
     * Classe wrapper per poter scofanare l'oggetto JSON per
     * accorpaNonResidenteAdAltroPerCreareUnaFamiglia.
     *
     */
    public static class AccorpaNonResidenteParameters {
        /**
         * A field left out of the JSON stays null and is passed on as is.
         */
        public Long pkidNonRes;
        public Long pkidAltraAnag;
    }
}
