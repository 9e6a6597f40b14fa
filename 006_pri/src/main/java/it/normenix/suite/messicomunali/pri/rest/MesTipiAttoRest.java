/*
 * REST resource under "tipiAtto" that filters act types: a POST with a JSON MesDTOTipiAtto used as
 * criteria returns the matching list from a shared connector.
 */
package it.normenix.suite.messicomunali.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messicomunali.pri.connector.MesTipiAttoConnector;
import it.normenix.suite.messicomunali.pri.dto.MesDTOTipiAtto;
import it.normenix.suite.messicomunali.pri.mapper.MesTipiAttoMapper;
import it.saga.pubblici.messiComunali.MesBLGNotifiche;
import it.saga.pubblici.messiComunali.MesDACTipiAtto;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("tipiAtto")
public class MesTipiAttoRest extends CdtCrudRest<MesBLGNotifiche, MesDTOTipiAtto, MesDACTipiAtto, MesTipiAttoMapper,MesTipiAttoConnector> {
	
	/**
	 * Static: one connector serves every instance of this resource.
	 */
	private static MesTipiAttoConnector connector;

	/**
	 * Only the assignment is guarded by the null check; the first call builds the connector and
	 * later calls return it.
	 */
	@Override
	public MesTipiAttoConnector getConnector() throws WebException {
		if(connector==null)
			connector = new MesTipiAttoConnector(MesBLGNotifiche.class, MesDTOTipiAtto.class, MesDACTipiAtto.class, MesTipiAttoMapper.class);
		return connector;
	}
	
	
	
	/**
	 * POST rather than GET so the filter can travel as a JSON body; params is passed to the
	 * connector without any session.
	 */
	@POST
    @Path("getList/")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<MesDTOTipiAtto> getList(MesDTOTipiAtto params) throws WebException {
        return getConnector().getList(params);
    }

}
