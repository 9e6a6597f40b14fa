/*
 * Serves export-parameter requests for document exports. Mercurio settings are read from and
 * written back to user session values under group "tri". Every other public method takes a
 * JSON-encoded document-id query and first checks through controllaQueryEmessa that the session
 * holds that exact string under "pag". It then rebuilds the query with ExpQuery.fromJSon and
 * embeds its HQL as an "in (...)" subquery over the selected documents. On that basis they list
 * documents with a wrong instalment count, sum detail amounts per tax year and item type, or count
 * documents that fail a supplier-code or instalment check; each checked library exception is
 * rethrown wrapped in WebException.
 */
package it.normenix.suite.pagamenti.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;
import it.normenix.suite.pagamenti.pri.dto.parametriExportDocumenti.PagDTOParExportFinSicra;
import it.normenix.suite.pagamenti.pri.dto.parametriExportDocumenti.PagDTOParExportMercurio;
import it.normenix.suite.pagamenti.pri.dto.parametriExportDocumenti.PagDTOParExportMercurioCtrl;
import it.normenix.suite.pagamenti.pri.dto.parametriExportDocumenti.TriDTOLinkTipoVoceImpegno;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.authentication.AutEXCSessionException;
import it.saga.library.common.CmnUtils;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import it.saga.pubblici.tributi.egov.TriDACMacroServizi;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class PagParExportDocumentiConnector 
{
	/**
	 * Builds the Mercurio parameters from session values stored as strings under the same keys
	 * that setParametriMercurio writes, so a set followed by a get returns the same settings.
	 */
	public PagDTOParExportMercurio getParametriMercurio(AutCFGUserSession session) throws WebException
	{
		try
		{	
			PagDTOParExportMercurio parMercurio = new PagDTOParExportMercurio();
			
			parMercurio.setCcp((String)session.get(2,"tri","TriFRMExportMercurioXLS_ccp"));
			parMercurio.setCcpriga1((String)session.get(2, "tri", "TriFRMExportMercurioXLS_ccpriga1"));
			parMercurio.setCcpriga2((String)session.get(2, "tri", "TriFRMExportMercurioXLS_ccpriga2"));
			parMercurio.setCcptd((String)session.get(2, "tri", "TriFRMExportMercurioXLS_ccptd"));
			parMercurio.setCcpaut((String)session.get(2, "tri", "TriFRMExportMercurioXLS_ccpaut"));
			
			// Edif is set only when a value was stored; otherwise the DTO keeps its own default.
			// new Boolean(s) is true only for "true" in any letter case, so any other text reads
			// as false.
			String s = (String)session.get(2, "tri", "TriFRMExportMercurioXLS_edif");
			if (s != null)
				parMercurio.setEdif((new Boolean(s)).booleanValue());
						
			s = (String)session.get(2, "tri", "TriFRMExportMercurioXLS_numrate");
					
			// With no stored value the count defaults to one instalment. A non-numeric stored
			// value makes new Integer throw NumberFormatException, which is unchecked and so is
			// not wrapped in WebException here.
			if (s == null)
				s = "1";
			
			parMercurio.setNumRate(new Integer(s));
						
			return parMercurio;
		}
		catch (AutEXCSessionException ue)
		{
			throw new WebException(ue);
		}
		catch (SagaException ex)
		{
			throw new WebException(ex);
		}
	}
	
	/**
	 * Writes every Mercurio field back under the keys getParametriMercurio reads, and answers TRUE
	 * whenever no exception occurs. getNumRate and getEdif are turned into text with toString, so
	 * both must be non-null.
	 */
	public CdtDTOOptional<Boolean> setParametriMercurio(AutCFGUserSession session, PagDTOParExportMercurio parMercurio) throws WebException
	{
		try
		{	
			session.put(2, "tri", "TriFRMExportMercurioXLS_ccp", parMercurio.getCcp());
			session.put(2, "tri", "TriFRMExportMercurioXLS_ccpriga1", parMercurio.getCcpriga1());
			session.put(2, "tri", "TriFRMExportMercurioXLS_ccpriga2", parMercurio.getCcpriga2());
			session.put(2, "tri", "TriFRMExportMercurioXLS_ccptd", parMercurio.getCcptd());
			session.put(2, "tri", "TriFRMExportMercurioXLS_ccpaut", parMercurio.getCcpaut());			
			session.put(2, "tri", "TriFRMExportMercurioXLS_numrate", parMercurio.getNumRate().toString());
			session.put(2, "tri", "TriFRMExportMercurioXLS_edif", parMercurio.getEdif().toString());
			 
			return CdtDTOOptional.of(Boolean.TRUE);
		}
		catch (AutEXCSessionException ue)
		{
			throw new WebException(ue);
		}
		catch (SagaException ex)
		{
			throw new WebException(ex);
		}
	}
	
	public MsgDTOContainer controlloRateMercurio(AutCFGUserSession session, PagDTOParExportMercurioCtrl parMercurioCtrl) throws WebException
	{
		try
		{
			MsgDTOContainer retErr = new MsgDTOContainer();
			
			// Query, parameters and numRate are all required. A missing one raises SagaException,
			// which reaches the caller wrapped in WebException.
			if ( (parMercurioCtrl==null) || 
				 (parMercurioCtrl.getQuery()==null) || 
				 (parMercurioCtrl.getParam()==null) || 
				 (parMercurioCtrl.getParam().getNumRate()==null))
				throw new SagaException(new Exception("Parametri per controllo rate non impostati"));
			
			String encQuerySelIdDoc = parMercurioCtrl.getQuery();
			// The session check comes before parsing, so a string the session does not hold is
			// rejected without being parsed or executed.
			controllaQueryEmessa(session, encQuerySelIdDoc);
			JSONObject jsonObj = new JSONObject(encQuerySelIdDoc);
			ExpQuery queryPkIdDoc = ExpQuery.fromJSon(jsonObj);
			
			Integer numRate = parMercurioCtrl.getParam().getNumRate();
			
			CdtDACQuery query = new CdtDACQuery();
			query.setSelect("r.opzionePag.docTestata.pkid");
			query.setFrom("PagDACRate r");
			query.setWhere("r.opzionePag.docTestata.pkid in ("+queryPkIdDoc.getHQLText()+")");
			// The having clause is carried inside the group-by text. Grouping by document counts
			// its instalments across all of its payment options: with numRate 2, a document with 3
			// instalments is reported and one with 2 is not. A document with no instalments forms
			// no group and is never reported.
			query.setGroupBy(" r.opzionePag.docTestata having count(*)<>"+numRate);
			query.setParams(queryPkIdDoc.getParams());
			
			CdtDACQuery query2 = new CdtDACQuery();
			query2.setSelect("D");
			query2.setFrom("PagDACDocTestata D");
			// The outer query reloads the documents picked by the inner one, so they come back as
			// entities ordered by date and number. It reuses the inner query's parameters, which
			// are those of the decoded id query.
			query2.setWhere("D.pkid in ("+query.buildQuery()+")");
			query2.setOrderBy("D.dataDoc, D.numDoc");
			query2.setParams(query.getParams());
			
			List<PagDACDocTestata> lstDoc = ((CdtBLGGenericDBOperation)CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class)).readCollection(session, query2).getList();
			for (PagDACDocTestata doc : lstDoc)
			{
				MsgDTOMessage msg = new MsgDTOMessage();
				msg.setMsgType(3);
				// The message body is the document's toString text; an empty container means no
				// mismatch was found.
				msg.setBody(doc.toString());
				retErr.add(msg);
			}
			
			return retErr;
		}
		catch (SagaException se)
		{
			throw new WebException(se);
		}
		catch (JSONException je)
		{
			throw new WebException(je);
		}
		catch (RemoteException re)
		{
			throw new WebException(re);
		}
	}
	
	/**
	 * Copies the five export settings of one macro-service into the DTO. A null id is refused,
	 * while an id that readServerSide does not find yields null instead of an error.
	 */
	public PagDTOParExportFinSicra getParametriFinSicra(AutCFGUserSession session, Long idMacroServizio) throws WebException
	{
		try
		{	
			if (idMacroServizio==null)
				throw new SagaException(new Exception("Macro servizio non impostato"));
			
			TriDACMacroServizi macroServizio = new TriDACMacroServizi();
			macroServizio = (TriDACMacroServizi)macroServizio.readServerSide(session, null, idMacroServizio);
			
			if (macroServizio==null)
				return null;
			
			PagDTOParExportFinSicra parFinSicra = new PagDTOParExportFinSicra();
						
			parFinSicra.setCodCausaleExpFin(macroServizio.getCodCausaleExpFin());
			parFinSicra.setCodSezionaleExpFin(macroServizio.getCodSezionaleExpFin());
			parFinSicra.setCodFornitoriExpFin(macroServizio.getCodFornitoriExpFin());
			parFinSicra.setFlgScadenzaExpFin(macroServizio.getFlgScadenzaExpFin());
			parFinSicra.setNomeFileExpFin(macroServizio.getNomeFileExpFin());
						
			return parFinSicra;
		}
		catch (SagaException se)
		{
			throw new WebException(se);
		}
	}
	
	public List<TriDTOLinkTipoVoceImpegno> getLstLinkTipoVoceImpegno(AutCFGUserSession session, String query) throws WebException
	{
		try
		{
			List<TriDTOLinkTipoVoceImpegno> lstRet = new ArrayList<>();
			
			// The null check comes before controllaQueryEmessa, so a null key is never looked up
			// in the session.
			if (query==null)
				throw new SagaException(new Exception("Query non impostata"));
			controllaQueryEmessa(session, query);
			
			JSONObject jsonObj = new JSONObject(query);
			ExpQuery queryPkIdDoc = ExpQuery.fromJSon(jsonObj);
			
			CdtDACQuery queryRet = new CdtDACQuery();
			// Each result row is an Object[] holding year, item-type id and the two sums in this
			// select order, and the casts below rely on it. For example, two details with the same
			// year and item type and imponibile 100 and 50 give one row whose imponibile sum is
			// 150.
			queryRet.setSelect("dd.annoImposta, dd.idTipoVoce, sum(dd.imponibile), sum(dd.imposta)");
			queryRet.setFrom("PagDACDocDettaglio dd");
			queryRet.setWhere("dd.docTestata.pkid in ("+queryPkIdDoc.getHQLText()+")");
			queryRet.setGroupBy("dd.annoImposta, dd.idTipoVoce");
			queryRet.setOrderBy("dd.annoImposta, dd.idTipoVoce");
			queryRet.setParams(queryPkIdDoc.getParams());
			
			List<Object> ls = ((CdtBLGGenericDBOperation)CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class)).readCollection(session, queryRet).getList();
			// A null or empty result gives an empty list, never null.
			if ((ls!=null) && (ls.size()>0))
			{
				for (int i=0; i<ls.size(); i++)
				{
					Object[] o = (Object[])ls.get(i);
					
					Integer annoImposta  = (Integer)o[0];
					Long idTipoVoce = (Long)o[1];
					Double imponibile = (Double)o[2];
					Double imposta = (Double)o[3];
					
					//aggiungi elemento
					TriDTOLinkTipoVoceImpegno ass = new TriDTOLinkTipoVoceImpegno();
					ass.setAnnoImposta(annoImposta);					
					ass.setImponibile(imponibile);
					ass.setImposta(imposta);
					
					// Rows grouped under a null item type leave tipoVoce unset. Otherwise the item
					// type is loaded by id, one readServerSide call per row, and reduced to a
					// pk-lite DTO.
					if (idTipoVoce!=null)
					{
						PagDACTipoVoci tv = new PagDACTipoVoci();
						tv = (PagDACTipoVoci)tv.readServerSide(session, null, idTipoVoce);
						ass.setTipoVoce(CdtMapper.toCdtDTOPkLite(tv));
					}
										
					lstRet.add(ass);					
				}
			}
			
			return lstRet;
		}
		catch (SagaException se)
		{
			throw new WebException(se);
		}
		catch (JSONException je)
		{
			throw new WebException(je);
		}
		catch (RemoteException re)
		{
			throw new WebException(re);
		}
	}
	
	/**
	 * Counts the selected documents whose anagrafica has no An1DACTrasco row for application
	 * FORNITORE_F77_SICRA with a non-null codice. A result of zero means every selected document
	 * passes this check.
	 */
	public CdtDTOOptional<Integer> ctrlCodFornitori(AutCFGUserSession session, String query) throws WebException
	{
		try
		{
			if (query==null)
				throw new SagaException(new Exception("Query non impostata"));
			controllaQueryEmessa(session, query);
			
			JSONObject jsonObj = new JSONObject(query);
			ExpQuery queryPkIdDoc = ExpQuery.fromJSon(jsonObj);
			
			ExpQuery qry = new ExpQuery(
					"select dt.anagrafica.pkid",
					"from PagDACDocTestata dt",
					"where dt.pkid in (" + queryPkIdDoc.getHQLText() + ")" +
					" and not exists (select t.pkid from An1DACTrasco t where t.anagUnica=dt.anagrafica and t.applicazione='" + 
							"FORNITORE_F77_SICRA" + "' and t.codice is not null)",
					queryPkIdDoc.getParams());
			
			// Select, order-by and fetch parts are removed from the object returned by
			// CmnUtils.cloneObj rather than from qry. Only the remaining HQL text and the id
			// query's parameters are passed to count.
			ExpQuery qryClone = (ExpQuery) CmnUtils.cloneObj(qry);
			qryClone.setSelectClause(null);
			qryClone.setOrderbyClause(null);
			qryClone.removeFetch();
			
			int totale = ((CdtBLGGenericDBOperation)CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class)).count(session, qryClone.getHQLText(), qryClone.getParams());
			
			return CdtDTOOptional.of(totale);
		}
		catch (SagaException se)
		{
			throw new WebException(se);
		}
		catch (JSONException je)
		{
			throw new WebException(je);
		}
		catch (RemoteException re)
		{
			throw new WebException(re);
		}
	}
	
	/**
	 * Counts the selected documents that have more than one instalment across their non-default
	 * payment options (predefinita=0). A document with 3 such instalments counts; one with a
	 * single such instalment, or with instalments only under default options, does not. The result
	 * is the size of the returned id list.
	 */
	public CdtDTOOptional<Integer> ctrlRateFinSicra(AutCFGUserSession session, String query) throws WebException
	{
		try
		{
			if (query==null)
				throw new SagaException(new Exception("Query non impostata"));
			controllaQueryEmessa(session, query);
			
			JSONObject jsonObj = new JSONObject(query);
			ExpQuery queryPkIdDoc = ExpQuery.fromJSon(jsonObj);
			
			String HQL = "select r.opzionePag.docTestata.pkid from PagDACRate r"+
						 " where r.opzionePag.predefinita=0 and r.opzionePag.docTestata.pkid in ("+queryPkIdDoc.getHQLText()+")"+
						 " group by r.opzionePag.docTestata.pkid"+
						 " having count(*)>1";
			
			List<Long> lstRate = ((CdtBLGGenericDBOperation)CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class)).readCollection(session, HQL, queryPkIdDoc.getParams()).getList();
			
			return CdtDTOOptional.of(lstRate.size());
		}
		catch (SagaException se)
		{
			throw new WebException(se);
		}
		catch (JSONException je)
		{
			throw new WebException(je);
		}
		catch (RemoteException re)
		{
			throw new WebException(re);
		}
	}

	/** A query of documents runs only when solleciti/enc-doc-pkids-search-query handed it out in this session. */
	private static void controllaQueryEmessa(AutCFGUserSession session, String query) throws SagaException
	{
		// Only presence matters: the whole query string is the key under "pag", and any non-null
		// value lets the query through.
		if (session.get(1, "pag", query) == null)
			throw new SagaException(new Exception("Query non emessa dal server"));
	}
}
