/*
 * Serves CUA 2018 data under the "cua2018" path, mixing GET lookups with a JSON POST that turns a
 * GpxDTOAnagCu into a GpxDTOCua2018. Each endpoint reads the caller's session from SessionProvider
 * and hands it to a connector that getConnector creates on first use and keeps in a static field
 * shared by all instances.
 */
package it.normenix.suite.personale.pri.rest.CU.CU2020;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.CU.CU2020.GpxCua2018Connector;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCua2018;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAnagCu;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCua2018Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCua2018;
import it.saga.pubblici.personale.impl.GpxBLGCU;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("cua2018")
public class GpxCua2018Rest extends CdtCrudRest<GpxBLGCU, GpxDTOCua2018, GpxDACCua2018, GpxCua2018Mapper, GpxCua2018Connector>{
	
	private static GpxCua2018Connector connector;

	@Override
	public GpxCua2018Connector getConnector() throws WebException {
		// Lazily created from the classes that match the superclass's generic parameters; the
		// field is not reassigned afterwards.
		if(connector == null) connector = new GpxCua2018Connector(
				GpxBLGCU.class,
				GpxDTOCua2018.class,
				GpxDACCua2018.class,
				GpxCua2018Mapper.class
				);
		return connector;
	}
	
	/**
	 * pkidCua comes from the URL path and is passed unchanged, after the session, to the
	 * connector, which returns a list of DTOs.
	 */
	@GET
	@Path("getParteA/{pkidCua}")
	public List<GpxDTOCua2018> getParteA(@PathParam("pkidCua") Long pkidCua) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getParteA(session , pkidCua);
	}
	
	@GET
	@Path("getLineaLav")
	public CdtDTOOptional<String> getLineaLav() throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getLineaLav(session);
	}
	
	/**
	 * The request body is read from JSON into GpxDTOAnagCu, and the returned GpxDTOCua2018 is
	 * written back as JSON, per the Consumes and Produces annotations.
	 */
	@POST
	@Path("extractCU")
	@Produces({ MediaType.APPLICATION_JSON })
	@Consumes({ MediaType.APPLICATION_JSON })
	public GpxDTOCua2018 extractCU(GpxDTOAnagCu dto) throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().extractCU(session,dto);
	}
	
	/**
	 * Takes no parameters: the session is the only input handed to the connector.
	 */
	@GET
	@Path("getPkidsFilterDipendente")
	public List<Long> getPkidsFilterDipendente() throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getPkidsFilterDipendente(session);
	}

}
