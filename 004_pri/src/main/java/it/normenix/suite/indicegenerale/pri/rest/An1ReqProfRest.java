/*
 * Adds a single POST lookup under reqProf to the CdtCrudRest routes. It is served by a connector
 * that is built on the first call and then shared through a static field.
 */
package it.normenix.suite.indicegenerale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.connector.An1ReqProfConnector;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOReqProf;
import it.normenix.suite.indicegenerale.pri.mapper.An1ReqProfMapper;
import it.saga.pubblici.anagrafeUnica.An1BLGFunzioniBase;
import it.saga.pubblici.anagrafeUnica.reqprof.An1DACReqProf;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("reqProf")
public class An1ReqProfRest extends CdtCrudRest<An1BLGFunzioniBase, An1DTOReqProf, An1DACReqProf, An1ReqProfMapper, An1ReqProfConnector> {
    private static An1ReqProfConnector connector;

    @Override
    public An1ReqProfConnector getConnector() throws WebException {
        // The null check makes construction happen once; later requests skip it.
        if (connector == null) {
            connector = new An1ReqProfConnector(An1BLGFunzioniBase.class, An1DTOReqProf.class, An1DACReqProf.class, An1ReqProfMapper.class);
        }
        return connector;
    }

    /**
     * The path is getListaByAnagrafeUnica, whatever the Java method is named. The body is a bare
     * JSON number that reaches the connector unchanged, null included.
     */
    @POST
    @Path("getListaByAnagrafeUnica")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public List<An1DTOReqProf> getListaAttivitaByAnagrafeUnica(Long pkidAnagUnica) throws WebException {
        return getConnector().getListaByAnagrafeUnica(pkidAnagUnica);
    }
}
