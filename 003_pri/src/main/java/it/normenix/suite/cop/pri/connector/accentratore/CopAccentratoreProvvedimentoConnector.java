/*
 * Supplies the cop application's part of the shared provvedimento screens: menu flags, a column
 * layout, and paged grid rows for the advertising mezzi ("pub") and occupazioni ("osa") tied to a
 * provvedimento. Counting and paging both choose between an accertamenti view and, for
 * liquidazioni, a documenti view, filtered by provvedimento, optional year and appPrefix. Each
 * page of object ids is then expanded into maps whose keys match the column fields, with
 * totaleAccertato summed from TriDACProvvDiffImp rows. getMenuConfig reuses the count to decide
 * which entries appear. RemoteException and SagaException surface as WebException through
 * buildWebException.
 */
package it.normenix.suite.cop.pri.connector.accentratore;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.accentratoreprovvedimento.TriAccentratoreProvvedimentoAbstractConnector;
import it.normenix.suite.core.tributi.lib.accentratoreprovvedimento.TriDTOAccentratoreProvvedimentoMenuConfig;
import it.normenix.suite.core.tributi.lib.accentratoreprovvedimento.TriDTOAccentratoreProvvedimentoOggettiSearch;
import it.normenix.suite.core.tributi.lib.accentratoreprovvedimento.TriDTOAccentratoreProvvedimentoOggettiSearch.TipoOggetto;
import it.normenix.suite.core.tributi.lib.accentratoreprovvedimento.TriDTOGridColumnConfig;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.common.CmnUtils;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtSelectResult;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.cop.CopDACCalcoliAccertamentiView;
import it.saga.pubblici.cop.CopDACCalcoliDocumentiView;
import it.saga.pubblici.cop.provvedimenti.CopBLGProvvTest;
import it.saga.pubblici.cop.provvedimenti.CopDACProvvTest;
import it.saga.pubblici.osap.OsaDACPosUtenze;
import it.saga.pubblici.osap.OsaDACUtenze;
import it.saga.pubblici.pubblicita.PubDACMezzi;
import it.saga.pubblici.tributi.TriDACProvvAnni;
import it.saga.pubblici.tributi.TriDACProvvDiffImp;
import it.saga.pubblici.tributi.TriDACProvvInt;
import it.saga.pubblici.tributi.TriDACProvvSanz;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Relies on the inherited getUserSession, getBlg, isLiquidazione, getPkidDocumentoContabile and
 * buildWebException; the methods here add the mezzi and occupazioni handling.
 */
public class CopAccentratoreProvvedimentoConnector extends TriAccentratoreProvvedimentoAbstractConnector {

	/**
	 * This "cop" prefix identifies the connector itself, while "pub" and "osa" are the values used
	 * to tell object kinds apart inside the views.
	 */
	protected String getAppPrefix() {
		return "cop";
	}
	
	/**
	 * Starts from the base menu and then adds cop entries. The documenti originari item is decided
	 * only when the provvedimento has a documento contabile, and it is then shown only for
	 * liquidazioni. The mezzi and occupazioni items are switched on when at least one object of
	 * that kind is counted.
	 */
	@Override
	protected TriDTOAccentratoreProvvedimentoMenuConfig getMenuConfig(Long pkid) throws WebException {
		AutCFGUserSession us = getUserSession();
		try {
			TriDTOAccentratoreProvvedimentoMenuConfig ret = super.getMenuConfig(pkid);
			Long pkidDoc = getPkidDocumentoContabile(us, pkid);
			if (pkidDoc != null)
				ret.setShowDocumentiOriginariMenuItem(isLiquidazione(pkid));
			
			// One search object serves both counts, with only the oggetto kind changed between
			// them; no anno is set here, so while it stays null the counts are not restricted to a
			// year.
			TriDTOAccentratoreProvvedimentoOggettiSearch params = new TriDTOAccentratoreProvvedimentoOggettiSearch();
			params.setPkidProvv(pkid);
			params.setOggetto(TipoOggetto.MEZZO);
			CdtDTOOptional<Integer> numMezzi = getOggettiCount(params);
	
			params.setOggetto(TipoOggetto.OCCUPAZIONE);
			CdtDTOOptional<Integer> numOccupazioni = getOggettiCount(params);
			
			// A zero count sets nothing, so the item keeps whatever value the base configuration
			// gave it.
			if (numMezzi.getValue() > 0)
				ret.setShowMezziMenuItem(true);
			if (numOccupazioni.getValue() > 0)
				ret.setShowOccupazioniMenuItem(true);
			return ret;
		} catch (RemoteException re) {
			throw buildWebException(re);
		} catch (SagaException se) {
			throw buildWebException(se);
		}
	}
	
