/*
 * Loads one act request by its pkid, with its comune of constitution and that comune's provincia
 * fetched in the same query, and maps it to a DTO.
 */
package it.normenix.suite.statocivile.pri.connector.editoratto;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiRichieste;
import it.normenix.suite.statocivile.pri.mapper.StcAttiRichiesteMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACAttiRichieste;

import java.rmi.RemoteException;

import org.mapstruct.factory.Mappers;

public class StcAttiRichiesteConnector extends CdtAbstractConnector {
	
	protected static LocLocalizator locale = new LocLocalizator(StcAttiRichiesteConnector.class, LocLocalizator.getUserLocale());
	
	/**
	 * Builds a query with one positional parameter bound to the request pkid, reads it through the
	 * StcBLG bean with the current user session and maps the first result. SagaException and
	 * RemoteException are rethrown as WebException.
	 */
	public StcDTOAttiRichieste getById(Long idAttoRichiesta) throws WebException {
		StcAttiRichiesteMapper mapper = Mappers.getMapper(StcAttiRichiesteMapper.class);
		CdtDACQuery query = new CdtDACQuery();
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		
		query.select("ar");
		// Left joins keep a request that has no comune of constitution, and fetching the provincia
		// makes it available on the mapped comune.
		query.from("StcDACAttiRichieste ar left join fetch ar.comuneCostituzione left join fetch ar.comuneCostituzione.provincia");
		query.where("ar.pkid = ?");
		query.withParams(idAttoRichiesta);
		
		try {
			StcDACAttiRichieste firstDAC = (StcDACAttiRichieste) ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).readCollection(userSession, query.buildQuery(), query.getParams()).getFirstDAC();
			return (StcDTOAttiRichieste) mapper.toDTO(firstDAC);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}
}
