/*
 * Provides a CRUD resource under "dotazioneOrganica" for GpxDTODotorgan records and their
 * GpxDTODotorgelem elements, backed by a static GpxDotorganGestConnector built on first use. The
 * GET endpoints list records for an idEnte, load the elements of one record and fetch CdtDTOPkLite
 * entries for "tpmeta". save and delete override the CdtCrudRest versions and route to the
 * connector's saveDotorgan and delete. None of these methods reads the user session; each passes
 * only its path id or body to the connector.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxDotorganGestConnector;
import it.normenix.suite.personale.pri.dto.GpxDTODotorgan;
import it.normenix.suite.personale.pri.dto.GpxDTODotorgelem;
import it.normenix.suite.personale.pri.mapper.GpxDotorganMapper;
import it.saga.pubblici.personale.dac.GpxDACDotorgan;
import it.saga.pubblici.personale.impl.GpxBLGDotorgan;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("dotazioneOrganica")
public class GpxDotorganGestRest extends CdtCrudRest<GpxBLGDotorgan, GpxDTODotorgan, GpxDACDotorgan, GpxDotorganMapper, GpxDotorganGestConnector> {

	private static GpxDotorganGestConnector connector;

	@Override
	public GpxDotorganGestConnector getConnector() throws WebException {
		if(connector == null) {
			// The four class arguments repeat the type arguments of the class declaration.
			connector = new GpxDotorganGestConnector(GpxBLGDotorgan.class, GpxDTODotorgan.class, GpxDACDotorgan.class, GpxDotorganMapper.class);
		}
		return connector;
	}

	@GET
    @Path("list/{idEnte}")
    @Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTODotorgan> getDotazioneOrganicaList(@PathParam("idEnte") Long idEnte) throws WebException {
		return getConnector().getDotazioneOrganicaList(idEnte);
	}
	
	@GET
    @Path("caricaElementi/{idDotorgan}")
    @Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTODotorgelem> caricaElementi(@PathParam("idDotorgan") Long idDotorgan) throws WebException {
		return getConnector().caricaElementi(idDotorgan);
	}

	/**
	 * Replaces the inherited save and binds it to POST sav. It calls saveDotorgan and returns
	 * whatever DTO the connector gives back.
	 */
	@Override
	@POST
    @Path("sav")
    @Produces(MediaType.APPLICATION_JSON)
	public GpxDTODotorgan save(GpxDTODotorgan dotorgan) throws WebException {
		return getConnector().saveDotorgan(dotorgan);
	}
	
	/**
	 * Replaces the inherited delete, binds it to POST del and returns the connector's DTO rather
	 * than a flag.
	 */
	@Override
	@POST
    @Path("del")
    @Produces(MediaType.APPLICATION_JSON)
	public GpxDTODotorgan delete(GpxDTODotorgan dotorgan) throws WebException {
		return getConnector().delete(dotorgan);
	}
	
	@GET
    @Path("tpmeta")
    @Produces(MediaType.APPLICATION_JSON)
	public List<CdtDTOPkLite> getElementiTpmeta() throws WebException {
		return getConnector().getElementiTpmeta();
	}
	
}
