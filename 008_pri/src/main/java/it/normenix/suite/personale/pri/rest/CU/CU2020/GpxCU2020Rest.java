/*
 * Exposes CU 2020 data under the "cu2020" path as JAX-RS GET endpoints. Each endpoint reads the
 * current user session from SessionProvider and forwards it, with any path values, to a connector
 * that getConnector builds lazily and then reuses.
 */
package it.normenix.suite.personale.pri.rest.CU.CU2020;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.CU.CU2020.GpxCU2020Connector;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770;
import it.normenix.suite.personale.pri.mapper.GpxCu770Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.impl.GpxBLGCU;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("cu2020")
public class GpxCU2020Rest extends CdtCrudRest<GpxBLGCU, GpxDTOCu770, GpxDACCu770, GpxCu770Mapper, GpxCU2020Connector>{
	
	/**
	 * Static, so all instances of this resource share one connector; it stays null until
	 * getConnector first runs.
	 */
	private static GpxCU2020Connector connector;

	@Override
	public GpxCU2020Connector getConnector() throws WebException {
		// Built on the first call from the business, DTO, DAC and mapper classes that match the
		// superclass's generic parameters; later calls return the same object.
		if(connector == null) connector = new GpxCU2020Connector(
				GpxBLGCU.class,
				GpxDTOCu770.class,
				GpxDACCu770.class,
				GpxCu770Mapper.class
				);
		return connector;
	}
	
	/**
	 * Both path segments are bound by name and converted to Long and Integer before this method
	 * runs.
	 */
	@GET
	@Path("ricercaDacCUD770/{idEnte}/{anno}")
	public GpxDTOCu770 ricercaDacCUD770(
			@PathParam("idEnte") Long idEnte,
			@PathParam("anno") Integer anno
			) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().ricercaDacCUD770(session, idEnte , anno);
	}
	
	@GET
	@Path("riempiComboAnno/{idEnte}")
	public List<Long> riempiComboAnno(@PathParam("idEnte") Long idEnte) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiComboAnno(session, idEnte);
	}

	@GET
	@Path("aggiornaInfoSerfin/{idEnte}")
	public CdtDTOOptional<Boolean> aggiornaInfoSerfin(@PathParam("idEnte") Long idEnte) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().aggiornaInfoSerfin(session, idEnte);
	}
	
	/**
	 * Takes no path value: the session is the only input handed to the connector.
	 */
	@GET
	@Path("getModuloRetributivo")
	public CdtDTOOptional<Boolean> getModuloRetributivo() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getModuloRetributivo(session);
	}

}
