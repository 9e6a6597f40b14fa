/*
 * Exposes read and verification endpoints for cumulative items as the common parent of specialised
 * REST resources. Unlike the relationship parent, it fixes the bean, DTO, DAC and mapper types
 * itself; subclasses choose only the connector, the person DTO type and the per-person item DTO
 * type. Each endpoint reads the user session from SessionProvider and delegates to the connector
 * returned by getConnector(), which is the only state the endpoints share.
 */
package it.normenix.suite.personale.pri.rest.fascicolo;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonaAbstract;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.personale.pri.connector.fascicolo.GpxVoccumConnectorAbstract;
import it.normenix.suite.personale.pri.dto.GpxDTOVoccum;
import it.normenix.suite.personale.pri.dto.GpxDTOVoccumdet;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxpersParams;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOVoxpersAbstract;
import it.normenix.suite.personale.pri.mapper.GpxVoccumMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACVoccum;
import it.saga.pubblici.personale.impl.GpxBLGVoccum;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * Rest Voccum
 * 
 * DA UTILIZZARE COME MOTHER PER TUTTI I REST DELLE SPECIALIZZAZIONI
 * 
 */
public abstract class GpxVoccumAbstractRest<		
		C extends GpxVoccumConnectorAbstract<P,V>,
		P extends GpxDTOPersonaAbstract,
		V extends GpxDTOVoxpersAbstract> 
		
		extends CdtCrudRest<
			GpxBLGVoccum, 
			GpxDTOVoccum,
			GpxDACVoccum,		
			GpxVoccumMapper,
			C> 
		
{
	
	/**
	 * Cached connector, assigned lazily by each subclass's getConnector() override and read by the
	 * endpoints only through that method.
	 */
	protected C connector;
	
	/**
	 * Lists every cumulative item as GpxDTOVoccum objects, whichever person or item types the
	 * subclass uses.
	 */
	@GET
	@Path("getAll")
	public List<GpxDTOVoccum> caricaVoccum() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return ((GpxVoccumConnectorAbstract<P,V>) getConnector()).caricaVoccum(session);
	}
	
	/**
	 * Returns the detail rows of one cumulative item, identified by the idVoccum path segment.
	 */
	@GET
	@Path("getVoccumdet/{idVoccum}")
	public List<GpxDTOVoccumdet> getVoccumdet(@PathParam(value = "idVoccum") Long idVoccum) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return ((GpxVoccumConnectorAbstract<P,V>) getConnector()).getVoccumdet(session,idVoccum);
	}
	
	@POST
	@Path("verificaVoccum")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public MsgDTOContainer verificaVoccum(GpxDTOVoxpersParams<V,P> params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return ((GpxVoccumConnectorAbstract<P,V>) getConnector()).verificaVoccum(session,params);
	}


}
