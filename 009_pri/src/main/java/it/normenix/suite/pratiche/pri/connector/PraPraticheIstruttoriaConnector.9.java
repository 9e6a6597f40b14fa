package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTOProge;
import it.normenix.suite.pratiche.pri.dto.PraDTOIntegrazioni;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheDocric;
import it.normenix.suite.pratiche.pri.mapper.ApeProgeMapper;
import it.normenix.suite.pratiche.pri.mapper.PraIntegrazioniMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheDocricMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonPratiche.Ap1Params;
import it.saga.library.commonPratiche.Ap1PraUtils;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACIntegrazioni;
import it.saga.pubblici.pratiche.PraDACPraticheDocric;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.pratiche.PraDACProcedimentiTipologie;
import it.saga.pubblici.pratiche.PraDACTipologieDocumenti;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;
import it.saga.pubblici.praticheEdilizie.server.ApeBLGConversione;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.mapstruct.factory.Mappers;

public class PraPraticheIstruttoriaConnector
		extends CdtCrudConnector<PraBLG, ApeDTOProge, ApeDACProge, ApeProgeMapper> {

	/**
	 * Loads the row by key and then deletes it. SagaException and RemoteException are both turned
	 * into a WebException by MsgExceptionHandler.
	 */
	public CdtDTOOptional<Boolean> deleteDocumentiRic(Long docRic) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);

			PraDACPraticheDocric dac = new PraDACPraticheDocric();
			dac = (PraDACPraticheDocric) blg.read(session, dac, docRic);

			blg.delete(session, dac);
			return CdtDTOOptional.of(Boolean.TRUE);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	public List<PraDTOPraticheDocric> getListaPraDocIns(PraDTOIntegrazioni integrazione) throws WebException {
		SessionProvider.getUserSession();
		PraIntegrazioniMapper mapper = Mappers.getMapper(PraIntegrazioniMapper.class);
		PraPraticheDocricMapper mapper2 = Mappers.getMapper(PraPraticheDocricMapper.class);
		PraDACIntegrazioni integr = mapper.toDAC(integrazione);
		// A missing flag counts as true for both options.
		boolean nonALLDOC = integrazione.getNonALLDOC()==null?true:integrazione.getNonALLDOC().booleanValue();
		boolean aggiungiRigheFittizi = integrazione.getAggiungiRigheFittizi()==null?true:integrazione.getAggiungiRigheFittizi().booleanValue();	

		List<PraDACPraticheDocric> resultDAC = caricaRecord(integr,nonALLDOC,aggiungiRigheFittizi,integrazione.getAppPrefix());

		List<PraDTOPraticheDocric> result = mapper2.toDTO(resultDAC);
		for (PraDTOPraticheDocric docRic : result) {
			// Every returned DTO points to the same integration key taken from the mapped request.
			docRic.setIntegrazione(CdtMapper.toCdtDTOPkLite(integr));
		}

		return result;
	}
	
	/**
	 * Returns the entries of listDocAll that have a typology not matched by any non-deleted entry
	 * of listaDocIntegr. A null listaDocIntegr matches nothing, so every entry with a typology is
	 * returned. When includiFittizi is false nothing is added and the result is empty.
	 */
	public static List<PraDACPraticheDocric> getListaEealdocDaPresentareDocAllDef(AutCFGUserSession session, String appPrefix,List<PraDACPraticheDocric> listDocAll,List<PraDACPraticheDocric> listaDocIntegr,boolean includiFittizi) throws SagaException
	{
		List<PraDACPraticheDocric> listaEealdocDaPresentare = new ArrayList<PraDACPraticheDocric>();
		Ap1Params.getParametroLong(session, appPrefix, "documenti_allegati_tipologia_default");
		for(PraDACPraticheDocric e : listDocAll)
		{
			if (includiFittizi) {
				if (e.getTipologiaDocumento()!=null) {
					boolean found = false;
					if (listaDocIntegr!=null) {
						
						for(PraDACPraticheDocric ei : listaDocIntegr)
						{
							if (includiFittizi) {
								if (!ei.isDeleted()) {
									if(e.getTipologiaDocumento().equals(ei.getTipologiaDocumento()))
									{
										found = true;
										break;
									}
								}
							}
						}
					}
				
					if (found==false) {
						listaEealdocDaPresentare.add(e);
					}
				}
			}
			}
				
		return listaEealdocDaPresentare;
	}
	
	private List<PraDACPraticheDocric> caricaRecord(PraDACIntegrazioni integr,boolean nonALLDOC,boolean aggiungiRigheFittizi,String appPrefix) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			ApeBLGConversione blg = CdtBeanBuilder.getBlg(ApeBLGConversione.class);
			PraBLG praBlg = CdtBeanBuilder.getBlg(PraBLG.class);
			
			List<PraDACPraticheDocric> listaEealdocDaPresentare = new ArrayList<PraDACPraticheDocric>();
			List<PraDACPraticheDocric> result = new ArrayList<PraDACPraticheDocric>();
			
			// tipric is compared through toString, so the "1" branch works whatever numeric type
			// the value has. A null integr or tipric takes the else branch.
			if (integr!=null && integr.getTipric()!=null && "1".equals(integr.getTipric().toString())) {
				List<PraDACPraticheDocric> listDocAll = getDocDACRicList(session,praBlg,integr.getPkid());
				List<PraDACPraticheDocric>  listaDocIntegr= getlistaEladocDaPresentare(session,praBlg,blg,integr,false,true);
				listaEealdocDaPresentare = getListaEealdocDaPresentareDocAllDef(session,appPrefix,listaDocIntegr,listDocAll,true);
					
				
			}else {
				listaEealdocDaPresentare = getlistaEladocDaPresentare(session, praBlg, blg, integr, nonALLDOC, aggiungiRigheFittizi);
			}

			// Each row is cloned before prepareForNewInsert, so the loaded objects are left
			// unchanged and the result holds only rows prepared for a new insert.
			for (PraDACPraticheDocric ealdoc : listaEealdocDaPresentare) {
				// ogni record viene copiato e preparato come nuovo inserimento
				ealdoc = (PraDACPraticheDocric) CmnUtils.cloneObj(ealdoc);
				ealdoc.prepareForNewInsert();
				result.add(ealdoc);
			}

			return result;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	private List<PraDACPraticheDocric> getlistaEladocDaPresentare(AutCFGUserSession session,PraBLG praBlg,ApeBLGConversione blg,PraDACIntegrazioni integr,boolean nonALLDOC,boolean aggiungiRigheFittizi)
			throws SagaException, RemoteException {
		// integr must be non-null and have a pratica, because the concession is loaded from the
		// practice key.
		ApeDACConces conces = Ap1PraUtils.getConces(session, integr.getPratica().getPkid(), false);
		List<PraDACPraticheDocric> listaEealdocDaPresentare = caricaEaldocIntegrazione(session,blg, praBlg,integr,conces, nonALLDOC, aggiungiRigheFittizi);

		return listaEealdocDaPresentare;
	}

	
	public static void valorizzaEaldocConCorrispondente(AutCFGUserSession session, ApeBLGConversione bean,PraDACPraticheDocric ealdoc) throws SagaException {
		//custom
	}	
	
	
	/**
	 * Builds a new row for the practice. The typology is taken from procTip first, then pratDoc,
	 * then tipoDoc, and stays unset when all three are null. Only the procTip branch calls
	 * valorizzaEaldocConCorrispondente.
	 */
	private static PraDACPraticheDocric valorizzaEaldoc(AutCFGUserSession session,ApeBLGConversione bean,ApeDACConces conces, PraDACProcedimentiTipologie procTip, PraDACPraticheDocumenti pratDoc, PraDACTipologieDocumenti tipoDoc) throws SagaException
	{
		PraDACPraticheDocric ealdoc = new PraDACPraticheDocric();
		
		ealdoc.prepareForNewInsert();
		ealdoc.setPratica(conces.getPratica());
		if(procTip != null)
		{
			ealdoc.setTipologiaDocumento(procTip.getTipologiaDocumento());
			valorizzaEaldocConCorrispondente(session, bean, ealdoc);
		}
		else if(pratDoc != null)
		{
			ealdoc.setTipologiaDocumento(pratDoc.getTipologiaDocumento());
		}
		else if(tipoDoc != null)
		{
			ealdoc.setTipologiaDocumento(tipoDoc);
		}
		
		return ealdoc;
	}
	
	public static List<PraDACPraticheDocric> caricaEaldocIntegrazione(AutCFGUserSession session,ApeBLGConversione bean, PraBLG praBlg ,PraDACIntegrazioni integr,ApeDACConces conces, boolean nonALLDOC, boolean aggiungiRigheFittizie) throws SagaException, RemoteException
	{
		List<PraDACPraticheDocric> listaEealdocDaPresentare = new ArrayList<PraDACPraticheDocric>();
		
		PraDACProcedimenti dacProcedimento = conces.getProcedimentoCache(session);
		Date dataApertura = conces.getDatpre();
		// Without a presentation date the current date is used for the validity window. A null
		// dataIni or dataFin leaves that side of the window open.
		if(dataApertura==null) dataApertura = Ap1Utils.getDataCorrente();
		String appPrefix = conces.getAppPrefix();
	
		String queryPTFrom = " from PraDACProcedimentiTipologie t " +
							 " left join fetch t.tipologiaDocumento " +
							 " left join fetch t.procedimento ";
		// Each ? is filled positionally from paramsPT in the order of the add calls below: the two
		// procedure ids, tipo, origine, the date twice, flgCessato, then flgScartato, the state
		// and the practice id once for each exclusion subquery. Any new condition must add its
		// parameter at the matching position.
		String queryPTWhere = " where t.procedimento.pkid in (?,?) " +
							  "   and t.tipologiaDocumento.tipo = ? " +
							  "   and t.tipologiaDocumento.origine = ? " +
							  "   and (t.dataIni is null or t.dataIni <= ?) " +
							  "   and (t.dataFin is null or t.dataFin >= ?) " +
							  "   and (t.flgCessato = ? or t.flgCessato is null ) " +
							  "   and t.pkid not in ( " +
							  "       select d.procedimentoTipologia.pkid " +
							  "       from PraDACPraticheDocumenti d  " +
							  "       where ( d.flgScartato = ? or d.statoCompletamento = ? )  " +
							  "       and d.pratica.pkid = ? " +
							  "       and d.procedimentoTipologia is not null " +
							  "       group by d.procedimentoTipologia.pkid " +
							  "   ) " +
							  "   and t.tipologiaDocumento.pkid not in ( " +
							  "       select d.tipologiaDocumento.pkid " +
							  "       from PraDACPraticheDocumenti d " +
							  "       where ( d.flgScartato = ? or d.statoCompletamento = ? ) " +
							  "         and d.pratica.pkid = ? " +
							  "         and d.procedimentoTipologia is not null " +
							  "       group by d.tipologiaDocumento.pkid " +
							  "   ) ";
		List paramsPT = new ArrayList();
		paramsPT.add(dacProcedimento.getPkid());
		// The procedure must have a parent, because its pkid is read directly.
		paramsPT.add(dacProcedimento.getProcedimentoPadre().getPkid());
		paramsPT.add("D");
		paramsPT.add("E");
		paramsPT.add(dataApertura);
		paramsPT.add(dataApertura);
		paramsPT.add(false);
		paramsPT.add(true);
		paramsPT.add(PraDACPraticheDocumenti.STATO_COMPLETO);
		paramsPT.add(conces.getPratica().getPkid());
		paramsPT.add(true);
		paramsPT.add(PraDACPraticheDocumenti.STATO_COMPLETO);
		paramsPT.add(conces.getPratica().getPkid());
	
		// Escludo il tipo documento allegati
		PraDACTipologieDocumenti praTipAllDef = Ap1PraUtils.getTipologiaDocAllDef(session, appPrefix);
		if (praTipAllDef != null) {
			Long idDocAllTipDef = Ap1Params.getParametroLong(session, appPrefix, "documenti_allegati_tipologia_default");
			if (idDocAllTipDef != null) {
				// This clause and its parameter are appended together so the positional binding
				// stays aligned with paramsPT.
				queryPTWhere += " and t.tipologiaDocumento != ? ";
				paramsPT.add(idDocAllTipDef);
			}
		}
		
		if(nonALLDOC){
			queryPTWhere += "   and t.tipologiaDocumento.tipoDocumento.codice != ? ";
		} else {
			queryPTWhere += "   and t.tipologiaDocumento.tipoDocumento.codice = ? ";
		}
		// The code is built from the prefix, for example "ape" gives "APE_ALLDOC". appPrefix must
		// be non-null here, otherwise toUpperCase throws.
		paramsPT.add(appPrefix.toUpperCase() + "_" + "ALLDOC");
		
		String queryPTOrderBy = " order by t.tipologiaDocumento ";
		
		
		String queryPT = " select t " + queryPTFrom + queryPTWhere + queryPTOrderBy;
		
		List<PraDACProcedimentiTipologie> listaPT = bean.readCollection(session, queryPT, paramsPT.toArray()).getList();
	
		if(listaPT != null && listaPT.size()>0)
		{
			List<PraDACProcedimentiTipologie> listaPTFiltered = new ArrayList<PraDACProcedimentiTipologie>();
			 HashMap<PraDACTipologieDocumenti, PraDACProcedimentiTipologie> map = new HashMap<PraDACTipologieDocumenti, PraDACProcedimentiTipologie>();
			
			// Keeps one row per document typology. The query covers both the procedure and its
			// parent, and when both define the same typology the row of the current procedure
			// wins, whichever came first.
			for (PraDACProcedimentiTipologie pt1 : listaPT) {
				PraDACTipologieDocumenti td = pt1.getTipologiaDocumento();
				PraDACProcedimentiTipologie pt = map.get(td);
				if(pt!=null)
				{
					// se la tipologia già presente è quella del procedimento padre,
					// viene sostituita con quella corrente
					if(pt.getProcedimento().equals(dacProcedimento.getProcedimentoPadre()))
					{
						map.put(td, pt1);
					}
				}
				else
				{
					map.put(td, pt1);
				}
			}
			
			// The order here follows the HashMap's iteration over typology keys, not the query's
			// order by, so these rows come out in hash order.
			Set<PraDACTipologieDocumenti> keySet = map.keySet();
			Iterator<PraDACTipologieDocumenti> iterator = keySet.iterator();
			while (iterator.hasNext()) 
			{
				PraDACTipologieDocumenti key = iterator.next();
				listaPTFiltered.add(map.get(key));
			}
				
			for(PraDACProcedimentiTipologie procTip : listaPTFiltered)
			{
				PraDACPraticheDocric ealdoc = valorizzaEaldoc(session, bean, conces, procTip, null, null);
				listaEealdocDaPresentare.add(ealdoc);
			}
		}
	
		// Non-complete documents of the practice that are not extra and have no procedure
		// typology, leaving out typologies that already have an extra record with the same tipo,
		// origine and type code.
		String queryPDFrom = " from PraDACPraticheDocumenti d"+
							 "                        left join fetch d.tipologiaDocumento                 ";
		String queryPDWhere = " where d.pratica.pkid = ?"+
							  "                                and d.tipo = ?"+
							  "                                        and d.origine = ?"+
							  "                                     and (    d.statoCompletamento != ?"+
							  "                          or d.statoCompletamento is null )"+
							  "               and d.flgExtra = ?"+
							  "                                    and d.procedimentoTipologia is null"+
							  "                   and d.tipologiaDocumento.pkid not in ("+
							  "            select pd.tipologiaDocumento.pkid" +
							  "             from PraDACPraticheDocumenti pd" +
							  "               where pd.pratica.pkid = d.pratica.pkid" +
							  "          and pd.tipo = d.tipo" +
							  "                          and pd.origine = d.origine" +
							  "                    and pd.flgExtra = ?" +
							  "                           and pd.procedimentoTipologia is null" +
							  "          and pd.tipologiaDocumento.tipoDocumento.codice = d.tipologiaDocumento.tipoDocumento.codice" +
							  "  )";
		List paramsPD = new ArrayList();
		paramsPD.add(conces.getPratica().getPkid());
		paramsPD.add("D");
		paramsPD.add("E");
		paramsPD.add(PraDACPraticheDocumenti.STATO_COMPLETO);
		paramsPD.add(false);
		paramsPD.add(true);
	
		if(nonALLDOC){
			queryPDWhere += "   and d.tipologiaDocumento.tipoDocumento.codice != ?  ";
		} else {
			queryPDWhere += "   and d.tipologiaDocumento.tipoDocumento.codice = ?   ";
		}
		paramsPD.add(appPrefix.toUpperCase() + "_" + "ALLDOC");
		
		String queryPD = " select d " + queryPDFrom + queryPDWhere;
	
		List<PraDACPraticheDocumenti> listaPD = bean.readCollection(session, queryPD, paramsPD.toArray()).getList();
	

		// Extra documents of the practice with no procedure typology, leaving out typologies that
		// already have a complete non-extra document.
		String queryPDExtraFrom = " from PraDACPraticheDocumenti d" + 
				 "                         left join fetch d.tipologiaDocumento                  ";
String queryPDExtraWhere = " where d.pratica.pkid = ?" + 
				 "                                 and d.tipo = ?" + 
				 "                                         and d.origine = ?" + 
				 "                                      and d.flgExtra = ?" + 
				 "                                     and d.procedimentoTipologia is null" + 
				 "                    and d.tipologiaDocumento.pkid not in (" + 
				 "                        select p2.tipologiaDocumento.pkid" + 
				 "                      from PraDACPraticheDocumenti p2" + 
				 "                        where p2.flgExtra = ?" + 
				 "                                    and p2.pratica = ?" + 
				 "                                     and p2.statoCompletamento = ?" + 
				 "                          and p2.procedimentoTipologia is null" + 
				 "           )                                                  ";
List paramsPDExtra = new ArrayList();
paramsPDExtra.add(conces.getPratica().getPkid());
paramsPDExtra.add("D");
paramsPDExtra.add("E");
paramsPDExtra.add(true);
paramsPDExtra.add(false);
paramsPDExtra.add(conces.getPratica().getPkid());
paramsPDExtra.add(PraDACPraticheDocumenti.STATO_COMPLETO);

if(nonALLDOC){
queryPDExtraWhere += "   and d.tipologiaDocumento.tipoDocumento.codice != ?  ";
} else {
queryPDExtraWhere += "   and d.tipologiaDocumento.tipoDocumento.codice = ?   ";
}
		paramsPDExtra.add(appPrefix.toUpperCase() + "_" + "ALLDOC");
		String queryPDExtra = " select d " + queryPDExtraFrom + queryPDExtraWhere;
		List<PraDACPraticheDocumenti> listaPDExtra = bean.readCollection(session, queryPDExtra, paramsPDExtra.toArray()).getList();
		// Extra documents are appended after the regular ones, so they receive the higher numord
		// values.
		listaPD.addAll(listaPDExtra);

	
		if(listaPD != null && listaPD.size()>0)
		{
			
			for(PraDACPraticheDocumenti pratDoc : listaPD)
			{
				PraDACPraticheDocric ealdoc = valorizzaEaldoc(session, bean, conces, null, pratDoc, null);
				listaEealdocDaPresentare.add(ealdoc);
			}
		}
		
		// recuper dei tipi allegati già delezionati
		if(praTipAllDef != null)
		{
			// Precedente metodo di caricamento degli allegati
			List<PraDACPraticheDocric> listDocAll = bean.readCollection(session, " select e " +
							   "                                  from PraDACPraticheDocric e                      " +
							   "  left join fetch e.praticaDocumento       " +
							   "  left join fetch e.tipologiaDocumento     " +
							   "  where e.pratica.pkid = ?                    " +
							   "  and e.integrazione is null                   " +
							   "  order by e.numord                         ",
							   new Object[]{conces.getPratica().getPkid()}).getList();
			//Fine precedente metodo di caricamento degli allegati
			
			//Nuovo metodo di caricamento degli allegati
			listDocAll = praBlg.getListaEaldocConTuttiIPraDoc(session,conces.getPkid() , integr.getPratica().getPkid(), integr);
			//Fine nuovo metodo di caricamento degli allegati
			
			List<PraDACPraticheDocric> listaTipAllDef = getListaEealdocDaPresentareDocAllDef(session, appPrefix
					,listDocAll, listaEealdocDaPresentare, false);
			for(PraDACPraticheDocric e : listaTipAllDef)
			{
				PraDACPraticheDocric ealdoc = valorizzaEaldoc(session, bean, conces, null, e.getPraticaDocumento(), e.getTipologiaDocumento());
				listaEealdocDaPresentare.add(ealdoc);
			}
		}		
		
		// numord is reassigned as 0..n-1 in the order rows were appended: procedure-typology rows
		// first, then regular practice documents, then extra documents, then default-attachment
		// rows. For example, 3 typology rows and 2 document rows get numord 0, 1, 2 for the
		// typologies and 3, 4 for the documents.
		for(int i=0; i<listaEealdocDaPresentare.size(); i++)
		{
			PraDACPraticheDocric ealdoc = listaEealdocDaPresentare.get(i);
			ealdoc.setNumord(new Long(i));
		}
		

		return listaEealdocDaPresentare;
	}
	
	public CdtDTOOptional<Boolean> saveDocumentiRicList(List<PraDTOPraticheDocric> praticheDocricList) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);
			
			PraPraticheDocricMapper mapper = Mappers.getMapper(PraPraticheDocricMapper.class);
			
			PraDACPraticheDocumenti documento = null;
			
			// A null or empty list saves nothing, but TRUE is still returned.
			if(praticheDocricList != null && !praticheDocricList.isEmpty()) {
				
				//recupero il documento da associare se c'è
				if(praticheDocricList.get(0).getPraticaDocumento() != null) {
					documento = new PraDACPraticheDocumenti();
					documento = (PraDACPraticheDocumenti) blg.read(session, documento, praticheDocricList.get(0).getPraticaDocumento().getPkid());
				}
				
				List<PraDACPraticheDocric> praticheDocricDAC = mapper.toDAC(praticheDocricList);
				
				for(PraDACPraticheDocric docRic : praticheDocricDAC) {
					docRic.setPraticaDocumento(documento);
				}
				
				// All rows are written in a single updateCollection call after the document has
				// been set on each one.
				blg.updateCollection(session, praticheDocricDAC);
			}
			
			return CdtDTOOptional.of(Boolean.TRUE);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
}
