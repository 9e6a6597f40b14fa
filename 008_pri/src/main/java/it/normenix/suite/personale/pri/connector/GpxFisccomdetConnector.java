/*
 * Lists the GpxDACFisccomdet details for one GpxDACCaspensanag record. The record is read by pkid
 * with its persona selected, then passed to leggiDatiPensionato together with a code and an
 * optional year. The resulting array is mapped to DTOs, and checked exceptions are rethrown
 * through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOFisccomdet;
import it.normenix.suite.personale.pri.mapper.GpxFisccomdetMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCaspensanag;
import it.saga.pubblici.personale.dac.GpxDACFisccomdet;
import it.saga.pubblici.personale.impl.GpxBLGCasellarioPens;

import java.rmi.RemoteException;

public class GpxFisccomdetConnector
		extends CdtCrudConnector<GpxBLGCasellarioPens, GpxDTOFisccomdet, GpxDACFisccomdet, GpxFisccomdetMapper> {

	public GpxFisccomdetConnector(Class<GpxBLGCasellarioPens> ejbClass, Class<GpxDTOFisccomdet> dtoClass,
			Class<GpxDACFisccomdet> dacClass, Class<GpxFisccomdetMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Returns the mapped array, or null when the bean returns null or an empty array.
	 */
	public GpxDTOFisccomdet[] getList(AutCFGUserSession session, Long pkid, String cod, Integer anno)
			throws WebException {

		try {
			GpxBLGCasellarioPens blgCasellarioPens = (GpxBLGCasellarioPens) CdtBeanBuilder
					.getBlg(GpxBLGCasellarioPens.class);

			GpxDACCaspensanag dacCaspensanag = new GpxDACCaspensanag();

			// The empty DAC is prepared with selPersona before the read, and the record read
			// replaces it.
			dacCaspensanag.selPersona();

			dacCaspensanag = (GpxDACCaspensanag) blgCasellarioPens.read(session, dacCaspensanag, pkid);

			// 0 means no year filter
			if (anno != null && anno == 0)
				anno = null;

			// anno reaches the bean unchanged except for 0, which the check above has already
			// turned into null.
			GpxDACFisccomdet[] lista = blgCasellarioPens.leggiDatiPensionato(session, dacCaspensanag, cod, anno);

			// Maps through getMapper() rather than the mapper field used by the other connectors.
			if (lista != null && lista.length > 0)
				return getMapper().toDTO(lista);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return null;
	}
}
