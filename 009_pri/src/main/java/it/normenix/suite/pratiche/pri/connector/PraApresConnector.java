/*
 * Serves ApeDACApres records: it lists them all in a caller-chosen order, rebuilds split notes on
 * single or listed records, and proposes the next numord value. The queries go through a PraBLG
 * obtained from CdtBeanBuilder. Backend SagaException and RemoteException are rethrown as
 * WebException through MsgExceptionHandler.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.misc.PraCoreUtils;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOApres;
import it.normenix.suite.pratiche.pri.dto.PraDTOApresDatasourceParams;
import it.normenix.suite.pratiche.pri.mapper.PraApresMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACApres;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.rmi.RemoteException;
import java.util.List;

public class PraApresConnector extends CdtCrudConnector<ApeBLG, PraDTOApres, ApeDACApres, PraApresMapper> {
    public PraApresConnector(Class<ApeBLG> ejbClass, Class<PraDTOApres> dtoClass, Class<ApeDACApres> dacClass, Class<PraApresMapper> mapper) throws WebException { super(ejbClass, dtoClass, dacClass, mapper); }
    
    /**
     * Returns null both for a null dto and for a null or empty result, never an empty list. The
     * query has no where clause, so every ApeDACApres row is read.
     */
    public List<PraDTOApres> listaApres(PraDTOApresDatasourceParams dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        List<PraDTOApres> out = null;
        if(dto!=null) {
	        try {
	        	// The order-by clause comes from PraCoreUtils.getOrderBy, which is given the
	        	// params, the alias a and the column numord.
	        	String query = " select a " +
	        			" from ApeDACApres a " + 
	        			" order by " + PraCoreUtils.getOrderBy(dto, "a", "numord");

	            // esecuzione query
	            List<ApeDACApres> result = ((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).readCollection(session, query, new Object[0]).getList();
	            
	            if(result!=null && result.size() > 0) {
	            	// Only rows whose flgNoteSplitted si/no flag converts to true have their notes
	            	// recomposed. This happens on the DAC before mapping, so the returned DTOs
	            	// carry the recomposed notes.
	            	for(ApeDACApres apres : result) {
	            		if(Ap1Utils.siNoToBooleanNN(apres.getFlgNoteSplitted())) {
	            			Ap1Utils.ricomponiMultiNote(session, apres);
	            		}
	            	}
	                out = getMapper().toDTO(result) ;
	            }
	        } catch(SagaException e) { throw MsgExceptionHandler.handle(e); } catch (RemoteException e) { throw MsgExceptionHandler.handle(e); }
        }
        return out;
    }
    
    /**
     * Returns the same dto object untouched when it is null or its flag is false. Otherwise it
     * maps the DTO to a DAC, recomposes the notes and maps back, which returns a new DTO instance.
     */
    public PraDTOApres readMultiNoteApres(PraDTOApres dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        if(dto!=null && Ap1Utils.siNoToBooleanNN(dto.getFlgNoteSplitted())) {
        	ApeDACApres apres = (ApeDACApres)getMapper().toDAC(dto);
            try {
				Ap1Utils.ricomponiMultiNote(session, apres);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
            dto = getMapper().toDTO(apres);
        }
        return dto;
    }
    
    
    /**
     * Takes the current maximum numord over all rows and adds one. For example, a maximum of 7
     * gives 8, and a null maximum, as on an empty table, gives 1.
     */
    public Long getNewNumord() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // Both branches below overwrite this starting value once the query succeeds.
        Long max = 1L;
        try {
            max = (Long)((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).readCollection(session, " select max(a.numord) from ApeDACApres a ", new Object[0]).get(0);
            if(max != null) {
            	max = new Long(max.intValue()+1);
            } else {
            	max = new Long(1L);
            }
        } catch(SagaException e) { throw MsgExceptionHandler.handle(e); } catch (RemoteException e) { throw MsgExceptionHandler.handle(e); }
        return max;
    }
}