	/**
	 * Packs the difference, sanction and interest lists into a transient TriDACProvvAnni. It then
	 * loads the provvedimento to obtain its linked mezzi and utenze, and returns whatever
	 * CopBLGProvvTest.valorizzaDesRiferimento builds from those objects.
	 */
	protected TriDACProvvAnni valorizzaDesRiferimento(Long pkidProvv, 
			List<TriDACProvvDiffImp> listDiffImp, List<TriDACProvvSanz> listSanz, List<TriDACProvvInt> listInt) throws WebException {
		AutCFGUserSession us = getUserSession();
		try {
			TriDACProvvAnni provvAnno = new TriDACProvvAnni();
			provvAnno.setLstOfProvvDiffImp(listDiffImp);
			provvAnno.setLstOfProvvSanz(listSanz);
			provvAnno.setLstOfProvvInt(listInt);
			
			CopDACProvvTest provvedimento = (CopDACProvvTest)((CopBLGProvvTest)CdtBeanBuilder.getBlg(CopBLGProvvTest.class)).read(getUserSession(), new CopDACProvvTest(), pkidProvv);
			List<PubDACMezzi> lstMezzi = provvedimento.getLstMezziProvv();
			List<OsaDACUtenze> lstUtenze = provvedimento.getLstUtenzeProvv();
			
			return ((CopBLGProvvTest)CdtBeanBuilder.getBlg(CopBLGProvvTest.class)).valorizzaDesRiferimento(us, provvAnno, lstMezzi, lstUtenze);
		} catch (RemoteException re) {
			throw buildWebException(re);
		} catch (SagaException se) {
			throw buildWebException(se);
		}
	}
	
