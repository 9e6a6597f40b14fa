/*
 * Manages authorization states through the KrnBLGAutor bean. It lists all states, reads the detail
 * rows of one state, lists valid workflow classes as display pairs, and saves a state. States
 * convert through the connector's own mapper from getMapper, and detail rows through a separate
 * MapStruct mapper. Every method passes SagaException and RemoteException to MsgExceptionHandler
 * and throws what it returns.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOAutorstati;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOAutorstatidett;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnAutorstatiMapper;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnAutorstatidettMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.workflow.WkfDACClass;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAutorstati;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAutorstatidett;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGAutor;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class KrnAutorstatiConnector extends CdtCrudConnector<KrnBLGAutor, KrnDTOAutorstati, KrnDACAutorstati, KrnAutorstatiMapper> {

	public KrnAutorstatiConnector(Class<KrnBLGAutor> ejbClass, Class<KrnDTOAutorstati> dtoClass, Class<KrnDACAutorstati> dacClass,
			Class<KrnAutorstatiMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Only the acl association is marked for selection on state records.
	 */
	@Override
	protected void fillRequestedDetails(final KrnDACAutorstati krnDACAutorstati) {
		krnDACAutorstati.selAcl();
	}
	
	public List<KrnDTOAutorstati> getAutorstati(final AutCFGUserSession session) throws WebException {
		try {

			final KrnBLGAutor krnBLGAutor = CdtBeanBuilder.getBlg(KrnBLGAutor.class);
			
			// Every state, ordered by pkid; the query has no parameters, hence the empty argument
			// array below.
			String query = "select a from KrnDACAutorstati a order by a.pkid ";
			List<KrnDACAutorstati> list = krnBLGAutor.readCollection(session, query, new Object[]{}).getList();
			return getMapper().toDTO(list);
			
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch(RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * The bean does the reading here, through leggiAutorstatidett, and no query is built in this
	 * class.
	 */
	public List<KrnDTOAutorstatidett> getAutorstatidett(final AutCFGUserSession session, final Long pkidAutorstati) throws WebException {
		try {
			
			final KrnBLGAutor krnBLGAutor = CdtBeanBuilder.getBlg(KrnBLGAutor.class);
			// The detail rows have their own MapStruct mapper, fetched by Mappers.getMapper,
			// because the inherited mapper handles only KrnDACAutorstati.
			final KrnAutorstatidettMapper krnAutorstatidettMapper = Mappers.getMapper(KrnAutorstatidettMapper.class);
			List<KrnDTOAutorstatidett> lista = null;
			
			List<KrnDACAutorstatidett> list = krnBLGAutor.leggiAutorstatidett(session, pkidAutorstati);
			lista  = krnAutorstatidettMapper.toDTO(list);
			
			return lista;
			
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch(RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Builds one pair per valid workflow class: asString holds the class's toString and asString2
	 * its name, and pkid is left unset. Unlike the other list methods it returns an empty list,
	 * never null, when there are none.
	 */
	public List<CdtDTOPkLite> caricaWkfclassname(final AutCFGUserSession session) throws WebException {
		try {
			
			final KrnBLGAutor krnBLGAutor = CdtBeanBuilder.getBlg(KrnBLGAutor.class);
			List<WkfDACClass> list = krnBLGAutor.listaWkfValidi(session);
			List<CdtDTOPkLite> listWfk = new ArrayList<CdtDTOPkLite>();
			
			if( list!=null && (list.size()>0) ){
				for(WkfDACClass curr : list){
					
					CdtDTOPkLite dto = new CdtDTOPkLite();
					dto.setAsString(curr.toString());
					dto.setAsString2(curr.getName());
					
					listWfk.add(dto);
				}
			}
			
			return listWfk;
			
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch(RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Maps the DTO to a data object, saves it, and maps the object that save returns. That way
	 * values set during the save reach the caller rather than echoing the input back.
	 */
	public KrnDTOAutorstati salva(final AutCFGUserSession session, final KrnDTOAutorstati dto) throws WebException {
		try {
			
			final KrnBLGAutor krnBLGAutor = CdtBeanBuilder.getBlg(KrnBLGAutor.class);
			KrnDACAutorstati krnDACAutorstati = getMapper().toDAC(dto);
			krnDACAutorstati =(KrnDACAutorstati) krnBLGAutor.save(session, krnDACAutorstati);
			
			return getMapper().toDTO(krnDACAutorstati);
			
		}  catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch(RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
