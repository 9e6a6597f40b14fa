/*
 * Reads KrnDACTracassmodora records and their detail rows through the KrnBLGTracassmodora bean and
 * turns them into DTOs. getAll loads every header row ordered by pkid and maps it with the
 * inherited mapper. getTracassmodoradet loads the detail rows of one header, each with its linked
 * modorario, and maps them with a separate detail mapper. Both methods pass SagaException and
 * RemoteException to MsgExceptionHandler, whose result is thrown in their place.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTracassmodora;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTracassmodoradet;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnTracassmodoraMapper;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnTracassmodoradetMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTracassmodora;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTracassmodoradet;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTracassmodora;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class KrnTracassmodoraConnector extends CdtCrudConnector<KrnBLGTracassmodora, KrnDTOTracassmodora, KrnDACTracassmodora, KrnTracassmodoraMapper> {

    public KrnTracassmodoraConnector(Class<KrnBLGTracassmodora> ejbClass, Class<KrnDTOTracassmodora> dtoClass, Class<KrnDACTracassmodora> dacClass, Class<KrnTracassmodoraMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    public List<KrnDTOTracassmodora> getAll(AutCFGUserSession session) throws WebException {
        List<KrnDACTracassmodora> list;
        try {
            // The bean from the base connector is cast to the concrete bean type named in this
            // class's first generic parameter.
            KrnBLGTracassmodora blg = (KrnBLGTracassmodora) getBlg();
            // Ordering by pkid gives callers the same row order on every call.
            String SQL = "select dac from KrnDACTracassmodora dac order by dac.pkid";
            // The list is declared outside the try, so mapping below happens only after a read
            // that raised no exception.
            list = (List<KrnDACTracassmodora>) blg.readCollection(session, SQL).getList();
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        // Mapping runs outside the try, so an error thrown while mapping does not pass through
        // MsgExceptionHandler.
        return getMapper().toDTO(list);
    }
    
    public List<KrnDTOTracassmodoradet> getTracassmodoradet(AutCFGUserSession session, Long idTracassmodora) throws WebException {
    	try {
    		KrnBLGTracassmodora blg = (KrnBLGTracassmodora) getBlg();
        	// The detail rows are a different entity from the one the inherited mapper handles, so
        	// their MapStruct mapper is fetched from the factory here.
        	KrnTracassmodoradetMapper mapper = Mappers.getMapper(KrnTracassmodoradetMapper.class);
    		
    		// The left join fetch loads modorario in the same query so the mapper can read it, and
    		// still returns detail rows that have no modorario; the single placeholder is bound to
    		// idTracassmodora.
    		String strSelect = "select a from KrnDACTracassmodoradet a left join fetch a.modorario where a.tracassmodora.pkid = ?";
    		
    		List<KrnDACTracassmodoradet> lstDACTracassmodoradet = (List<KrnDACTracassmodoradet>) blg.readCollection(session, strSelect, idTracassmodora).getList();
    	
    		return mapper.toDTO(lstDACTracassmodoradet); 
    		
    	}catch (SagaException se) {
    		throw MsgExceptionHandler.handle(se);
    	}catch(RemoteException re) {
    		throw MsgExceptionHandler.handle(re); 
    	}
    	
    
    }

}
