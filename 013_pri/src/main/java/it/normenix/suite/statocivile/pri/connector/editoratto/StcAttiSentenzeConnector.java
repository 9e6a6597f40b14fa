/*
 * Reads one StcDACAttiSentenze row by its primary key, with its tribunale association fetched in
 * the same query, and returns it as a StcDTOAttiSentenze. The query is built with CdtDACQuery and
 * run through the StcBLG bean under the current user session. The first result is converted by a
 * MapStruct mapper.
 */
package it.normenix.suite.statocivile.pri.connector.editoratto;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiSentenze;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcAttiSentenzeMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACAttiSentenze;

import java.rmi.RemoteException;

import org.mapstruct.factory.Mappers;

public class StcAttiSentenzeConnector extends CdtAbstractConnector {
	
      protected static LocLocalizator locale = new LocLocalizator(StcAttiSentenzeConnector.class, LocLocalizator.getUserLocale());

	    
	    /**
	     * The id is bound to the single ? placeholder, and only the first element of the result
	     * collection is mapped. Library failures (SagaException) and remote-call failures
	     * (RemoteException) both reach the caller wrapped in a WebException.
	     */
	    public StcDTOAttiSentenze getById (Long idAtto) throws WebException {
	    	
	        StcAttiSentenzeMapper mapper = Mappers.getMapper(StcAttiSentenzeMapper.class);
	    	
	    	CdtDACQuery query = new CdtDACQuery();
	        AutCFGUserSession userSession = SessionProvider.getUserSession();

	        query.select("c");
	        // The left join fetch loads the tribunale together with the act, and because it is a
	        // left join an act with no tribunale is still returned.
	        query.from("StcDACAttiSentenze c left join fetch c.tribunale");
	        query.where("c.pkid = ?");
	        query.withParams(new Object[] {idAtto});

	        StcBLG blg;
	        try {
	            blg = (StcBLG) CdtBeanBuilder.getBlg(StcBLG.class);
	            StcDACAttiSentenze res = (StcDACAttiSentenze) blg.readCollection(userSession, query.buildQuery(), query.getParams()).getFirstDAC();
	            return (StcDTOAttiSentenze) mapper.toDTO(res);
	            		
	           
	        } catch(SagaException e) {
	            throw new WebException(e);
	        } catch(RemoteException e) {
	            throw new WebException(e);
	        }

	    }
	    	
}
