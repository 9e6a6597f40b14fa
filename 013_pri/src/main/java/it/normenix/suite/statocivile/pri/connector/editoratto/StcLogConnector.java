/*
 * Lists the log entries recorded for one act, each turned into a StcDTOLog with a readable
 * description. All StcDACLog rows whose atto has the given pkid are read through the StcBLG bean
 * under the current user session and mapped one by one. Each mapped entry then gets a fixed
 * Italian description chosen from its numeric code. Rows whose mapped DTO or code is null are
 * dropped, and library or remote failures reach the caller as WebException.
 */
package it.normenix.suite.statocivile.pri.connector.editoratto;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOLog;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcLogMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACLog;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class StcLogConnector extends CdtAbstractConnector {
	
	protected static LocLocalizator locale = new LocLocalizator(StcLogConnector.class, LocLocalizator.getUserLocale());

    /**
     * The returned list is never null. It holds one entry for each log row of the act that has a
     * code, so it is empty when the act has none.
     */
    public List<StcDTOLog> getListaLog(Long idAtto) throws WebException {

    	StcLogMapper mapper = Mappers.getMapper(StcLogMapper.class);
    	
    	CdtDACQuery query = new CdtDACQuery();
        AutCFGUserSession userSession = SessionProvider.getUserSession();

        query.select("l");
        query.from("StcDACLog l ");
        // The filter walks the atto association to its pkid, so idAtto is the act's key, not a log
        // key. No order by is given, so the list follows the order readCollection returns.
        query.where("l.atto.pkid = ?");
        query.withParams(new Object[] {idAtto});

        StcBLG blg;
        try {
            blg = (StcBLG) CdtBeanBuilder.getBlg(StcBLG.class);

            List<StcDTOLog> listaLog = new ArrayList<StcDTOLog>();
            // Every row of the act is mapped, one entry each.
            for (Object res : blg.readCollection(userSession, query.buildQuery(), query.getParams()).getList()) {
            // Each raw element is cast to StcDACLog before mapping, which holds because the query
            // selects only l.
            StcDTOLog dtoLog = (StcDTOLog) mapper.toDTO((StcDACLog) res);

            // An entry without a code gets no description and is not added.
            if (dtoLog!= null && dtoLog.getCod()!= null){

	            // description of the log code
	            if (dtoLog.getCod().longValue()== 1l ){ 
            			// The codes are tested with separate ifs rather than else-if, but since
            			// each compares against a distinct constant at most one matches. For
            			// example, cod 7 sets tipo to the deletion text, while cod 17 or 0 matches
            			// none and the entry keeps whatever tipo the mapper gave it.
            			dtoLog.setTipo("Forzatura dei dati dell'atto." );
            		}if (dtoLog.getCod().longValue()== 2l ){ 
            			dtoLog.setTipo("Variazione dei dati dell'atto." );
            		}if (dtoLog.getCod().longValue()== 3l ){ 
            			dtoLog.setTipo("Annotazione manuale sull'atto." );
            		}if (dtoLog.getCod().longValue()== 4l ){ 
            			dtoLog.setTipo("Annotazione automatica sull'atto." );
            		}if (dtoLog.getCod().longValue()== 5l ){ 
            			dtoLog.setTipo("Annotazione automatica sul altro atto." );
            		}if (dtoLog.getCod().longValue()== 6l ){ 
            			dtoLog.setTipo("Stampa di un adempimento.");
            		}if (dtoLog.getCod().longValue()== 7l ){ 
            			dtoLog.setTipo("Cancellazione dell'atto.");
            		}if (dtoLog.getCod().longValue()== 8l ){ 
            			dtoLog.setTipo("Aggiunta variabile all'atto.");
            		}if (dtoLog.getCod().longValue()== 9l ){ 
            			dtoLog.setTipo("Rimossa variabile dall'atto.");
            		}if (dtoLog.getCod().longValue()== 10l ){ 
            			dtoLog.setTipo("Modificata annotazione gia apposta."); 
	            	}if (dtoLog.getCod().longValue()== 11l ){ 
	            		dtoLog.setTipo("Abilitata l'edizione manuale dell'atto con testo libero.");
            		}if (dtoLog.getCod().longValue()== 12l ){ 
            			dtoLog.setTipo("Comunicazioni da Stc -> Ana.");
            		}if (dtoLog.getCod().longValue()== 13l ){ 
            			dtoLog.setTipo("Salvataggio avvenuto con avvisi confermati dall'utente.");
	            	}if (dtoLog.getCod().longValue()== 14l ){ 
	            		dtoLog.setTipo("0 SETUP_LEVEL"); 
	            	}if (dtoLog.getCod().longValue()== 15l ){ 
	            		dtoLog.setTipo("Annotazione modificativa."); 
            		}if (dtoLog.getCod().longValue()== 16l ){ 
            			dtoLog.setTipo("Consultazione."); 
            		}

           		// The add sits inside the null checks only, so an entry whose code is outside 1 to
           		// 16 is still included, just without a description set here.
           		listaLog.add(dtoLog);

            	
            }
            }
       		// The list is returned only after the loop finishes, and any exception stops the
       		// method before this point, so callers never receive a partial list.
       		return listaLog;
            		
           
        } catch(SagaException e) {
            // SagaException and RemoteException, from either the bean lookup or readCollection,
            // become WebException.
            throw new WebException(e);
        } catch(RemoteException e) {
            throw new WebException(e);
        }

    }
   
}
