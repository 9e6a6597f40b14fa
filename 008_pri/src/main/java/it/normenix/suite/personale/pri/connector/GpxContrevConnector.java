/*
 * CRUD connector for GpxDACContrev that adds two reads. One lists the revisions of a contract
 * through the contract bean; the other loads a single revision by pkid through GpxBLGTabBase. Both
 * convert results with the inherited mapper. Neither read uses the GpxBLGContabilizza bean named
 * in the connector's type.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOContrev;
import it.normenix.suite.core.personale.lib.mapper.GpxContrevMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACContrev;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;
import it.saga.pubblici.personale.impl.GpxBLGContratto;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

public class GpxContrevConnector extends CdtCrudConnector<GpxBLGContabilizza, GpxDTOContrev, GpxDACContrev, GpxContrevMapper> {

	public GpxContrevConnector(Class<GpxBLGContabilizza> ejbClass, Class<GpxDTOContrev> dtoClass,
			Class<GpxDACContrev> dacClass, Class<GpxContrevMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Converts the list that getValoriRevisioni returns for the contract id; any filtering or
	 * ordering is done by that call.
	 */
	public List<GpxDTOContrev> leggiContrev(AutCFGUserSession session, Long idContratto) throws WebException {
		
		try {

			GpxBLGContratto blgContratto = (GpxBLGContratto)CdtBeanBuilder.getBlg(GpxBLGContratto.class);

			List<GpxDACContrev> list = blgContratto.getValoriRevisioni(session, idContratto);
			return getMapper().toDTO(list);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	
	/**
	 * Gives the DTO of the first row whose pkid matches the given id.
	 */
	public GpxDTOContrev leggiRevisione(AutCFGUserSession session, Long idRevisione) throws WebException {

		try {

			GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			String query = "select l from GpxDACContrev l where l.pkid = ? ";
			// The id binds to the query's single placeholder.
			GpxDACContrev dac = (GpxDACContrev)blgTabBase.readCollection(session, query, new Object[] {idRevisione}).getFirstDAC();
			return getMapper().toDTO(dac);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
