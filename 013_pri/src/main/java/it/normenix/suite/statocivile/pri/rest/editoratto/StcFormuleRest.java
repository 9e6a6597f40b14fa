/*
 * Serves formulas under statocivile/tabelle/formule. The generic CRUD endpoints come from
 * CdtCrudRest, which is typed with the business logic, DTO, data access, mapper and connector
 * classes. This class adds lookups, paged searches, a number generator and a text check. Every
 * added endpoint gets its connector from getConnectorInstance() and returns the connector's answer
 * as JSON. The nested classes set the JSON shapes for search filters, the nested attribute menu
 * and text-check requests.
 */
package it.normenix.suite.statocivile.pri.rest.editoratto;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;
import it.normenix.suite.grid.lib.dto.CtlGridDTOResult;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.statocivile.pri.connector.editoratto.StcFormuleConnector;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAggregati;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOFormule;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcFormuleMapper;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACFormule;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("statocivile/tabelle/formule")
public class StcFormuleRest extends CdtCrudRest<StcBLG, StcDTOFormule, StcDACFormule, StcFormuleMapper, StcFormuleConnector>
{
	/**
	 * An instance field, unlike the static connectors of the sibling resources, so each instance
	 * of this resource builds its own connector.
	 */
	private StcFormuleConnector connector;
	
	/**
	 * Implements the connector factory that CdtCrudRest declares: it creates the connector on the
	 * first call and returns that same one afterwards.
	 */
	@Override
	public StcFormuleConnector getConnectorInstance() throws WebException {
		if(connector == null) {
			connector = new StcFormuleConnector();
		}
		return connector;
	}
	
	@GET
	@Path("getVarianti")
	@Produces(MediaType.APPLICATION_JSON)
	public CtlComboBoxElement[] getVarianti() throws WebException {
		return getConnectorInstance().getVarianti();
	}
	
	@POST
	@Path("search")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CtlGridDTOResult<StcDTOFormule> search(StcFormuleSearchParams params) throws WebException {
		return getConnectorInstance().search(params);
	}
	
	@GET
	@Path("getRegistri")
	@Produces(MediaType.APPLICATION_JSON)
	public List<CdtDTOPkLite> getRegistri() throws WebException {
		return getConnectorInstance().getRegistri();
	}
	
	@GET
	@Path("generaNumeroFormulaAggiunta")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Long> generaNumeroFormulaAggiunta() throws WebException {
		return getConnectorInstance().generaNumeroFormulaAggiunta();
	}
	
	/**
	 * Reuses the formula search filters to return a page of aggregates instead of formulas.
	 */
	@POST
	@Path("searchAggregati")
	@Produces(MediaType.APPLICATION_JSON)
	public CtlGridDTOResult<StcDTOAggregati> searchAggregati(StcFormuleSearchParams params) throws WebException {
		return getConnectorInstance().searchAggregati(params);
	}
	
	/**
	 * The query parameter is named pkid but binds to idRegistro, so clients send pkid to get a
	 * register's tooltip text; an absent value arrives as null.
	 */
	@GET
	@Path("getTooltipValue")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> getTooltipValue(@QueryParam("pkid") Long idRegistro) throws WebException {
		return getConnectorInstance().getTooltipValue(idRegistro);
	}
	
	/**
	 * Returns the top-level menu nodes; each node may hold further nodes in its items list.
	 */
	@GET
	@Path("creaMenuSceltaAttributi")
	@Produces(MediaType.APPLICATION_JSON)
	public ArrayList<StcVociMenuFormula> creaMenuSceltaAttributi() throws WebException {
		return getConnectorInstance().creaMenuSceltaAttributi();
	}
	
	/**
	 * Declared as Object, so the JSON shape is whatever the connector returns for the checked
	 * text.
	 */
	@POST
	@Path("controlloTesto")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public Object controlloTesto(StcFormuleValidazioneParams params) throws WebException{
		return getConnectorInstance().controlloTesto(params);
	}
	
	/**
	 * Filters for formula and aggregate searches, added to the inherited paging fields; the
	 * wrapper types let each filter stay null when the client leaves it out.
	 */
	public static class StcFormuleSearchParams extends CtlGridDTOPaginationParams {

		public Long pkid;
		public Integer numero;
		public Integer numeroPuntato;
		public String adattamento;
		public String titolo;
		public Integer variante;
		public String formulario;
		public Boolean flgAggiunta;
		public Boolean flgAnnotabile;
		public Boolean flgRoot;
		
	}
	
	/**
	 * One node of a menu tree; items starts as an empty list, so a leaf serialises with an empty
	 * list rather than null.
	 */
	public static class StcVociMenuFormula
	{

		public String label;
		public ArrayList<StcVociMenuFormula> items;
		
		public StcVociMenuFormula(String label)
		{
			this.label = label;
			this.items = new ArrayList<StcVociMenuFormula>();
		}
		
	}
	
	/**
	 * Body of controlloTesto: the text in plain and HTML form, the isManuale flag, a Boolean
	 * result and a message container.
	 */
	public static class StcFormuleValidazioneParams{
		
		public String testo;
		public String testoHTML;
		public Boolean result;
		public MsgDTOContainer contenitore;
		public Boolean isManuale;
		
	}
	
}
