/*
 * Connector that moves PraDTOTab2 rows between the web layer and the ApeBLG back end, using the
 * generic CRUD connector and its mapper. Saving turns each row into its DAC form through the
 * mapper and sends the whole list in one updateCollection call under the current user session. It
 * then asks Ap1Utils for the table map again. Back-end SagaException and RemoteException are
 * rethrown as WebException through MsgExceptionHandler.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOTab2;
import it.normenix.suite.pratiche.pri.dto.PraDTOTab6;
import it.normenix.suite.pratiche.pri.mapper.PraTab2Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTab2;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class PraTab2Connector extends CdtCrudConnector<ApeBLG, PraDTOTab2, ApeDACTab2, PraTab2Mapper> {

	@Deprecated
	public PraTab2Connector(Class<ApeBLG> ejbClass, Class<PraDTOTab2> dtoClass, Class<ApeDACTab2> dacClass,
			Class<PraTab2Mapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	@Deprecated
	public List<PraDTOTab2> listaTab2(PraDTOTab6 dto) throws WebException {
		return null;
	}

	@Deprecated
	public boolean salvaTabellati(List<PraDTOTab2> rows) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			List<ApeDACTab2> dacList = new ArrayList<ApeDACTab2>();

			for (PraDTOTab2 dto : rows) {
				// A row with no ISTAT municipality code gets the one resolved from the session and
				// the row's appPrefix before it is mapped, so the DAC carries that code.
				if (dto.getComuneIstat() == null)
					dto.setComuneIstat(Ap1Utils.getCodComuneIstat(session, dto.getAppPrefix()));
				dacList.add(this.getMapper().toDAC(dto));
			}

			CdtBeanBuilder.<ApeBLG>getBlg(ApeBLG.class).updateCollection(session, dacList);
			// This runs only after updateCollection returns; a failure there throws first and
			// skips it.
			Ap1Utils.getMappaTabellati(session, true);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return true;
	}
}