	/**
	 * Builds the ten-column layout shared by both grids. Only three titles depend on the kind:
	 * MEZZO, or any other value, keeps "Mezzo", "Messaggio" and "Categoria", while OCCUPAZIONE
	 * switches to "Occupazione", "Descrizione" and "Tariffa". Each field name must match a key
	 * that createMezziGridMaps and createOccupazioniGridMaps put into their row maps, or the
	 * column shows nothing.
	 */
	protected List<TriDTOGridColumnConfig> getGridOggettiColumnsConfig(TipoOggetto oggetto) {
		List<TriDTOGridColumnConfig> ret = new ArrayList<TriDTOGridColumnConfig>();
		
		String appPrefix = TipoOggetto.MEZZO.equals(oggetto) ? "osa" : "pub";
		
		String strOggetto = "Mezzo";
		String strMessDes = "Messaggio";
		String strCatTar = "Categoria";
		if (TipoOggetto.OCCUPAZIONE.equals(oggetto)) {
			strOggetto = "Occupazione";
			strMessDes = "Descrizione";
			strCatTar = "Tariffa";
		}
		
		TriDTOGridColumnConfig colOggettoCfg = new TriDTOGridColumnConfig();
		colOggettoCfg.setType("number-viewer");
		colOggettoCfg.setTitle(strOggetto);
		colOggettoCfg.setField("cod");
		colOggettoCfg.setWidth(100);
		colOggettoCfg.setSortable(false);
		
		TriDTOGridColumnConfig colMessaggioCfg = new TriDTOGridColumnConfig();
		colMessaggioCfg.setType("string-viewer");
		colMessaggioCfg.setTitle(strMessDes);
		colMessaggioCfg.setField("messaggio");
		colMessaggioCfg.setWidth(150);
		colMessaggioCfg.setSortable(false);
		
		TriDTOGridColumnConfig colUbicazioneCfg = new TriDTOGridColumnConfig();
		colUbicazioneCfg.setType("string-viewer");
		colUbicazioneCfg.setTitle("Ubicazione");
		colUbicazioneCfg.setField("ubicazione");
		colUbicazioneCfg.setWidth(150);
		colUbicazioneCfg.setSortable(false);
		
		TriDTOGridColumnConfig colDataInizioValidaitaCfg = new TriDTOGridColumnConfig();
		colDataInizioValidaitaCfg.setType("date-viewer");
		colDataInizioValidaitaCfg.setTitle("Data inizio validità");
		colDataInizioValidaitaCfg.setField("dataInizioValidita");
		colDataInizioValidaitaCfg.setWidth(100);		
		colDataInizioValidaitaCfg.setSortable(false);
		
		TriDTOGridColumnConfig colDataFineValidaitaCfg = new TriDTOGridColumnConfig();
		colDataFineValidaitaCfg.setType("date-viewer");
		colDataFineValidaitaCfg.setTitle("Data fine validità");
		colDataFineValidaitaCfg.setField("dataFineValidita");
		colDataFineValidaitaCfg.setWidth(100);
		colDataFineValidaitaCfg.setSortable(false);
		
		// The two surface columns are plain decimals with two digits, not currency.
		TriDTOGridColumnConfig colSupDichCfg = new TriDTOGridColumnConfig();
		colSupDichCfg.setType("number-viewer");
		colSupDichCfg.setTitle("Superficie considerata dichiarata");
		colSupDichCfg.setField("supConsiderataDichiarata");
		colSupDichCfg.setIsCurrency(false);
		colSupDichCfg.setIsDecimal(true);
		colSupDichCfg.setDigitAfterSeparator(2);
		colSupDichCfg.setWidth(80);
		colSupDichCfg.setSortable(false);
		
		TriDTOGridColumnConfig colSupAccCfg = new TriDTOGridColumnConfig();
		colSupAccCfg.setType("number-viewer");
		colSupAccCfg.setTitle("Superficie considerata accertata");
		colSupAccCfg.setField("supConsiderataAccertata");
		colSupAccCfg.setIsCurrency(false);
		colSupAccCfg.setIsDecimal(true);
		colSupAccCfg.setDigitAfterSeparator(2);
		colSupAccCfg.setWidth(80);
		colSupAccCfg.setSortable(false);
		
		TriDTOGridColumnConfig colCatDichCfg = new TriDTOGridColumnConfig();
		colCatDichCfg.setType("string-viewer");
		colCatDichCfg.setTitle(strCatTar + " dichiarata");
		colCatDichCfg.setField("categoriaDichiarata");
		colCatDichCfg.setWidth(150);
		colCatDichCfg.setSortable(false);
		
		TriDTOGridColumnConfig colCatAccfg = new TriDTOGridColumnConfig();
		colCatAccfg.setType("string-viewer");
		colCatAccfg.setTitle(strCatTar + " accertata");
		colCatAccfg.setField("categoriaAccertata");
		colCatAccfg.setWidth(150);
		colCatAccfg.setSortable(false);
		
		// This is the only currency column and the only one summed in the footer.
		// createOccupazioniGridMaps therefore fills it on just one row per utenza.
		TriDTOGridColumnConfig colTotaleAccertatoCfg = new TriDTOGridColumnConfig();
		colTotaleAccertatoCfg.setType("number-viewer");
		colTotaleAccertatoCfg.setTitle("Totale accertato");
		colTotaleAccertatoCfg.setField("totaleAccertato");
		colTotaleAccertatoCfg.setIsCurrency(true);
		colTotaleAccertatoCfg.setIsDecimal(true);
		colTotaleAccertatoCfg.setDigitAfterSeparator(2);
		colTotaleAccertatoCfg.setAggregationSum(true);
		colTotaleAccertatoCfg.setWidth(80);
		colTotaleAccertatoCfg.setSortable(false);
		
		// The list order fixes the order in which the columns are handed to the grid.
		ret.add(colOggettoCfg);
		ret.add(colMessaggioCfg);
		ret.add(colUbicazioneCfg);
		ret.add(colDataInizioValidaitaCfg);
		ret.add(colDataFineValidaitaCfg);
		ret.add(colSupDichCfg);
		ret.add(colSupAccCfg);
		ret.add(colCatDichCfg);
		ret.add(colCatAccfg);
		ret.add(colTotaleAccertatoCfg);
		
		return ret;
	}
	
