/*
 * Exposes a JAX-RS resource under "contrcateg" that gets its CRUD plumbing from the CdtCrudRest
 * base and adds one list endpoint. The list request reads the caller's session from
 * SessionProvider and passes it to a single connector that all instances of the class share.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxContrcategConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOContrcateg;
import it.normenix.suite.personale.pri.mapper.GpxContrcategMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACContrcateg;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;

@Path("contrcateg")
public class GpxContrcategRest extends CdtCrudRest<
	GpxBLGTabBase, 
	GpxDTOContrcateg, 
	GpxDACContrcateg, 
	GpxContrcategMapper, 
	GpxContrcategConnector
> {
	
	/**
	 * Static, so every instance of this resource reuses the connector built by the first
	 * getConnector call.
	 */
	private static GpxContrcategConnector connector;

	@Override
	public GpxContrcategConnector getConnector() throws WebException {
		if (connector == null) {
			// The four class literals follow the base class's generic parameters in the same
			// order, leaving out only the connector type itself.
			connector = new GpxContrcategConnector(
				GpxBLGTabBase.class, 
				GpxDTOContrcateg.class, 
				GpxDACContrcateg.class, 
				GpxContrcategMapper.class
			);	
		}
		return connector;
	}
	
	@GET
	@Path("getList")
	public List<GpxDTOContrcateg> getList() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The session is fetched again on each request rather than cached, and it goes to the
		// connector with the call; the connector's list is returned unchanged.
		return getConnector().getList(session);
	}
	
}
