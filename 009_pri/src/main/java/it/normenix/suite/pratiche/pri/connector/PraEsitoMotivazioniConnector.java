/*
 * Lists the PraDACEsitoMotivazioni records that belong to one esito, reading them through PraBLG
 * and mapping them to PraDTOEsitoMotivazioni with the inherited mapper. Backend exceptions are
 * rethrown as WebException through MsgExceptionHandler.handle.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOEsitoMotivazioni;
import it.normenix.suite.pratiche.pri.mapper.PraEsitoMotivazioniMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACEsitoMotivazioni;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class PraEsitoMotivazioniConnector
		extends
		CdtCrudConnector<PraBLG, PraDTOEsitoMotivazioni, PraDACEsitoMotivazioni, PraEsitoMotivazioniMapper> {

	public PraEsitoMotivazioniConnector(Class<PraBLG> ejbClass,
			Class<PraDTOEsitoMotivazioni> dtoClass,
			Class<PraDACEsitoMotivazioni> dacClass,
			Class<PraEsitoMotivazioniMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);

	}

	/**
	 * The id is wrapped in CdtDTOOptional, so either the wrapper or the value inside it can be
	 * null.
	 */
	public List<PraDTOEsitoMotivazioni> listaEsitoMotivazioni(
			CdtDTOOptional<Long> idEsito) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();

		// In both null cases the method returns null before any query is run; the session has
		// already been read at this point.
		if (idEsito == null || idEsito.getValue() == null) {
			return null;
		}
		try {
			// The query binds the esito pkid to its single placeholder and orders the rows by
			// pkid. As in listaEsiti, null is returned instead of an empty list when no row
			// matches.
			String query = " select a" + " from PraDACEsitoMotivazioni a"
					+ " where 1=1 ";
			query += " and a.esito.pkid = ?";
			List params = new ArrayList();
			params.add(idEsito.getValue());
			query += " order by a.pkid";

			List<PraDACEsitoMotivazioni> result = CdtBeanBuilder
					.getBlg(PraBLG.class)
					.readCollection(session, query, params.toArray()).getList();

			if (result != null && result.size() > 0) {
				return getMapper().toDTO(result);
			} else {
				return null;
			}

		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
	}
}
