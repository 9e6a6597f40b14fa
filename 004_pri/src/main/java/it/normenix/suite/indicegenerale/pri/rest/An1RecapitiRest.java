/*
 * Maps the recapiti endpoints onto a single connector that is created on first use and held in a
 * static field for all instances. Most endpoints are POST and take a JSON body holding a bare id
 * or a DTO. getAclForThisUser is the only GET and reads its input from the query string.
 */
package it.normenix.suite.indicegenerale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.connector.An1RecapitiConnector;
import it.normenix.suite.indicegenerale.pri.custom.An1ACL;
import it.normenix.suite.indicegenerale.pri.dto.An1DTORecapiti;
import it.normenix.suite.indicegenerale.pri.dto.An1DTORecapitiTrasco;
import it.normenix.suite.indicegenerale.pri.mapper.An1RecapitiMapper;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.pubblici.anagrafeUnica.An1BLGRecapiti;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("recapiti")
public class An1RecapitiRest extends CdtCrudRest<An1BLGRecapiti, An1DTORecapiti, An1DACRecapiti, An1RecapitiMapper, An1RecapitiConnector> {
    private static An1RecapitiConnector connector;

    @Override
    public An1RecapitiConnector getConnector() throws WebException {
        // The connector is built once, on the first request that needs it.
        if (connector == null) {
            connector = new An1RecapitiConnector(An1BLGRecapiti.class, An1DTORecapiti.class, An1DACRecapiti.class, An1RecapitiMapper.class);
        }
        return connector;
    }

    @POST
    @Path("getListaByAnagrafeUnica")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public List<An1DTORecapiti> getListaAttivitaByAnagrafeUnica(Long pkidAnagUnica) throws WebException {
        return getConnector().getListaByAnagrafeUnica(pkidAnagUnica);
    }

    /**
     * There is no entity parameter, so the declared JSON input is never read.
     */
    @POST
    @Path("getAppPrefixStringValues")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public List<CtlComboBoxElement> getAppPrefixStringValues() throws WebException {
        return getConnector().getAppPrefixStringValues();
    }

    /**
     * Sends the DTO from the body to the connector and returns whatever DTO the connector gives
     * back.
     */
    @POST
    @Path("saveRecapiti")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public An1DTORecapiti saveRecapiti(An1DTORecapiti recapito) throws WebException {
        return getConnector().saveRecapiti(recapito);
    }

    /**
     * The body is the id as a bare JSON number, and the list comes back as a JSON array of
     * An1DTORecapitiTrasco.
     */
    @POST
    @Path("getRecapitiTrasco")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public List<An1DTORecapitiTrasco> getRecapitiTrasco(Long pkidAnag) throws WebException {
        return getConnector().getRecapitiTrasco(pkidAnag);
    }

    /**
     * If the appPrefix query parameter is missing, JAX-RS passes null to the connector.
     */
    @GET
    @Path("getAclForThisUser")
    @Produces({MediaType.APPLICATION_JSON})
    public List<An1ACL> getAclForThisUser(@QueryParam("appPrefix") String appPrefix) throws WebException{
        return getConnector().getAclForThisUser(appPrefix);
    }
}
