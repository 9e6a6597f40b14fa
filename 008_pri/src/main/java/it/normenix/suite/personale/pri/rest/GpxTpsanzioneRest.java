/*
 * Exposes the tpsanzione path, whose one added endpoint returns every record the connector's
 * getAll yields for the current user session. Calls go through a single GpxTpsanzioneConnector
 * held in a static field and created on the first getConnector call.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxTpsanzioneConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOTpsanzione;
import it.normenix.suite.personale.pri.mapper.GpxTpsanzioneMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACTpsanzione;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;

@Path("tpsanzione")
public class GpxTpsanzioneRest extends CdtCrudRest<GpxBLGTabBase, GpxDTOTpsanzione, GpxDACTpsanzione, GpxTpsanzioneMapper, GpxTpsanzioneConnector> {
    
    /**
     * Static field, shared by every instance and null until the first getConnector call.
     */
    private static GpxTpsanzioneConnector connector;
    
    /**
     * Lazily creates the shared connector.
     */
    @Override
    public GpxTpsanzioneConnector getConnector() throws WebException {
        if(connector == null) {
            connector = new GpxTpsanzioneConnector(GpxBLGTabBase.class, GpxDTOTpsanzione.class, GpxDACTpsanzione.class, GpxTpsanzioneMapper.class);
        }
        return connector;
    }

    @GET
    @Path("getAll")
    public List<GpxDTOTpsanzione> getAll() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // There are no parameters, so the list depends only on the session obtained here.
        return getConnector().getAll(session);
    }

}
