/*
 * Resource under "stampeContabbp" that extends no base class. It offers POST leggiDati for a
 * GpxDTOStampeControlloParams body and GET pkidList for an idContabbp path value. Each method
 * fetches the current session from SessionProvider and delegates to one static
 * GpxStampeContabbpConnector. That connector is created on first use from GpxBLGTabBase,
 * GpxDTOCfesito, GpxDACCfesito and GpxCfesitoMapper.
 */
package it.normenix.suite.personale.pri.rest.stampe;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.stampe.GpxStampeContabbpConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCfesito;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.normenix.suite.personale.pri.mapper.GpxCfesitoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCfesito;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("stampeContabbp")
public class GpxStampeContabbpRest  {

	/**
	 * Static, so every instance of the resource shares the lazily built connector.
	 */
	private static GpxStampeContabbpConnector connector;
	
	public GpxStampeContabbpRest() {
		super();
	}

	public GpxStampeContabbpConnector getConnector() throws WebException {
		if (connector == null)
			connector = new GpxStampeContabbpConnector(GpxBLGTabBase.class, GpxDTOCfesito.class, GpxDACCfesito.class, GpxCfesitoMapper.class);
		return connector;
	}
	
	@POST
	@Path("leggiDati")
	@Produces(MediaType.APPLICATION_JSON)
	public List<Object> leggiDati(GpxDTOStampeControlloParams params) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiDati(session, params);		
	}	
	
	/**
	 * The route segment name must match the PathParam name idContabbp; the list comes from the
	 * connector's listPkidPersona.
	 */
	@GET
    @Path("pkidList/{idContabbp}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<Object> getPkidList(@PathParam("idContabbp") Long idContabbp) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().listPkidPersona(session, idContabbp);
    }
	
	
}
