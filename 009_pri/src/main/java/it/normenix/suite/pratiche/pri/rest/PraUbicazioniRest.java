/*
 * Serves location data for a pratica under the ubicazioni path, forwarding each call to one static
 * PraUbicazioniConnector. The two POST endpoints take JSON bodies: search parameters for the
 * location list, and a tabellati descriptor for combo box data. The four GET endpoints take
 * pratica and access ids from URL segments. These lookups return a CdtDTOPkLite, a reduced access
 * record, a boolean about project data, and project data as combo box entries.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.pratiche.pri.connector.PraUbicazioniConnector;
import it.normenix.suite.pratiche.pri.dto.PraDTOAccessoLite;
import it.normenix.suite.pratiche.pri.dto.PraDTOUbicazioni;
import it.normenix.suite.pratiche.pri.mapper.PraUbicazioniMapper;
import it.normenix.suite.pratiche.pri.misc.PraPraticheDatasourceParams;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACUbicazioni;

import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("ubicazioni")
public class PraUbicazioniRest extends CdtCrudRest<PraBLG, PraDTOUbicazioni, PraDACUbicazioni, PraUbicazioniMapper, PraUbicazioniConnector>{

	/**
	 * Static, so one connector serves every instance; it is created on the first getConnector
	 * call.
	 */
	private static PraUbicazioniConnector connector;
	@Override
	public PraUbicazioniConnector getConnector() throws WebException {
		// Builds the connector once, from the four classes given as CdtCrudRest type arguments.
		if (connector == null) 
			connector = new PraUbicazioniConnector(PraBLG.class, PraDTOUbicazioni.class, PraDACUbicazioni.class, PraUbicazioniMapper.class);
		return connector;
	}
	
	@POST
	@Path("listaUbicazioni")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOUbicazioni> listaUbicazioni(PraPraticheDatasourceParams params) throws WebException
	{
		// Search parameters arrive in the body as PraPraticheDatasourceParams, and the list is
		// returned as the connector produces it.
		return getConnector().listaUbicazioni(params);
	}
	
	@POST
	@Path("getCbeTabellati")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabcodTabellati params) throws WebException
	{
		return getConnector().getCbeTabellati(params);
	}
	
	@GET
	@Path("recuperaZonaturaDaDistretto/{idPratica}/{idAccesso}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOPkLite recuperaZonaturaDaDistretto(@PathParam("idPratica") Long idPratica, @PathParam("idAccesso") Long idAccesso) throws WebException{
		// Both ids come from the path in order; for example, recuperaZonaturaDaDistretto/10/4
		// gives idPratica 10 and idAccesso 4.
		return getConnector().recuperaZonaturaDaDistretto(idPratica, idAccesso);
	}
	
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("getAcessoLite/{idAccesso}")
	public PraDTOAccessoLite getAcessoLite(@PathParam("idAccesso") Long idAccesso) throws WebException {
		// The URL segment keeps the spelling getAcessoLite, so clients must call that exact path.
		return getConnector().getAcessoLite(idAccesso);
	}
	
	@GET
	@Path("hasDatiProgetto/{idPratica}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public boolean hasDatiProgetto(@PathParam("idPratica") Long idPratica) throws WebException
	{
		// hasDatiProgetto and getListaDatiProgetto take the same pratica id. The first returns
		// only a boolean, and the second a plain list of combo box entries rather than the keyed
		// map from getCbeTabellati.
		return getConnector().hasDatiProgetto(idPratica);
	}
	
	@GET
	@Path("getListaDatiProgetto/{idPratica}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOCtlComboboxDataSourceElement> getListaDatiProgetto(@PathParam("idPratica") Long idPratica) throws WebException
	{
		return getConnector().getListaDatiProgetto(idPratica);
	}
}
