/*
 * Exposes cmpgruppi records and their dependent lists as JSON REST endpoints. It serves the full
 * group list, the tipRapLav, giust and soglie lists for one idGruppo, the elementi for a soglie
 * id, and a POST that saves one group. Each endpoint only forwards its argument to one connector,
 * held in a static field and built on first use, so every instance of this resource shares it.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCmpgruppiConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCmpelementi;
import it.normenix.suite.personale.pri.dto.GpxDTOCmpgiust;
import it.normenix.suite.personale.pri.dto.GpxDTOCmpgruppi;
import it.normenix.suite.personale.pri.dto.GpxDTOCmpsoglie;
import it.normenix.suite.personale.pri.dto.GpxDTOCmptprlxgrp;
import it.normenix.suite.personale.pri.mapper.GpxCmpgruppiMapper;
import it.saga.pubblici.personale.dac.GpxDACCmpgruppi;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("cmpgruppi")
public class GpxCmpgruppiRest extends CdtCrudRest<GpxBLGTabBase, GpxDTOCmpgruppi, GpxDACCmpgruppi, GpxCmpgruppiMapper, GpxCmpgruppiConnector>{
	
	
	/**
	 * Static, so one connector serves all instances and requests of this class; it stays null
	 * until getConnector first runs.
	 */
	private static GpxCmpgruppiConnector connector;
	public GpxCmpgruppiRest() {
	}

	@Override
	public GpxCmpgruppiConnector getConnector() throws WebException {
		// The connector is built from the BLG, DTO, DAC and mapper classes on the first call;
		// every later call returns that same object.
		if(connector == null) {
			connector = new GpxCmpgruppiConnector(GpxBLGTabBase.class, GpxDTOCmpgruppi.class, GpxDACCmpgruppi.class, GpxCmpgruppiMapper.class);
		}
		return connector;
	}
	
	@GET
	@Path("list")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCmpgruppi> getCmpgruppiList() throws WebException {
		return getConnector().getCmpgruppiList();
	}
	
	@GET
    @Path("tipRapLav/{idGruppo}")
    @Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCmptprlxgrp> getTipRapLavList(@PathParam("idGruppo") final Integer idGruppo) throws WebException {
		return getConnector().getTipRapLavList(idGruppo);
	}
	
	@GET
    @Path("giust/{idGruppo}")
    @Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCmpgiust> getGiustificativiList(@PathParam("idGruppo") final Integer idGruppo) throws WebException {
		return getConnector().getGiustificativiList(idGruppo);
	}
	
	@GET
    @Path("soglie/{idGruppo}")
    @Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCmpsoglie> getSoglieList(@PathParam("idGruppo") final Integer idGruppo) throws WebException {
		return getConnector().getSoglieList(idGruppo);
	}
	
	@GET
    @Path("elementi/{idSoglie}")
    @Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCmpelementi> getCmpelementiList(@PathParam("idSoglie") final Integer idSoglie) throws WebException {
		return getConnector().getCmpelementiList(idSoglie);
	}
	
	@Path("savCmpgruppi")
	@POST
	public GpxDTOCmpgruppi saveCmpgruppi(final GpxDTOCmpgruppi soglieList) throws WebException {
		return getConnector().saveCmpgruppi(soglieList);
	}
}