	/**
	 * Fetches one skip/take page of object ids and turns each into grid rows. A single occupazione
	 * id can give several rows, and a missing mezzo gives none, so the returned size can differ
	 * from the page size.
	 */
	protected List<Map> getOggetti(TriDTOAccentratoreProvvedimentoOggettiSearch params) throws WebException {
		isProvvMisto(params.getPkidProvv());
		List<Long> listObj = getListaOggetti(params);
		
		return createOggettiGridMaps(listObj, params.getPkidProvv(), params.getAnno(), params.getOggetto());
	}
	
	
	@SuppressWarnings("unchecked")
	private List<Long> getListaOggetti(TriDTOAccentratoreProvvedimentoOggettiSearch params) throws WebException {
		AutCFGUserSession us = getUserSession();
		try {
			boolean liq = isLiquidazione(params.getPkidProvv());
			List<Long> listObj = null;
			CdtSelectResult result;
			if (liq) {
				CdtDACQuery qOggetti = getQueryOggettiLiq(params);
				result = this.getBlg().select(new CdtSelectParams(us, qOggetti).setSkipTake(params.getSkip(), params.getTake()));
			} else {
				CdtDACQuery qOggetti = this.getQueryOggettiProvv(params);
				result = this.getBlg().select(new CdtSelectParams(us, qOggetti).setSkipTake(params.getSkip(), params.getTake()));
			}
			listObj = (List<Long>) result;
			return listObj;
		} catch (RemoteException re) {
			throw buildWebException(re);
		} catch (SagaException se) {
			throw buildWebException(se);
		}
	}
	
	/**
	 * Counts the rows that getListaOggetti pages through, using the same view, where clause and
	 * parameters but no skip/take, so the result is the total across all pages.
	 */
	protected CdtDTOOptional<Integer> getOggettiCount(TriDTOAccentratoreProvvedimentoOggettiSearch params) throws WebException {
		AutCFGUserSession us = getUserSession();
		try {
			isProvvMisto(params.getPkidProvv());
			boolean liq = isLiquidazione(params.getPkidProvv());
			CdtDACQuery qOggetti = liq ? getQueryOggettiLiq(params) : this.getQueryOggettiProvv(params);
			// The count runs on a copy made by CmnUtils.cloneObj, with projection, ordering and
			// fetches stripped so that only the where clause and its parameters remain.
			CdtDACQuery qryCountOggetti = (CdtDACQuery) CmnUtils.cloneObj(qOggetti);
			qryCountOggetti.select(null);
			qryCountOggetti.orderBy(null);
			qryCountOggetti.removeFetch();
			
			Integer countOggetti = this.getBlg().count(us, qryCountOggetti.buildQuery(), qryCountOggetti.getParams());
			return CdtDTOOptional.of(countOggetti);
		} catch (RemoteException re) {
			throw buildWebException(re);
		} catch (SagaException se) {
			throw buildWebException(se);
		}
	}
	
	
	/*
	 * Queries
	 */
	private CdtDACQuery getQueryOggettiProvv(TriDTOAccentratoreProvvedimentoOggettiSearch params) {
		// Builds the accertamenti-view query, adding each placeholder and its value together so
		// the nth ? receives the nth parameter. Example: pkid 10, anno 2020 and MEZZO give
		// "dac.provvAnnoAcc.provvTest.pkid=? and dac.annoImposta=? and dac.appPrefix=?" with
		// parameters [10, 2020, "pub"].
		String select = "dac.idOggetto";
		String from = CopDACCalcoliAccertamentiView.class.getName() + " dac";
		String where = "dac.provvAnnoAcc.provvTest.pkid=?";
		String orderBy = "dac.appPrefix, dac.idOggetto";
		
		List<Object> queryParams = new ArrayList<Object>();
		queryParams.add(params.getPkidProvv());
		
		if (params.getAnno() != null) {
			where += " and dac.annoImposta=?";
			queryParams.add(params.getAnno());
		}

		// Mezzi are the "pub" rows and occupazioni the "osa" rows; any other oggetto, null
		// included, adds no filter and returns ids of both kinds.
		if (TipoOggetto.MEZZO.equals(params.getOggetto())) {
			where += " and dac.appPrefix=?";
			queryParams.add("pub");
		} else if (TipoOggetto.OCCUPAZIONE.equals(params.getOggetto())) {
			where += " and dac.appPrefix=?";
			queryParams.add("osa");
		}
		
		CdtDACQuery q = new CdtDACQuery().select(select).from(from).where(where).orderBy(orderBy);
		q.setParams(queryParams.toArray());
		return q;
	}
	
