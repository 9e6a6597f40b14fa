/*
 * Serves the absence and justification statistics screen in two ways: getGrid returns the
 * statistic rows as DTOs, and stampa runs the matching report and returns the pkid of the document
 * it produces. Both start from creaParametri, which loads the objects the filter refers to by id,
 * collects the selected pkids and hands everything to creaKrnExportParams to build one
 * KrnVisStatisticheAssenzeParams. stampa also wraps those parameters for the report engine and
 * fills the report's global header values in getMappa. In both public methods, SagaException and
 * RemoteException are passed to MsgExceptionHandler.handle and the result is thrown.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.mapper.GpxTpgrgiustMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOWrapperVisStatistAsse;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOStatisticheAssenzeFilter;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnWrapperVisStatistAsseMapper;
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
import it.saga.library.reports.web.RptBrowserExecuteReportParams;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACDettgiustxcontrvox;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACEntecontr;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTpgrgiust;
import it.saga.pubblici.personale.dac.GpxDACValgrgiust;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.presenzeassenze.dac.KrnDACQuadrprest;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperVisStatistAsse;
import it.saga.pubblici.presenzeassenze.frames.KrnFRMStatAssenzePerlaPA;
import it.saga.pubblici.presenzeassenze.frames.KrnFRMStatisticheAssenze;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGStatistiche;
import it.saga.pubblici.presenzeassenze.reports.params.KrnDACStatAssenzeParams;
import it.saga.pubblici.presenzeassenze.utils.KrnExportParams;
import it.saga.pubblici.presenzeassenze.utils.KrnVisStatisticheAssenzeParams;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Connector della visualizzazione statistiche giustificativi/assenze
 */
public class KrnStatisticheAssenzeConnector {
	
	private static final LocLocalizator loc = 
			new LocLocalizator(KrnFRMStatAssenzePerlaPA.class);
	
	public KrnStatisticheAssenzeConnector() throws WebException {
		super();
	}
	
