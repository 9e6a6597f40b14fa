/*
 * Resource under "stampeDasm" extending CdtBaseRest, with one POST endpoint, leggiDati. It reads
 * the user session and forwards it, with the GpxDTOStampeControlloParams body, to a
 * GpxStampeDasmConnector. The connector is built once from GpxBLGTabBase, GpxDTOCfesito,
 * GpxDACCfesito and GpxCfesitoMapper and kept in a static field.
 */
package it.normenix.suite.personale.pri.rest.stampe;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.stampe.GpxStampeDasmConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCfesito;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.normenix.suite.personale.pri.mapper.GpxCfesitoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCfesito;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("stampeDasm")
public class GpxStampeDasmRest extends CdtBaseRest{

	private static GpxStampeDasmConnector connector;
	
	public GpxStampeDasmRest() {
		super();
	}

	/**
	 * Overrides the base-class hook with the Dasm connector type and creates the connector only
	 * while the field is still null.
	 */
	@Override
	public GpxStampeDasmConnector getConnector() throws WebException {
		if (connector == null)
			connector = new GpxStampeDasmConnector(GpxBLGTabBase.class, GpxDTOCfesito.class, GpxDACCfesito.class, GpxCfesitoMapper.class);
		return connector;
	}
	
	/**
	 * The inner List type is raw, so the connector decides what each element of the result holds.
	 */
	@POST
	@Path("leggiDati")
	@Produces(MediaType.APPLICATION_JSON)
	public List<List> leggiDati(GpxDTOStampeControlloParams params) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiDati(session, params);		
	}	
	
		

}
