/*
 * Serves the jkronos path. Each endpoint reads the current user session from SessionProvider and
 * hands it, plus any request body or path value, to one shared GpxImpVoxJKronosConnector. Unlike
 * the sibling resources, it extends no base class, and its own getConnector builds the connector
 * rather than returning null. The step2, step3, step4 and save endpoints keep no state between
 * calls, so nothing here enforces the order their names suggest.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.personale.pri.connector.GpxImpVoxJKronosConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOJKronos;
import it.normenix.suite.personale.pri.dto.GpxDTOTipotass;
import it.normenix.suite.personale.pri.dto.KrnDTOExport;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOKronosFilter;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxcom;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("jkronos")
public class GpxImpVoxJKronosRest {

	/**
	 * Static, so it is shared across all instances; getConnector creates it lazily.
	 */
	private static GpxImpVoxJKronosConnector connector;
	
	public GpxImpVoxJKronosConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxImpVoxJKronosConnector();
		}
		return connector;
	}
	
	@GET
	@Path("tipoTass")
	public List<GpxDTOTipotass> getTipoTass() throws WebException{
    	AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getTipoTass(session);
	} 
	
	@POST
	@Path("step2")
	public List<KrnDTOExport> getVoxJKronos(GpxDTOKronosFilter filter) throws WebException{
    	AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getVoxJKronos(session,filter);
	} 
	
	/**
	 * step3 and step4 take the same GpxDTOJKronos body but return different lists: GpxDTORaplav
	 * rows here, and GpxDTOVoxcom rows in step4 and save.
	 */
	@POST
	@Path("step3")
	public List<GpxDTORaplav> getLeggiDipJKronos(GpxDTOJKronos kronos) throws WebException{
    	AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getLeggiDipJKronos(session,kronos);
	} 
	
	@POST
	@Path("step4")
	public List<GpxDTOVoxcom> getVoxComJKronos(GpxDTOJKronos kronos) throws WebException{
    	AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getVoxComJKronos(session,kronos);
	} 
	
	@POST
	@Path("save")
	public List<GpxDTOVoxcom> saveJKronos(GpxDTOJKronos kronos) throws WebException{
    	AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveJKronos(session,kronos);
	} 
	
	/**
	 * idElab comes from the last path segment, so a request such as delVoxcom/42 passes 42 as a
	 * Long. JAX-RS answers 404 when the segment is not a number.
	 */
	@GET
	@Path("delVoxcom/{idElab}")
	public MsgDTOContainer delVoxcom(@PathParam("idElab") Long idElab) throws WebException{
    	AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().delVoxcom(session,idElab);
	} 
	
}
