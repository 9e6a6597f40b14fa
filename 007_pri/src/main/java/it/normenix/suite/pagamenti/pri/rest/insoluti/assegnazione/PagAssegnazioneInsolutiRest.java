/*
 * Serves endpoints under assegnazioneInsoluti that list, count, assign and clear documents tied to
 * a pkidSpedizione. Listing and counting are separate calls, so a grid can fetch one page through
 * CtlGridDTOPaginationParams and ask for the total on its own. Assignment can be driven by an
 * explicit list (PagDTOAssegnazioneInsoluti) or by search criteria (PagDTORicercaDocInsoluti),
 * each with a matching count endpoint, and isAssegnazioneDocInCorso reports whether an assignment
 * is in progress. Every method delegates to one connector, held in a static field.
 */
package it.normenix.suite.pagamenti.pri.rest.insoluti.assegnazione;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;
import it.normenix.suite.pagamenti.pri.connector.insoluti.assegnazione.PagAssegnazioneInsolutiConnector;
import it.normenix.suite.pagamenti.pri.dto.insoluti.assegnazione.PagDTOAssegnazioneInsoluti;
import it.normenix.suite.pagamenti.pri.dto.insoluti.assegnazione.PagDTOAssegnazioneInsolutiGridDoc;
import it.normenix.suite.pagamenti.pri.dto.insoluti.assegnazione.PagDTORicercaDocInsoluti;
import it.normenix.suite.pagamenti.pri.dto.insoluti.assegnazione.PagDTORicercaDocInsolutiSearch;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("assegnazioneInsoluti")
public class PagAssegnazioneInsolutiRest extends CdtAbstractRest
{

	/**
	 * Static, so every request shares the same connector; getConnector creates it on first use.
	 */
	private static PagAssegnazioneInsolutiConnector connector;

	public PagAssegnazioneInsolutiConnector getConnector() throws WebException
	{
		if (connector == null)
		{
			connector = new PagAssegnazioneInsolutiConnector();
		}
		return connector;
	}


	/**
	 * The shipment id comes from the path and the page window from the JSON body; the total is
	 * fetched through countDocAssegnati.
	 */
	@POST
	@Path("docAssegnati/{pkidSpedizione}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PagDTOAssegnazioneInsolutiGridDoc> docAssegnati(@PathParam("pkidSpedizione") Long pkidSpedizione, CtlGridDTOPaginationParams paginationParams)
			throws WebException
	{
		return this.getConnector().docAssegnati(pkidSpedizione, paginationParams);		
	}

	
	/**
	 * Declares Consumes JSON although it is a GET; only the path id is read.
	 */
	@GET
	@Path("docAssegnati/count/{pkidSpedizione}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> countDocAssegnati(@PathParam("pkidSpedizione") Long pkidSpedizione)
			throws WebException
	{
		return this.getConnector().countDocAssegnati(pkidSpedizione);		
	}
	
	/**
	 * A GET that changes state: it asks the connector to clear the assignments for the given
	 * pkidSpedizione and returns the outcome as a Boolean.
	 */
	@GET
	@Path("docAssegnati/clear/{pkidSpedizione}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> clearDocAssegnati(@PathParam("pkidSpedizione") Long pkidSpedizione)
			throws WebException
	{
		return this.getConnector().clearDocAssegnati(pkidSpedizione);		
	}
	
	/**
	 * The listing reads PagDTORicercaDocInsolutiSearch, while countDocInsoluti reads
	 * PagDTORicercaDocInsoluti, so the two request bodies are different types.
	 */
	@POST
	@Path("docInsoluti")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PagDTOAssegnazioneInsolutiGridDoc> docInsoluti(PagDTORicercaDocInsolutiSearch params) throws WebException
	{
		return this.getConnector().docInsoluti(params);		
	}
	
	
	@POST
	@Path("docInsoluti/count")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> countDocInsoluti(PagDTORicercaDocInsoluti params) throws WebException
	{
		return this.getConnector().countDocInsoluti(params);		
	}
	
	
	/**
	 * Assigns the documents named in the posted list; countCambioOpzioneFromList takes the same
	 * input type.
	 */
	@POST
	@Path("assegnaDocFromList")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> assegnaDocFromList(PagDTOAssegnazioneInsoluti params) throws WebException
	{
		return this.getConnector().assegnaDocFromList(params);		
	}
	
	/**
	 * Assigns whatever documents match the posted criteria, the same body type used by
	 * countDocInsoluti and countCambioOpzioneFromSearch.
	 */
	@POST
	@Path("assegnaDocFromSearch")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> assegnaDocFromSearch(PagDTORicercaDocInsoluti params) throws WebException
	{
		return this.getConnector().assegnaDocFromSearch(params);		
	}
	
	
	/**
	 * The path variable is named pkid but is bound to pkidSpedizione, so it is the same id used by
	 * the docAssegnati paths.
	 */
	@GET
	@Path("isAssegnazioneDocInCorso/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> isAssegnazioneDocInCorso(@PathParam("pkid") Long pkidSpedizione) throws WebException
	{
		return this.getConnector().isAssegnazioneDocInCorso(pkidSpedizione);		
	}
	
	
	/**
	 * Takes the same criteria type as assegnaDocFromSearch and returns an Integer count.
	 */
	@POST
	@Path("countCambioOpzioneFromSearch")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> countCambioOpzioneFromSearch(PagDTORicercaDocInsoluti params) throws WebException
	{
		return this.getConnector().countCambioOpzioneFromSearch(params);		
	}
	
	
	/**
	 * The list-based counterpart of the previous count, taking the same body type as
	 * assegnaDocFromList.
	 */
	@POST
	@Path("countCambioOpzioneFromList")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> countCambioOpzioneFromList(PagDTOAssegnazioneInsoluti params) throws WebException
	{
		return this.getConnector().countCambioOpzioneFromList(params);		
	}
	
}
