/*
 * Reads one StcDACEstremiPubblicazioni row by primary key and returns it as a
 * StcDTOEstremiPubblicazioni. The query fetches stComune and its provincia and also left-joins
 * consolato, then runs through the StcBLG bean with the current user session. The first result is
 * converted by a MapStruct mapper, and library or remote failures come back as WebException.
 */
package it.normenix.suite.statocivile.pri.connector.editoratto;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOEstremiPubblicazioni;
import it.normenix.suite.statocivile.pri.mapper.StcEstremiPubblicazioniMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACEstremiPubblicazioni;

import java.rmi.RemoteException;

import org.mapstruct.factory.Mappers;

public class StcEstremiPubblicazioniConnector extends CdtAbstractConnector {
	
	 protected static LocLocalizator locale = new LocLocalizator(StcEstremiPubblicazioniConnector.class, LocLocalizator.getUserLocale());

	    /**
	     * idComunePubb is bound to ep.pkid, so it is the key of the StcDACEstremiPubblicazioni row
	     * itself.
	     */
	    public StcDTOEstremiPubblicazioni getById (Long idComunePubb) throws WebException {
	    	
	        StcEstremiPubblicazioniMapper mapper = Mappers.getMapper(StcEstremiPubblicazioniMapper.class);
	    	
	    	CdtDACQuery query = new CdtDACQuery();
	        AutCFGUserSession userSession = SessionProvider.getUserSession();

	        query.select("ep");
	        // stComune and stComune.provincia use left join fetch, so they are loaded with the
	        // row. consolato is a plain left join, which in HQL joins the table without
	        // initializing that association on the returned entity.
	        query.from("StcDACEstremiPubblicazioni ep" +
	        		" left join fetch ep.stComune" +
	        		" left join fetch ep.stComune.provincia"+ 
	        		" left join ep.consolato");
	        query.where("ep.pkid = ?");
	        query.withParams(new Object[] {idComunePubb});

	        StcBLG blg;
	        try {
	            blg = (StcBLG) CdtBeanBuilder.getBlg(StcBLG.class);
	            // Only the first element of the result collection is mapped, after it is cast to
	            // StcDACEstremiPubblicazioni.
	            StcDACEstremiPubblicazioni res = (StcDACEstremiPubblicazioni) blg.readCollection(userSession, query.buildQuery(), query.getParams()).getFirstDAC();
	            return (StcDTOEstremiPubblicazioni) mapper.toDTO(res);
	            		
	           
	        } catch(SagaException e) {
	            throw new WebException(e);
	        } catch(RemoteException e) {
	            throw new WebException(e);
	        }

	    }
 
}
