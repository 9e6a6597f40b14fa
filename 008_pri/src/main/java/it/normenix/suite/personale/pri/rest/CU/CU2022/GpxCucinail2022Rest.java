/*
 * Serves the "cucinail2022" record through JAX-RS, adding two GET endpoints to the CRUD operations
 * inherited from CdtCrudRest. Both endpoints read the caller's session and delegate to the same
 * lazily created static connector, one keyed by the pkidCua path value and the other by idEnte.
 * The connector is built from the BLG, DTO, DAC and mapper classes that also parameterise the base
 * class.
 */
package it.normenix.suite.personale.pri.rest.CU.CU2022;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.CU.CU2022.GpxCucinail2022Connector;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCucinail2022;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCucinail2022Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCucinail2022;
import it.saga.pubblici.personale.impl.GpxBLGCU2022;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("cucinail2022")
public class GpxCucinail2022Rest extends CdtCrudRest< GpxBLGCU2022, GpxDTOCucinail2022, GpxDACCucinail2022, GpxCucinail2022Mapper, GpxCucinail2022Connector >{

	/**
	 * Static and lazily set, so the connector is shared by every instance and request once the
	 * first getConnector call has created it.
	 */
	private static GpxCucinail2022Connector connector;
	
	@Override
	public GpxCucinail2022Connector getConnector() throws WebException {
        // The class objects passed here mirror the generic arguments of CdtCrudRest and must be
        // kept in step with them.
        if(connector == null) connector = new GpxCucinail2022Connector(GpxBLGCU2022.class,GpxDTOCucinail2022.class,GpxDACCucinail2022.class,GpxCucinail2022Mapper.class);
		return connector;
	}

	@GET
	@Path("getDatiAssicInail/{pkidCua}")
	public List<GpxDTOCucinail2022> getDatiAssicInail(@PathParam("pkidCua") Long pkidCua) throws WebException{
		// The session comes from SessionProvider on every call, not from a field, so each request
		// reaches the connector with its own user.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getDatiAssicInail(session, pkidCua);
	}

	@GET
	@Path("riempiCodAssegnato/{idEnte}")
	 public List< CdtDTOOptional< java.lang.String > > riempiCodAssegnato( @PathParam("idEnte")Long idEnte) throws WebException{
		// The string wrappers are built by the connector; this method only fetches the session and
		// forwards it with idEnte.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiCodAssegnato(session, idEnte);
	}

	
	
}
