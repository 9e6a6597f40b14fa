/*
 * Reads one TerDACTribunali row by primary key, fetching its accessoIndirizzo and comune in the
 * same query. It returns the row as a TerDTOTribunali through the territory mapper. The read goes
 * through the StcBLG bean with the current user session, in the same way as the other connectors
 * of this package.
 */
package it.normenix.suite.statocivile.pri.connector.editoratto;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.territorio.pri.dto.TerDTOTribunali;
import it.normenix.suite.core.territorio.pri.mapper.TerTribunaliMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACTribunali;
import it.saga.pubblici.statocivile.StcBLG;

import java.rmi.RemoteException;

import org.mapstruct.factory.Mappers;

public class StcAttiTribunaliConnector extends CdtAbstractConnector {
	
    protected static LocLocalizator locale = new LocLocalizator(StcAttiTribunaliConnector.class, LocLocalizator.getUserLocale());

    
    /**
     * idAtto is bound to t.pkid, so the value matched is the primary key of the TerDACTribunali
     * row itself.
     */
    public TerDTOTribunali getById (Long idAtto) throws WebException {
    	
        TerTribunaliMapper mapper = Mappers.getMapper(TerTribunaliMapper.class);
    
    	CdtDACQuery query = new CdtDACQuery();
        AutCFGUserSession userSession = SessionProvider.getUserSession();

        query.select("t");
        // Both associations are left joins, so a tribunal with no address or comune is still
        // returned. They are also fetched, so they are loaded with the tribunal in one query.
        query.from("TerDACTribunali t left join fetch t.accessoIndirizzo left join fetch t.comune");
        query.where("t.pkid = ?");
        query.withParams(new Object[] {idAtto});

        StcBLG blg;
        try {
            blg = (StcBLG) CdtBeanBuilder.getBlg(StcBLG.class);
            // Only the first element of the collection is mapped, and both caught exception types
            // are rethrown as WebException.
            TerDACTribunali res = (TerDACTribunali) blg.readCollection(userSession, query.buildQuery(), query.getParams()).getFirstDAC();
            return (TerDTOTribunali) mapper.toDTO(res);
            		
           
        } catch(SagaException e) {
            throw new WebException(e);
        } catch(RemoteException e) {
            throw new WebException(e);
        }

    }
    	
    	
   
}
