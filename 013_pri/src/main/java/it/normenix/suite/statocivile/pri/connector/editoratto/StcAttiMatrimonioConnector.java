/*
 * Reads one marriage act by pkid and maps it to StcDTOAttiMatrimonio. The rite and church are
 * fetched in the same query, and business-layer failures reach callers as WebException.
 */
package it.normenix.suite.statocivile.pri.connector.editoratto;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiMatrimonio;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcAttiMatrimonioMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACAttiMatrimonio;

import java.rmi.RemoteException;

import org.mapstruct.factory.Mappers;

public class StcAttiMatrimonioConnector extends CdtAbstractConnector {
	protected static LocLocalizator locale = new LocLocalizator( StcAttiMatrimonioConnector.class, LocLocalizator.getUserLocale() );
	
	public StcDTOAttiMatrimonio getById(Long idAtto) throws WebException {
		StcAttiMatrimonioMapper mapper = Mappers.getMapper( StcAttiMatrimonioMapper.class );
		CdtDACQuery query = new CdtDACQuery();
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		query.select( "matrimonio" );
		// Left join fetch loads rito and chiesa together with the act; because the joins are left
		// joins, an act that has neither is still returned, with those fields empty.
		query.from( "StcDACAttiMatrimonio matrimonio left join fetch matrimonio.rito left join fetch matrimonio.chiesa" );
		query.where( "matrimonio.pkid = ?" );
		query.withParams( new Object[] {idAtto} );
		try {
			// Only the first row of the result is mapped, and both exception types are wrapped the
			// same way below.
			StcDACAttiMatrimonio firstDAC = (StcDACAttiMatrimonio) ((StcBLG) CdtBeanBuilder.getBlg( StcBLG.class )).readCollection( userSession,
					query.buildQuery(), query.getParams() ).getFirstDAC();
			return mapper.toDTO( firstDAC );
		} catch (SagaException e) {
			throw new WebException( e );
		} catch (RemoteException e) {
			throw new WebException( e );
		}
	}

}
