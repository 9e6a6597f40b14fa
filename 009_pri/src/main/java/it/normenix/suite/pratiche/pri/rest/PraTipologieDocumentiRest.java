/*
 * Exposes document type records under the tipologieDocumenti path, with one static
 * PraTipologieDocumentiConnector doing all the work. It overrides the inherited read, so a GET on
 * a key goes to the connector's readByPkid. It adds a list search and a separate count that take
 * the same parameter object. It also adds a parameterless fetch of combo box data and a lookup of
 * a new order value for a prefix.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.pratiche.pri.connector.PraTipologieDocumentiConnector;
import it.normenix.suite.pratiche.pri.dto.PraDTOTipologieDocumenti;
import it.normenix.suite.pratiche.pri.dto.PraDTOTipologieDocumentiDatasourceParams;
import it.normenix.suite.pratiche.pri.mapper.PraTipologieDocumentiMapper;
import it.normenix.suite.pratiche.pri.misc.PraTipologiaDocumentiSearchReturnValue;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACTipologieDocumenti;

import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("tipologieDocumenti")
public class PraTipologieDocumentiRest extends
		CdtCrudRest<PraBLG, PraDTOTipologieDocumenti, PraDACTipologieDocumenti, PraTipologieDocumentiMapper, PraTipologieDocumentiConnector> {

	/**
	 * Static field shared by every instance; it stays null until getConnector first runs.
	 */
	private static PraTipologieDocumentiConnector connector;

	@Override
	public PraTipologieDocumentiConnector getConnector() throws WebException {
		// The first call builds the connector with the PraBLG, DTO, DAC and mapper classes; later
		// calls reuse it.
		if (connector == null)
			connector = new PraTipologieDocumentiConnector(PraBLG.class, PraDTOTipologieDocumenti.class,
					PraDACTipologieDocumenti.class, PraTipologieDocumentiMapper.class);
		return connector;
	}
	
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("/{pkid}")
	@Override
	public PraDTOTipologieDocumenti read(@PathParam("pkid") Long pkid) throws WebException
	{
		// Overrides the inherited read, so this class decides how one record is loaded. The key
		// comes from the URL, so /15 gives pkid 15, and it is passed to readByPkid.
		return getConnector().readByPkid(pkid);
	}
	
	@POST
	@Path("listaTipologieDocumenti")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraTipologiaDocumentiSearchReturnValue listaTipologieDocumenti(PraDTOTipologieDocumentiDatasourceParams dto) throws WebException
	{
		return getConnector().listaTipologieDocumenti(dto);
	}
	
	@POST
	@Path("listaCountTipologieDocumenti")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Integer listaCountTipologieDocumenti(PraDTOTipologieDocumentiDatasourceParams dto) throws WebException
	{
		// Takes the same parameter type as listaTipologieDocumenti but returns only an Integer
		// from the connector.
		return getConnector().listaCountTipologieDocumenti(dto);
	}
	
	@GET
	@Path("getCbeTabellati")
	@Produces(MediaType.APPLICATION_JSON)
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati() throws WebException
	{
		// A GET with no parameters and no @Consumes annotation, since it reads no body.
		return getConnector().getCbeTabellati();
	}
	
	@GET
	@Path("getNewOrdine/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Integer getNewOrdine(@PathParam("appPrefix") String appPrefix) throws WebException
	{
		// Returns an Integer for the prefix given in the last URL segment; for example,
		// getNewOrdine/ABC passes "ABC".
		return getConnector().getNewOrdine(appPrefix);
	}
}
