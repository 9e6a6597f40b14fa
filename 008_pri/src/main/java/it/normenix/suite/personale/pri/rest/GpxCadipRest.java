/*
 * Serves "cadip" with the CdtCrudRest endpoints plus a GET "form" call, which returns a
 * GpxDTOContoAnn built by GpxCadipConnector. The connector is created on the first getConnector
 * call and kept in a static field.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCadipConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCadip;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOContoAnn;
import it.normenix.suite.personale.pri.mapper.GpxCadipMapper;
import it.saga.pubblici.personale.dac.GpxDACCadip;
import it.saga.pubblici.personale.impl.GpxBLGRegole730;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("cadip")
public class GpxCadipRest extends CdtCrudRest<GpxBLGRegole730, GpxDTOCadip, GpxDACCadip, GpxCadipMapper, GpxCadipConnector> {

	/**
	 * Null until getConnector first runs.
	 */
	private static GpxCadipConnector connector = null;

	@Override
	public GpxCadipConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxCadipConnector(GpxBLGRegole730.class, GpxDTOCadip.class, GpxDACCadip.class,
					GpxCadipMapper.class);
		}
		return connector;
	}

	/**
	 * The three path segments become a Long, a Long and an Integer, in that order. A segment that
	 * isn't a number fails conversion and JAX-RS rejects the request before this method runs. No
	 * user session is passed to the connector.
	 */
	@GET
	@Path("form/{idCacurqual}/{enteazPkid}/{anno}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOContoAnn getForm(@PathParam("idCacurqual") Long idCacurqual,
			@PathParam("enteazPkid") Long enteazPkid,
			@PathParam("anno") Integer anno) throws WebException {
		return getConnector().getForm(idCacurqual, enteazPkid, anno);
	}
	
}
