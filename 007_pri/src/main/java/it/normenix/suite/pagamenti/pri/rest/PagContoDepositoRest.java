package it.normenix.suite.pagamenti.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.pri.connector.PagContoDepositoConnector;
import it.normenix.suite.pagamenti.pri.dto.contoDeposito.PagDTOContoDeposito;
import it.normenix.suite.pagamenti.pri.dto.contoDeposito.PagDTOContoDepositoPosizioneContabileGrid;
import it.normenix.suite.pagamenti.pri.mapper.PagContoDepositoMapper;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagDACContoDeposito;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * Deposit accounts, with one extra lookup by accounting position.
 */
@Path("contoDeposito")
public class PagContoDepositoRest
		extends CdtCrudRest<PagBLG, PagDTOContoDeposito, PagDACContoDeposito, PagContoDepositoMapper, PagContoDepositoConnector> {

	
	/**
	 * Static, so every instance uses one connector, created on the first call.
	 */
	private static PagContoDepositoConnector connector;
	
	//-----------------------------------------------------------------------------------------------
	
	@Override
	public PagContoDepositoConnector getConnector() throws WebException {
		
		if (connector == null) {
			connector = new PagContoDepositoConnector(PagBLG.class, PagDTOContoDeposito.class, PagDACContoDeposito.class, PagContoDepositoMapper.class);
		}
		return connector;
	}
	
	//-----------------------------------------------------------------------------------------------

	@GET
	@Path("ricercaPerPosizioneContabile/{idPosizioneContabile}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<PagDTOContoDepositoPosizioneContabileGrid> ricercaPerPosizioneContabile(@PathParam("idPosizioneContabile") Long idPosizioneContabile) throws WebException {
		// The id comes from the path of a GET, so there is no body and no @Consumes. A non-numeric
		// id fails JAX-RS conversion before this method runs.
		return getConnector().ricercaPerPosizioneContabile(idPosizioneContabile);
	}
}
