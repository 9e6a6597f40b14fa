/*
 * Exposes shipment operations under the spedizioniCustom path as JAX-RS endpoints. Each endpoint
 * passes its path parameter or request body unchanged to one shared TriSpedizioniCustomConnector
 * and returns that connector's result as JSON. getSpedizioniCustomConnector creates the connector
 * on first use and keeps it in a static field. Every request and every instance of this resource
 * therefore reuse the same object, and the endpoints never go through the inherited getConnector
 * hook.
 */
package it.normenix.suite.tributi.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.dto.TriDTOSpedizioni;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.tributi.pri.connector.TriSpedizioniCustomConnector;
import it.normenix.suite.tributi.pri.dto.TriDTOShowGridElencoRimborsi;
import it.normenix.suite.tributi.pri.dto.custom.TriDTOSpedizioniCustom;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("spedizioniCustom")
public class TriSpedizioniCustomRest extends CdtBaseRest {
	/**
	 * The field is static, so one connector is shared by all instances of this resource. It stays
	 * null until getSpedizioniCustomConnector is first called.
	 */
	private static TriSpedizioniCustomConnector connector;

	@Override
	public CdtBaseConnector getConnector() throws WebException {
		// This always returns null, so any inherited code that asks getConnector for a connector
		// gets none. The endpoints below obtain theirs through getSpedizioniCustomConnector
		// instead.
		return null;
	}

	/**
	 * The first call creates the connector, and every later call returns that same static
	 * instance.
	 */
	public static TriSpedizioniCustomConnector getSpedizioniCustomConnector() {
		if(connector == null) {
			connector = new TriSpedizioniCustomConnector();
		}
		return connector;
	}
	
	@POST
	@Path("getListElencoRimborsi")
	@Produces(MediaType.APPLICATION_JSON)
	public List<TriDTOShowGridElencoRimborsi> getListElencoRimborsi(TriDTOSpedizioniCustom params) throws WebException {
		return getSpedizioniCustomConnector().getListElencoRimborsi(params);
	}
	
	@POST
	@Path("stampa")
	@Produces(MediaType.APPLICATION_JSON)
	public RepDTODocument stampa(TriDTOSpedizioni params) throws WebException {
		return getSpedizioniCustomConnector().stampa(params);
	}

	@GET
	@Path("getTipoSpedizionePadre/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public Integer getTipoSpedizionePadre(@PathParam("pkid")Long pkid) throws WebException {
		return getSpedizioniCustomConnector().getTipoSpedizionePadre(pkid);
	}

	@GET
	@Path("getRadice/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOPkLite getRadice(@PathParam("pkid")Long pkid) throws WebException {
		return getSpedizioniCustomConnector().getRadice(pkid);
	}
	
	@GET
	@Path("loadCmbTipoAtto")
	@Produces(MediaType.APPLICATION_JSON)
	public List<CdtDTOPkLite> loadCmbTipoAtto() throws WebException {
		return getSpedizioniCustomConnector().loadCmbTipoAtto();
	}
	
	@POST
	@Path("getList")
	@Produces(MediaType.APPLICATION_JSON)
	public List<TriDTOSpedizioni> getList(TriDTOSpedizioniCustom params) throws WebException {
		return getSpedizioniCustomConnector().getList(params);
	}
	
	@POST
	@Path("getListCount")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> getListCount(TriDTOSpedizioniCustom params) throws WebException {
		return getSpedizioniCustomConnector().getListCount(params);
	}
	
	@GET
	@Path("getColumnName/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> getColumnName(@PathParam("appPrefix")String appPrefix) throws WebException {
		return getSpedizioniCustomConnector().getColumnName(appPrefix);
	}
}
