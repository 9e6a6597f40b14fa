/*
 * Serves the deprecated "tab6" JAX-RS resource through a lazily built, static PraTab6Connector.
 * Besides a list endpoint and a combobox lookup, it overrides the inherited read endpoint so that
 * a GET on a primary key goes to the connector's readByPkid.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.pratiche.pri.connector.PraTab6Connector;
import it.normenix.suite.pratiche.pri.dto.PraDTOTab6;
import it.normenix.suite.pratiche.pri.dto.PraDTOTab6DatasourceParams;
import it.normenix.suite.pratiche.pri.mapper.PraTab6Mapper;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTab6;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Deprecated
@Path("tab6")
public class PraTab6Rest extends CdtCrudRest<ApeBLG, PraDTOTab6, ApeDACTab6, PraTab6Mapper, PraTab6Connector> {
	/**
	 * Static and shared by every instance, and null until getConnector first runs.
	 */
	private static PraTab6Connector connector;
	
	@Override
	@Deprecated
	public PraTab6Connector getConnector() throws WebException {
		if (connector == null) {
			connector = new PraTab6Connector(ApeBLG.class, PraDTOTab6.class, ApeDACTab6.class, PraTab6Mapper.class);
		}
		return connector;
	}
	
	/**
	 * Overrides the read endpoint from CdtCrudRest: GET tab6/7 returns readByPkid(7) from the
	 * connector.
	 */
	@Override
	@Deprecated
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("/{pkid}")
	public PraDTOTab6 read(@PathParam(value = "pkid") Long pkid) throws WebException {
		return getConnector().readByPkid(pkid);
	}
	
	@Deprecated
	@POST
	@Path("listaTab6")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOTab6> listaTab6(PraDTOTab6DatasourceParams dto) throws WebException {
		// The body uses PraDTOTab6DatasourceParams rather than the PraDTOTab6 entity type, and
		// goes to the connector unchanged.
		return getConnector().listaTab6(dto);
	}
	
	@Deprecated
	@GET
	@Path("getTab6codCbe/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOCtlComboboxDataSourceElement[] getTab6codCbe(@PathParam(value = "appPrefix") String appPrefix) throws WebException {
		// The combobox array for the appPrefix in the path is returned as the connector builds it.
		return getConnector().getTab6codCbe(appPrefix);
	}
}
