/*
 * Exposes CRUD access to PagDACControlloIndirizziDett records over the generic DB operation
 * business layer. It adds no queries or overrides, so all behaviour comes from CdtCrudConnector.
 */
package it.normenix.suite.pagamenti.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.pri.dto.controlloIndirizzi.PagDTOControlloIndirizziDett;
import it.normenix.suite.pagamenti.pri.mapper.PagControlloIndirizziDettMapper;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.pubblici.pagamenti.destinatari.PagDACControlloIndirizziDett;

public class PagControlloIndirizziDettConnector
		extends CdtCrudConnector<CdtBLGGenericDBOperation, PagDTOControlloIndirizziDett, PagDACControlloIndirizziDett, PagControlloIndirizziDettMapper> {

	/**
	 * Passes the four class tokens to the base constructor unchanged.
	 */
	public PagControlloIndirizziDettConnector(Class<CdtBLGGenericDBOperation> ejbClass,
			Class<PagDTOControlloIndirizziDett> dtoClass, Class<PagDACControlloIndirizziDett> dacClass,
			Class<PagControlloIndirizziDettMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

}
