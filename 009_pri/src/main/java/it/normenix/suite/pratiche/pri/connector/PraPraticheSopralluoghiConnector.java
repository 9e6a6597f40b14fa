/*
 * Connector for the sopralluoghi of a pratica: it reads one sopralluogo by pkid and lists a
 * pratica's sopralluoghi ordered by datsop. Both methods attach the user session to each DAC
 * before mapping to DTO. Both turn SagaException and RemoteException into WebException through
 * MsgExceptionHandler.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheSopralluoghi;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheSopralluoghiMapper;
import it.normenix.suite.pratiche.pri.misc.PraPraticheDatasourceParams;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPraticheSopralluoghi;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class PraPraticheSopralluoghiConnector extends CdtCrudConnector <PraBLG, PraDTOPraticheSopralluoghi, PraDACPraticheSopralluoghi, PraPraticheSopralluoghiMapper> {

	/** Costruttore di base */
	public PraPraticheSopralluoghiConnector(Class<PraBLG> ejbClass, Class<PraDTOPraticheSopralluoghi> dtoClass, Class<PraDACPraticheSopralluoghi> dacClass, Class<PraPraticheSopralluoghiMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * The sel calls are made on an empty DAC before read, which uses it together with the pkid.
	 */
	public PraDTOPraticheSopralluoghi readByPkid(AutCFGUserSession session, Long pkid) throws WebException {
		try {
			PraDACPraticheSopralluoghi dac = new PraDACPraticheSopralluoghi();
			dac.sel4ToString();
			dac.selPratica();
			dac.selProcedimentoPratica();
			dac.selPraDocNumver();
			dac.selPraDocNumveTipologiaDocumento();
			
			// read returns the base DAC type, hence the cast; the result replaces the empty
			// instance.
			dac = (PraDACPraticheSopralluoghi) CdtBeanBuilder.<PraBLG>getBlg(PraBLG.class).read(session, dac, pkid);
			dac.setUserSession(session);
			
			return getMapper().toDTO(dac);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Returns null, not an empty list, when idPratica is null or the pratica has no sopralluoghi,
	 * so callers must check for null.
	 */
	public List<PraDTOPraticheSopralluoghi> listaPraticheSopralluoghi(PraPraticheDatasourceParams paramsDS) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		if (paramsDS.getIdPratica() != null) {
			try {
				// "where 1=1" lets each condition be appended with a leading "and".
				String query = " select a from PraDACPraticheSopralluoghi a  left join fetch a.praDocNumver left join fetch a.praDocNumver.tipologiaDocumento left join fetch a.pratica  left join fetch a.pratica.procedimento  where 1=1 ";
				List params = new ArrayList();
				query += " and a.pratica.pkid = ? ";
				query += " order by a.datsop";
				params.add(paramsDS.getIdPratica());
				// The params array binds the positional ?, in order, to the pratica pkid.
				List<PraDACPraticheSopralluoghi> result = CdtBeanBuilder.<PraBLG>getBlg(PraBLG.class).readCollection(session, query, params.toArray()).getList();
				if (result != null && result.size() > 0) {
					for(PraDACPraticheSopralluoghi s : result) {
						s.setUserSession(session);
					}
					return getMapper().toDTO(result);
				}
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return null;
	}

}
