/*
 * Serves "cu770ss" rows tied to a pkidCu770 from the path. One GET loads the existing rows, one
 * GET asks the connector for an operation that reports a Boolean, and one POST saves a single DTO
 * taken from the JSON body. Each endpoint reads the user session first and forwards it to a
 * connector that all instances share statically. That connector is built from the business-logic,
 * DTO, DAC and mapper classes named in the generic parameters.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCu770ssConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770ss;
import it.normenix.suite.personale.pri.mapper.GpxCu770ssMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCu770ss;
import it.saga.pubblici.personale.impl.GpxBLGCUD770;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("cu770ss")
public class GpxCu770ssRest extends CdtCrudRest<
	GpxBLGCUD770, 
	GpxDTOCu770ss, 
	GpxDACCu770ss, 
	GpxCu770ssMapper, 
	GpxCu770ssConnector
> {
	
	/**
	 * Shared by all instances; created by the first getConnector call.
	 */
	private static GpxCu770ssConnector connector;
	
	@Override
	public GpxCu770ssConnector getConnector() throws WebException {
		if (connector == null) {
			// Arguments follow the generic parameter order of CdtCrudRest, leaving out only the
			// connector type.
			connector = new GpxCu770ssConnector(
				GpxBLGCUD770.class, 
				GpxDTOCu770ss.class, 
				GpxDACCu770ss.class, 
				GpxCu770ssMapper.class
			);
		}
		return connector;
	}
	
	@GET
	@Path("caricaDatiEsistenti/{pkidCu770}")
	@Produces(MediaType.APPLICATION_JSON)
	public  List<GpxDTOCu770ss> caricaDatiEsistenti(@PathParam("pkidCu770") Long pkidCu770) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The connector's list is returned unchanged for the pkidCu770 taken from the path.
		return getConnector().caricaDatiEsistenti(session, pkidCu770);
	}
	
	@GET
	@Path("calcolaProspetto/{pkidCu770}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> calcolaProspetto(@PathParam("pkidCu770") Long pkidCu770) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The connector returns the CdtDTOOptional itself, so this method adds no wrapping.
		return getConnector().calcolaProspetto(session, pkidCu770);
	}
	
	@POST
	@Path("salva/{pkidCu770}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public  GpxDTOCu770ss salva(@PathParam("pkidCu770") Long pkidCu770, GpxDTOCu770ss gpxDTOCu770ss) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The connector takes the DTO before pkidCu770, the reverse of this method's parameter
		// order.
		return getConnector().salva(session, gpxDTOCu770ss, pkidCu770);
	}
}