	/**
	 * Same shape as getQueryOggettiProvv but over the documenti view used for liquidazioni. Here
	 * both the provvedimento and the year are reached through provvAnnoLiq rather than through
	 * provvAnnoAcc or a view column.
	 */
	private CdtDACQuery getQueryOggettiLiq(TriDTOAccentratoreProvvedimentoOggettiSearch params) {
		String select = "dac.idOggetto";
		String from = CopDACCalcoliDocumentiView.class.getName() + " dac";
		String where = "dac.provvAnnoLiq.provvTest.pkid=?";
		String orderBy = "dac.appPrefix, dac.idOggetto";
		
		List<Object> queryParams = new ArrayList<Object>();
		queryParams.add(params.getPkidProvv());
		
		if (params.getAnno() != null) {
			where += " and dac.provvAnnoLiq.annoImposta=?";
			queryParams.add(params.getAnno());
		}
		
		if (TipoOggetto.MEZZO.equals(params.getOggetto())) {
			where += " and dac.appPrefix=?";
			queryParams.add("pub");
		} else if (TipoOggetto.OCCUPAZIONE.equals(params.getOggetto())) {
			where += " and dac.appPrefix=?";
			queryParams.add("osa");
		}
		
		CdtDACQuery q = new CdtDACQuery().select(select).from(from).where(where).orderBy(orderBy);
		q.setParams(queryParams.toArray());
		return q;
	}
	
	/**
	 * Expands ids in page order. A mezzo yields at most one map and is dropped when
	 * createMezziGridMaps returns null. An occupazione utenza yields one map per position valid in
	 * the year. For any kind other than MEZZO or OCCUPAZIONE the result is empty, even when ids
	 * were found.
	 */
	private List<Map> createOggettiGridMaps(List<Long> listObj, Long pkidProvv, Integer anno, TipoOggetto tipo) throws WebException {
		
		List<Map> ret = new ArrayList<Map>();
		
		try {
			CdtBLGPkBaseClass blg = this.getBlg();
			
			if (TipoOggetto.MEZZO.equals(tipo)) {
				HashMap mappa = null;
				for (Long oggetto : listObj) {
					mappa = createMezziGridMaps(getUserSession(), blg, oggetto, pkidProvv, anno);
					if (mappa != null)
						ret.add(mappa);
				}
			} else if (TipoOggetto.OCCUPAZIONE.equals(tipo)) {
				List<HashMap> mappa = null;
				for (Long oggetto : listObj) {
					mappa = createOccupazioniGridMaps(getUserSession(), blg, oggetto, pkidProvv, anno);
					if (mappa != null) {
						ret.addAll(mappa);
					}
				}
				
			}
		} catch (SagaException se) {
			throw buildWebException(se);
		}

		return ret;
	}
	
