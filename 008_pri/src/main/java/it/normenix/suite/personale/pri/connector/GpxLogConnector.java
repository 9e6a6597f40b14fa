/*
 * Reads the operation-log rows that the logged-on user wrote for one operation code, for a details
 * grid. Rows come through the GpxBLGTabBase bean as DACs, and the inherited mapper converts them.
 * Bean and remote exceptions become WebException.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOLog;
import it.normenix.suite.personale.pri.mapper.GpxLogMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACLog;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

public class GpxLogConnector
		extends CdtCrudConnector<GpxBLGPersonale, GpxDTOLog, GpxDACLog, GpxLogMapper> {
	
	public GpxLogConnector(Class<GpxBLGPersonale> ejbClass, Class<GpxDTOLog> dtoClass,
			Class<GpxDACLog> dacClass, Class<GpxLogMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
		
	public List<GpxDTOLog> caricaGridDettagli(AutCFGUserSession session, String codOperazione) throws WebException{
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// Filters on the session user's pkid, so a user gets only their own rows for the code,
			// ordered by qtaRiga.
			String query = "select l from GpxDACLog l where l.idUtenteIns = ? and l.codOperazione = ? order by l.qtaRiga";
			List<GpxDACLog> list = blgTabBase.readCollection(session, query, new Object[] {session.getLogonUser().getPkid(), codOperazione}).getList();
			// A null or empty result falls through to return null rather than an empty list, so
			// callers must check for null.
			if(list != null && list.size()> 0) {
				return getMapper().toDTO(list);
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return null;
	}
}
