/*
 * Exposes the tracVoxCom resource over JAX-RS: two GET endpoints read the main list and the detail
 * rows of one record, and two POST endpoints save or delete a record. Every endpoint first takes
 * the caller's session from SessionProvider and hands it, with any request data, to one connector,
 * so the logic sits in the connector and this class only maps paths to calls. The connector is
 * built lazily and kept in a static field, so all instances of the resource share it.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxTracVoxComConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOTracVoxCom;
import it.normenix.suite.personale.pri.dto.GpxDTOTracVoxComDetail;
import it.normenix.suite.personale.pri.mapper.GpxTracVoxComMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACTracvoxcom;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("tracVoxCom")
public class GpxTracVoxComRest extends CdtCrudRest<GpxBLGTabBase, GpxDTOTracVoxCom, GpxDACTracvoxcom, GpxTracVoxComMapper, GpxTracVoxComConnector> {
	/**
	 * Static, so one connector serves every instance of this resource; it stays null until
	 * getConnector first runs.
	 */
	private static GpxTracVoxComConnector connector;
	
	@Override
	public GpxTracVoxComConnector getConnector() throws WebException {
		// On the first call the connector is built from the business, DTO, data-access and mapper
		// classes; later calls find it set and reuse it.
		if (connector == null) {
			connector = new GpxTracVoxComConnector (
					GpxBLGTabBase.class, 
					GpxDTOTracVoxCom.class,
					GpxDACTracvoxcom.class, 
					GpxTracVoxComMapper.class);
		}
		return connector;
	}
	
	@GET @Path("getList")
	public List<GpxDTOTracVoxCom> getList() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getList(session);
	}
	
	@GET @Path("getDetailList/{pkidTracVoxCom}")
	public List<GpxDTOTracVoxComDetail> getDetailList(@PathParam("pkidTracVoxCom") Long pkidTracVoxCom) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getDetailList(session, pkidTracVoxCom);
	}
	
	@POST @Path("salva")
	public GpxDTOTracVoxCom salva (
			GpxDTOTracVoxCom dtoToSave) 
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salva(session, dtoToSave);
	}
	
	@POST @Path("elimina")
	public CdtDTOOptional<Boolean> elimina (
			Long pkid) 
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().elimina(session, pkid);
	}
	
}