	/**
	 * Loads the mezzo in one query, with category, accesso and area fetched for both contestoUff
	 * and contestoAccProvv, and maps it onto the grid column keys. It returns null when the query
	 * finds no mezzo for that pkid.
	 */
	private HashMap createMezziGridMaps(AutCFGUserSession us, CdtBLGPkBaseClass blg, Long idOggetto, Long pkidProvv, Integer anno) throws SagaException {
		HashMap mMap = null;
		try {
			String query = "select dac from " + PubDACMezzi.class.getName() + " dac" +
		    		" left join fetch dac.contestoUff" +
		    		" left join fetch dac.contestoUff.categoria" +
		    		" left join fetch dac.contestoUff.accesso" +
		    		" left join fetch dac.contestoUff.accesso.area" +
		    		" left join fetch dac.contestoUff.area" +
		    		" left join fetch dac.contestoAccProvv" +
		    		" left join fetch dac.contestoAccProvv.categoria" +
		    		" left join fetch dac.contestoAccProvv.accesso" +
		    		" left join fetch dac.contestoAccProvv.accesso.area" +
		    		" left join fetch dac.contestoAccProvv.area" +
		    		" where dac.pkid = ? ";
			
			PubDACMezzi mezzo = (PubDACMezzi) blg.readCollection(us, query, new Object[]{idOggetto}).getFirstDAC();
			if (mezzo != null) {
				mMap = new HashMap();
				mMap.put("pkid", mezzo.getPkid());
				mMap.put("tipoOggetto", "Pubblicita'");
				mMap.put("cod",				mezzo.getCod());
				mMap.put("messaggio",		mezzo.getMessaggioToShow());
				mMap.put("ubicazione", 		mezzo.getUbicazioneToShow(us));
				mMap.put("dataInizioValidita",		mezzo.getDataIni());
				mMap.put("dataFineValidita",		mezzo.getDataFin());
				mMap.put("supConsiderataDichiarata", mezzo.getSupConsiderataDic());
				mMap.put("supConsiderataAccertata", mezzo.getSupConsiderataAcc());
				// A missing category stays null here, whereas occupazione rows use an empty string
				// instead.
				mMap.put("categoriaDichiarata", mezzo.getCategoriaDic() != null ? mezzo.getCategoriaDic().toString() : null);
				mMap.put("categoriaAccertata", mezzo.getCategoriaAcc() != null ? mezzo.getCategoriaAcc().toString() : null);

				// When the mezzo has a mezzoOri, the difference rows are looked up under the
				// original's pkid; otherwise its own pkid is used. For example, mezzo 55 with
				// mezzoOri 40 sums the rows whose idUtenza is 40.
				Double totaleAcceratato = getTotaleAccertatoMezzo(blg, pkidProvv, anno, mezzo.getMezzoOri() == null ? mezzo.getPkid() : mezzo.getMezzoOri().getPkid());
				mMap.put("totaleAccertato",		totaleAcceratato);

			}
			return mMap;
		} catch (RemoteException re) {
			throw new SagaException(re);
		}
	}
	
