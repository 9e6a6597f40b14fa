/*
 * Exposes the praticheAdempimenti resource. Most endpoints forward their JSON body or path segment
 * to a single static PraPraticheAdempimentiConnector built on first use. getCbeTabellati is the
 * exception: it reads the user session and delegates to a tabellati connector obtained from
 * PraPriUtils. The other endpoints list a pratica's adempimenti, copy standard ones into it,
 * recompute a manual due date, save or delete a single adempimento, save a whole list, and return
 * a map of integers keyed by string.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.connector.PraTabellatiConnector;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellatiFilter;
import it.normenix.suite.pratiche.pri.connector.PraPraticheAdempimentiConnector;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheAdempimenti;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheAdempimentiMapper;
import it.normenix.suite.pratiche.pri.misc.PraCopiaAdempimentiStandardPraticheParams;
import it.normenix.suite.pratiche.pri.misc.PraPraticheDatasourceParams;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.normenix.suite.pratiche.pri.misc.PraSaveAndDeleteAdempimentoAndUpdateListParams;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPraticheAdempimenti;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("praticheAdempimenti")
public class PraPraticheAdempimentiRest extends CdtCrudRest<PraBLG, PraDTOPraticheAdempimenti, PraDACPraticheAdempimenti, PraPraticheAdempimentiMapper, PraPraticheAdempimentiConnector> {

	
	/**
	 * Static, so the connector built by the first getConnector call is reused by every instance.
	 */
	private static PraPraticheAdempimentiConnector connector;
	
	/**
	 * Creates the connector from the four types that parameterise CdtCrudRest the first time it is
	 * needed.
	 */
	@Override
	public PraPraticheAdempimentiConnector getConnector() throws WebException {
		if(connector == null)
			connector = new PraPraticheAdempimentiConnector(PraBLG.class, PraDTOPraticheAdempimenti.class,
					PraDACPraticheAdempimenti.class, PraPraticheAdempimentiMapper.class);
		return connector;
	}
	
	@POST
	@Path("listaPraticheAdempimenti")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOPraticheAdempimenti> listaPraticheAdempimenti(PraPraticheDatasourceParams params) throws WebException{
		return getConnector().listaPraticheAdempimenti(params);
	}
	
	@POST
	@Path("getCbeTabellati")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabellatiFilter filter) throws WebException{
		// The session is read here because aggiungiComboTabellati needs it. The filter must not be
		// null, since getTipo is called on it to supply the third argument.
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		// The combo data comes from the tabellati connector and not from this resource's
		// connector.
		PraTabellatiConnector tablConnector = PraPriUtils.getTabellatiConnector();
		return tablConnector.aggiungiComboTabellati(session, filter, filter.getTipo());
	}
	
	@POST
	@Produces({MediaType.APPLICATION_JSON})
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("getSicraWebDate")
	public CdtDTOOptional<Date> getSicraWebDate() throws WebException {
		// A POST with no body; the date comes back wrapped in CdtDTOOptional.
		return getConnector().getSicraWebDate();
	}
	
	@POST
	@Produces({MediaType.APPLICATION_JSON})
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("existsAdempimentiStandardProcedimento")
	public boolean existsAdempimentiStandardProcedimento(CdtDTOOptional<Long> idPratica) throws WebException {
		// The pratica id arrives wrapped in CdtDTOOptional in the body.
		return getConnector().existsAdempimentiStandardProcedimento(idPratica);
	}
	
	@POST
	@Produces({MediaType.APPLICATION_JSON})
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("copiaPraticaAdempimentiStandard")
	public boolean copiaPraticaAdempimentiStandard(PraCopiaAdempimentiStandardPraticheParams params) throws WebException {
		// Returns the connector's boolean for the copy of standard adempimenti described by the
		// params.
		return getConnector().copiaPraticaAdempimentiStandard(params);
	}
	
	@POST
	@Produces({MediaType.APPLICATION_JSON})
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("aggiornaDataScadenzaAdempimentoManuale")
	public Date aggiornaDataScadenzaAdempimentoManuale(PraDTOPraticheAdempimenti adempimento) throws WebException {
		// Returns the due date that the connector computes for the posted adempimento.
		return getConnector().aggiornaDataScadenzaAdempimentoManuale(adempimento);
	}
	
	@POST
	@Produces({MediaType.APPLICATION_JSON})
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("saveAdempimentoAndUpdateList")
	public PraDTOPraticheAdempimenti saveAdempimentoAndUpdateList(PraSaveAndDeleteAdempimentoAndUpdateListParams params) throws WebException {
		// Save and delete below share one params type. Save returns the adempimento DTO, while
		// delete returns only a boolean.
		return getConnector().saveAdempimentoAndUpdateList(params);
	}
	
	@POST
	@Produces({MediaType.APPLICATION_JSON})
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("deleteAdempimentoAndUpdateList")
	public boolean deleteAdempimentoAndUpdateList(PraSaveAndDeleteAdempimentoAndUpdateListParams params) throws WebException {
		return getConnector().deleteAdempimentoAndUpdateList(params);
	}
	
	@POST
	@Produces({MediaType.APPLICATION_JSON})
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("saveAdempimentiList")
	public boolean saveAdempimentiList(PraDTOPraticheAdempimenti[] adempimentiList) throws WebException {
		// Takes the whole list as a JSON array and returns a single boolean for the batch.
		return getConnector().saveAdempimentiList(adempimentiList);
	}
	
	@GET
	@Produces({MediaType.APPLICATION_JSON})
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("getPrevisioniGG/{idPratica}")
	public Map<String, Integer> getPrevisioniGG(@PathParam("idPratica") Long idPratica) throws WebException {
		// idPratica comes from the path, as in getPrevisioniGG/10, and the result is the
		// connector's map from string keys to integers.
		return getConnector().getPrevisioniGG(idPratica);
	}
	
}
