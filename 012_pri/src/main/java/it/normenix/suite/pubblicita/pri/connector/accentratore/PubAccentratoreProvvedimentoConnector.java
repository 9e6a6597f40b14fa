/*
 * Specializes the "pub" measure hub connector. It builds a year record from the tax-difference,
 * sanction and interest lists and has PubBLGProvvTest fill its reference text from the measure's
 * media. It also sets up the media grid and the menu, and serves paged media rows plus a count.
 * Both getOggetti and getOggettiCount get their query from getQueryOggetti with the same
 * mixed-measure flag. Measure flags are read through one-row projections on PubDACProvvTest. Each
 * RemoteException or SagaException is wrapped through buildWebException.
 */
package it.normenix.suite.pubblicita.pri.connector.accentratore;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.accentratoreprovvedimento.TriAccentratoreProvvedimentoAbstractConnector;
import it.normenix.suite.core.tributi.lib.accentratoreprovvedimento.TriDTOAccentratoreProvvedimentoMenuConfig;
import it.normenix.suite.core.tributi.lib.accentratoreprovvedimento.TriDTOAccentratoreProvvedimentoOggettiSearch;
import it.normenix.suite.core.tributi.lib.accentratoreprovvedimento.TriDTOGridColumnConfig;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.common.CmnUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtSelectResult;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pubblicita.PubDACMezzi;
import it.saga.pubblici.pubblicita.provvedimenti.PubBLGProvvTest;
import it.saga.pubblici.pubblicita.provvedimenti.PubDACProvvTest;
import it.saga.pubblici.tributi.TriDACProvvAnni;
import it.saga.pubblici.tributi.TriDACProvvDiffImp;
import it.saga.pubblici.tributi.TriDACProvvInt;
import it.saga.pubblici.tributi.TriDACProvvSanz;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PubAccentratoreProvvedimentoConnector extends TriAccentratoreProvvedimentoAbstractConnector {

	@Override
	protected String getAppPrefix() {
		return "pub";
	}
	
	/**
	 * Puts the three lists into a new TriDACProvvAnni, loads the measure's media, and returns the
	 * object that PubBLGProvvTest.valorizzaDesRiferimento gives back, not the local one.
	 */
	@Override
	protected TriDACProvvAnni valorizzaDesRiferimento(Long pkidProvv, List<TriDACProvvDiffImp> listDiffImp, List<TriDACProvvSanz> listSanz, List<TriDACProvvInt> listInt) throws WebException {
		AutCFGUserSession us = getUserSession();
		try {
			TriDACProvvAnni provvAnno = new TriDACProvvAnni();
			provvAnno.setLstOfProvvDiffImp(listDiffImp);
			provvAnno.setLstOfProvvSanz(listSanz);
			provvAnno.setLstOfProvvInt(listInt);
			
			List<PubDACMezzi> listMezzi = getListMezzi(pkidProvv);
			
			PubBLGProvvTest blgProvvTest = (PubBLGProvvTest) CdtBeanBuilder.getBlg(PubBLGProvvTest.class);
			provvAnno = blgProvvTest.valorizzaDesRiferimento(us, provvAnno, listMezzi);
			return provvAnno;
		}catch (RemoteException re) {
			throw buildWebException(re);
		}catch (SagaException se) {
			throw buildWebException(se);
		} 
	}
	
	/**
	 * Loads the three flags of the measure into a detached PubDACProvvTest and uses them to choose
	 * how the media are read. The measure must exist: if the projection finds no row, get(0)
	 * fails.
	 */
	private List<PubDACMezzi> getListMezzi(Long pkidProvv) throws WebException {
		AutCFGUserSession us = getUserSession();
		try {
			String select = "p.flgLiquidazione, p.flgOmessaDenuncia, p.flgAccertamento";
			String from = PubDACProvvTest.class.getName()+ " p"; 
			CdtDACQuery q = new CdtDACQuery()
					.select(select)
					.from(from); 

			q.addWhere("p.pkid=?", pkidProvv);
			// A multi-column projection returns an Object[] per row in select order, so qRes
			// indexes 0 to 2 must follow the order in the select string.
			Object[] qRes = (Object[]) getBlg().select(new CdtSelectParams(us, q)).get(0);
			PubDACProvvTest provvTest= new PubDACProvvTest();
			provvTest.setPkid(pkidProvv);
			provvTest.setFlgLiquidazione((Boolean)qRes[0]);
			provvTest.setFlgOmessaDenuncia((Boolean)qRes[1]);
			provvTest.setFlgAccertamento((Boolean)qRes[2]);
			
			PubBLGProvvTest blgProvvTest = (PubBLGProvvTest) CdtBeanBuilder.getBlg(PubBLGProvvTest.class);
			List<PubDACMezzi> listaMezzi = null;
			// Liquidation measures read their media through the liquidation-specific call. All
			// other measures read them directly by pkid.
			if(provvTest.isLiquidazione()){
				listaMezzi = blgProvvTest.readMezziFromProvvedimentoLiquidazione(us, provvTest);
			}else{
				listaMezzi = blgProvvTest.readMezziProvvedimento(us, provvTest.getPkid());
			}
			
			//se è un provvedimento misto bisogna agganciare anche i mezzi proveniente da accertamento
			if(provvTest.isProvvedimentoMisto() && provvTest.isLiquidazione()){
				// Only a mixed measure that is also a liquidation needs this second read. A
				// non-liquidation already read its media by pkid, so the condition keeps them from
				// being added twice. The extra media are appended to the list returned by the
				// first call.
				List<PubDACMezzi> listaMezziAccMisto = blgProvvTest.readMezziProvvedimento(us, provvTest.getPkid());
				listaMezzi.addAll(listaMezziAccMisto);
			}
			
			return listaMezzi;
		}catch (RemoteException re) {
			throw buildWebException(re);
		}catch (SagaException se) {
			throw buildWebException(se);
		}
	}

	/**
	 * Builds ten read-only, unsortable columns in a fixed order. Each field must match a key that
	 * createOggettiGridMaps puts in the row maps. Only the assessed total is a currency and is
	 * summed by the grid.
	 */
	@Override
	protected List<TriDTOGridColumnConfig> getGridOggettiColumnsConfig() {
		List<TriDTOGridColumnConfig> ret = new ArrayList<>();
		TriDTOGridColumnConfig colMezzoCfg = new TriDTOGridColumnConfig();
		colMezzoCfg.setType("number-viewer");
		colMezzoCfg.setTitle("Mezzo");
		colMezzoCfg.setField("cod");
		colMezzoCfg.setWidth(100);
		colMezzoCfg.setSortable(false);
		
		TriDTOGridColumnConfig colMessaggioCfg = new TriDTOGridColumnConfig();
		colMessaggioCfg.setType("string-viewer");
		colMessaggioCfg.setTitle("Messaggio");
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
		colCatDichCfg.setTitle("Categoria dichiarata");
		colCatDichCfg.setField("categoriaDichiarata");
		colCatDichCfg.setWidth(150);
		colCatDichCfg.setSortable(false);
		
		TriDTOGridColumnConfig colCatAccfg = new TriDTOGridColumnConfig();
		colCatAccfg.setType("string-viewer");
		colCatAccfg.setTitle("Categoria accertata");
		colCatAccfg.setField("categoriaAccertata");
		colCatAccfg.setWidth(150);
		colCatAccfg.setSortable(false);
		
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
		
		// The order of these adds is the left-to-right order of the columns.
		ret.add(colMezzoCfg);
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
	 * Starts from the base menu. The original-documents item is set from isLiquidazione only when
	 * an accounting document exists; otherwise the base value stays. The media item shows for
	 * omitted-declaration or assessment measures.
	 */
	@Override
	protected TriDTOAccentratoreProvvedimentoMenuConfig getMenuConfig(Long pkid) throws WebException {
		AutCFGUserSession us = getUserSession();
		try {
			TriDTOAccentratoreProvvedimentoMenuConfig ret = super.getMenuConfig(pkid);
			Long pkidDoc = getPkidDocumentoContabile(us, pkid);
			if (pkidDoc!=null){
				ret.setShowDocumentiOriginariMenuItem(isLiquidazione(pkid));
			}
			
			Boolean showMezzi = isOmessaDenuncia(pkid) || isAccertamento(pkid);
			ret.setShowMezziMenuItem(showMezzi);
			return ret;
		}catch (RemoteException re) {
			throw buildWebException(re);
		}catch (SagaException se) {
			throw buildWebException(se);
		} 
	}

	/**
	 * Fetches one page of media using skip and take. createOggettiGridMaps then drops items with
	 * no total, so a page can hold fewer than take rows.
	 */
	@Override
	protected List<Map> getOggetti(TriDTOAccentratoreProvvedimentoOggettiSearch params) throws WebException {
		AutCFGUserSession us = getUserSession();
		try {
			boolean isProvvedimentoMisto = isProvvMisto(params.getPkidProvv());
			CdtDACQuery q = getQueryOggetti(params, isProvvedimentoMisto); 
			CdtSelectResult<PubDACMezzi> listObj = getBlg().select(new CdtSelectParams(us, q)
					.setSkipTake(params.getSkip(),params.getTake()));
			
			return createOggettiGridMaps(listObj, params.getPkidProvv(), params.getAnno());
		}catch (RemoteException re) {
			throw buildWebException(re);
		}catch (SagaException se) {
			throw buildWebException(se);
		}
	}
	
	@Override
	protected CdtDTOOptional<Integer> getOggettiCount(TriDTOAccentratoreProvvedimentoOggettiSearch params) throws WebException {
		AutCFGUserSession us = getUserSession();
		try { 
			boolean isProvvedimentoMisto = isProvvMisto(params.getPkidProvv());
			CdtDACQuery q = getQueryOggetti(params, isProvvedimentoMisto); 
			// The query is cloned, and the clone loses its select, ordering and fetch joins, so
			// buildQuery gives the bare filter for count.
			CdtDACQuery qryCount = (CdtDACQuery) CmnUtils.cloneObj(q);
			qryCount.select(null); 
			qryCount.orderBy(null);
			qryCount.removeFetch();
			Integer count = getBlg().count(us, qryCount.buildQuery(), qryCount.getParams());
			return CdtDTOOptional.of(count);
		}catch (RemoteException re) {
			throw buildWebException(re);
		}catch (SagaException se) {
			throw buildWebException(se);
		}
	}
	
	/**
	 * Selects media whose validity overlaps the requested year. A media item qualifies if it
	 * starts on or before the year's last day and has no end or ends after its first day. One that
	 * ends exactly on the first day is left out. For a mixed measure, media referenced by
	 * PubDACProvvCalc rows of the measure's years are also taken.
	 */
	private CdtDACQuery getQueryOggetti(TriDTOAccentratoreProvvedimentoOggettiSearch params, boolean isProvvedimentoMisto) {
		String select = "dac";
		String from = PubDACMezzi.class.getName() + " dac" +
				" left join fetch dac.contestoUff" +
				" left join fetch dac.contestoUff.categoria" +
				" left join fetch dac.contestoUff.accesso" +
				" left join fetch dac.contestoUff.accesso.area" +
				" left join fetch dac.contestoUff.area" +
				" left join fetch dac.contestoAccProvv" +
				" left join fetch dac.contestoAccProvv.categoria" +
				" left join fetch dac.contestoAccProvv.accesso" +
				" left join fetch dac.contestoAccProvv.accesso.area" +
				" left join fetch dac.contestoAccProvv.area";
		
		// The mixed variant adds a second pkid placeholder inside the subquery. The parameter list
		// below must therefore grow to match.
		String where = "dac.dataIni <= ? and (dac.dataFin is null or dac.dataFin > ?)";
		where += (!isProvvedimentoMisto ? " and dac.provvTest.pkid = ?" :	
		" and (dac.provvTest.pkid = ? " +
		"or dac.pkid in " +
		"(select distinct provvCalc.mezzo from PubDACProvvCalc provvCalc where provvCalc.provvAnno.provvTest.pkid = ?)" +
		") "
		);
		
		// pkid as the last sort key gives a total order, so skip/take pages do not overlap or skip
		// rows that share code and start date.
		String orderBy = "dac.hcod, dac.dataIni, dac.pkid";
		
		CdtDACQuery q = new CdtDACQuery()
				.select(select)
				.from(from)
				.where(where)
				.orderBy(orderBy);
		
		List<Object> queryParams = new ArrayList<>();
		// GregorianCalendar months are zero-based, so 11 and 0 mean December and January.
		// Parameters follow the placeholders in order: year end for dataIni, year start for
		// dataFin, then pkid, then pkid again only for a mixed measure.
		queryParams.add(new GregorianCalendar(params.getAnno(),11,31).getTime());
		queryParams.add(new GregorianCalendar(params.getAnno(),0,1).getTime());
		queryParams.add(params.getPkidProvv());
		if (isProvvedimentoMisto) {
			queryParams.add(params.getPkidProvv());
		}
		q.setParams(queryParams.toArray());
		return q;
	}
	
	/**
	 * Turns each media item into a map keyed by the grid's field names, plus pkid. Each item costs
	 * one more query for its total, looked up by the pkid of getMezzoOri.
	 */
	private List<Map> createOggettiGridMaps(List<PubDACMezzi> listObj, Long pkidProvv, Integer anno) throws WebException {
		AutCFGUserSession us = getUserSession();
		
		List<Map> ret = new ArrayList<>();
		for (PubDACMezzi mezzo : listObj) {
			
			Double totaleAcceratato = getTotaleAccertatoMezzo(pkidProvv, anno, mezzo.getMezzoOri().getPkid());//cercare il totale dagli avvisi
			// Items with no total are left out of the grid entirely.
			if(totaleAcceratato==null){
				continue;
			}
			
			HashMap mMap = new HashMap<String, Object>();
			
			mMap.put("pkid", mezzo.getPkid());
			mMap.put("cod", mezzo.getCod());
			mMap.put("messaggio", mezzo.getMessaggioToShow());
			mMap.put("ubicazione", mezzo.getUbicazioneToShow(us));
			mMap.put("dataInizioValidita", mezzo.getDataIni());
			mMap.put("dataFineValidita", mezzo.getDataFin());
			mMap.put("supConsiderataDichiarata", mezzo.getSupConsiderataDic());
			mMap.put("supConsiderataAccertata", mezzo.getSupConsiderataAcc());
			// Categories are sent as their toString text. A missing category stays null.
			mMap.put("categoriaDichiarata", mezzo.getCategoriaDic()!=null? mezzo.getCategoriaDic().toString() : null);
			mMap.put("categoriaAccertata", mezzo.getCategoriaAcc()!=null? mezzo.getCategoriaAcc().toString() : null);
			mMap.put("totaleAccertato", totaleAcceratato);

			ret.add(mMap);
		}
		return ret;
	}
	
	/**
	 * Restituisce true se il provvedimento è di tipo misto altrimenti false
	 * @throws WebException
	 */
	private boolean isProvvMisto(Long pkidProvv) throws WebException{
		
		// Reads only the omitted-declaration and assessment flags into a detached PubDACProvvTest
		// and asks it. As in getListMezzi, a missing measure makes get(0) fail.
		AutCFGUserSession us = getUserSession();
		try {
			String select = "p.flgOmessaDenuncia, p.flgAccertamento";
			String from = PubDACProvvTest.class.getName()+ " p"; 
			CdtDACQuery q = new CdtDACQuery()
					.select(select)
					.from(from); 

			q.addWhere("p.pkid=?", pkidProvv);
			Object[] qRes = (Object[]) getBlg().select(new CdtSelectParams(us, q)).get(0);
			PubDACProvvTest provvTest= new PubDACProvvTest();
			provvTest.setPkid(pkidProvv);
			provvTest.setFlgOmessaDenuncia((Boolean)qRes[0]);
			provvTest.setFlgAccertamento((Boolean)qRes[1]);
			
			return provvTest.isProvvedimentoMisto();
			
		}catch (RemoteException re) {
			throw buildWebException(re);
		}catch (SagaException se) {
			throw buildWebException(se);
		} 
	}
	
	
	
	/**
	 * Sums assessed and declared tax over the difference rows that match the measure, the tax year
	 * and a utility id equal to the original media pkid. It returns
	 * CmnDoubleUtils.differenzaDouble applied to the two sums.
	 */
	private Double getTotaleAccertatoMezzo(Long pkiProvv, Integer anno, Long pkidMezzoOri) throws WebException {
		AutCFGUserSession us = getUserSession();
		try {
			String select = "sum(d.impostaAccertata), sum(d.impostaDichiarata)";
			String from = TriDACProvvDiffImp.class.getName() + " d";
			String where = "d.provvAnno.provvTest.pkid = ? and d.provvAnno.annoImposta = ? and d.idUtenza = ?";
			
			CdtDACQuery q = new CdtDACQuery().select(select).from(from).where(where);
			List<Object> queryParams = new ArrayList<>();
			queryParams.add(pkiProvv);
			queryParams.add(anno);
			queryParams.add(pkidMezzoOri);
			q.setParams(queryParams.toArray());
			
			// An aggregate with no group by always returns one row, so get(0) is present here.
			// With no matching rows, both SQL sums are null.
			Object[] qRes = (Object[]) getBlg().select(new CdtSelectParams(us, q)).get(0);
			Double impostaAccertata = (Double)qRes[0]; 
			Double impostaDichiarata = (Double)qRes[1];
			
			return CmnDoubleUtils.differenzaDouble(impostaAccertata, impostaDichiarata);
		}catch (RemoteException re) {
			throw buildWebException(re);
		}catch (SagaException se) {
			throw buildWebException(se);
		} 
	}	
}
