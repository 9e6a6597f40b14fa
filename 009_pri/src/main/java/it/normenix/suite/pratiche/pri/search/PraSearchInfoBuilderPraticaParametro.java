/*
 * Builds the system criteria for a parameter search from a JSON container that carries pkidList,
 * appPrefix and versione. buildSearchInfo parses the container and ANDs an optional appPrefix
 * equality with flgCessato false and tabella null. It then asks listaIdParametriCaricati for a
 * pkid list; that method runs an HQL query through listaPraticheParametri and reduces the mapped
 * DTOs to distinct ids. When the list is non-empty, a pkid inList criterion is ANDed on. The
 * result replaces the search info's system criteria, and the same SchSearchInfo is returned.
 */
package it.normenix.suite.pratiche.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOParametri;
import it.normenix.suite.pratiche.pri.mapper.PraParametriMapper;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONArray;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACParametri;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import javax.ws.rs.Path;

import org.mapstruct.factory.Mappers;

@Path("sch-pratica-parametro")
public class PraSearchInfoBuilderPraticaParametro extends SchWebSearchInfoBuilder {

	public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams) throws WebException {
		SchSearchInfo searchInfo = schParams.getSearchParams().getSearchInfo();
		JSONObject jsonObject = null;
		try {
			// A container that is not valid JSON becomes a WebException directly, whereas failures
			// reading keys below go through MsgExceptionHandler.
			jsonObject = new JSONObject(schParams.getGenericDataContainer());
		} catch (JSONException e) {
			throw new WebException(e);
		}			
		List<Long> pkidList = new ArrayList<>();
		String appPrefix = null;
		String versione = null;
		try {
			// The typed JSONArray is copied element by element into a plain List<Long>; a
			// JSONException here stops the method before appPrefix and versione are read.
			JSONArray<Long> pkidListJONArray = jsonObject.getJSONArray("pkidList", Long.class);
			Iterator<Long> it = pkidListJONArray.iterator();
			while(it.hasNext()){
				pkidList.add(it.next());
			}
			appPrefix = jsonObject.getString("appPrefix");
			versione = jsonObject.getString("versione");			
		} catch (JSONException e) {
			throw MsgExceptionHandler.handle(e);
		}
		ExpCriteria criteria = null;
		// Null and empty appPrefix both skip the application filter, so criteria starts null and
		// the flgCessato step seeds it.
		if(appPrefix!=null && !"".equals(appPrefix)){
			ExpCriteria criterio = new CmnFieldDescriptor(PraDACParametri.class,"appPrefix").equalsTo(appPrefix);
			criteria = criterio;
		}
		// After this block criteria is never null, which is why the pkid step further down calls
		// and(...) without a null check.
		ExpCriteria criterio = new CmnFieldDescriptor(PraDACParametri.class, "flgCessato").equalsTo(Boolean.FALSE);
		if(criteria!=null){
			criteria = criteria.and(criterio);
		}else{
			criteria = criterio;
		}
		criterio = new CmnFieldDescriptor(PraDACParametri.class, "tabella").isNull();
		if(criteria!=null){
			criteria = criteria.and(criterio);
		}else{
			criteria = criterio;
		}
		// escludo da interrogazione i parametri già inseriti
		List<Long> idParams = listaIdParametriCaricati(session,pkidList,versione);
		// An empty id list adds no pkid condition; with ids {5, 9} the criteria gain pkid in (5,
		// 9).
		if(idParams!=null && idParams.size() > 0){
			ExpCriteria criterioExcl = new CmnFieldDescriptor(PraDACParametri.class, "pkid").inList(idParams);
			criteria = criteria.and(criterioExcl);
		}
		searchInfo.setSystemCriteria(criteria);
		return searchInfo;
	}
	
	/**
	 * Returns a list that is never null: the distinct pkids of the DTOs in query order. A null or
	 * empty pkidList yields an empty list without querying, and null DTOs or DTOs without a pkid
	 * are skipped.
	 */
	private List<Long> listaIdParametriCaricati(AutCFGUserSession session,List<Long> pkidList, String versione) throws WebException{
		// uso un linked per mantenere l'ordine di inserimento
		LinkedHashSet<Long> out = new LinkedHashSet<Long>();
		if(pkidList != null && pkidList.size() > 0){
			List<PraDTOParametri> listaPt = listaPraticheParametri(session, pkidList, versione);
			if(listaPt != null){
				for (PraDTOParametri pt : listaPt){
					if(pt!=null && pt.getPkid()!=null){
						out.add(pt.getPkid());
					}
				}
			}
		}
		ArrayList<Long> list = new ArrayList<Long>();
		list.addAll(out);
		return list;
	}
	
	private List<PraDTOParametri> listaPraticheParametri(AutCFGUserSession session,List<Long> pkidList, String versione) throws WebException{
		try {
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			List<Object> params = new ArrayList<Object>();
			params.addAll(pkidList);
			// buildQuestionMark yields one placeholder per pkid, and params holds the pkids in the
			// same order; with three ids, three values are bound. Rows come back ordered by
			// codice, then nord.
			String query = " select p from PraDACParametri p where p.tabella IS NULL and p.pkid not in (" + CdtUtils.buildQuestionMark(pkidList.size()) + ")";
			query = query + " order by p.codice, p.nord";
			List<PraDACParametri> result = praBLG.readCollection(session, query, params.toArray()).getList();
			// No rows gives null rather than an empty list; listaIdParametriCaricati handles null
			// as empty.
			if (result != null && result.size() > 0){
				PraParametriMapper mapper = Mappers.getMapper(PraParametriMapper.class);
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
