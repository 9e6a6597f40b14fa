package it.normenix.suite.pagamenti.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.pri.connector.PagControlloIndirizziDettConnector;
import it.normenix.suite.pagamenti.pri.dto.controlloIndirizzi.PagDTOControlloIndirizziDett;
import it.normenix.suite.pagamenti.pri.mapper.PagControlloIndirizziDettMapper;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.pubblici.pagamenti.destinatari.PagDACControlloIndirizziDett;

import javax.ws.rs.Path;

/**
 * Only the inherited CRUD operations are exposed; no endpoints are added here.
 */
@Path("controlloIndirizziDett")

public class PagControlloIndirizziDettRest
		extends CdtCrudRest<CdtBLGGenericDBOperation, PagDTOControlloIndirizziDett, PagDACControlloIndirizziDett, PagControlloIndirizziDettMapper, PagControlloIndirizziDettConnector> {

	/**
	 * Static and shared by all instances. Its business logic class is the generic
	 * CdtBLGGenericDBOperation rather than PagBLG.
	 */
	private static PagControlloIndirizziDettConnector connector;

	@Override
	public PagControlloIndirizziDettConnector getConnector() throws WebException {

		if (connector == null) {
			connector = new PagControlloIndirizziDettConnector(CdtBLGGenericDBOperation.class,
					PagDTOControlloIndirizziDett.class, PagDACControlloIndirizziDett.class,
					PagControlloIndirizziDettMapper.class);
		}

		return connector;
	}

}
