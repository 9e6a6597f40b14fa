/*
 * Reads one StcDACAttiMorte row by primary key and returns it as a StcDTOAttoMorte. Its ospedale,
 * that hospital's comune and the comune's provincia are fetched in the same query, so the mapper
 * receives the whole chain. The read runs through the StcBLG bean under the current user session.
 */
package it.normenix.suite.statocivile.pri.connector.editoratto;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttoMorte;
import it.normenix.suite.statocivile.pri.mapper.StcAttoMorteMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACAttiMorte;

import java.rmi.RemoteException;

import org.mapstruct.factory.Mappers;

public class StcAttoMorteConnector extends CdtAbstractConnector {
	
      protected static LocLocalizator locale = new LocLocalizator(StcAttoMorteConnector.class, LocLocalizator.getUserLocale());

	    
	    public StcDTOAttoMorte getById (Long idAttoMorte) throws WebException {
	    	
	        StcAttoMorteMapper mapper = Mappers.getMapper(StcAttoMorteMapper.class);
	    	
	    	CdtDACQuery query = new CdtDACQuery();
	        AutCFGUserSession userSession = SessionProvider.getUserSession();

	        query.select("am");
	        // Each step of the chain is a left join fetch, so an act with no ospedale, or an
	        // ospedale with no comune, is still returned. The joins follow the path am.ospedale,
	        // then its comune, then that comune's provincia.
	        query.from("StcDACAttiMorte am" +
	        		" left join fetch am.ospedale" +
	        		" left join fetch am.ospedale.comune" +
	        		" left join fetch am.ospedale.comune.provincia");
	        query.where("am.pkid = ?");
	        query.withParams(new Object[] {idAttoMorte});

	        StcBLG blg;
	        try {
	            blg = (StcBLG) CdtBeanBuilder.getBlg(StcBLG.class);
	            // Only the first element of the result is mapped. SagaException and
	            // RemoteException are both wrapped in WebException for the caller.
	            StcDACAttiMorte res = (StcDACAttiMorte) blg.readCollection(userSession, query.buildQuery(), query.getParams()).getFirstDAC();
	            return (StcDTOAttoMorte) mapper.toDTO(res);
	            		
	           
	        } catch(SagaException e) {
	            throw new WebException(e);
	        } catch(RemoteException e) {
	            throw new WebException(e);
	        }

	    }
    	
	    
	    
	    
	   
}
