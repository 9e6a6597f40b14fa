/*
 * Exposes list, count, reject/cancel, delete and an "is cancelled" check for voci ruolo under
 * "annullaElimina". Each endpoint forwards to one lazily built static connector. The connector is
 * typed through the CdtCrudRest generics (business class, DTO, DAC entity, mapper), and its
 * constructor gets the same four classes.
 */
package it.normenix.suite.pagamenti.pri.rest.ruolo;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.pri.connector.ruolo.PagAnnullaEliminaConnector;
import it.normenix.suite.pagamenti.pri.dto.ruolo.PagDTOConcVociRuolo;
import it.normenix.suite.pagamenti.pri.dto.ruolo.PagDTOConcVociRuoloScarta;
import it.normenix.suite.pagamenti.pri.dto.ruolo.PagDTOConcVociRuoloSearch;
import it.normenix.suite.pagamenti.pri.mapper.ruolo.PagConcVociRuoloMapper;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagBLGConc;
import it.saga.pubblici.pagamenti.PagDACConcVociRuolo;

import java.rmi.RemoteException;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("annullaElimina")
public class PagAnnullaEliminaRest extends CdtCrudRest<PagBLGConc, PagDTOConcVociRuolo, PagDACConcVociRuolo, PagConcVociRuoloMapper, PagAnnullaEliminaConnector>{
	/**
	 * Static, so all requests share the connector built on the first getConnector call.
	 */
	private static PagAnnullaEliminaConnector connector;
	 
	/**
	 * The four class tokens are passed in the same order as the CdtCrudRest type arguments. If the
	 * generic signature changes, this constructor call must change with it.
	 */
	@Override
	public PagAnnullaEliminaConnector getConnector() throws WebException {
		if(connector == null) {
			connector = new PagAnnullaEliminaConnector(PagBLGConc.class, PagDTOConcVociRuolo.class, PagDACConcVociRuolo.class, PagConcVociRuoloMapper.class);
		}
		return connector;
	}
	
	/**
	 * POST "getAll" takes the filter in the body rather than the query string and returns the
	 * matching DTOs.
	 */
	@POST
	@Path("getAll")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public List<PagDTOConcVociRuolo> getAll(PagDTOConcVociRuoloSearch params) throws WebException {
		return getConnector().getAll(params);
	}
	
	/**
	 * Takes the same search DTO type as getAll, so a client can send one form both for the rows
	 * and for their total.
	 */
	@POST
	@Path("count")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> count(PagDTOConcVociRuoloSearch params) throws WebException {
		return getConnector().count(params);
	}
	
	/**
	 * Shares its PagDTOConcVociRuoloScarta body type with eliminaAction. RemoteException and
	 * SagaException from the connector are not caught here and go up to the JAX-RS layer.
	 */
	@POST
	@Path("scartaAnnullaAction")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> scartaAnnullaAction(PagDTOConcVociRuoloScarta params) throws RemoteException, SagaException, WebException {
		return getConnector().scartaAnnullaAction(params);
	}
	
	/**
	 * Same input type and exception handling as scartaAnnullaAction; only the connector operation
	 * differs.
	 */
	@POST
	@Path("eliminaAction")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> eliminaAction(PagDTOConcVociRuoloScarta params) throws RemoteException, SagaException, WebException {
		return getConnector().eliminaAction(params);
	}
	
	/**
	 * Reuses the search DTO to identify the voce and returns the connector's boolean wrapped in
	 * CdtDTOOptional.
	 */
	@POST
	@Path("isVoceAnnullata")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> isVoceAnnullata(PagDTOConcVociRuoloSearch params) throws SagaException, RemoteException, WebException {
		return getConnector().isVoceAnnullata(params);
	}

	
}
