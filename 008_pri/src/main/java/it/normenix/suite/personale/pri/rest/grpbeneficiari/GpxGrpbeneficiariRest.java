/*
 * Serves the grpben endpoints: a GET that returns the group list, a GET that returns the entries
 * of one group by id, and a POST that saves an array of groups. Each endpoint takes the user
 * session from SessionProvider and delegates to the connector from getConnector(). The connector
 * is kept in a static field, so it is built on the first call and then shared by every instance of
 * this resource.
 */
package it.normenix.suite.personale.pri.rest.grpbeneficiari;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxGrpBeneficiariConnector;
import it.normenix.suite.personale.pri.dto.grpbeneficiari.GpxDTOGrpbenanag;
import it.normenix.suite.personale.pri.dto.grpbeneficiari.GpxDTOGrpbeneficiari;
import it.normenix.suite.personale.pri.mapper.grpbeneficiari.GpxGrpBeneficiariMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACGrpbeneficiari;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("grpben")
public class GpxGrpbeneficiariRest extends  CdtCrudRest<GpxBLGPersonale,GpxDTOGrpbeneficiari,
														GpxDACGrpbeneficiari,GpxGrpBeneficiariMapper,
														GpxGrpBeneficiariConnector>{

	/**
	 * Unlike the instance field in the voxpers resources, this field is static, so once set it
	 * serves requests on every instance of this class.
	 */
	private static GpxGrpBeneficiariConnector connector;
	@Override
	public GpxGrpBeneficiariConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxGrpBeneficiariConnector(GpxBLGPersonale.class,
					GpxDTOGrpbeneficiari.class, GpxDACGrpbeneficiari.class, GpxGrpBeneficiariMapper.class);
		}
		return connector;
	}
	
	@GET
	@Path("getGrpbenList")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOGrpbeneficiari[] getGrpbenList() throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
	
		return getConnector().getGrpbenList(session);
	}
	
	@GET
	@Path("getGrpbenanagList/{idGrpBen}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOGrpbenanag[] getGrpbenanagList(@PathParam("idGrpBen") Long idGrpBen) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getGrpbenanagList(session,idGrpBen);
	}
	
	@POST
	@Path("saveGrpbenList")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public boolean saveGrpbenList(GpxDTOGrpbeneficiari[] array) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveGrpbenList(session, array);
	}
	
	
	
	
}
