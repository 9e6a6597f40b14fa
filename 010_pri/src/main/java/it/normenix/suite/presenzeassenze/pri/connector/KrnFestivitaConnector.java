/*
 * Manages holiday records: it lists the years that have holidays, reads one year's holidays for a
 * validity code, resolves a site's entity, saves a batch of edits, deletes a whole year, and
 * copies one year into an empty one. Each method gets its business bean from CdtBeanBuilder.getBlg
 * and queries or saves DAC records through it. DTO and DAC conversion goes through getMapper().
 * SagaException and RemoteException are both passed to MsgExceptionHandler.handle, and its result
 * is thrown as a WebException. The class has no fields of its own, so calls need no particular
 * order.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOFestivita;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOFestivitaEsteso;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOWrapperDuplicaFestivita;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnFestivitaMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerBLGStati;
import it.saga.library.territorio.TerDACStati;
import it.saga.pubblici.personale.dac.GpxDACSede;
import it.saga.pubblici.personale.impl.GpxBLGEnte;
import it.saga.pubblici.presenzeassenze.dac.KrnDACFestivita;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KrnFestivitaConnector extends CdtCrudConnector<
KrnBLGTabBase,
KrnDTOFestivita,
KrnDACFestivita,
KrnFestivitaMapper
> {

	/**
	 * Hands the bean, DTO, DAC and mapper classes on to the base connector, which supplies the
	 * getMapper() used below.
	 */
	public KrnFestivitaConnector(
			Class<KrnBLGTabBase> ejbClass,
			Class<KrnDTOFestivita> dtoClass,
			Class<KrnDACFestivita> dacClass,
			Class<KrnFestivitaMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Each year appears once, newest first: holidays in 2023 and 2024 give [2024, 2023].
	 */
	public List<Integer> getAnniFestivita(AutCFGUserSession session) throws WebException{
		try {
			KrnBLGTabBase krnBLGTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			String query ="select distinct year(dac.dtaFesta) from KrnDACFestivita dac order by year(dac.dtaFesta) desc";
			return krnBLGTabBase.readCollection(session, query, new Object[0]).getList();
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	public List<KrnDTOFestivitaEsteso> getFestivita(AutCFGUserSession session,Integer anno, String cod) throws WebException{
		try {
			KrnBLGTabBase krnBLGTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			// The year bounds are built as dd/MM/yyyy text and both are inclusive in the query, so
			// anno 2024 gives 01/01/2024 and 31/12/2024. A null anno throws NullPointerException
			// before any read.
			Date dtInizio=CmnDateUtil.stringToDate("01/01/"+anno.toString());
			Date dtFine=CmnDateUtil.stringToDate("31/12/"+anno.toString());
			// The fetch joins load the site, its entity and the state with each record, so the
			// mapper and the getEnteaz call below need no further reads.
			String query ="select dac from KrnDACFestivita dac "+
					      "left join fetch dac.sede "+
					      "left join fetch dac.sede.enteaz "+ 
					      "left join fetch dac.stato "+ 
					      "where dac.dtaFesta >= ? and dac.dtaFesta <= ? order by dac.dtaFesta ";
			List<KrnDACFestivita> listAppo= krnBLGTabBase.readCollection(session, query,new Object[] {dtInizio,dtFine}).getList();
			List<KrnDTOFestivitaEsteso> list = new ArrayList<KrnDTOFestivitaEsteso>();
			for(int i=0;i<listAppo.size();i++) {
				// The validity code is filtered in memory and ignores case, so the query returns
				// every code for the year. A record whose code is null throws NullPointerException
				// here.
				if(listAppo.get(i).getCodValidita().equalsIgnoreCase(cod)) {
					KrnDTOFestivita dto =(KrnDTOFestivita) getMapper().toDTO(listAppo.get(i));
					// Fields are copied one by one from the mapped DTO, so a field added to
					// KrnDTOFestivita stays empty here unless it is also copied.
					KrnDTOFestivitaEsteso dtoEsteso = new KrnDTOFestivitaEsteso();
					dtoEsteso.setPkid(dto.getPkid());
					dtoEsteso.setAsString(dto.getAsString());
					dtoEsteso.setCRUD(dto.getCRUD());
					dtoEsteso.setCodValidita(dto.getCodValidita());
					dtoEsteso.setFlgSemifestivo(dto.getFlgSemifestivo());
					dtoEsteso.setDtaFesta(dto.getDtaFesta());
					dtoEsteso.setDesFesta(dto.getDesFesta());
					dtoEsteso.setStato(dto.getStato());
					dtoEsteso.setSede(dto.getSede());
					// This check is exact, unlike the filter above: cod "s" still matches records
					// coded "S" but leaves enteaz unset. For "S", a record with no site throws.
					if(cod.equals("S"))
						dtoEsteso.setEnteaz(listAppo.get(i).getSede().getEnteaz().toString());
					list.add(dtoEsteso);
				}
			}
			return list;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	public CdtDTOOptional<String> getDesEnte(AutCFGUserSession session, Long pkidSede) throws WebException {
		try {
			GpxBLGEnte gpxBLGEnte = (GpxBLGEnte) CdtBeanBuilder.getBlg(GpxBLGEnte.class);
			GpxDACSede gpxDACSede = new GpxDACSede();
			// Marks the entity relation for loading before the read, so getEnteaz() below is
			// filled. The result is the entity's toString text.
			gpxDACSede.selEnteaz();
			gpxDACSede=(GpxDACSede)gpxBLGEnte.read(session, gpxDACSede, pkidSede);
			return  CdtDTOOptional.of(gpxDACSede.getEnteaz().toString());
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Items whose CRUD is neither 2 nor 3 are mapped straight to DAC objects. Items with 2 or 3
	 * reload the stored record by pkid, then have their editable fields overwritten. All items go
	 * to saveFestivita together in one call, which returns true.
	 */
	public CdtDTOOptional<Boolean> salvaFestivita(AutCFGUserSession session,KrnDTOFestivita[] list) throws WebException {
		try {
			KrnBLGTabBase krnBLGTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			GpxBLGEnte gpxBLGEnte = (GpxBLGEnte) CdtBeanBuilder.getBlg(GpxBLGEnte.class);
			TerBLGStati terBLGStati = (TerBLGStati) CdtBeanBuilder.getBlg(TerBLGStati.class);
			List<KrnDACFestivita> listFestivita = new ArrayList<KrnDACFestivita>();
		
			for(int i=0;i<list.length;i++) {
				KrnDACFestivita krnDACFestivita = new KrnDACFestivita();
				// These selections only matter for the read in the else branch; in the other
				// branch this fresh object is dropped.
				krnDACFestivita.selSede();
				krnDACFestivita.selStato();
				if(list[i].getCRUD()!=2 && list[i].getCRUD()!=3) {
					listFestivita.add(getMapper().toDAC(list[i]));
				}else {
					krnDACFestivita=(KrnDACFestivita) krnBLGTabBase.read(session, krnDACFestivita, list[i].getPkid());
					krnDACFestivita.setCRUD(list[i].getCRUD());
					krnDACFestivita.setDtaFesta(list[i].getDtaFesta());
					krnDACFestivita.setDesFesta(list[i].getDesFesta());
					krnDACFestivita.setFlgSemifestivo(list[i].getFlgSemifestivo());
					krnDACFestivita.setCodValidita(list[i].getCodValidita());
					
					/* Carica la sede o lo stato collegati in base al codice di validita'. */
					
					if (list[i].getCodValidita().equals("S")){
						GpxDACSede gpxDACSede = new GpxDACSede();
						gpxDACSede= (GpxDACSede) gpxBLGEnte.read(session, gpxDACSede, list[i].getSede().getPkid());
						krnDACFestivita.setSede(gpxDACSede);
					}
					if (list[i].getCodValidita().equals("N")){
						TerDACStati terDACStati = new TerDACStati();
						terDACStati = (TerDACStati) terBLGStati.read(session, terDACStati, list[i].getStato().getPkid());
						krnDACFestivita.setStato(terDACStati);
					}
					
					listFestivita.add(krnDACFestivita);
				}
			}
			// Runs even when the array is empty, with an empty list.
			krnBLGTabBase.saveFestivita(session, listFestivita, true);
			
			return CdtDTOOptional.of(true);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Loads every holiday of the year and marks each one deleted. They are then saved in one call,
	 * which is skipped when the year has none. The result is true in both cases.
	 */
	public CdtDTOOptional<Boolean> eliminaFestivita(AutCFGUserSession session,Integer anno) throws WebException{
		try {
			KrnBLGTabBase krnBLGTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			Date dtInizio=CmnDateUtil.stringToDate("01/01/"+anno.toString());
			Date dtFine=CmnDateUtil.stringToDate("31/12/"+anno.toString());
			String query ="select dac from KrnDACFestivita dac "+
					      "left join fetch dac.sede "+
					      "left join fetch dac.sede.enteaz "+ 
					      "left join fetch dac.stato "+ 
					      "where dac.dtaFesta >= ? and dac.dtaFesta <= ? order by dac.dtaFesta ";
			List<KrnDACFestivita> list= krnBLGTabBase.readCollection(session, query,new Object[] {dtInizio,dtFine}).getList();
			if(list.size()>0) {
				for(int i=0;i<list.size();i++) {
					list.get(i).setDeleted();
				}
				krnBLGTabBase.saveFestivita(session, list, true);
			}
			
			return CdtDTOOptional.of(true);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Copying is refused when the target year already has any holiday: a non-null first record
	 * makes the method return false before anything is copied. Otherwise the copy from getAnno to
	 * getNuovoAnno is left to the bean's duplicaFestivita.
	 */
	public CdtDTOOptional<Boolean> duplicaFestivita(AutCFGUserSession session,KrnDTOWrapperDuplicaFestivita dto) throws WebException{
		try {
			KrnBLGTabBase krnBLGTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			Date dtInizio=CmnDateUtil.stringToDate("01/01/"+dto.getNuovoAnno());
			Date dtFine=CmnDateUtil.stringToDate("31/12/"+dto.getNuovoAnno());
			// No fetch joins, because only whether a record exists matters here.
			String query ="select dac from KrnDACFestivita dac "+
						  "where dac.dtaFesta >= ? and dac.dtaFesta <= ? order by dac.dtaFesta ";
			KrnDACFestivita krnDACFestivita=(KrnDACFestivita) krnBLGTabBase.readCollection(session, query,new Object[] {dtInizio,dtFine}).getFirstDAC();
			
			if(krnDACFestivita!=null)
				return CdtDTOOptional.of(false);
				
			krnBLGTabBase.duplicaFestivita(session, dto.getAnno(), dto.getNuovoAnno());
			
			return CdtDTOOptional.of(true);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
