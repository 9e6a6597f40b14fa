/*
 * Handles the verinad report under verinadStampe: reading data, exporting a file, saving and
 * reading stored info, and counting records. Every endpoint pulls the user session from
 * SessionProvider and forwards it, with the posted parameters, to one GpxVerinadStampeConnector.
 * getConnector creates that connector on first use with no arguments. Unlike the other report
 * resources, this one extends CdtAbstractRest.
 */
package it.normenix.suite.personale.pri.rest.stampe;

import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.stampe.GpxVerinadStampeConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVerinadExportParams;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("verinadStampe")
public class GpxVerinadStampeRest extends CdtAbstractRest {
	
	/**
	 * Static, so once it is created one connector serves all instances.
	 */
	private static GpxVerinadStampeConnector connector;

	public GpxVerinadStampeConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxVerinadStampeConnector();
		}
		return connector;
	}

	@POST
	@Path("leggiDati")
    @Produces(MediaType.APPLICATION_JSON)
	public List<List> leggiDati(GpxDTOStampeControlloParams params) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().leggiDati(session, params);
	}	
	
	@POST
	@Path("exportVerinad")
	public GpxDTOVerinadExportParams exportVerinad(GpxDTOVerinadExportParams params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().esportaFile(session, params);
	}
	
	@POST
	@Path("salvaInfo")
	public boolean salvaInfo(GpxDTOVerinadExportParams params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().salvaInfo(session, params);
	}
	
	@POST
	@Path("leggiInfo/{tipolett}/")
	public Number leggiInfo(@PathParam("tipolett") int tipolett, GpxDTOVerinadExportParams params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().leggiInfo(session, params, tipolett);
	}
	
	@POST
	@Path("contaRecord")
	public int contaRecord(GpxDTOStampeControlloParams params) throws WebException {
		// Uses the same parameter type as leggiDati and returns the count as a primitive int.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().contaRecord(session, params);
	}

}
