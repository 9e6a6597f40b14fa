/*
 * Exposes vociSpesa endpoints for a contract's expense items. A client can read the contract, read
 * its expense items split by the isCauzione flag, read its shops, compute a total amount, list
 * items by a filter DTO, and save expense items or cauzioni in bulk. The read endpoints hand
 * straight off to one connector shared by all instances. The two save endpoints also read the user
 * session and pass it with the whole list and the contract id.
 */
package it.normenix.suite.contratti.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.connector.CttVociSpesaConnector;
import it.normenix.suite.contratti.pri.dto.CttDTOContratti;
import it.normenix.suite.contratti.pri.dto.CttDTOVociSpesa;
import it.normenix.suite.contratti.pri.mapper.CttVociSpesaMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.dac.CttDACVociSpesa;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * WebService che gestisce le operazioni sulle voci di spesa. E' associata all'URL
 * <ul>
 * <li>vociSpesa</li>
 * </ul>
 *
 */
@Path("vociSpesa")
public class CttVociSpesaRest extends CdtCrudRest<CttBLG,CttDTOVociSpesa,CttDACVociSpesa,CttVociSpesaMapper,CttVociSpesaConnector> {

	/**
	 * Static, so one connector built on first use serves every instance and request. getConnector
	 * is the only place that assigns it.
	 */
	private static CttVociSpesaConnector connector;

	/**
	 * Costruttore
	 */
	public CttVociSpesaRest() {
		super();
	}

	/**
	 * Restituisce il Connector
	 *
	 * @return Il Connector
	 */
	@Override
	public CttVociSpesaConnector getConnector() throws WebException {
		if (connector == null) {
			// Passes the BLG, DTO, DAC and mapper classes so the generic CdtCrudRest base can work
			// with expense-item types.
			connector = new CttVociSpesaConnector(CttBLG.class, 
				CttDTOVociSpesa.class, CttDACVociSpesa.class, CttVociSpesaMapper.class);			
		}
		return connector;
	}

	@GET
	@Path("getContratto/{contrattoPkid}")
	@Produces({ MediaType.APPLICATION_JSON })
	public CttDTOContratti getContratto(@PathParam("contrattoPkid") Long contrattoPkid) throws WebException {
		// Returns the contract as a CttDTOContratti looked up by its pkid. Unlike the save
		// endpoints, it uses no session.
		return getConnector().getContratto(contrattoPkid);
	}

	@GET
	@Path("getVociSpesa/{idContratto}/{isCauzione}")
	@Produces({ MediaType.APPLICATION_JSON })
	public List<CttDTOVociSpesa> getVociSpesa(@PathParam("idContratto") Long idContratto, @PathParam("isCauzione") Boolean isCauzione) throws WebException {
		// isCauzione is converted from the path text with Boolean's valueOf. For example, "true"
		// in any letter case yields true, while "yes" or "1" yields false.
		return getConnector().getVociSpesa(idContratto, isCauzione);
	}
	
	@GET
	@Path("getNegozi/{idContratto}")
	@Produces({ MediaType.APPLICATION_JSON })
	public List<CdtDTOPkLite> getNegozi(@PathParam("idContratto") Long idContratto) throws WebException {
		// Returns shops for the contract as lightweight pk DTOs.
		return getConnector().getNegozi(idContratto);
	}
	
	@POST
	@Path("getTotaleImporto/{idContratto}")
	@Produces({ MediaType.APPLICATION_JSON })
	public CdtDTOOptional<Double> getTotaleImporto(CttDTOVociSpesa dto, @PathParam("idContratto") Long idContratto) throws WebException {
		// The body DTO and the contract id go to the connector in that order. The total comes back
		// wrapped in CdtDTOOptional rather than as a bare Double.
		return getConnector().getTotaleImporto(dto,idContratto);
	}
	
	@POST
	@Path("getListVociSpesa")
	@Produces({ MediaType.APPLICATION_JSON })
	public List<CttDTOVociSpesa> getListVociSpesa(CttDTOVociSpesa params) throws WebException {
		// The body DTO serves as the filter for the list query.
		return getConnector().getListVociSpesa(params);
	}

	@POST
	@Path("salvaVociSpesa/{idContratto}")
	@Produces({ MediaType.APPLICATION_JSON })
	public List<CttDTOVociSpesa> salvaVociSpesa(List<CttDTOVociSpesa> list, @PathParam("idContratto") Long idContratto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The entire list is sent in one call, together with the caller's session, so the save
		// runs under that user.
		return getConnector().salvaVociSpesa(session, list, idContratto);
	}
	
	@POST
	@Path("salvaCauzioni/{idContratto}")
	@Produces({ MediaType.APPLICATION_JSON })
	public List<CttDTOVociSpesa> salvaCauzioni(List<CttDTOVociSpesa> list, @PathParam("idContratto") Long idContratto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Same flow as salvaVociSpesa, but the connector's separate salvaCauzioni method is used
		// for the list.
		return getConnector().salvaCauzioni(session, list, idContratto);
	}	
}
