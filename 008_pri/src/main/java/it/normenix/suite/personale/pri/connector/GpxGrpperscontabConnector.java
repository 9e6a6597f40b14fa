/*
 * Lists GpxDACGrpperscontab records of one ente, optionally filtered by code or description, and
 * maps them to DTOs with the mapper held by CdtCrudConnector. Each query method gets a BLG bean
 * from CdtBeanBuilder, runs a query ordered by description and turns SagaException and
 * RemoteException into WebException. The methods differ on empty results: getListEnteFiltered
 * still maps an empty list, while the others return null.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOGrpperscontab;
import it.normenix.suite.personale.pri.mapper.GpxGrpperscontabMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACGrpperscontab;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;
import it.saga.pubblici.personale.impl.GpxBLGRegContab;

import java.rmi.RemoteException;
import java.util.List;

public class GpxGrpperscontabConnector extends CdtCrudConnector<GpxBLGContabilizza, GpxDTOGrpperscontab, GpxDACGrpperscontab, GpxGrpperscontabMapper> {

	/**
	 * Hands the bean, DTO, entity and mapper classes to CdtCrudConnector; the mapper used below
	 * through getMapper() comes from the superclass.
	 */
	public GpxGrpperscontabConnector(Class<GpxBLGContabilizza> ejbClass, Class<GpxDTOGrpperscontab> dtoClass,
			Class<GpxDACGrpperscontab> dacClass, Class<GpxGrpperscontabMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	@SuppressWarnings("unchecked")
	public List<GpxDTOGrpperscontab> getListEnteFiltered(AutCFGUserSession session, Long idEnteaz) throws WebException {
		try {
				GpxBLGContabilizza blgContabilizza = (GpxBLGContabilizza)CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);

				String SQL = "select a from GpxDACGrpperscontab a left join fetch a.enteaz where a.enteaz.pkid=? order by a.desGrpperscontab";
				
				List<GpxDACGrpperscontab> lista = (List<GpxDACGrpperscontab>) blgContabilizza.readCollection(session, SQL, new Object[]{idEnteaz}).getList();
				
				if (lista==null) return null;
		
				//ritorna la lista mappata nel DTO
				return this.getMapper().toDTO(lista);
		}
		catch (SagaException e) {
		 	throw MsgExceptionHandler.handle(e);
		}	
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	@SuppressWarnings("unchecked")
	public List<GpxDTOGrpperscontab> getList(AutCFGUserSession session, Long idEnteaz, String codCdc, String desCdc) throws WebException {
		
		// A null codCdc or desCdc throws NullPointerException here, before the try, so it is not
		// turned into a WebException.
		String codice = "%" + codCdc.toUpperCase() + "%";
		String descrizione = "%" + desCdc.toUpperCase() + "%";
		
		try {
				GpxBLGContabilizza blgContabilizza = (GpxBLGContabilizza)CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);

				String SQL = "select a from GpxDACGrpperscontab a left join fetch a.enteaz where a.enteaz.pkid = ? and upper(a.codGrpperscontab) like ? and upper(a.desGrpperscontab) like ? order by a.desGrpperscontab";
				
				List<GpxDACGrpperscontab> lista = (List<GpxDACGrpperscontab>) blgContabilizza.readCollection(session, SQL, new Object[]{idEnteaz, codice, descrizione}).getList();
				
				// No match yields null rather than an empty list.
				if (lista==null || lista.size() <=0) return null;
		
				//ritorna la lista mappata nel DTO
				return this.getMapper().toDTO(lista);
		}
		catch (SagaException e) {
		 	throw MsgExceptionHandler.handle(e);
		}	
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	@SuppressWarnings("unchecked")
	public List<GpxDTOGrpperscontab> getListCodFiltered(AutCFGUserSession session, Long idEnteaz, String codCdc) throws WebException {
		List<GpxDACGrpperscontab> lista = null;
		
		String codice = "%" + codCdc.toUpperCase() + "%";
		
		try {
				GpxBLGContabilizza blgContabilizza = (GpxBLGContabilizza)CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);

				String SQL = "select a from GpxDACGrpperscontab a left join fetch a.enteaz where a.enteaz.pkid = ? and upper(a.codGrpperscontab) like ? order by a.desGrpperscontab";
				
				lista = (List<GpxDACGrpperscontab>) blgContabilizza.readCollection(session, SQL, new Object[]{idEnteaz, codice}).getList();
				
				if (lista==null || lista.size() <=0) return null;
		
				return this.getMapper().toDTO(lista);
		}
		catch (SagaException e) {
		 	throw MsgExceptionHandler.handle(e);
		}	
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	@SuppressWarnings("unchecked")
	public List<GpxDTOGrpperscontab> getListDesFiltered(AutCFGUserSession session, Long idEnteaz, String desCdc) throws WebException {
		List<GpxDACGrpperscontab> lista=null;
		String descrizione = "%" + desCdc.toUpperCase() + "%";
		try {
				GpxBLGContabilizza blgContabilizza = (GpxBLGContabilizza)CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);

				String SQL = "select a from GpxDACGrpperscontab a left join fetch a.enteaz where a.enteaz.pkid = ? and upper(a.desGrpperscontab) like ? order by a.desGrpperscontab";
				
				lista = (List<GpxDACGrpperscontab>) blgContabilizza.readCollection(session, SQL, new Object[]{idEnteaz, descrizione}).getList();
				
				
				if (lista==null || lista.size() <=0) return null;
		
				//ritorna la lista mappata nel DTO 
				return this.getMapper().toDTO(lista); 
		}
		catch (SagaException e) {
		 	throw MsgExceptionHandler.handle(e);
		}	
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Takes the session from SessionProvider instead of a parameter and queries through
	 * GpxBLGRegContab, without fetching enteaz. Returns null when the ente has no rows.
	 */
	public GpxDTOGrpperscontab[] getListaPerEnte(Long ente) throws WebException {
		try {
			GpxBLGRegContab blgRegContab = (GpxBLGRegContab)CdtBeanBuilder.getBlg(GpxBLGRegContab.class);
			
			GpxDACGrpperscontab[] regContab = null;

			String SQL = "select a from GpxDACGrpperscontab a where a.enteaz.pkid = ? order by a.desGrpperscontab";
			
			List tmpInfo = blgRegContab.readCollection(SessionProvider.getUserSession(), SQL, new Object[]{ente}).getList();
			
			
			
			if (tmpInfo.size() <=0)  return null;
			else {
				// The typed array fixes the element type, so the cast holds and the array overload
				// of toDTO is used.
				regContab  = (GpxDACGrpperscontab[])tmpInfo.toArray(new GpxDACGrpperscontab[tmpInfo.size()]);
			}
	
			
			return (GpxDTOGrpperscontab[]) this.getMapper().toDTO(regContab);
		}
		catch (SagaException e) {
		 	throw MsgExceptionHandler.handle(e);
		}	
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
			
	}

}
