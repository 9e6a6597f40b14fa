/*
 * Serves the riepilogo of eventi giustificativi for a web layer: a paged grid, a row count, a
 * report document and a lookup of the summary tpmeta code. Each entry point gets its business
 * beans from CdtBeanBuilder and turns the client filter into a KrnVisEvegiustifParams through
 * getEveGiustifParams and creaParametriGIUSTIF. It then passes those params to KrnBLGEveGiustif or
 * to the report engine. The chosen year/month range is expanded into "month year" strings by
 * caricaPeriodi and leggiNumColonne, and an empty range makes the grid return without querying.
 * Checked SagaException and RemoteException are turned into WebException through
 * MsgExceptionHandler.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmeta;
import it.normenix.suite.core.personale.lib.mapper.GpxTpmetaMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxTpmetaMapperImpl;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOEvegiustif;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTORiepEveGiustifFilter;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnEvegiustifMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptBLGReportEngine;
import it.saga.library.reports.RptDACPrinterParameters;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.reports.RptDACReportLink;
import it.saga.library.reports.web.RptBrowserExecuteReportLinkParams;
import it.saga.library.reports.web.RptBrowserExecuteReportParams;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACEntecontr;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACPaginazione;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACSort;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.dac.GpxDACValgrgiust;
import it.saga.pubblici.presenzeassenze.KrnUtils;
import it.saga.pubblici.presenzeassenze.dac.KrnDACEvegiustif;
import it.saga.pubblici.presenzeassenze.dac.KrnDACQuadrprest;
import it.saga.pubblici.presenzeassenze.frames.KrnFRMStatAssenzePerlaPA;
import it.saga.pubblici.presenzeassenze.frames.stampe.KrnFRMStampaEveGiustif;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGEveGiustif;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;
import it.saga.pubblici.presenzeassenze.reports.params.KrnDACEveGiustifParams;
import it.saga.pubblici.presenzeassenze.utils.KrnVisEvegiustifParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class KrnRiepEveGiustifConnector {

	public KrnRiepEveGiustifConnector() throws WebException {
		super();
	}

	private final static LocLocalizator loc = new LocLocalizator(KrnFRMStatAssenzePerlaPA.class);

	/**
	 * Returns one page of rows as DTOs, with the person's name, birth date, fiscal code and
	 * matricola copied in from the loaded entity graph.
	 */
	public List<KrnDTOEvegiustif> getGrid(AutCFGUserSession session,KrnDTORiepEveGiustifFilter filter) throws WebException {
		try {
			
			KrnBLGEveGiustif blg = (KrnBLGEveGiustif) CdtBeanBuilder.getBlg(KrnBLGEveGiustif.class);
			KrnBLGTabBase blgBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			GpxTpmetaMapper mapper = new GpxTpmetaMapperImpl();
			List<KrnDTOEvegiustif> dtoListaRighe = new ArrayList<KrnDTOEvegiustif>();
			// caricamento dei periodi selezionati
			List lstPeriodi = caricaPeriodi(filter.getAnnoIni(),filter.getAnnoFin(),filter.getMeseIni(),filter.getMeseFin());
			// An empty period list returns the empty list without any query. That happens when a
			// bound is missing, or when the range stays within one year and meseIni is after
			// meseFin.
			if(lstPeriodi!=null&&lstPeriodi.size()>0){
				List<KrnDACEvegiustif> listaRighe = new ArrayList<KrnDACEvegiustif>();
				GpxDACPaginazione paginazione = new GpxDACPaginazione();
				// Reads the summary tpmeta for idEnteFasc and stores it on the caller's filter, so
				// the filter object is changed by this call.
				GpxDACTpmeta dacTpmetaInfoRiep = blgBase.leggiCodInfoRiep(session, filter.getIdEnteFasc());
				filter.setTpmetaInfoRiep((GpxDTOTpmeta)mapper.toDTO(dacTpmetaInfoRiep));
				KrnVisEvegiustifParams params = getEveGiustifParams(session, filter, blgBase);
				// Paging is copied only when params were built. Skip and take are always copied,
				// and sort only when the array has entries; getDtoPaginazione must then be
				// non-null.
				if (params != null) {
					paginazione.setSkip(filter.getDtoPaginazione().getSkip());
					paginazione.setTake(filter.getDtoPaginazione().getTake());
					if (filter.getDtoPaginazione().getSort() != null) {
						if (filter.getDtoPaginazione().getSort().length > 0) {
							List<GpxDACSort> sortQuery = new ArrayList<GpxDACSort>();
							// Copies each sort entry's field and direction, keeping the client's
							// order.
							for (int i = 0; i < filter.getDtoPaginazione().getSort().length; i++) {
								GpxDACSort filterSort = new GpxDACSort();
								filterSort.setField(filter.getDtoPaginazione().getSort()[i].getField());
								filterSort.setDir(filter.getDtoPaginazione().getSort()[i].getDir());
								sortQuery.add(filterSort);
							}
							paginazione.setSort(sortQuery);
						}
					}
				}
				// Fetches only the requested page, whereas countGridRow calls the overload without
				// paginazione and counts every row.
				listaRighe = blg.leggiRighe(session, params, true, paginazione);
				// mapstruct
				KrnEvegiustifMapper mapperEveGiustif = Mappers.getMapper(KrnEvegiustifMapper.class);
				// The mapping is index-aligned: the loop below assumes dtoListaRighe has the same
				// size and order as listaRighe.
				dtoListaRighe = mapperEveGiustif.toDTO(listaRighe);
				// compilo i dtoListaRighe con quelle informazioni ulteriori appartenenti al dac listaRighe
				for( int i= 0; i <listaRighe.size(); i++){
					// Person data is reached through cartellino, raplav, persona and anagUnica.
					// Every link in that chain must be non-null, or the loop throws
					// NullPointerException.
					dtoListaRighe.get(i).setNome(listaRighe.get(i).getCartellino().getRaplav().getPersona().getAnagUnica().getNome());
					dtoListaRighe.get(i).setCognome(listaRighe.get(i).getCartellino().getRaplav().getPersona().getAnagUnica().getCognome());
					dtoListaRighe.get(i).setDataNascita(listaRighe.get(i).getCartellino().getRaplav().getPersona().getAnagUnica().getOldDataNascita());
					dtoListaRighe.get(i).setCodFiscale(listaRighe.get(i).getCartellino().getRaplav().getPersona().getAnagUnica().getCodiceFiscale());
					dtoListaRighe.get(i).setNumMatricola(listaRighe.get(i).getCartellino().getRaplav().getNumMatricola());
					
				}
			}
			return dtoListaRighe;
		} catch (SagaException e) {
			// Both checked exceptions are converted into a WebException by MsgExceptionHandler,
			// and that exception is thrown.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Recupera i parametri per la query del riepilogo eventi giustificativi.
	 * 
	 * @param session
	 * @param filter
	 * @param blgBase
	 * @return
	 * @throws RemoteException
	 * @throws SagaException
	 */
	private KrnVisEvegiustifParams getEveGiustifParams(AutCFGUserSession session,KrnDTORiepEveGiustifFilter filter, KrnBLGTabBase blgBase)
			throws RemoteException, SagaException {
		// Stays null when no rapporto filter is given, so creaParametriGIUSTIF then receives null
		// rather than an empty list.
		List<String> codTiporlList = null;
		// tipi rapporto di lavoro
		if (filter.getLstTpRaplav() != null) {
			// Holds one bound parameter per selected pkid, matching the placeholder count appended
			// to the query below.
			List paramsQuery = creaListPkid(filter.getLstTpRaplav());
			// The left join fetch loads tprlav together with each raplav, so createCodTiporlList
			// can read getCodTiporl from the results.
			String sql = "select e from GpxDACRaplav e left join fetch e.tprlav where e.pkid in ( ";
			sql += CdtUtils.buildQuestionMark(filter.getLstTpRaplav().size());
			sql += " )";
			List<GpxDACRaplav> raplavList = blgBase.readCollection(session, sql, paramsQuery.toArray()).getList();
			codTiporlList = createCodTiporlList(raplavList);
		}
		// tpmeta
		List tpmetaList = creaListPkid(filter.getLstValTpMeta());
		// codgiustif
		List giustifList = creaListPkid(filter.getLstGiustif());
		// valgrgiust
		List valgrgiustList = creaListPkid(filter.getLstValGrgiust());
		// This read uses getIdEnte, while getGrid and countGridRow read the summary tpmeta for
		// getIdEnteFasc.
		GpxDACTpmeta dacTpmetaInfoRiep = blgBase.leggiCodInfoRiep(session, filter.getIdEnte());
		OrgDACOrganigramma org = new OrgDACOrganigramma();
		// The organigramma is read only when an id is selected; otherwise null is passed on.
		org = filter.getIdOrganigramma() != null ?  (OrgDACOrganigramma) blgBase.read(session, org, filter.getIdOrganigramma()) : null; 
		return creaParametriGIUSTIF(filter,
				codTiporlList, tpmetaList, giustifList, valgrgiustList, dacTpmetaInfoRiep, org);
	}

	/**
	 * Returns one codTiporl per raplav in input order, keeping duplicates; each raplav needs a
	 * non-null tprlav. An empty input gives an empty list.
	 */
	protected List<String> createCodTiporlList(List<GpxDACRaplav> raplavList) {
		List<String> codTiporlList = new ArrayList<String>();
		for (GpxDACRaplav raplav : raplavList) {
			codTiporlList.add(raplav.getTprlav().getCodTiporl());
		}
		return codTiporlList;
	}

	/**
	 * crea i parametri per la grid Eventi Giustif
	 * 
	 * @param filter
	 * @param codTiporlList
	 * @param tpmetaList
	 * @param giustifList
	 * @param valgrgiustList
	 * @param dacTpmetaInfoRiep
	 * @param org
	 * @return
	 */
	protected KrnVisEvegiustifParams creaParametriGIUSTIF(KrnDTORiepEveGiustifFilter filter,
			List<String> codTiporlList, List<GpxDACMetaval> tpmetaList,
			List<GpxDACGiustif> giustifList,
			List<GpxDACValgrgiust> valgrgiustList, GpxDACTpmeta dacTpmetaInfoRiep,
			OrgDACOrganigramma org) {
		// The periods are recomputed from the filter's years and months. The arguments are
		// positional, so their order must match the KrnVisEvegiustifParams constructor.
		return new KrnVisEvegiustifParams(caricaPeriodi(filter.getAnnoIni(),filter.getAnnoFin(),filter.getMeseIni(),filter.getMeseFin()),
				filter.getIdAnagUnica(),filter.getNumMatricola(), filter.getNome(), filter.getCognome(), 
				filter.getCodFiscale(), 
				filter.getIdContrattoFasc(), filter.getIdEnteFasc(), filter.getIdQuadrFasc(), 
				codTiporlList, org,
				filter.getFlsFiglie(),
				filter.getIdTpMeta(), tpmetaList, giustifList,
				filter.getIdTpgrgiust(), valgrgiustList, 
				filter.getFlgQtazero(),  filter.getFlgSoloConNote(),
				filter.getIdGrpPers(),
				dacTpmetaInfoRiep,
				filter.getDtaDaGiorno(),
				filter.getDtaAGiorno(),
				filter.getElecmbValidita());
	}

	/**
	 * crea una Lista di Pkid recuperandoli dalla lista data
	 * 
	 * @param list
	 * @return
	 */
	protected List creaListPkid(List<CdtDTOPkLite> list) {
		// A null input gives null rather than an empty list, so an absent selection stays null.
		if (list == null)
			return null;
		List paramsQuery = new ArrayList();
		for (CdtDTOPkLite lite : list) {
			// Keeps only the pkid of each element, in input order.
			paramsQuery.add(lite.getPkid());
		}
		return paramsQuery;
	}
	/**
	 * Metodo che restituisce la lista dei periodi compresi nel range selezionato nella maschera .
	 */
	private List caricaPeriodi(Integer annoIni,Integer annoFin,Integer meseIni,Integer meseFin) {
		List lstPeriodi = new ArrayList<>();
		// All four bounds are required; if any of them is null, the result is an empty list.
		if((annoIni!=null)&&(meseIni!=null)&&(annoFin!=null)&&(meseFin!=null)){
			List listaColonne = leggiNumColonne(annoIni, meseIni, annoFin,meseFin);
			Object arrCol[] = listaColonne.toArray();		
			String conMeseNum = null;
			if ((arrCol != null) && (arrCol.length > 0)) {
				lstPeriodi = new ArrayList<>();
				for (int i = 0; i < arrCol.length; i++) {
					// Each column is a one-element list whose first item is a "month year" string
					// such as "3 Y".
					List col = (List) arrCol[i];
					conMeseNum = (String) col.get(0);
					String mese=conMeseNum.substring(0,conMeseNum.lastIndexOf(" "));
					String anno= conMeseNum.substring(conMeseNum.lastIndexOf(" ")+1);							
					String des= CmnDateUtil.getMonthDescription(Integer.valueOf(mese))+" "+anno;
					// Only the raw "month year" string is collected. For example,
					// annoIni=annoFin=Y, meseIni=3 and meseFin=5 gives "3 Y", "4 Y" and "5 Y".
					lstPeriodi.add(conMeseNum);

				}	
			}
		}
			return lstPeriodi;
	}
	

	/**
	 * 
	 * Metodo che restituisce la lista dei periodi visualizzati nella Grid.
    *  i periodi visualizzati dipendono dall'intervallo di periodi compreso tra inizio il primo e fine l'ultimo
   */
   private List leggiNumColonne(Integer annoIni,Integer meseIni,Integer annoFin,Integer meseFin){
		List result = new ArrayList();

		List colonne = null;

		// Within one year, j runs directly over the months from meseIni to meseFin.
		Integer daMese = meseIni;
		Integer aMese = meseFin;

		// Across years, j runs from 1 to the total number of months: 12-meseIni+1 in the first
		// year, meseFin in the last and 12 for each full year between. Example: Y/11 to Y+1/2
		// gives diffAnni=0 and aMese=12-11+1+2=4.
		if (annoIni < annoFin) {
			daMese = 1;
			int diffAnni= annoFin - 1 - annoIni;
			if(diffAnni==0){
				aMese=12-meseIni + 1 + meseFin; 
			}
			else{
				aMese=12-meseIni + 1 + meseFin  + 12*diffAnni;
			}
			

		}
		Integer annoForDes=annoIni;
		Integer month = meseIni;
		// Within one year with meseIni greater than meseFin, the loop never runs and the result is
		// empty.
		for (int j = daMese; j <= aMese; j++) {
			// The first iteration never advances month, so the list starts at meseIni, and each
			// later iteration advances it by one. For Y/11 to Y+1/2: j=1 gives "11 Y", j=2 "12 Y",
			// j=3 "1 Y+1" and j=4 "2 Y+1".
			if(((aMese)>12 && j>1)||(annoIni.intValue()==annoFin.intValue() && aMese<=12 && j>meseIni)||(annoIni<annoFin && aMese<=12 && j>1)){
				month = month + 1;
				if (month > 12) {
					// Wraps 13 to 1 and moves to the next year. Because month is reset each time
					// it passes 12, it never goes above 13 here.
					month = month % 12;
					if (month == 1) {
						annoForDes = annoForDes + 1;
					}
				}
			}
			colonne = new ArrayList();
			String periodo = month + " " + annoForDes;
			colonne.add(periodo);
			result.add(colonne);
		}
		
	
	
	return result;
   }
   
   /**
    * Gets the report engine and tab base beans, delegates to stampaEveGiustif and converts checked
    * failures into WebException.
    */
   public RepDTODocument stampa(AutCFGUserSession session,KrnDTORiepEveGiustifFilter filter) throws WebException {
		try {
			RptBLGReportEngine blg = (RptBLGReportEngine) CdtBeanBuilder.getBlg(RptBLGReportEngine.class);
			KrnBLGTabBase blgBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
		return stampaEveGiustif(session,blg, blgBase,filter);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
   
   /**
	 * recupera la descrizione della metadata di riepilogo presente nell'ente
	 *  selezionato.
	 * 
	 * @return desTpmeta
	 * @throws RemoteException
	 * @throws SagaException 
	 */
	protected String getDesTpmeta(AutCFGUserSession session,KrnBLGTabBase blg,KrnDTORiepEveGiustifFilter filter) throws RemoteException,
	SagaException {
		// The default is a single space, which is returned whenever no description applies.
		String desIntInforiep = " ";
		GpxDACTpmeta tpmeta;
		desIntInforiep = " ";
		// With no explicit idTpMeta, falls back to the tpmetaInfoRiep carried on the filter. The
		// print path does not set that value, so it is whatever the caller supplied.
		if (filter.getIdTpMeta() == null) {
			if (filter.getTpmetaInfoRiep() != null) {
				if (filter.getTpmetaInfoRiep().getCodTpmeta() != null) {
					// Label Utente
					desIntInforiep = filter.getTpmetaInfoRiep().getDesTpmeta();
					return desIntInforiep;
				} else {
					// Label Internazionalizzata
					return desIntInforiep;
				}
			} else {
				// Label Internazionalizzata
				return desIntInforiep;
			}
		} else {
			tpmeta = new GpxDACTpmeta();
			// An explicit idTpMeta is read from storage, and its description is used only when its
			// code is non-empty.
			tpmeta = (GpxDACTpmeta) blg.read(session, tpmeta,
					filter.getIdTpMeta());
			if (tpmeta != null) {
				if ((tpmeta.getCodTpmeta() != null)
						&& (tpmeta.getCodTpmeta().length() > 0)) {
					desIntInforiep = tpmeta.getDesTpmeta();
					return desIntInforiep;
				}
			}
		}
		return desIntInforiep;
	}
	/**
	 * recupera la descrizione della quadratura selezionata altrimenti
	 *  mette "Tutti"
	 * 
	 * @return desQuadratura
	 * @throws RemoteException
	 * @throws SagaException 
	 */
	protected String getDesQuadratura(AutCFGUserSession session,KrnBLGTabBase blg,KrnDTORiepEveGiustifFilter filter) throws RemoteException,
	SagaException {
		// getIdQuadrFasc must be non-null, and the value 0 means no selection, which gives
		// "Tutti". Any other id is read and its description returned.
		String desQuadratura = "Tutti";
		if (!filter.getIdQuadrFasc().equals(0l)) {
			KrnDACQuadrprest dacQuadrprest = new KrnDACQuadrprest();
			dacQuadrprest = (KrnDACQuadrprest) blg.read(session,
					dacQuadrprest, filter.getIdQuadrFasc());
			desQuadratura  = dacQuadrprest.getDesQuadratura();
			
		}
		return desQuadratura;
	}

	/**
	 * recupera la descrizione del contratto selezionato altrimenti
	 *  mette "Tutti"
	 * 
	 * @return desContratto
	 * @throws RemoteException
	 * @throws SagaException 
	 */
	protected String getDesContratto(AutCFGUserSession session,KrnBLGTabBase blg,KrnDTORiepEveGiustifFilter filter) throws RemoteException,
	SagaException {
		// getIdContrattoFasc must be non-null, and 0 means no selection, which gives "Tutti".
		// Otherwise the description comes from the contratto read by that id.
		String desContratto = "Tutti";
		if (!filter.getIdContrattoFasc().equals(0l)) {
			GpxDACEntecontr dacEntecontr = new GpxDACEntecontr();
			dacEntecontr = (GpxDACEntecontr) blg.read(session,
					dacEntecontr, filter.getIdEnteFasc());
			GpxDACContratto dacContratto = new GpxDACContratto();
			dacContratto = (GpxDACContratto) blg.read(session,
					dacContratto, filter.getIdContrattoFasc());
			desContratto = dacContratto.getDesContratto();
		}
		return desContratto;
	}
	/**
	 * Esegue il report degli eventi giustificativi e ne restituisce il documento prodotto
	 * @param session
	 * @param blg
	 * @param blgBase
	 * @param filter
	 * @return documento del report
	 * @throws SagaException
	 * @throws WebException 
	 */	
	public RepDTODocument stampaEveGiustif(AutCFGUserSession session,RptBLGReportEngine blg,KrnBLGTabBase blgBase, KrnDTORiepEveGiustifFilter filter)	throws RemoteException, SagaException, WebException {
		KrnDACEveGiustifParams eveGiustifParams = new KrnDACEveGiustifParams();
		boolean esito = false;
		RepDACDocument repDACDocument;
		String pathFile = null;

		String nomeReport = "evegiustif";

		String reportLink = null;

		// Lists the report links for the krn prefix and picks the one whose reportName is
		// "evegiustif". The loop has no break, so with several matches the last one wins.
		List reportLinkLst = blg.getReportLinks(session, "krn", 1L, 0).getList();
		if (reportLinkLst.size() > 0) {
			for (int i = 0; i < reportLinkLst.size(); i++) {		
				RptDACReportLink repLink = (RptDACReportLink) reportLinkLst.get(i);
				if(repLink.getReportName()!=null&&!repLink.getReportName().equals("")){
					if(repLink.getReportName().equals(nomeReport)){
						reportLink = repLink.getName();
					}
				}
			}
		}
		// Without a matching link, the print fails with the NO_REPORT_EVEGIUSTIF message and no
		// report runs.
		if(reportLink == null) {
			throw (new SagaException(KrnFRMStampaEveGiustif.class, "NO_REPORT_EVEGIUSTIF"));
		}
		RptBrowserExecuteReportLinkParams browserExecuteReportLinkParams = new RptBrowserExecuteReportLinkParams();
		/*Parametri di esecuzione*/
		RptDACReportExecution execution = new RptDACReportExecution(session,Boolean.FALSE);
		// nessuna interazione
		execution.setInteraction(0);
		// Parametri globali
		HashMap mappa = execution.getGlobalParameters(); 
		// The same params object goes into the global map here and into eveGiustifParams below.
		KrnVisEvegiustifParams params = getEveGiustifParams(session, filter, blgBase);
		// An idGrpPers of 0 is turned into null, so zero means no group filter in the report.
		params.setIdGrpPers(params.getIdGrpPers() == 0 ? null : params.getIdGrpPers());
		mappa.put("visEveGiustif", params);
		mappa.put("flgDettDip", filter.getFlgDettDip());
		mappa.put("flgRiepDip", filter.getFlgRiepDip());
		// Totale dipendenti (per ogni U.M.)
		mappa.put("flgTotDipUM", filter.getFlgTotDipUM());
		// Totali per report
		mappa.put("flgTotGenerali", filter.getFlgTotGenerali());
		// Raggruppa per Giustficativi
		mappa.put("flgRaggrGiust", filter.getFlgRaggrGiust());
		// Stampa note
		mappa.put("flgStampaNote", filter.getFlgStmpaNote());
		// Converts the filter value through Boolean: true prints "M" and anything else "D".
		mappa.put("tpStampaQta", new Boolean(filter.getTpStampaQta()).booleanValue() ? "M" : "D"); 
		//serie contratto: valore da input
		mappa.put("desContratto",getDesContratto(session, blgBase, filter));
		//desQuadratura : valore da input
		mappa.put("desQuadratura",getDesQuadratura(session, blgBase, filter));
 
		//inizio periodo
		//fine periodo
		if(filter.getDtaDaGiorno()!=null&&filter.getDtaAGiorno()!=null){
			// When both day dates are present, they bound the range and are formatted as
			// dd/MM/yyyy.
			mappa.put("periIniz",CmnDateUtil.dateToString(filter.getDtaDaGiorno(), "dd/MM/yyyy"));		
			mappa.put("periFine",CmnDateUtil.dateToString(filter.getDtaAGiorno(), "dd/MM/yyyy"));
		}else{
			// Otherwise, the first and last "month year" strings bound the range. This needs at
			// least one period, since get(0) on an empty list throws IndexOutOfBoundsException.
			List periodi = caricaPeriodi(filter.getAnnoIni(),filter.getAnnoFin(),filter.getMeseIni(),filter.getMeseFin());
			mappa.put("periIniz",periodi.get(0));		
			mappa.put("periFine",periodi.get(periodi.size()-1));
		}
		// The label comes from getDesTpmeta, so it is a single space when no description applies.
		mappa.put("krn_desIntInfoRiep",getDesTpmeta(session, blgBase, filter));


		// Stores the filled map back on execution, which is attached to
		// browserExecuteReportLinkParams below.
		execution.setGlobalParameters(mappa);

		RptDACReportExecution exec = new RptDACReportExecution(true);
		exec.setInteraction(0);
		exec.setGlobalCustomerDescription(null); // mancherà la dicitura a fine report
		repDACDocument=new RepDACDocument();
		
		/*Istanzio executionParams*/
		RptBrowserExecuteReportParams browserExecuteReportParams = new RptBrowserExecuteReportParams();
		browserExecuteReportParams.setAppPrefix("krn");
		/*Nome del report (codReport)*/
		browserExecuteReportParams.setReportName(reportLink);
		RptDACReportExecution dacReportExcecution = new RptDACReportExecution(session,Boolean.FALSE);
		RptDACPrinterParameters pr = new RptDACPrinterParameters();
		// output PDF
		pr.setOutputType(1L);
		dacReportExcecution.setPrinterParameters(pr);
		// forza la stampa in PDF/A
		dacReportExcecution.setGlobalPDF_A(RptDACReportExecution.PDF_A_FORCE_ON);
		dacReportExcecution.setInteraction(0);
		execution.setInteraction(0);
		//Parametri di invocazione del report
		eveGiustifParams.put("visEveGiustif", params);
		eveGiustifParams.put("flgDettDip", filter.getFlgDettDip());
		eveGiustifParams.put("flgRiepDip",filter.getFlgRiepDip());
		// Totale dipendenti (per ogni U.M.)
		eveGiustifParams.put("flgTotDipUM", filter.getFlgTotDipUM());
		// Totali per report
		eveGiustifParams.put("flgTotGenerali", filter.getFlgTotGenerali());
		// Raggruppa per Giustficativi
		eveGiustifParams.put("flgRaggrGiust", filter.getFlgRaggrGiust());
		// Stampa note solo con il dettaglio dipendente
		if(filter.getFlgDettDip()){
			// The global map above gets the raw note flag, while this report parameter is forced
			// to false when there is no employee detail.
			eveGiustifParams.put("flgStampaNote", filter.getFlgStmpaNote());
		}else{
		    eveGiustifParams.put("flgStampaNote",false);
		}
		eveGiustifParams.put("tpStampaQta", new Boolean(filter.getTpStampaQta()).booleanValue() ? "M" : "D");
		// Marks the parameter set as filled once every entry has been put.
		eveGiustifParams.setFilled(true);
		
		//parametri per execute
		browserExecuteReportLinkParams.setExec(execution);		
		//Istanzio il set dei parametri richiesti dal report
		browserExecuteReportLinkParams.setReportParams(eveGiustifParams);
		browserExecuteReportLinkParams.setReportLinkName(reportLink);
				
		// invoca il report
		repDACDocument = blg.browserExecuteReportLink(session,browserExecuteReportLinkParams);
			
		RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
		
		return repDocumentMapper.toDTO(repDACDocument);
	}

	/**
	 * Takes the session from SessionProvider rather than from a parameter, reads the summary
	 * tpmeta for enteAz and returns its code wrapped in CdtDTOOptional.
	 */
	public CdtDTOOptional<String> leggiCodInfoRiep( Long enteAz) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();

			GpxDACTpmeta code = new GpxDACTpmeta();
			code = KrnUtils.getBLGTabBase().leggiCodInfoRiep(session,
					enteAz);
			return CdtDTOOptional.of(code.getCodTpmeta());
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Only SagaException from the bean lookup is caught here, because countGridRow already
	 * converts its own checked exceptions.
	 */
	public Integer count(AutCFGUserSession session,KrnDTORiepEveGiustifFilter dto) throws WebException {
		try {
			KrnBLGTabBase blgTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			KrnBLGEveGiustif blg = (KrnBLGEveGiustif) CdtBeanBuilder.getBlg(KrnBLGEveGiustif.class);
			return countGridRow(session, blgTabBase, blg, dto);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
	/**
	 * Counts rows by fetching every matching row without paging and taking the size of the list.
	 */
	public Integer countGridRow(AutCFGUserSession session,KrnBLGTabBase blgTabBase,KrnBLGEveGiustif blg,KrnDTORiepEveGiustifFilter dto) throws WebException {
		try {
			KrnVisEvegiustifParams params = null;
			GpxTpmetaMapper mapper = new GpxTpmetaMapperImpl();
			// caricamento dei periodi selezionati
			List lstPeriodi = caricaPeriodi(dto.getAnnoIni(),dto.getAnnoFin(),dto.getMeseIni(),dto.getMeseFin());
			// When the range gives no periods, params stays null and leggiRighe is still called
			// with null. getGrid instead skips the query in that case.
			if(lstPeriodi!=null&&lstPeriodi.size()>0){
				GpxDACTpmeta dacTpmetaInfoRiep = blgTabBase.leggiCodInfoRiep(session, dto.getIdEnteFasc());
				// Stores the summary tpmeta on the caller's dto, as getGrid does.
				dto.setTpmetaInfoRiep((GpxDTOTpmeta)mapper.toDTO(dacTpmetaInfoRiep));
				params = getEveGiustifParams(session, dto, blgTabBase);
			}
			return blg.leggiRighe(session, params,true).size();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
