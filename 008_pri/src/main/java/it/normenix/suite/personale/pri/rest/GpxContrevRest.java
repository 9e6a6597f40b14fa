/*
 * Serves reads under "contrev" through the CdtCrudRest base, pairing a business-logic class, DTO,
 * DAC and mapper in one connector kept in a static field. Both extra endpoints first read the user
 * session and then pass it on with an id taken from the path. One returns a list keyed by the
 * idContratto segment, the other a single DTO keyed by idRevisione.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOContrev;
import it.normenix.suite.core.personale.lib.mapper.GpxContrevMapper;
import it.normenix.suite.personale.pri.connector.GpxContrevConnector;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACContrev;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("contrev")
public class GpxContrevRest extends CdtCrudRest<

	GpxBLGContabilizza, 
	
	GpxDTOContrev, 
	GpxDACContrev, 
	GpxContrevMapper, 
	GpxContrevConnector
> {
	
	/**
	 * Shared by all instances; the first getConnector call creates it and later calls return the
	 * same object.
	 */
	private static GpxContrevConnector connector;

	@Override
	public GpxContrevConnector getConnector() throws WebException {
		if (connector == null) {
			// The constructor arguments match the base's generic parameters in order: business
			// logic, DTO, DAC, mapper.
			connector = new GpxContrevConnector(
				GpxBLGContabilizza.class, 
				GpxDTOContrev.class, 
				GpxDACContrev.class, 
				GpxContrevMapper.class
			);	
		}
		return connector;
	}
	
	@GET
	@Path("leggiContrev/{idContratto}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOContrev> leggiContrev(@PathParam("idContratto") Long idContratto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiContrev(session, idContratto);
	}
	
	@GET
	@Path("leggiRevisione/{idRevisione}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOContrev leggiRevisione(@PathParam("idRevisione") Long idRevisione) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiRevisione(session, idRevisione);
	}

}
