/*
 * Serves JSON endpoints under the tabellati path through one lazily built, static
 * PraTabellatiConnector, which every call obtains via getConnector. POST endpoints take their
 * input as the JSON body. GET endpoints take codes from the URL path, and the two getCbeTabellato
 * variants also pass the current user session from SessionProvider. Each method only forwards its
 * arguments and returns the connector's result, so filtering, validation and persistence all
 * happen inside the connector.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.connector.PraTabellatiConnector;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellati;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellatiFilter;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellatiTipi;
import it.normenix.suite.core.pratiche.lib.mapper.PraTabellatiMapper;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACTabellati;

import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("tabellati")
public class PraTabellatiRest extends CdtCrudRest<PraBLG, PraDTOTabellati, PraDACTabellati, PraTabellatiMapper, PraTabellatiConnector> {

    /**
     * Shared by all instances of this class; it is created on the first getConnector call and
     * reused afterwards.
     */
    private static PraTabellatiConnector connector;

    @Override
	public PraTabellatiConnector getConnector() throws WebException {
		if (connector == null){
			// Built with the same DTO, DAC and mapper types that are named in the superclass
			// generics.
			connector = new PraTabellatiConnector(PraBLG.class, PraDTOTabellati.class, PraDACTabellati.class, PraTabellatiMapper.class) ;
		}
		return connector;

	}
	
	@POST
    @Path("listaTabellati")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOTabellati> listaTabellati(PraDTOTabellatiTipi dto) throws WebException {
		// The body is a PraDTOTabellatiTipi, not the PraDTOTabellatiFilter that getTabellati below
		// takes.
		return getConnector().listaTabellati(dto);
	}	

	@POST
	@Path("getTabellatiColonne")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getTabellatiColonne(PraDTOTabellati tabellato) throws WebException {
		// The result is a map from a string key to an array of combobox elements.
		return getConnector().getTabellatiColonne(tabellato);
	}
	
	@POST
	@Path("salvaTabellati")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Boolean salvaTabellati(List<PraDTOTabellati> rows) throws WebException {
		// The whole list of rows is saved in a single connector call, and the Boolean returned is
		// whatever the connector reports.
		return getConnector().salvaTabellati(rows);
	}
	
	@GET
	@Path("getCbeTabellatoByApp/{codice}/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOCtlComboboxDataSourceElement[] getCbeTabellatoByApp(@PathParam("codice") String codice, @PathParam("appPrefix") String appPrefix) throws WebException {
		// Both getCbeTabellato routes call the same connector method name; the type of the third
		// argument, String appPrefix here and Long idProc below, selects the overload.
		return getConnector().getCbeTabellato(SessionProvider.getUserSession(), codice, appPrefix);
	}
	
	@GET
	@Path("getCbeTabellatoByProc/{codice}/{idProc}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOCtlComboboxDataSourceElement[] getCbeTabellatoByProc(@PathParam("codice") String codice, @PathParam("idProc") Long idProc) throws WebException {
		// An idProc path segment that is not numeric fails conversion to Long before this method
		// runs.
		return getConnector().getCbeTabellato(SessionProvider.getUserSession(), codice, idProc);
	}
	
	@GET
	@Path("getCodComuneIstat/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Long getCodComuneIstat(@PathParam("appPrefix") String appPrefix) throws WebException {
		return getConnector().getCodComuneIstat(appPrefix);
	}
	
	@POST
	@Path("getMacrotipoSiglaComboValues")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOCtlComboboxDataSourceElement[] getMacrotipoSiglaComboValues(PraDTOTabellati tabellato) throws WebException {
		return getConnector().getMacrotipoSiglaComboValues(tabellato);
	}
	
	@POST
	@Path("getTabellati")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getTabellati(PraDTOTabellatiFilter tabellato) throws WebException {
		// Same map shape as getTabellatiColonne, but it is selected by a PraDTOTabellatiFilter
		// body.
		return getConnector().getTabellati(tabellato);
	}
	

}
