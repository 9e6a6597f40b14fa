/*
 * Exposes macro-service operations over JAX-RS under the path macroServizi, on top of the generic
 * CRUD resource it extends. Every endpoint gets the connector through getConnector and returns the
 * connector's result unchanged, so the JSON shapes come from the connector's return types. Unlike
 * most resources alongside it, none of these endpoints reads the user session.
 */
package it.normenix.suite.tributi.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.dto.macroServizi.TriDTOMacroServizi;
import it.normenix.suite.core.tributi.lib.mapper.macroServizi.TriMacroServiziMapper;
import it.normenix.suite.tributi.pri.connector.macroServizi.TriMacroServiziConnector;
import it.normenix.suite.tributi.pri.dto.macroServizi.TriDTOMacroServiziGrid;
import it.normenix.suite.tributi.pri.dto.macroServizi.TriDTOMacroServiziSearch;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.pubblici.tributi.egov.TriDACMacroServizi;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

@Path("macroServizi")
public class TriMacroServiziRest extends CdtCrudRest<
	CdtBLGGenericDBOperation, TriDTOMacroServizi, TriDACMacroServizi,
	TriMacroServiziMapper, TriMacroServiziConnector
>{

	/**
	 * Held statically, so every instance of this resource shares one connector once it has been
	 * built.
	 */
	private static TriMacroServiziConnector connector;
	
	@Override
	public TriMacroServiziConnector getConnector() throws WebException {
		// The connector is built only by the first call that finds the field null, and later calls
		// return the same object. The four class literals repeat the superclass type arguments in
		// the same order.
		if(connector == null) {
			connector = new TriMacroServiziConnector(CdtBLGGenericDBOperation.class, TriDTOMacroServizi.class, TriDACMacroServizi.class, TriMacroServiziMapper.class);
		}
		return connector;
	}
		
	@POST
	@Path("ricerca")
	@Produces({ "application/json" })
    @Consumes({ "application/json" })
    public List<TriDTOMacroServiziGrid> ricerca(final TriDTOMacroServiziSearch params) throws WebException{
		return getConnector().ricerca(params);
	}
	
	@GET
	@Path("readRecapitiAnagraficaLite/{pkidAnagrafica}")
	@Produces({ "application/json" })
    public List<CdtDTOPkLite> readRecapitiAnagraficaLite(@PathParam("pkidAnagrafica") final Long pkidAnagrafica) throws WebException{
		return getConnector().readRecapitiAnagraficaLite(pkidAnagrafica);
	}
	
	@GET
	@Path("getKeyGestDoc")
	@Produces({ "application/json" })
    public Boolean getKeyGestDoc() throws WebException{
		return getConnector().getKeyGestDoc();
	}

	@GET
	@Path("getKeyEmail")
	@Produces({ "application/json" })
    public Boolean getKeyEmail() throws WebException{
		return getConnector().getKeyEmail();
	}
}
