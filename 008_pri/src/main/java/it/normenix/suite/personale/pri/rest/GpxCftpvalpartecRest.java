/*
 * Provides the cftpvalpartec resource: the CdtCrudRest operations plus a grid listing. The listing
 * reads the user session and passes it to one lazily created connector shared by the class. The
 * URL segment of the listing differs from its Java method name.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCftpvalpartecConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCftpvalpartec;
import it.normenix.suite.personale.pri.mapper.GpxCftpvalpartecMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCftpvalpartec;
import it.saga.pubblici.personale.impl.GpxBLGFormazione;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;

@Path("cftpvalpartec")
public class GpxCftpvalpartecRest extends CdtCrudRest<GpxBLGFormazione, GpxDTOCftpvalpartec, GpxDACCftpvalpartec, GpxCftpvalpartecMapper, GpxCftpvalpartecConnector>{
	
	/**
	 * Class-wide connector, assigned only inside getConnector.
	 */
	private static GpxCftpvalpartecConnector connector;

	@Override
	public GpxCftpvalpartecConnector getConnector() throws WebException {
		// Constructed on first use with the four configuration types; reused after that.
		if(connector == null){
			connector = new GpxCftpvalpartecConnector(GpxBLGFormazione.class, GpxDTOCftpvalpartec.class, GpxDACCftpvalpartec.class, GpxCftpvalpartecMapper.class);
		}
		return connector;
	}
	
	@GET
	@Path("cftpvalpartecList")
	public List<GpxDTOCftpvalpartec> getGrid() throws WebException{
		final AutCFGUserSession session = SessionProvider.getUserSession();
		// Delegates to the connector's getGrid with the session as the only input.
		return getConnector().getGrid(session);
	}
	

}
