/*
 * CRUD connector for currencies. getGrid reads every GpxDACValuta row with no filter or ordering
 * and converts the rows to DTOs through the inherited mapper.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOValuta;
import it.normenix.suite.personale.pri.mapper.GpxValutaMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACValuta;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxValuteConnector extends CdtCrudConnector<GpxBLGTabBase,GpxDTOValuta,GpxDACValuta,GpxValutaMapper> {

	public GpxValuteConnector(Class<GpxBLGTabBase> ejbClass, 
			Class<GpxDTOValuta> dtoClass, Class<GpxDACValuta> dacClass,
			Class<GpxValutaMapper> mapper)
			throws WebException {
		super(ejbClass, dtoClass, dacClass,  mapper);
	}
	
	/** 
	 * Restituisce tutte le valute per il grid
	 * @param session
	 * @return
	 * @throws WebException
	 */
	@SuppressWarnings("unchecked")
	public List<GpxDTOValuta> getGrid(AutCFGUserSession session) throws WebException{
		// The parameter list stays empty because the query has no where clause, so withParams gets
		// an empty array.
		CdtParamsList p = new CdtParamsList();
		
		// This initial list is replaced by the query result before it is used.
		List<GpxDACValuta> tmpInfo = new ArrayList<GpxDACValuta>();
		
		CdtDACQuery cdtDACQuery = new CdtDACQuery()
				.select("d")
				.from("GpxDACValuta d  ")
				.withParams(p.toArray());
		
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// Remote and Saga errors are rethrown as WebException.
			tmpInfo = blgTabBase.readCollection(session,cdtDACQuery).getList();
		} catch(RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

		// The DTO list follows the row order returned by the query.
		return getMapper().toDTO(tmpInfo);
	}

}