	public List<KrnDTOWrapperVisStatistAsse> getGrid(AutCFGUserSession session,
			KrnDTOStatisticheAssenzeFilter filter) throws WebException {
		try {
			KrnBLGStatistiche blg = KrnBLGStatistiche.class.cast(CdtBeanBuilder.getBlg(KrnBLGStatistiche.class));
			KrnVisStatisticheAssenzeParams params =  creaParametri(session, filter, blg);
			// Both readers take the same parameters; the area/UO reader is used when getIsArea is
			// true, otherwise the per-person reader.
			List<KrnDACWrapperVisStatistAsse> dac = filter.getIsArea() ? 
					blg.leggiRigheAreaUO(session, params) : blg.leggiRighePersone(session, params);
			KrnWrapperVisStatistAsseMapper mapper = 
					Mappers.getMapper(KrnWrapperVisStatistAsseMapper.class);
			// The MapStruct mapper converts the DAC rows into the DTO list returned to the caller.
			return mapper.toDTO(dac);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * generazione dell'elenco dei codici tipo rapporto
	 * dei rapporti di lavoro indicati
	 * @param raplavList
	 * @return
	 */
	protected List<String> createCodTiporlList(
			List<GpxDACRaplav> raplavList) {
		// Inserire il codice del tipo di rapporto 
		// di lavoro
		List<String> codTiporlList = new ArrayList<>();
		// Expects tprlav to be loaded already; the query in creaParametri fetch-joins it, so no
		// lazy load is needed here. Order follows the query result, and duplicate codes are kept
		// when several relationships share a type.
		for (GpxDACRaplav raplav : raplavList) {
			codTiporlList.add(raplav
					.getTprlav().getCodTiporl());
		}
		return codTiporlList;
	}
	
	/**
	 * Creazione dell'oggetto KrnVisStatisticheAssenzeParams
	 * a partire dal filtro
	 * 
	 * @param session
	 * @param filter
	 * @param blg
	 * @return
	 * @throws RemoteException 
	 * @throws SagaException 
	 */
	@SuppressWarnings("unchecked")
	protected KrnVisStatisticheAssenzeParams creaParametri(AutCFGUserSession session, 
			KrnDTOStatisticheAssenzeFilter filter, KrnBLGStatistiche blg) 
					throws RemoteException, SagaException {
		GpxTpgrgiustMapper mapper = Mappers.getMapper(GpxTpgrgiustMapper.class);
		GpxDACTpgrgiust giust = new GpxDACTpgrgiust();
		// An empty instance is passed only to tell blg.read which entity to load; with no id in
		// the filter the result is null.
		giust = filter.getIdTpgrgiust() != null ? 
				GpxDACTpgrgiust.class.cast(
						blg.read(session, giust, filter.getIdTpgrgiust())) : null;
		
						
		List<String> codTiporlList = null;
		// When the filter has no relationship list, codTiporlList stays null rather than becoming
		// empty.
		if(filter.getLstTpRaplav() != null) {
			List paramsQuery = creaListPkid( filter.getLstTpRaplav() );

			// The IN clause gets one placeholder per selected id, so the placeholder count matches
			// the size of paramsQuery passed below.
			String sql = "select e from GpxDACRaplav e left join fetch e.tprlav where e.pkid in ( ";
			sql += CdtUtils.buildQuestionMark( filter.getLstTpRaplav().size() );
			sql += " )";

			// The left join fetch loads each relationship's tprlav in the same query, which
			// createCodTiporlList then reads.
			List<GpxDACRaplav> raplavList = blg.readCollection(session, 
					sql, paramsQuery.toArray() ).getList();
			codTiporlList = createCodTiporlList(raplavList);
		}
											
		// creaListPkid turns each DTO list into a list of raw pkids; a null list in the filter
		// stays null here.
		List tpmetaList = creaListPkid( filter.getLstValTpMeta() );
		List giustifList = creaListPkid( filter.getLstGiustif() );
		List valgrgiustList = creaListPkid( filter.getLstValGrgiust() );
		
		OrgDACOrganigramma org = new OrgDACOrganigramma();
		// The organigramma is resolved like the justification group: read by id when one is given,
		// otherwise null.
		org = filter.getIdOrganigramma() != null ?
				OrgDACOrganigramma.class.cast(
						blg.read(session, org, filter.getIdOrganigramma()))
					: null;
		
		return creaKrnExportParams(
												filter,  
												giust,
												codTiporlList, tpmetaList,
												valgrgiustList, giustifList,
												org);
	}
	
	/**
	 * creazione dell'oggetto per l'export,
	 * KrnVisStatisticheAssenzeParams
	 * 
	 * @return
	 */
	protected KrnVisStatisticheAssenzeParams creaKrnExportParams(
			KrnDTOStatisticheAssenzeFilter filter,
			GpxDACTpgrgiust giust,
			List<String> codTiporlList,
			List<GpxDACMetaval> tpmetaList,
			List<GpxDACValgrgiust> valgiustList,
			List<GpxDACGiustif> giustifList,
			OrgDACOrganigramma org) {
		
	    // Both quantities stay null unless the filter supplies the matching time.
	    Integer qtaRapportaFisso 						= null;
        Integer qtaRapportaFissoSeDovuto 	= null;
        
		// conversione dell'orario HH:mm in minuti
		if (filter.getQtaRapportaFisso() != null) {
			// Formats the filter time as HH:mm, then takes hours times 60 plus the minutes after
			// the colon; for example 07:30 becomes 7*60+30 = 450 minutes.
			String timeFin = new SimpleDateFormat(
						"HH:mm").format(filter.getQtaRapportaFisso().getTime());
			qtaRapportaFisso =
						Integer.parseInt(timeFin.substring(0, 2)) * 60
						+ Integer.parseInt(timeFin.substring(3));
		}
		
		// Same HH:mm to minutes conversion for the quantity applied when the due time is zero;
		// 01:15 gives 75.
		if (filter.getQtaRapportaFissoSeDovuto0() != null) {
			String timeFin2 = new SimpleDateFormat(
					"HH:mm").format(filter.getQtaRapportaFissoSeDovuto0().getTime());
			qtaRapportaFissoSeDovuto = 
					Integer.parseInt(timeFin2.substring(0, 2)) * 60
					+ Integer.parseInt(timeFin2.substring(3));
		}
		
		// The constructor is positional, so the argument order here must match its parameter order
		// exactly.
		return new KrnVisStatisticheAssenzeParams(
				filter.getTpStatistica(),
				filter.getDtaDaGiorno(),
				filter.getDtaAGiorno(),
				filter.getIdAnagUnica(),
				filter.getNumMatricola(),
				filter.getNome(),
				filter.getCognome(),
				filter.getCodFiscale(),
				filter.getIdContrattoFasc(),
				filter.getIdEnteFasc(),
				filter.getIdQuadrFasc(),
				codTiporlList,
				org,
				filter.getFlsFiglie(),
				filter.getIdTpMeta(),
				tpmetaList,
				filter.getIdTpgrgiust(),
				valgiustList,
				giustifList,
				filter.getFlgNoContaDovuto0(),
				filter.getFlgRapportaFisso(),
				qtaRapportaFisso,
				filter.getFlgRapportaFissoSeDovuto0(),
				qtaRapportaFissoSeDovuto,
				filter.getFlgAnchePersoneNoGiustif(),
				filter.getFlgNoPersoneNoTurno(),
				filter.getQtaLivUO(),
				filter.getQtaNrMinimo(),
				filter.getFlgNoSabati(),
				filter.getFlgNoDomeniche(),
				filter.getFlgNoFeste()
		);
	}
	
	/**
	 * Collects codVoceext from the rows whose selection flag is set. The list on params is
	 * replaced only when at least one row is selected; otherwise params keeps whatever it held.
	 */
	protected void creaVociExtParametri(List<GpxDACDettgiustxcontrvox> vociExtList, 
			KrnExportParams params ){
		List<String> app = new ArrayList<String>();
		for(int i = 0; i < vociExtList.size(); i++) {
			GpxDACDettgiustxcontrvox riga = vociExtList.get(i);
			if(riga.getFlgSelez()) {
				app.add(riga.getCodVoceext());
			}
		}
		if(app != null && app.size() > 0) {
			params.setLstVociExt(app);
		}
	}
	
	/**
	 * Same selection rule as creaVociExtParametri, but collects the numeric numVoce of each
	 * selected row.
	 */
	protected void creaVociParametri(List<GpxDACVoce> vociList, 
			KrnExportParams params ){
		List<Integer> app = new ArrayList<Integer>();
		for(int i = 0; i < vociList.size(); i++) {
			GpxDACVoce riga = vociList.get(i);
			if(riga.getFlgSelez()) {
				app.add(riga.getNumVoce());
			}
		}
		if(app != null && app.size() > 0) {
			params.setLstVoci(app);
		}
	}
	
	@SuppressWarnings("rawtypes")
	protected List creaListPkid(List<CdtDTOPkLite> list) {
		// A null input returns null, while an empty input returns an empty list; callers rely on
		// null to mean no filter.
		if(list == null) return null;
		List paramsQuery = new ArrayList();
		
		// Keeps the input order, which the IN query in creaParametri uses to line up parameters
		// with placeholders.
		for(CdtDTOPkLite lite : list) {
			paramsQuery.add(lite.getPkid());
		}									
		return paramsQuery;
	}
	
	/**
	 * executing the printing
	 * @param session
	 * @param filter
	 * @return
	 * @throws WebException
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public CdtDTOOptional<Long> stampa(
			AutCFGUserSession session, 
			KrnDTOStatisticheAssenzeFilter filter) throws WebException{
		try {
			
			KrnBLGStatistiche blg = KrnBLGStatistiche.class.cast(CdtBeanBuilder.getBlg(KrnBLGStatistiche.class));
			
			RptBLGReportEngine blgRep = (RptBLGReportEngine) CdtBeanBuilder.getBlg(RptBLGReportEngine.class);
			KrnVisStatisticheAssenzeParams params =  creaParametri(session, filter, blg);
			// Puts the filter parameters into the report parameter object under the key
			// dacVisStatAssenzeParams.
			KrnDACStatAssenzeParams parametri = getParametri(params);
			parametri.setFilled(true);
			String reportLink = null;
			// The report name depends on the statistic type and is used both to find the link and
			// to run the report.
			String nomeStampa = getNomeStampa(filter);
					
			List reportLinkLst = blgRep.getReportLinks(session, "krn", 1L, 0).getList();
			if ( reportLinkLst.size() > 0 ) {
				// Links with a null or empty report name are skipped. There is no break, so if
				// several links match, the last one wins.
				for (int i=0; i< reportLinkLst.size(); i++) {
					RptDACReportLink repLink = (RptDACReportLink) reportLinkLst.get(i);
					if (repLink.getReportName() != null && !repLink.getReportName().equals("")) {
						if (repLink.getReportName().equals(nomeStampa)) {
							reportLink = repLink.getName();
						}
					}
				}
			}
			// With no matching link, this exception goes through the SagaException catch below and
			// reaches the caller as the handled error.
			if (reportLink == null) {
				throw new SagaException(KrnFRMStatisticheAssenze.class, "NO_REPORT_STATASSENZE");
			}
			
			// This execution object serves only to obtain its global parameter map, which getMappa
			// fills and which is then set on the execution actually run.
			RptDACReportExecution exec = new RptDACReportExecution(true);
			exec.setInteraction(0);
			exec.setGlobalCustomerDescription(null);
			HashMap mappa = exec.getGlobalParameters();
			
			RepDACDocument repDACDocument = new RepDACDocument();
			
			RptBrowserExecuteReportParams browserExecuteReportParams = new RptBrowserExecuteReportParams();
			browserExecuteReportParams.setReportParams( parametri );
			browserExecuteReportParams.setAppPrefix("krn");
			browserExecuteReportParams.setReportName(nomeStampa);
			
			// This is the execution passed to the report engine, carrying the printer parameters
			// and the global map.
			RptDACReportExecution dacReportExcecution = new RptDACReportExecution(session, Boolean.FALSE);


			RptDACPrinterParameters pr = new RptDACPrinterParameters();
			pr.setOutputType(1L);
			dacReportExcecution.setPrinterParameters(pr);
			dacReportExcecution.setInteraction(0);

			// Adds customer, contract, quadratura, dates and period description to the map before
			// it is attached to the execution.
			mappa = getMappa(mappa, params);				
			dacReportExcecution.setGlobalParameters(mappa);
			browserExecuteReportParams.setExec(dacReportExcecution);

			RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
			// The engine runs the report and returns the stored document; only its pkid reaches
			// the caller.
			repDACDocument = RptBLGReportEngine.class.cast(CdtBeanBuilder.getBlg(RptBLGReportEngine.class)).
					browserExecuteReport(session, browserExecuteReportParams);
			
			return CdtDTOOptional.of(repDACDocument.getPkid());
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	protected String getNomeStampa(KrnDTOStatisticheAssenzeFilter filter) {
		String nomeStampa;
		// The comparison ignores case, so "a" also selects statassenze; every other type selects
		// statgiustif.
		if (filter.getTpStatistica().equalsIgnoreCase("A")) {
			nomeStampa = "statassenze";
		} else {
			nomeStampa = "statgiustif";
		}
		return nomeStampa;
	}

	/**
	 * Wraps the filter parameters in the report's own parameter type under the key the report
	 * reads.
	 */
	private KrnDACStatAssenzeParams getParametri(KrnVisStatisticheAssenzeParams paramsFiltri) {
		KrnDACStatAssenzeParams parametri = new KrnDACStatAssenzeParams();
		parametri.put("dacVisStatAssenzeParams", paramsFiltri);
		return parametri;
	}
	
	private HashMap getMappa(HashMap mappa, KrnVisStatisticheAssenzeParams paramsFiltri) throws SagaException {
		
		// The customer description is the text form of the ente record read by the params' ente
		// id.
		mappa.put("global_customer_description", GpxDACEnteaz.read( paramsFiltri.getIdEnte()).toString());
		// An ente-contract id of -1 or 0 means no single contract, and the header shows "Tutti".
		// Otherwise the ente-contract is read and its contract's description is used.
		if (	paramsFiltri.getIdEnteContr().equals(Long.valueOf(-1)) || 
				 paramsFiltri.getIdEnteContr().equals(Long.valueOf(0))) {
			mappa.put("krn_desContratto", "Tutti");
		} else {
			GpxDACEntecontr auxEc = new GpxDACEntecontr();
			auxEc = GpxDACEntecontr.read(paramsFiltri.getIdEnteContr());
			mappa.put("krn_desContratto", 
						   GpxDACContratto.read(auxEc.getContratto().getPkid()).toString());
		}			
		
		// The same -1 or 0 rule applies to the quadratura, whose description is then left null.
		if ( paramsFiltri.getIdQuadratura().equals(Long.valueOf(-1)) || 
				paramsFiltri.getIdQuadratura().equals(Long.valueOf(0))) {
				mappa.put("krn_desQuadratura", null);
		} else {
				mappa.put("krn_desQuadratura", KrnDACQuadrprest.read( paramsFiltri.getIdQuadratura()).toString());
		}
		
		// Each date is written as dd/MM/yyyy, or null when the filter has no date.
		if (paramsFiltri.getDtaDaGiorno() != null) {
			mappa.put("krn_dataInizio", new SimpleDateFormat("dd/MM/yyyy").format( paramsFiltri.getDtaDaGiorno()).toString());
		}else {
			mappa.put("krn_dataInizio", null);
		}
		
		if (paramsFiltri.getDtaAGiorno() != null) {
			mappa.put("krn_dataFine", 
						new SimpleDateFormat("dd/MM/yyyy").format( paramsFiltri.getDtaAGiorno()).toString());
		}else {
			mappa.put("krn_dataFine", null);
		}
		
		if (paramsFiltri.getDtaDaGiorno() != null && paramsFiltri.getDtaAGiorno() != null) {
			// krn_ggPeriodo is the getDateDiff result between the two dates plus one, and it is
			// set only when both dates are present.
			int	ggPeriodo = CmnDateUtil.getDateDiff(
					paramsFiltri.getDtaDaGiorno(), paramsFiltri.getDtaAGiorno())+1;
			mappa.put("krn_ggPeriodo", ggPeriodo);
		}else {
			mappa.put("krn_ggPeriodo", null);
		}
		
		// When the start and end months match, the text names one month and the start year.
		// Otherwise it names the month and year of both ends, joined by " - ". Without both dates
		// it is null.
		if (paramsFiltri.getDtaDaGiorno() == null || paramsFiltri.getDtaAGiorno() == null) {
			mappa.put("krn_desPeriodo", null);
		} else if (CmnDateUtil.getMonth(paramsFiltri.getDtaDaGiorno()).equals( 
				CmnDateUtil.getMonth(paramsFiltri.getDtaAGiorno()))) {
			mappa.put("krn_desPeriodo", 
						"Tasso presenza/assenza del mese di "+
						CmnDateUtil.getMonthDescription(
								paramsFiltri.getDtaDaGiorno())+" "+
								CmnDateUtil.getYear(
										paramsFiltri.getDtaDaGiorno()).toString());
		}else {
			mappa.put("krn_desPeriodo", 
					"Tasso presenza/assenza del periodo "+
					CmnDateUtil.getMonthDescription(
							paramsFiltri.getDtaDaGiorno())+" "+
							CmnDateUtil.getYear(
									paramsFiltri.getDtaDaGiorno()).toString()+
									" - "+
									CmnDateUtil.getMonthDescription(
											paramsFiltri.getDtaAGiorno())+" "+
											CmnDateUtil.getYear(
													paramsFiltri.getDtaAGiorno()).toString());
		}
		return mappa;
	}
}
