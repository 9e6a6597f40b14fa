/*
 * Gives the web layer read and write access to minimum-contribution (mincontrib) rows. The HQL
 * list queries keep, for each istituto, settore and qtaAnno combination, only the row with the
 * highest pkid, and then filter by istituto, settore or both, plus codTipo. Reading by year, batch
 * save and batch delete go through GpxBLGRegCalcCedo, after the settore and istituto entities have
 * been loaded through GpxBLGPersonale. The list methods return null, not an empty list, when
 * nothing matches. SagaException and RemoteException are turned into WebException by
 * MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOMincontrib;
import it.normenix.suite.personale.pri.mapper.GpxMincontribMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACIstituti;
import it.saga.pubblici.personale.dac.GpxDACMincontrib;
import it.saga.pubblici.personale.dac.GpxDACSettore;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGRegCalcCedo;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxMincontribConnector extends CdtCrudConnector<GpxBLGPersonale, GpxDTOMincontrib, GpxDACMincontrib, GpxMincontribMapper> {

	public GpxMincontribConnector(Class<GpxBLGPersonale> ejbClass, Class<GpxDTOMincontrib> dtoClass, Class<GpxDACMincontrib> dacClass, Class<GpxMincontribMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	@Override
	protected void fillRequestedDetails(GpxDACMincontrib gpxDACMincontrib) {
		// super.fillRequestedDetails is not called, so only these two relations are requested.
		gpxDACMincontrib.selQualsogg();
		gpxDACMincontrib.selSettore();
	}
	
	// Tutta la lista filtrata per modificare i valori del minimale contributivo
	public List<GpxDTOMincontrib> getListFiltered(AutCFGUserSession session, Long pkidIstituto, Long pkidSettore, String codTipo) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// The subquery picks max(pkid) per istituto, settore and qtaAnno across all codTipo
			// values, and codTipo is filtered only afterwards. For example, rows 10 and 14 share
			// istituto 1, settore 2 and year 2020, so only row 14 is kept. If row 14 has a
			// different codTipo, that group returns nothing at all, even when row 10 matches.
			String SQL = "select m from GpxDACMincontrib m join fetch m.qualsogg join fetch m.qualsogg.istituto join fetch m.settore where m.pkid in (select max(mn.pkid) from GpxDACMincontrib mn group by mn.qualsogg.istituto.pkid, mn.settore.pkid, mn.qtaAnno) and m.qualsogg.istituto.pkid = ? and m.settore.pkid = ? and m.codTipo = ?";
			List<GpxDACMincontrib> lista = blgTabBase.readCollection(session,SQL,pkidIstituto,pkidSettore,codTipo).getList();
			// An empty or null result is reported as null.
			if ((lista != null) && (lista.size() > 0)) {
				return getMapper().toDTO(lista);
			}
			return null;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	// Tutta la lista filtrata per modificare i valori del minimale contributivo
	public List<GpxDTOMincontrib> getListIstitutoFiltered(AutCFGUserSession session, Long pkidIstituto, String codTipo) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// Same latest-per-group query, filtered on istituto only, so rows from every settore
			// of that istituto are returned.
			String SQL = "select m from GpxDACMincontrib m join fetch m.qualsogg join fetch m.qualsogg.istituto join fetch m.settore where m.pkid in (select max(mn.pkid) from GpxDACMincontrib mn group by mn.qualsogg.istituto.pkid, mn.settore.pkid, mn.qtaAnno) and m.qualsogg.istituto.pkid = ? and m.codTipo = ?";
			List<GpxDACMincontrib> lista = blgTabBase.readCollection(session,SQL,pkidIstituto,codTipo).getList();
			if ((lista != null) && (lista.size() > 0)) {
				return getMapper().toDTO(lista);
			}
			return null;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	// Tutta la lista filtrata per modificare i valori del minimale contributivo
	public List<GpxDTOMincontrib> getListSettoreFiltered(AutCFGUserSession session, Long pkidSettore, String codTipo) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// Same latest-per-group query, filtered on settore only, across all istituti.
			String SQL = "select m from GpxDACMincontrib m join fetch m.qualsogg join fetch m.qualsogg.istituto join fetch m.settore where m.pkid in (select max(mn.pkid) from GpxDACMincontrib mn group by mn.qualsogg.istituto.pkid, mn.settore.pkid, mn.qtaAnno) and m.settore.pkid = ? and m.codTipo = ?";
			List<GpxDACMincontrib> lista = blgTabBase.readCollection(session,SQL,pkidSettore,codTipo).getList();
			if ((lista != null) && (lista.size() > 0)) {
				return getMapper().toDTO(lista);
			}
			return null;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	// Tutta la lista del minimale contributivo
	public List<GpxDTOMincontrib> getList(AutCFGUserSession session, String codTipo) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// Same latest-per-group query with only the codTipo filter, so every istituto and
			// settore is included.
			String SQL = "select m from GpxDACMincontrib m join fetch m.qualsogg join fetch m.qualsogg.istituto join fetch m.settore where m.pkid in (select max(mn.pkid) from GpxDACMincontrib mn group by mn.qualsogg.istituto.pkid, mn.settore.pkid, mn.qtaAnno) and m.codTipo = ?";
			List<GpxDACMincontrib> lista = blgTabBase.readCollection(session,SQL,codTipo).getList();
			if ((lista != null) && (lista.size() > 0)) {
				return getMapper().toDTO(lista);
			}			
			return null;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * The years come from the bean as combo elements. Each combo value is cast to String and
	 * parsed as a long, so a non-numeric value throws NumberFormatException. An empty array gives
	 * an empty list, not null.
	 */
	public List<Long> getComboAnno(AutCFGUserSession session, Long pkidIstituto, Long pkidSettore) throws WebException {
		// Lista che viene ritornata
		List<Long> listaAnni = new ArrayList<Long>();
		try {
			GpxBLGPersonale blgPersonale = (GpxBLGPersonale)CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo)CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
			// Trovo il Settore Gpx
			GpxDACSettore dacSettore = new GpxDACSettore();
			// read returns the loaded entity, and it replaces the blank instance that was only
			// passed in to give the type.
			dacSettore = (GpxDACSettore)blgPersonale.read(session, dacSettore, pkidSettore);
			// Trovo l'Istituto Gpx
			GpxDACIstituti dacIstituti = new GpxDACIstituti();
			dacIstituti = (GpxDACIstituti)blgPersonale.read(session, dacIstituti, pkidIstituto);
			// Vedo che anni ci sono memorizzati
			CtlComboBoxElement[] elAnniMincontrib = blgRegCalcCedo.leggiAnniMincontribX(session, dacIstituti, dacSettore);
			// Trasformo in Long
			for (CtlComboBoxElement el : elAnniMincontrib) {
				listaAnni.add(Long.parseLong((String)el.getComboValue()));
			}
			return listaAnni;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Unlike the HQL lists above, the bean is asked for one year and one codTipo for the loaded
	 * istituto and settore. A null or empty array gives null; otherwise the array is mapped with
	 * toDTOList.
	 */
	public List<GpxDTOMincontrib> getListMinContrib(AutCFGUserSession session, Long pkidIstituto, Long pkidSettore, Integer anno, String codTipo) throws WebException {
		try {
			GpxBLGPersonale blgPersonale = (GpxBLGPersonale)CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo)CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
			// Trovo il Settore Gpx
			GpxDACSettore dacSettore = new GpxDACSettore();
			dacSettore = (GpxDACSettore)blgPersonale.read(session, dacSettore, pkidSettore);
			// Trovo l'Istituto Gpx
			GpxDACIstituti dacIstituti = new GpxDACIstituti();
			dacIstituti = (GpxDACIstituti)blgPersonale.read(session, dacIstituti, pkidIstituto);
			// Lista che conterrae TUTTE le corrispondenze dell'anno scelto
			GpxDACMincontrib[] arrayMincontrib = blgRegCalcCedo.leggiMincontribX(session, dacIstituti, dacSettore, anno, codTipo);
			if ((arrayMincontrib!=null)&&(arrayMincontrib.length>0)) {
				return getMapper().toDTOList(arrayMincontrib);
			}
			return null;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	public CdtDTOOptional<Boolean> salvaListMincontrib(AutCFGUserSession session, List<GpxDTOMincontrib> list) throws WebException {
		boolean esito = false;
		try {
			GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo)CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
			List<GpxDACMincontrib> dacList = getMapper().toDAC(list);
			// The mapped list is copied into an array of exactly its size before the whole batch
			// goes to the bean in a single call. The bean's boolean result is wrapped in
			// CdtDTOOptional, so the initial false is never returned.
			esito = blgRegCalcCedo.salvaTuttiMincontribX(session,dacList.toArray(new GpxDACMincontrib[dacList.size()]),true);
			return CdtDTOOptional.of(esito);
		}  catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	public CdtDTOOptional<Boolean> eliminaListMincontrib(AutCFGUserSession session, List<GpxDTOMincontrib> list) throws WebException {
		boolean esito = false;
		try {
			GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo)CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
			List<GpxDACMincontrib> dacList = getMapper().toDAC(list);
			// Deletes the whole mapped batch in one bean call and returns the bean's own boolean
			// outcome, wrapped in CdtDTOOptional.
			esito = blgRegCalcCedo.cancellaMincontribX(session, dacList.toArray(new GpxDACMincontrib[dacList.size()]));
			return CdtDTOOptional.of(esito);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
