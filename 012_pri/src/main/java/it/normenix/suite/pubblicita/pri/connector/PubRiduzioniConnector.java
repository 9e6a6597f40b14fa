/*
 * CRUD connector for reductions, typed to the business bean, DTO, entity and mapper classes. The
 * generic operations come from CdtCrudConnector, and this class adds a method that lists every
 * reduction ordered by code and maps the result to DTOs.
 */
package it.normenix.suite.pubblicita.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pubblicita.pri.dto.PubDTORiduzioni;
import it.normenix.suite.pubblicita.pri.mapper.PubRiduzioniMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pubblicita.PubBLGRiduzioni;
import it.saga.pubblici.pubblicita.PubDACRiduzioni;

import java.rmi.RemoteException;
import java.util.List;

public class PubRiduzioniConnector extends CdtCrudConnector<PubBLGRiduzioni, PubDTORiduzioni, PubDACRiduzioni, PubRiduzioniMapper> {

	/**
	 * Passes the four classes unchanged to CdtCrudConnector.
	 */
	public PubRiduzioniConnector(Class<PubBLGRiduzioni> ejbClass, Class<PubDTORiduzioni> dtoClass, Class<PubDACRiduzioni> dacClass, Class<PubRiduzioniMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Reads every PubDACRiduzioni row with no filter, sorted by cod, and converts them with this
	 * connector's mapper. Failures go through MsgExceptionHandler instead of buildWebException.
	 */
	public List<PubDTORiduzioni> getRiduzioni(AutCFGUserSession session) throws WebException {
		try {
			PubBLGRiduzioni pubBLGRiduzioni = CdtBeanBuilder.getBlg(PubBLGRiduzioni.class);
			String query = "SELECT r FROM PubDACRiduzioni r ORDER BY r.cod ";
			List<PubDACRiduzioni> list = pubBLGRiduzioni.readCollection(session, query).getList();
			return getMapper().toDTO(list);
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
