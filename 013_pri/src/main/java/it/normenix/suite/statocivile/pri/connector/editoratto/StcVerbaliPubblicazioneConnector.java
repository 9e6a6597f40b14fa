/*
 * Serves two reads: one StcDACVerbaliPubblicazione row by primary key returned as a DTO, and the
 * active StcDACRiti records turned into combo-box entries. getById follows the same CdtDACQuery
 * and StcBLG path as the other connectors and wraps failures in WebException. getRitoCombo instead
 * uses the StcBLGService from StcService and the connector's own user session. It reports failure
 * by returning null rather than throwing.
 */
package it.normenix.suite.statocivile.pri.connector.editoratto;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOVerbaliPubblicazione;
import it.normenix.suite.statocivile.pri.mapper.StcVerbaliPubblicazioneMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcBLGService;
import it.saga.pubblici.statocivile.StcDACRiti;
import it.saga.pubblici.statocivile.StcDACVerbaliPubblicazione;
import it.saga.pubblici.statocivile.StcService;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class StcVerbaliPubblicazioneConnector extends CdtAbstractConnector {
	
    protected static LocLocalizator locale = new LocLocalizator(StcVerbaliPubblicazioneConnector.class, LocLocalizator.getUserLocale());

    public StcDTOVerbaliPubblicazione getById (Long idVerbale) throws WebException {
    	
        StcVerbaliPubblicazioneMapper mapper = Mappers.getMapper(StcVerbaliPubblicazioneMapper.class);
    	
    	CdtDACQuery query = new CdtDACQuery();
        AutCFGUserSession userSession = SessionProvider.getUserSession();

        query.select("v");
        // comuneMat, its provincia and chiesa are all left-join-fetched, so a record lacking any
        // of them is still returned with the rest loaded.
        query.from("StcDACVerbaliPubblicazione v" +
        		" left join fetch v.comuneMat" +
        		" left join fetch v.comuneMat.provincia"+ 
        		" left join fetch v.chiesa");
        query.where("v.pkid = ?");
        query.withParams(new Object[] {idVerbale});

        StcBLG blg;
        try {
            blg = (StcBLG) CdtBeanBuilder.getBlg(StcBLG.class);
            // Only the first element is mapped, and it is cast to StcDACVerbaliPubblicazione
            // before being passed to the mapper.
            StcDACVerbaliPubblicazione res = (StcDACVerbaliPubblicazione) blg.readCollection(userSession, query.buildQuery(), query.getParams()).getFirstDAC();
            return (StcDTOVerbaliPubblicazione) mapper.toDTO(res);
            		
           
        } catch(SagaException e) {
            throw new WebException(e);
        } catch(RemoteException e) {
            throw new WebException(e);
        }

    }
    
    
    
	    
	public List<CtlComboBoxObject> getRitoCombo(){

		   // This session comes from the connector itself through getUserSession, not from
		   // SessionProvider as in getById.
		   AutCFGUserSession userSession = this.getUserSession();
		   try
		   {
		      StcBLGService serviceBlg = StcService.getBLGService();
		   
		      // Only rows with flgCessato false are kept, sorted by des in descending order, and
		      // the combo keeps that order. For example, des values A, C and B come back as C, B,
		      // A.
		      String q = "select rt" +
		      " from StcDACRiti rt "+
		      " where rt.flgCessato = false order by rt.des desc" ;
		   
		      // An empty Object array is passed because the query has no placeholders.
		      List<StcDACRiti> dacs = serviceBlg.readCollection(userSession, new CdtReadCollectionParams(q, new Object[0]));
		   
		      // Null, not an empty list, is returned when no active rito exists, so callers must
		      // check for null.
		      if(dacs == null || dacs.isEmpty())
		      return null;
		      
		      ArrayList<CtlComboBoxObject> comboRiti = new ArrayList<CtlComboBoxObject>();
		      for(int i = 0; i < dacs.size(); i++)
		      {
		         StcDACRiti riti = dacs.get(i);
		         // Each entry is built from the rito's pkid and des, in the same order as the
		         // query result.
		         comboRiti.add(new CtlComboBoxObject(riti.getPkid(), riti.getDes()));
		      }
		   
		 
		      return comboRiti;
		   }catch(SagaException e){
		      // Both exception types are printed and then fall through to the final return null,
		      // so callers see a failure the same way as an empty result.
		      e.printStackTrace();
		   }
		   catch(RemoteException e){
		      e.printStackTrace();
		   }
		 
		   return null;
		 }
	  
}
