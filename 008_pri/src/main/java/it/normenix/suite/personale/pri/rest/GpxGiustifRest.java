/*
 * Serves the giustif resource on top of CdtCrudRest, typed with GpxBLGInfoStrutturali,
 * GpxDTOGiustCustom, GpxDACGiustif and GpxGiustifMapper and a GpxGiustifConnector. Unlike the
 * session-based resources, none of these handlers reads a user session; each passes its body or
 * path id straight to the connector from getConnector. That override builds one static connector
 * on first use from the same four classes, in the same order, as the generic arguments.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOGiustCustom;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOGiustifKronos;
import it.normenix.suite.core.personale.lib.mapper.GpxGiustifMapper;
import it.normenix.suite.personale.pri.connector.GpxGiustifConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOGiustifFilter;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.impl.GpxBLGInfoStrutturali;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("giustif")
public class GpxGiustifRest extends CdtCrudRest<GpxBLGInfoStrutturali, GpxDTOGiustCustom, GpxDACGiustif, GpxGiustifMapper, GpxGiustifConnector> {

	private static GpxGiustifConnector connector;
	
	/**
	 * Overrides the base accessor with a real connector, so any call to getConnector on this
	 * object, including calls made from CdtCrudRest, gets this shared instance.
	 */
	@Override
	public GpxGiustifConnector getConnector() throws WebException {
		if(connector == null) {
			connector = new GpxGiustifConnector(GpxBLGInfoStrutturali.class, GpxDTOGiustCustom.class, GpxDACGiustif.class, GpxGiustifMapper.class);
		}
		
		return connector;
	}
	
	/**
	 * Returns every match for a GpxDTOGiustifFilter body, whereas giustifSingle returns one
	 * GpxDTOGiustCustom for a path id.
	 */
	@POST
	@Path("list")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOGiustCustom> getGiustifList(GpxDTOGiustifFilter filter) throws WebException {
		return getConnector().getGiustifList(filter);
	}
	
	@GET
	@Path("giustifKronos/{idGiustif}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOGiustifKronos> getGiustifKrononsList(@PathParam("idGiustif") Long idGiustif) throws WebException {
		return getConnector().getGiustifKrononsList(idGiustif);
	}
	
	@GET
	@Path("schemaKronos")
	@Produces(MediaType.APPLICATION_JSON)
	public Boolean getSchemaKronosExist() throws WebException {
		return getConnector().getSchemaKronosExist();
	}
	
	@POST
	@Path("savGiustif")
	public GpxDTOGiustCustom saveGiustif(GpxDTOGiustCustom giustif) throws WebException {
		return getConnector().saveGiustif(giustif);
	}
	
	@POST
	@Path("delGiustif")
	public Boolean delGiustif(GpxDTOGiustCustom giustif) throws WebException {
		return getConnector().delGiustif(giustif);
	}
	
	@POST
	@Path("duplicaGiustif")
	public Boolean duplicaGiustif(GpxDTOGiustCustom giustif) throws WebException {
		return getConnector().duplicaGiustif(giustif);
	}
	
	/**
	 * Mapped to pkidList but delegates to listPkidStatoLavorativo, returning an untyped
	 * List<Object>.
	 */
	@GET
	@Path("pkidList")
	@Produces(MediaType.APPLICATION_JSON)
	public List<Object> getPkidList() throws WebException {
		return getConnector().listPkidStatoLavorativo();
	}
	
	/**
	 * A GET whose parameter has no annotation, so giustif is bound from the request body rather
	 * than from the path or query.
	 */
	@GET
	@Path("validaUI")
	public Boolean validaUI(GpxDTOGiustCustom giustif) throws WebException {
		return getConnector().validaUI(giustif);
	}
	
	@GET
	@Path("giustifSingle/{idGiustif}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOGiustCustom getGiustifSingle(@PathParam("idGiustif") Long idGiustif) throws WebException {
		return getConnector().getGiustifSingle(idGiustif);
	}
}
