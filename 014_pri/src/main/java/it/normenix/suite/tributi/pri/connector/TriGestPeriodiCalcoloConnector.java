/*
 * Reads the calculation periods that belong to one service and returns them as DTOs. The connector
 * keeps the generic CRUD behaviour of its base class, which is built from the bean, DTO, entity
 * and mapper classes. It adds one query method. That method obtains the business bean, runs a
 * query bound to the service id, and converts the entities through the base class's mapper.
 */
package it.normenix.suite.tributi.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.tributi.pri.dto.TriDTOPeriodiCalcolo;
import it.normenix.suite.tributi.pri.mapper.TriPeriodiCalcoloMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.tributi.TriBLGPeriodiCalcolo;
import it.saga.pubblici.tributi.TriDACPeriodiCalcolo;

import java.rmi.RemoteException;
import java.util.List;

public class TriGestPeriodiCalcoloConnector extends CdtCrudConnector<TriBLGPeriodiCalcolo, TriDTOPeriodiCalcolo, TriDACPeriodiCalcolo, TriPeriodiCalcoloMapper> {

	public TriGestPeriodiCalcoloConnector(Class<TriBLGPeriodiCalcolo> ejbClass, Class<TriDTOPeriodiCalcolo> dtoClass, Class<TriDACPeriodiCalcolo> dacClass, Class<TriPeriodiCalcoloMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	public List<TriDTOPeriodiCalcolo> getPeriodiCalcolo(AutCFGUserSession userSession, Long idServizio) throws WebException {

		try {
			TriBLGPeriodiCalcolo triBLGPeriodiCalcolo = CdtBeanBuilder.getBlg(TriBLGPeriodiCalcolo.class);
			// Newest periods come first, and the description orders periods that start on the same
			// date; the single ? is bound to idServizio.
			String query = "select p from TriDACPeriodiCalcolo p " + "where p.idServizio = ? order by p.dataInizioPeriodo desc, p.des";
			List<TriDACPeriodiCalcolo> list = triBLGPeriodiCalcolo.readCollection(userSession, query, new Object[]{idServizio}).getList();
			return getMapper().toDTO(list);
		} catch (SagaException e) {
			// Both checked failure types go through the same handler, so callers get a
			// WebException for either.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
