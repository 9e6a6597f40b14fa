/*
 * Adds a POST "list" call to the CdtCrudRest endpoints under "Cacurqual". It returns
 * GpxDTOCacurqual rows chosen by a GpxDTOContoAnnParams body. The connector is created on first
 * use and stored in a static field shared by every instance.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCacurqualConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCacurqual;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOContoAnnParams;
import it.normenix.suite.personale.pri.mapper.GpxCacurqualMapper;
import it.saga.pubblici.personale.dac.GpxDACCacurqual;
import it.saga.pubblici.personale.impl.GpxBLGRegole730;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("Cacurqual")
public class GpxCacurqualRest
		extends CdtCrudRest<GpxBLGRegole730, GpxDTOCacurqual, GpxDACCacurqual, GpxCacurqualMapper, GpxCacurqualConnector> {

	/**
	 * Null until getConnector first runs.
	 */
	private static GpxCacurqualConnector connector = null;

	@Override
	public GpxCacurqualConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxCacurqualConnector(GpxBLGRegole730.class, GpxDTOCacurqual.class, GpxDACCacurqual.class,
					GpxCacurqualMapper.class);
		}
		return connector;
	}

	/**
	 * Unlike the session-based calls in this package, this one passes only the request body to the
	 * connector, without a user session.
	 */
	@POST
	@Path("list")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCacurqual> getGrid(GpxDTOContoAnnParams dto) throws WebException {
		return getConnector().getGrid(dto);
	}

}
