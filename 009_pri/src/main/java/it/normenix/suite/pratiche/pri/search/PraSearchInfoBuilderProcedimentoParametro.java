/*
 * Builds a parameter picker for a procedimento. It sets six localized view columns and, when
 * idProcedimento is present, system criteria limited to active parameters of the given appPrefix,
 * excluding those already linked to the procedimento. buildSearchInfo calls
 * listaIdParametriCaricati, which reads PraDACProcedimentiParametri rows through
 * listaProcedimentiParametri and collects the linked parameter pkids. Without idProcedimento, only
 * the columns change and the incoming system criteria are left as they are.
 */
package it.normenix.suite.pratiche.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiParametri;
import it.normenix.suite.pratiche.pri.mapper.PraProcedimentiParametriMapper;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.controls.grid.CtlGridColumnDescriptor;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACParametri;
import it.saga.pubblici.pratiche.PraDACProcedimentiParametri;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import javax.ws.rs.Path;

import org.mapstruct.factory.Mappers;

@Path("sch-procedimento-parametro")
public class PraSearchInfoBuilderProcedimentoParametro extends SchWebSearchInfoBuilder {

	public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams) throws WebException {
		// Column header labels are looked up by key in the PraDACParametri resource bundle of the
		// session.
		LocLocalizator loc = new LocLocalizator(session, "PraDACParametri");
		SchSearchInfo searchInfo = schParams.getSearchParams().getSearchInfo();
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(schParams.getGenericDataContainer());
		} catch (JSONException e) {
			throw new WebException(e);
		}			
		// Each column pairs a localized header with the property it shows; the sixth shows
		// tipdatStr.
		CtlGridColumnDescriptor[] columns = new CtlGridColumnDescriptor[6];
		columns[0] = new CtlGridColumnDescriptor(loc.getResourceByKey("appPrefixHeader"), "appPrefix");
		columns[1] = new CtlGridColumnDescriptor(loc.getResourceByKey("tipgrpHeader"), "tipgrp");
		columns[2] = new CtlGridColumnDescriptor(loc.getResourceByKey("codiceHeader"), "codice");
		columns[3] = new CtlGridColumnDescriptor(loc.getResourceByKey("eticheHeader"), "etiche");
		columns[4] = new CtlGridColumnDescriptor(loc.getResourceByKey("desparHeader"), "despar");
		columns[5] = new CtlGridColumnDescriptor(loc.getResourceByKey("tipdatHeader"), "tipdatStr");
		searchInfo.setViewColumns(columns);
		Long idProcedimento = null;
		String appPrefix = null;
		String versione = null;
		try {
			// Errors reading idProcedimento, appPrefix or versione are converted by
			// MsgExceptionHandler.
			idProcedimento = jsonObject.getLong("idProcedimento");
			appPrefix = jsonObject.getString("appPrefix");
			versione = jsonObject.getString("versione");			
		} catch (JSONException e) {
			throw MsgExceptionHandler.handle(e);
		}
		// composizione criteria dei parametri per il procedimento, esclusi quelli già associati
		if(idProcedimento!=null){
			ExpCriteria criteria = null;
			// Null and empty appPrefix both skip the application filter; flgCessato false is
			// always applied inside this branch.
			if(appPrefix!=null && !"".equals(appPrefix)){
				ExpCriteria criterio = new CmnFieldDescriptor(PraDACParametri.class,"appPrefix").equalsTo(appPrefix);
				criteria = criterio;
			}
			ExpCriteria criterio = new CmnFieldDescriptor(PraDACParametri.class, "flgCessato").equalsTo(Boolean.FALSE);
			if(criteria!=null){
				criteria = criteria.and(criterio);
			}else{
				criteria = criterio;
			}
			// versione narrows the linked rows read; a null versione reads the links of every
			// version.
			List<Long> idParams = listaIdParametriCaricati(session,idProcedimento,versione);
			if(idParams!=null && idParams.size() > 0){
				ExpCriteria criterioExcl = new CmnFieldDescriptor(PraDACParametri.class, "pkid").inList(idParams);
				// not() inverts the inList, so linked ids {3, 7} yield pkid not in (3, 7); an
				// empty list adds no exclusion.
				criteria = criteria.and(criterioExcl.not());
			}
			searchInfo.setSystemCriteria(criteria);
		}
		return searchInfo;
	}
	
	/**
	 * Returns a non-null list of distinct parameter pkids in query order; the LinkedHashSet
	 * collapses a parameter linked twice into one id. Rows without a parametro or without its pkid
	 * are skipped.
	 */
	private List<Long> listaIdParametriCaricati(AutCFGUserSession session,Long idProcedimento, String versione) throws WebException{
		// uso un linked per mantenere l'ordine di inserimento
		LinkedHashSet<Long> out = new LinkedHashSet<Long>();
		if(idProcedimento!=null){
			List<PraDTOProcedimentiParametri> listaPt = listaProcedimentiParametri(session,idProcedimento,versione);
			if(listaPt != null){
				for (PraDTOProcedimentiParametri pt : listaPt){
						if(pt.getParametro()!=null && pt.getParametro().getPkid()!=null){
							out.add(pt.getParametro().getPkid());
						}
				}
			}
		}
		ArrayList<Long> list = new ArrayList<Long>();
		list.addAll(out);
		return list;
	}
	
	private List<PraDTOProcedimentiParametri> listaProcedimentiParametri(AutCFGUserSession session,Long idProcedimento, String versione) throws WebException{
		try {
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			
			// The fetch joins load parametro, procedimento, its tab and the parent procedimento in
			// the same query, so the mapper finds them loaded. "where 1=1" lets each optional
			// condition be appended with "and".
			String query = " select a " 
							+ " from PraDACProcedimentiParametri a " 
							+ " left join fetch a.parametro " 
							+ " left join fetch a.procedimento " 
							+ " left join fetch a.procedimentiTab " 
							+ " left join fetch a.procedimento.procedimentoPadre " 
							+ " where 1=1 ";			
			List<Object> params = new ArrayList<Object>();
			// Each appended placeholder gets its value added to params in the same order; with
			// both set, params is [idProcedimento, versione].
			if(idProcedimento!=null){
				query = query + " and a.procedimento.pkid = ?";
				params.add(idProcedimento);
			}
			if(versione!=null){
				query = query + " and a.versione = ?";
				params.add(versione);
			}
			query = query + " order by a.procedimentiTab.name, a.nord";

			List<PraDACProcedimentiParametri> result = praBLG.readCollection(session, query, params.toArray()).getList();
			// No rows gives null rather than an empty list; listaIdParametriCaricati handles null
			// as empty.
			if (result != null && result.size() > 0){
				PraProcedimentiParametriMapper mapper = Mappers.getMapper(PraProcedimentiParametriMapper.class);
				return mapper.toDTO(result);
			}
			return null;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
