/*
 * Serves the cucinail2021 path with the CdtCrudRest base plus two GET endpoints. Both follow the
 * same path: read the current user session, then delegate to one connector held in a static field
 * and created on first use. One endpoint is keyed by pkidCua and returns this resource's DTOs. The
 * other is keyed by idEnte and returns a list of CdtDTOOptional wrapping Strings, not DTOs of this
 * resource's own type.
 */
package it.normenix.suite.personale.pri.rest.CU.CU2021;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.CU.CU2021.GpxCucinail2021Connector;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCucinail2021;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCucinail2021Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCucinail2021;
import it.saga.pubblici.personale.impl.GpxBLGCU;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("cucinail2021")
public class GpxCucinail2021Rest extends CdtCrudRest<GpxBLGCU, GpxDTOCucinail2021, GpxDACCucinail2021, GpxCucinail2021Mapper, GpxCucinail2021Connector> {
    private static GpxCucinail2021Connector connector;

    @Override
    public GpxCucinail2021Connector getConnector() throws WebException {
        // Created only while the static field is null, so later calls reuse the first connector.
        if(connector == null) {
            connector = new GpxCucinail2021Connector(GpxBLGCU.class, GpxDTOCucinail2021.class, GpxDACCucinail2021.class, GpxCucinail2021Mapper.class);
        }
        return connector;
    }
    
	/**
	 * GET getDatiAssicInail/{pkidCua}, with the id converted to Long by JAX-RS before this body
	 * runs.
	 */
	@GET
	@Path(value = "getDatiAssicInail/{pkidCua}")
	public List<GpxDTOCucinail2021> getDatiAssicInail(@PathParam("pkidCua") Long pkidCua) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().getDatiAssicInail(session, pkidCua);
	}
    
	/**
	 * Unlike the other endpoints in this resource, it takes idEnte instead of pkidCua. It returns
	 * CdtDTOOptional<String> values, not this resource's DTOs.
	 */
	@GET
	@Path("riempiCodAssegnato/{idEnte}")
	public List<CdtDTOOptional<String>> riempiCodAssegnato(@PathParam("idEnte") Long idEnte) throws WebException {
		// The session is looked up per call and passed with idEnte to the shared connector.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().riempiCodAssegnato(session, idEnte);
	}
}
