/*
 * Binds the Cop general-parameter EJB, DTO, DAC and mapper classes into
 * TriParametriGeneraliConnectorAbstract and fills the two hooks it leaves open: creating an empty
 * DTO and loading the parameters through the EJB that getBlg() returns. The last type argument is
 * Object, and neither hook reads its params argument.
 */
package it.normenix.suite.cop.pri.connector.parametri.generali;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.cop.pri.dto.parametri.generali.CopDTOParametriGenerali;
import it.normenix.suite.cop.pri.mapper.parametri.generali.CopParametriGeneraliMapper;
import it.normenix.suite.core.tributi.lib.connector.parametri.generali.TriParametriGeneraliConnectorAbstract;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.cop.CopBLGParametriGenerali;
import it.saga.pubblici.cop.CopDACParametriGenerali;

import java.rmi.RemoteException;

public class CopParametriGeneraliConnector
extends TriParametriGeneraliConnectorAbstract<CopBLGParametriGenerali, CopDTOParametriGenerali, CopDACParametriGenerali, CopParametriGeneraliMapper, Object> {

	public CopParametriGeneraliConnector(Class<CopBLGParametriGenerali> ejbClass, Class<CopDTOParametriGenerali> dtoClass, Class<CopDACParametriGenerali> dacClass, Class<CopParametriGeneraliMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Returns a fresh, empty DTO on every call, so any params value, null included, gives the same
	 * result.
	 */
	@Override
	protected CopDTOParametriGenerali createDto(Object params) {
		return new CopDTOParametriGenerali();
	}

	@Override
	protected CopDACParametriGenerali getParametroGenerale(AutCFGUserSession userSession, boolean forceReload, Object params) throws WebException {
		try {
			return getBlg().getParametriGenerali(userSession, forceReload);
		} catch (SagaException e) {
			// Both failure types go through the same buildWebException, and whatever it returns is
			// thrown to the caller.
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
	}

}
