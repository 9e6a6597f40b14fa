/*
 * Serves the an1TipiAttivita resource, adding to the inherited CRUD operations one POST that lists
 * the activity types linked to an anagrafe unica id. Its connector is created lazily and cached in
 * a static field, and every call is forwarded to it unchanged.
 */
package it.normenix.suite.indicegenerale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.connector.An1An1TipiAttivitaConnector;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOAn1TipiAttivita;
import it.normenix.suite.indicegenerale.pri.mapper.An1An1TipiAttivitaMapper;
import it.saga.pubblici.anagrafeUnica.An1BLGFunzioniBase;
import it.saga.pubblici.anagrafeUnica.graduatorie.An1DACAn1TipiAttivita;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("an1TipiAttivita")
public class An1An1TipiAttivitaRest extends CdtCrudRest<An1BLGFunzioniBase, An1DTOAn1TipiAttivita, An1DACAn1TipiAttivita, An1An1TipiAttivitaMapper, An1An1TipiAttivitaConnector> {
    /**
     * One connector for all instances, null until getConnector first builds it.
     */
    private static An1An1TipiAttivitaConnector connector;

    @Override
    public An1An1TipiAttivitaConnector getConnector() throws WebException {
        // Uses An1BLGFunzioniBase as the business class instead of the generic database operation.
        // The four classes follow the superclass type parameters.
        if (connector == null)
            connector = new An1An1TipiAttivitaConnector(An1BLGFunzioniBase.class, An1DTOAn1TipiAttivita.class, An1DACAn1TipiAttivita.class, An1An1TipiAttivitaMapper.class);

        return connector;
    }
    
    @POST
    @Path("getListaAttivitaByAnagrafeUnica")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<An1DTOAn1TipiAttivita> getListaAttivitaByAnagrafeUnica(Long pkidAnagUnica) throws WebException {
        return getConnector().getListaAttivitaByAnagrafeUnica(pkidAnagUnica);
    }
}
