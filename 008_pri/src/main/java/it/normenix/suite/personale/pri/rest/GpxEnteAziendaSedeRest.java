/*
 * Offers read and write endpoints for GpxDTOEnteaz records and their GpxDTOSede entries, all
 * delegating to one static GpxEnteAziendaSedeConnector created on first use. The GETs return the
 * full GpxDTOEnteaz list, one GpxDTOEnteaz by id, the GpxDTOSede list of one GpxDTOEnteaz, or one
 * GpxDTOSede by id. The POSTs save or delete a sede and run two UI validations, and every one of
 * them takes a whole GpxDTOEnteaz as its body. None of these methods reads the user session.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOEnteaz;
import it.normenix.suite.core.personale.lib.dto.GpxDTOSede;
import it.normenix.suite.core.personale.lib.mapper.GpxEnteAzMapper;
import it.normenix.suite.personale.pri.connector.GpxEnteAziendaSedeConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOServiceResultBean;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("enteAziendaSede")
public class GpxEnteAziendaSedeRest extends CdtCrudRest<GpxBLGTabBase, GpxDTOEnteaz, GpxDACEnteaz, GpxEnteAzMapper, GpxEnteAziendaSedeConnector> {

	private static GpxEnteAziendaSedeConnector connector;

	@Override
	public GpxEnteAziendaSedeConnector getConnector() throws WebException {
		if (connector == null) {
			// GpxBLGTabBase serves as the business class here, matching the first type argument of
			// CdtCrudRest.
			connector = new GpxEnteAziendaSedeConnector(GpxBLGTabBase.class, GpxDTOEnteaz.class, GpxDACEnteaz.class, GpxEnteAzMapper.class);
		}
		return connector;
	}

	@GET
	@Path("list")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOEnteaz> getEnteazList() throws WebException {
		return getConnector().getEnteazList();
	}
	
	@GET
	@Path("enteaz/{idEnteaz}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOEnteaz getEnteazSingle(@PathParam("idEnteaz") Long idEnteaz) throws WebException {
		return getConnector().getEnteazSingle(idEnteaz);
	}
	
	@GET
	@Path("sedi/{idEnteaz}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOSede> getSediList(@PathParam("idEnteaz") Long idEnteaz) throws WebException {
		return getConnector().getSediList(idEnteaz);
	}
	
	@GET
	@Path("sede/{idSede}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOSede getSedeSingle(@PathParam("idSede") Long idSede) throws WebException {
		return getConnector().getSedeSingle(idSede);
	}
	
	@POST
	@Path("savSede")
	public GpxDTOEnteaz saveSede(GpxDTOEnteaz enteaz) throws WebException {
		return getConnector().saveSede(enteaz);
	}
	
	@POST
	@Path("delSede")
	public Boolean delSede(GpxDTOEnteaz enteaz) throws WebException {
		// Takes the same GpxDTOEnteaz body as saveSede but reports the result as a Boolean.
		return getConnector().delSede(enteaz);
	}
	
	@POST
	@Path("validaUI")
	public GpxDTOServiceResultBean validaUI (GpxDTOEnteaz enteaz) throws WebException{
		return getConnector().validaUI(enteaz);
	}
	
	@POST
	@Path("delValidaUI")
	public GpxDTOServiceResultBean validaUIDelete (GpxDTOEnteaz enteaz) throws WebException{
		return getConnector().validaUIDelete(enteaz);
	}

}