	/**
	 * Loads every position of the utenza that overlaps the tax year, with contexts, tariffs and
	 * location fetched in the same query, and emits one row per position. The list is created up
	 * front, so the result is empty rather than null when nothing matches.
	 */
	private List<HashMap> createOccupazioniGridMaps(AutCFGUserSession us, CdtBLGPkBaseClass blg, Long idOggetto, Long pkidProvv, Integer anno) throws SagaException {
		
		List<HashMap> mMapLst = new ArrayList<HashMap>();
		try {
			
			String query = "select pos from " + OsaDACPosUtenze.class.getName() + " as pos " +
					" left join fetch pos.osaUtenza " +
					" left join fetch pos.osaContestoDic " +
					" left join fetch pos.osaContestoDic.osaTariffa " +
					" left join fetch pos.osaContestoAcc " +
					" left join fetch pos.osaContestoAcc.osaTariffa " +
					" left join fetch pos.osaUtenza.terAccessoUtenza " +
					" left join fetch pos.osaUtenza.terAccessoUtenza.area " +
					" left join fetch pos.osaUtenza.terAccessoUtenza.comune " +
					" left join fetch pos.osaUtenza.terAccessoUtenza.comune.provincia " +
					" left join fetch pos.osaUtenza.terAreaUtenza " +
					" left join fetch pos.osaUtenza.terAreaUtenza.comune " +
					" left join fetch pos.osaUtenza.terAreaUtenza.dacSpecie " +
					" where pos.osaUtenza.pkid = ? " +
					"   and pos.dataIni <= ? and (pos.dataFin is null or pos.dataFin > ?)";
			
			// The window is built from anno, which must be non-null because it is unboxed into
			// GregorianCalendar. A position qualifies if it starts on or before 31 December and is
			// either open or ends after 1 January. For anno 2021, a position running from
			// 2020-06-01 to 2021-03-01 is included, while one ending on 2021-01-01 is not.
			List<OsaDACPosUtenze> lstPosUte = blg.readCollection(us, query, new Object[]{idOggetto, new GregorianCalendar(anno, Calendar.DECEMBER, 31).getTime(), new GregorianCalendar(anno, Calendar.JANUARY, 1).getTime()}).getList();
		
			if (lstPosUte != null) {
				for (OsaDACPosUtenze posUte : lstPosUte) {
					HashMap mMap = new HashMap();
					// pkid, cod and messaggio come from the utenza, so every position row of one
					// utenza repeats them.
					mMap.put("pkid", posUte.getOsaUtenza().getPkid());
					mMap.put("tipoOggetto", "Occupazione spazi e aree pubbliche");
					mMap.put("cod",				posUte.getOsaUtenza().getCod());
					mMap.put("messaggio", posUte.getOsaUtenza().getDes());
					// The location prefers the accesso, falls back to the area, and becomes an
					// empty string when neither is set.
					if (posUte.getOsaUtenza().getTerAccessoUtenza() == null && posUte.getOsaUtenza().getTerAreaUtenza() == null)
						mMap.put("ubicazione", "");
					else if (posUte.getOsaUtenza().getTerAccessoUtenza() != null)
						mMap.put("ubicazione", posUte.getOsaUtenza().getTerAccessoUtenza().toString());
					else 
						mMap.put("ubicazione", posUte.getOsaUtenza().getTerAreaUtenza().toString());
					mMap.put("dataInizioValidita",		posUte.getDataIni());
					mMap.put("dataFineValidita",		posUte.getDataFin());
					// Missing quantities default to 0 and missing tariffs to "", so these four
					// columns never hold null on occupazione rows.
					if (posUte.getOsaContestoAcc() != null && posUte.getOsaContestoAcc().getQuantita() != null)
						mMap.put("supConsiderataAccertata", posUte.getOsaContestoAcc().getQuantita());
					else
						mMap.put("supConsiderataAccertata", 0);
					if (posUte.getOsaContestoDic() != null && posUte.getOsaContestoDic().getQuantita() != null)
						mMap.put("supConsiderataDichiarata", posUte.getOsaContestoDic().getQuantita());
					else
						mMap.put("supConsiderataDichiarata", 0);
					if (posUte.getOsaContestoAcc() != null && posUte.getOsaContestoAcc().getOsaTariffa() != null)
						mMap.put("categoriaAccertata", posUte.getOsaContestoAcc().getOsaTariffa().toString());
					else
						mMap.put("categoriaAccertata", "");
					if (posUte.getOsaContestoDic() != null && posUte.getOsaContestoDic().getOsaTariffa() != null)
						mMap.put("categoriaDichiarata", posUte.getOsaContestoDic().getOsaTariffa().toString());
					else
						mMap.put("categoriaDichiarata", "");

					// The utenza total is shown on its first row only, so the summed footer counts it once.
					Double totaleAcc = mMapLst.isEmpty() ? getTotaleAccertatoOccupazione(blg, pkidProvv, anno, posUte.getOsaUtenza().getPkid()) : null;
					mMap.put("totaleAccertato", totaleAcc);
					mMapLst.add(mMap);
				}
			}
			return mMapLst;
		} catch (RemoteException re) {
			throw new SagaException(re);
		}
	}
	
