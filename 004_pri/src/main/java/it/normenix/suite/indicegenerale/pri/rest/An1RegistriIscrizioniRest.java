/*
 * Exposes one POST lookup under registriIscrizioni that passes an id to a connector created once
 * and kept in a static field; the other CRUD endpoints come from CdtCrudRest.
 */
package it.normenix.suite.indicegenerale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.connector.An1RegistriIscrizioniConnector;
import it.normenix.suite.indicegenerale.pri.dto.An1DTORegistriIscrizioni;
import it.normenix.suite.indicegenerale.pri.mapper.An1RegistriIscrizioniMapper;
import it.saga.pubblici.anagrafeUnica.registri.An1BLGRegistri;
import it.saga.pubblici.anagrafeUnica.registri.An1DACRegistriIscrizioni;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("registriIscrizioni")
public class An1RegistriIscrizioniRest extends CdtCrudRest<An1BLGRegistri, An1DTORegistriIscrizioni, An1DACRegistriIscrizioni, An1RegistriIscrizioniMapper, An1RegistriIscrizioniConnector> {
    private static An1RegistriIscrizioniConnector connector;

    @Override
    public An1RegistriIscrizioniConnector getConnector() throws WebException {
        // The first call creates the connector, and every later call returns the stored one.
        if (connector == null) {
            connector = new An1RegistriIscrizioniConnector(An1BLGRegistri.class, An1DTORegistriIscrizioni.class, An1DACRegistriIscrizioni.class, An1RegistriIscrizioniMapper.class);
        }
        return connector;
    }

    @POST
    @Path("getListaByAnagrafeUnica")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public List<An1DTORegistriIscrizioni> getListaAttivitaByAnagrafeUnica(Long pkidAnagUnica) throws WebException {
        return getConnector().getListaByAnagrafeUnica(pkidAnagUnica);
    }
}