	/**
	 * Reads only the two flags of the provvedimento and sets them on a new CopDACProvvTest, so
	 * isProvvedimentoMisto can run without loading the full entity. The first result row is read
	 * positionally, and its columns are cast to Boolean in select order.
	 */
	private boolean isProvvMisto(Long pkidProvv) throws WebException {
		AutCFGUserSession us = getUserSession();
		try {
			String select = "p.flgOmessaDenuncia, p.flgAccertamento";
			String from = CopDACProvvTest.class.getName() + " p";
			CdtDACQuery q = new CdtDACQuery().select(select).from(from);
			q.addWhere("p.pkid=?", pkidProvv);
			Object[] qRes = (Object[])getBlg().select(new CdtSelectParams(us, q)).get(0);
			CopDACProvvTest provvTest = new CopDACProvvTest();
			provvTest.setPkid(pkidProvv);
			provvTest.setFlgOmessaDenuncia((Boolean)qRes[0]);
			provvTest.setFlgAccertamento((Boolean)qRes[1]);
			return provvTest.isProvvedimentoMisto();
		} catch (RemoteException re) {
			throw buildWebException(re);
		} catch (SagaException se) {
			throw buildWebException(se);
		}
	}
	
	/**
	 * Sums impostaAccertata and impostaDichiarata over the TriDACProvvDiffImp rows for this
	 * provvedimento, year and object id. It passes the two sums to CmnDoubleUtils.differenzaDouble
	 * in accertata-then-dichiarata order. An aggregate without group by returns exactly one row,
	 * with null sums when no row matches, so get(0) reads that row. A null anno makes the
	 * annoImposta equality match nothing.
	 */
	private Double getTotaleAccertatoMezzo(CdtBLGPkBaseClass blg, Long pkiProvv, Integer anno, Long pkidMezzoOri) throws SagaException {
		AutCFGUserSession us = getUserSession();
		try {
			String select   = "sum(d.impostaAccertata), sum(d.impostaDichiarata)";
			String from   	= TriDACProvvDiffImp.class.getName() + " d";
			String where   	= "d.provvAnno.provvTest.pkid = ? and d.provvAnno.annoImposta = ? and d.idUtenza = ?";
	
			CdtDACQuery q = new CdtDACQuery().select(select).from(from).where(where);
			List<Object> queryParams = new ArrayList<Object>();
			queryParams.add(pkiProvv);
			queryParams.add(anno);
			queryParams.add(pkidMezzoOri);
			q.setParams(queryParams.toArray());
			
			Object[] qRes = (Object[])blg.select(new CdtSelectParams(us, q)).get(0);
			Double impostaAccertata = (Double) qRes[0];
			Double impostaDichiarata = (Double) qRes[1];
			
			return CmnDoubleUtils.differenzaDouble(impostaAccertata, impostaDichiarata);
		} catch (RemoteException re) {
			throw new SagaException(re);
		}
	}
	
	/**
	 * Same sums and combination as getTotaleAccertatoMezzo, keyed here by the utenza pkid that
	 * createOccupazioniGridMaps passes in.
	 */
	private Double getTotaleAccertatoOccupazione(CdtBLGPkBaseClass blg, Long pkiProvv, Integer anno, Long pkidOccupazioneOri) throws SagaException {
		AutCFGUserSession us = getUserSession();
		try {
			String select   = "sum(d.impostaAccertata), sum(d.impostaDichiarata)";
			String from   	= TriDACProvvDiffImp.class.getName() + " d";
			String where   	= "d.provvAnno.provvTest.pkid = ? and d.provvAnno.annoImposta = ? and d.idUtenza = ?";
	
			CdtDACQuery q = new CdtDACQuery().select(select).from(from).where(where);
			List<Object> queryParams = new ArrayList<Object>();
			queryParams.add(pkiProvv);
			queryParams.add(anno);
			queryParams.add(pkidOccupazioneOri);
			q.setParams(queryParams.toArray());
			
			Object[] qRes = (Object[])blg.select(new CdtSelectParams(us, q)).get(0);
			Double impostaAccertata = (Double) qRes[0];
			Double impostaDichiarata = (Double) qRes[1];
			
			return CmnDoubleUtils.differenzaDouble(impostaAccertata, impostaDichiarata);
		} catch (RemoteException re) {
			throw new SagaException(re);
		}
	}
	
}
