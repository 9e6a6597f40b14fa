/*
 * Builds the row lists behind the Bilprev print grids. leggiDati gets the GpxBLGBilprev business
 * bean, and getGriglia picks one report builder from the print code. Each builder reads rows
 * either with readCollection queries or from a business-layer map method, and turns them into
 * wrapper or DTO rows. It then records the unpaged row count in the dimensione field, sorts in
 * memory with comparators built from the grid sort descriptors, and cuts the requested page with
 * getBP_ImpSort. createListObject returns the count followed by the page rows; the staffing
 * reports merge planned posts and employee counts through keys made by creaChiaveXdot.
 */
package it.normenix.suite.personale.pri.connector.stampe;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOBilprev;
import it.normenix.suite.personale.pri.dto.GpxDTODettVoceCustom;
import it.normenix.suite.personale.pri.dto.GpxDTOSoccedbp;
import it.normenix.suite.personale.pri.dto.GpxDTOSoccedbpComparator;
import it.normenix.suite.personale.pri.dto.GpxDTOVoceCustom;
import it.normenix.suite.personale.pri.dto.GpxDTOWrapperBpRiepprevComparator;
import it.normenix.suite.personale.pri.dto.GpxDTOWrapperBpVociTotOneriComparator;
import it.normenix.suite.personale.pri.dto.GpxDTOWrapperBpdotfabpComparator;
import it.normenix.suite.personale.pri.dto.GpxDTOWrapperConfrBilanciComparator;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.normenix.suite.personale.pri.mapper.GpxBilprevMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACBilprev;
import it.saga.pubblici.personale.dac.GpxDACDotorgelem;
import it.saga.pubblici.personale.dac.GpxDACWrapperBpRiepprev;
import it.saga.pubblici.personale.dac.GpxDACWrapperConfrBilanci;
import it.saga.pubblici.personale.frames.gestioneBilPrev.GpxFRMStampebilprev;
import it.saga.pubblici.personale.impl.GpxBLGBilprev;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * <pre>
 * Stampe - Gestione Bilancio Previsionale Connector
 * </pre>
 *  */
public class GpxStampeBilprevConnector extends GpxStampeControlloConnector {

	/**
	 * Row count of the last report built, taken before paging. Each getBP_* builder writes it just
	 * before it sorts and pages, and createListObject reads it as the first element of the result.
	 * It is instance state, so it holds whatever value the latest builder on this connector
	 * assigned.
	 */
	private Integer dimensione = 0;

	/**
	 * Passes the bean, DTO and mapper classes to the parent connector; the DAC class argument is
	 * accepted but not handed on.
	 */
	public GpxStampeBilprevConnector(Class<GpxBLGBilprev> ejbClass,
			Class<GpxDTOBilprev> dtoClass, Class<GpxDACBilprev> dacClass,
			Class<GpxBilprevMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, mapper);
	}

	/**
	 * Returns the tpmeta primary keys of the dotorgan's elements that share its flgTpmeta value.
	 * addParamsCriteriaTpmeta first runs a lookup query to read that flag, then the selection
	 * query below runs with the dotorgan id and the flag as its two parameters.
	 */
	public List<Object> listPkidCriteriaTpmeta(AutCFGUserSession session, Long idDotorgan) throws WebException {
		List<Object> ret = null;

		try {
			GpxBLGBilprev blgBilprev = (GpxBLGBilprev) CdtBeanBuilder.getBlg(GpxBLGBilprev.class);

			StringBuffer querySel = queryPkidCriteriaTpmeta();

			CdtParamsList p = addParamsCriteriaTpmeta(session, blgBilprev,
					idDotorgan);

			// The list holds the single selected column for each matching element, as returned by
			// the business bean.
			ret = executeBPParamsList(session, blgBilprev, querySel.toString(),
					p);

		} catch (SagaException se) {
			// Checked SagaException is converted by MsgExceptionHandler into the WebException this
			// method declares; the same conversion is used for every bean call in this class.
			throw MsgExceptionHandler.handle(se);
		}

		return ret;
	}

	/**
	 * <pre>
	 * Costruisce la query
	 * </pre>
	 *  */
	private StringBuffer queryDotorgelem() {
		// One positional parameter, the dotorgan primary key, filled by addParamsDotorgelem.
		String select = "select a ";
		String from = "from GpxDACDotorgelem a ";
		String where = "where a.dotorgan.pkid = ?";

		StringBuffer querySel = new StringBuffer();
		querySel.append(select).append(from).append(where);

		return querySel;
	}

	/**
	 * <pre>
	 * Costruisce la query
	 * </pre>
	 *  */
	private StringBuffer queryPkidCriteriaTpmeta() {
		// Two positional parameters in this order: dotorgan primary key, then the flgTpmeta value.
		// addParamsCriteriaTpmeta must add them in the same order.
		String select = "select a.tpmeta.pkid ";
		String from = "from GpxDACDotorgelem a ";
		String where = "where a.dotorgan.pkid = ? and a.flgTpmeta = ? ";

		StringBuffer querySel = new StringBuffer();
		querySel.append(select).append(from).append(where);

		return querySel;
	}

	/**
	 * <pre>
	 * aggiunge i parametri
	 * </pre>
	 *  */
	protected CdtParamsList addParamsDotorgelem(Long idDotorgan) {
		// Single parameter list matching the one placeholder of queryDotorgelem.
		CdtParamsList p = new CdtParamsList();
		p.add(idDotorgan);
		return p;
	}

	/**
	 * <pre>
	 * aggiunge i parametri
	 * </pre>
	 *  */
	protected CdtParamsList addParamsCriteriaTpmeta(AutCFGUserSession session,
			GpxBLGBilprev blgBilprev, Long idDotorgan) throws WebException {

		// Runs the element lookup first, because the flag needed as the second parameter of
		// queryPkidCriteriaTpmeta comes from the first element returned.
		StringBuffer querySel = queryDotorgelem();

		CdtParamsList p = addParamsDotorgelem(idDotorgan);

		// getFirstDAC gives the first element of the dotorgan; its flgTpmeta becomes the filter
		// value.
		GpxDACDotorgelem dac = executeDotorgelem(session, blgBilprev,
				querySel.toString(), p);

		// Fresh list so the lookup parameters are not reused; order must match the placeholders of
		// queryPkidCriteriaTpmeta.
		CdtParamsList params = new CdtParamsList();
		params.add(idDotorgan);
		params.add(dac.getFlgTpmeta());

		return params;
	}	

	/**
	 * Entry point for the grid: gets the business bean and delegates to getGriglia. The result
	 * list starts with the total row count and continues with the rows of the requested page.
	 */
	@Override
	public List<Object> leggiDati(AutCFGUserSession session,
			GpxDTOStampeControlloParams params) throws WebException {

		List<Object> ret = null;

		GpxBLGBilprev blgBilprev = null;

		try {
			blgBilprev = (GpxBLGBilprev) CdtBeanBuilder.getBlg(GpxBLGBilprev.class);

			ret = getGriglia(session, blgBilprev, params);


		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return ret;
	}

	/**
	 * Dispatches on the print code, compared without regard to case. The codes tested are all
	 * distinct, so at most one builder runs. If no code matches, the list stays empty and
	 * createListObject still prepends dimensione. getCodiceStampa must not be null, because
	 * equalsIgnoreCase is called on it.
	 */
	private List<Object> getGriglia(AutCFGUserSession session,
			GpxBLGBilprev blgBilprev, GpxDTOStampeControlloParams params)
					throws WebException {

		List listwrapperDAC = new ArrayList();

		List<Object> wrapperObjectList = new ArrayList<Object>();

		// Each builder receives the empty list, fills or replaces it, sets dimensione and returns
		// only the page slice.
		if (params.getCodiceStampa().equalsIgnoreCase("BP_DOTFABP")){
			listwrapperDAC = getBP_DOTFABP(session, blgBilprev, params,listwrapperDAC);
		}

		if (params.getCodiceStampa().equalsIgnoreCase("BP_VOXRAG") || 
				params.getCodiceStampa().equalsIgnoreCase("BP_SPEXDIP") || 
				params.getCodiceStampa().equalsIgnoreCase("BP_ALLSPEXDIP")){
			// The three codes share one builder; leggiDipXPrevSpe uses the code to choose the
			// tpmeta filter passed to the bean.
			listwrapperDAC = getBp_VOXRAG_SPEXDIP_ALLSPEXDIP(session, blgBilprev, params, listwrapperDAC);
		}
		if (params.getCodiceStampa().equalsIgnoreCase("BP_DETTFASCXDOT") || 
				params.getCodiceStampa().equalsIgnoreCase("BP_DETTFASCBPXDOT")){
			// Both codes share the staffing-period lookup; leggiDipBPXDotByCodiceStampa then picks
			// the source of the employees.
			listwrapperDAC = getBp_DETTFASCXDOT_DETTFASCBPXDOT(session, blgBilprev, params, listwrapperDAC);
		}

		if (params.getCodiceStampa().equalsIgnoreCase("BP_DETVOCIONERI")){
			listwrapperDAC = getBP_DETVOCIONERI(session, blgBilprev, params, listwrapperDAC);
		}


		if (params.getCodiceStampa().equalsIgnoreCase("BP_VOCITOTONERI")){
			listwrapperDAC = getBP_VOCITOTONERI(session, blgBilprev, params, listwrapperDAC);
		} 

		if (params.getCodiceStampa().equalsIgnoreCase("BP_VOCI")){
			listwrapperDAC = getBP_VOCI(session, blgBilprev, params, listwrapperDAC);
		} 

		if (params.getCodiceStampa().equalsIgnoreCase("BP_ONERI")){
			listwrapperDAC = getBP_ONERI(session, blgBilprev, params, listwrapperDAC);
		} 

		if (params.getCodiceStampa().equalsIgnoreCase("BP_CONFRONTOBIL")){
			listwrapperDAC = getBP_CONFRONTOBIL(session, blgBilprev, params, listwrapperDAC);
		}

		if (params.getCodiceStampa().equalsIgnoreCase("BP_PREVANDSPESA")){
			listwrapperDAC = getBP_PREVANDSPESA(session, blgBilprev, params, listwrapperDAC);
		}

		// Must run after the builder, because the first element it adds is the dimensione value
		// that the builder just set.
		createListObject(listwrapperDAC, wrapperObjectList);
		return wrapperObjectList;
	}

	/**
	 * The business bean already returns a map of comparison rows keyed by string. This method
	 * rounds the five difference amounts, counts the rows, then sorts and pages them. It differs
	 * from getBP_CONFRONTOBIL only in the bean call, which compares a single budget (idBilprev)
	 * against its assessed amounts.
	 */
	private List getBP_PREVANDSPESA(AutCFGUserSession session, GpxBLGBilprev blgBilprev,
			GpxDTOStampeControlloParams params,
			List listwrapperDAC) throws WebException {

		HashMap dipXconfrBilMap = null;
		try {
			// The minimum-difference threshold from the params is passed to the bean, which
			// decides which employees appear in the map.
			dipXconfrBilMap = blgBilprev.leggiDipXConfrontoBilAssestato(session, params.getIdBilprev(), params.getEdtMinDiff());
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		Iterator itMap = dipXconfrBilMap.keySet().iterator();
		if (itMap != null){
			while (itMap.hasNext()) {
				String key = (String) itMap.next();
				GpxDACWrapperConfrBilanci rigaNew = (GpxDACWrapperConfrBilanci) dipXconfrBilMap.get(key);

				// Rounds each difference to two decimals, so 10.004 becomes 10.0; rounding is done
				// before sorting, so the sort sees the printed values.
				rigaNew.setImpImporto1Diff(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto1Diff(),2));
				rigaNew.setImpImporto2Diff(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto2Diff(),2));
				rigaNew.setImpImporto3Diff(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto3Diff(),2));
				rigaNew.setImpImporto4Diff(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto4Diff(),2));
				rigaNew.setImpImporto5Diff(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto5Diff(),2));

				listwrapperDAC.add(rigaNew);			
			}
		}	

		// The count is taken on the full list, before getBP_ImpSort cuts the page, so the grid can
		// show the total.
		dimensione = this.calcolaDimensione(listwrapperDAC);

		return getBP_CONFRONTOBIL_PREVANDSPESA_ImpSort(params, listwrapperDAC);
	}

	/**
	 * Compares two budgets, idBilprev and idBilprev2, through the bean. The rows are rounded,
	 * counted, sorted and paged in the same way as in getBP_PREVANDSPESA.
	 */
	private List getBP_CONFRONTOBIL(AutCFGUserSession session, GpxBLGBilprev blgBilprev,
			GpxDTOStampeControlloParams params,
			List listwrapperDAC) throws WebException {

		HashMap dipXconfrBilMap = null;
		try {
			// Both budget ids and the minimum difference go to the bean; its map values must be
			// GpxDACWrapperConfrBilanci, or the cast below fails.
			dipXconfrBilMap = blgBilprev.leggiDipXConfrontoBil(session, params.getIdBilprev(), params.getIdBilprev2(), params.getEdtMinDiff());
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		Iterator itMap = dipXconfrBilMap.keySet().iterator();
		if (itMap != null){
			while (itMap.hasNext()) {
				String key = (String) itMap.next();
				GpxDACWrapperConfrBilanci rigaNew = (GpxDACWrapperConfrBilanci) dipXconfrBilMap.get(key);

				rigaNew.setImpImporto1Diff(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto1Diff(),2));
				rigaNew.setImpImporto2Diff(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto2Diff(),2));
				rigaNew.setImpImporto3Diff(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto3Diff(),2));
				rigaNew.setImpImporto4Diff(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto4Diff(),2));
				rigaNew.setImpImporto5Diff(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto5Diff(),2));

				listwrapperDAC.add(rigaNew);			
			}
		}		

		dimensione = this.calcolaDimensione(listwrapperDAC);

		return getBP_CONFRONTOBIL_PREVANDSPESA_ImpSort(params, listwrapperDAC);
	}

	/**
	 * Charges (oneri) per month for one budget. An aggregate query sums the two taxable amounts
	 * and the deduction per institute and contribution. The rows are mapped to GpxDTOSoccedbp,
	 * counted, then sorted with the Soccedbp comparators and paged.
	 */
	private List getBP_ONERI(AutCFGUserSession session, GpxBLGBilprev blgBilprev,
			GpxDTOStampeControlloParams params,
			List listwrapperDAC) throws WebException {

		// The positional parameters are the budget id and the month, in the order of the two
		// placeholders in the where clause.
		List p = new ArrayList();
		p.add(params.getIdBilprev());
		p.add(params.getMese());			

		// SELECT
		CdtDACQuery query = new CdtDACQuery();
		// Six columns: month, "code - description" label, three sums, and contribution key.
		// formatJsonOneri reads them by position, so the order must not change.
		query.setSelect("s.qtaMesedet, concat(concat(s.codIstituto,' - '), s.desContributo),sum(s.impImponibprimo),sum(s.impImponibultimo),sum(s.impTrattenuta),s.contrib.pkid");

		query.setFrom("GpxDACSoccedbp s");

		query.setWhere("s.bilprev.pkid = ? and s.qtaMesedet = ? ");

		query.setGroupBy("s.qtaMesedet, s.codIstituto, s.desContributo,s.contrib.pkid");

		query.setOrderBy("s.contrib.pkid");

		query.setParams(p.toArray());

		// buildQuery produces the query text, and the same list p is passed as the parameter
		// values.
		listwrapperDAC = executeBPParams(session, blgBilprev,query.buildQuery(),p); 

		// Replaces the raw Object[] rows with DTOs; the contribution key in the last column is not
		// copied.
		listwrapperDAC = formatJsonOneri(listwrapperDAC);


		dimensione = this.calcolaDimensione(listwrapperDAC);

		// The database order by contribution key is replaced by the in-memory sort when the grid
		// sends sort descriptors.
		return getBP_CONFRONTOONERIImpSort(params, listwrapperDAC);
	}

	/**
	 * Item amounts (voci) for one budget and month. The query is grouped by item and, when item
	 * groups are requested, by group. The select aliases q0 to q3 are the names setOrderBy uses to
	 * turn grid sorts into an order by clause. Rows become GpxDTOVoceCustom and are paged without
	 * a further in-memory sort.
	 */
	private List getBP_VOCI(AutCFGUserSession session,
			GpxBLGBilprev blgBilprev, GpxDTOStampeControlloParams params,
			List listwrapperDAC) throws WebException{

		// Parameter order follows the order in which placeholders are appended to where: budget,
		// month, then item ids, then group ids.
		List p = new ArrayList();
		p.add(params.getIdBilprev());
		p.add(params.getMese());

		// The select ends with a comma on purpose; the group column and the amount sum are
		// appended after it.
		String select = " v.qtaMesedet as q0, concat(concat(cast(v.voce.numVoce as string),' - '),v.voce.desVoce) as q1 , ";
		String from = "GpxDACVoxcedbp v";
		String where = "v.bilprev.pkid = ? and v.qtaMesedet = ? ";
		// The trailing comma lets the optional group columns and the final v.voce.pkid be appended
		// to the group by.
		String groupby = "v.qtaMesedet, v.voce.numVoce, v.voce.desVoce,";


		// VOCI
		List idVoce = new ArrayList();
		// Optional item filter: one placeholder per id, so three ids give "in (?, ?, ?)" if
		// buildQuestionMark builds the usual comma-separated marks, and the ids are appended to p
		// in the same position.
		if (params.getVocePkidList() != null && params.getVocePkidList().size()>0){
			idVoce = params.getVocePkidList();
			where = where + " and v.voce.pkid in (" + CdtUtils.buildQuestionMark(idVoce.size()) + ")";
			p.addAll(idVoce);
		}

		// GRUPPI DI VOCE
		List grpVox = new ArrayList();

		// With item groups, the query joins GpxDACGrpvox through the item key and adds the group
		// label as column q2, its group by columns and an id filter.
		if (params.getValgrvoxPkidList() != null && params.getValgrvoxPkidList().size()>0){

			select = select + "concat(concat(g.valgrvox.codValgrvox,\' - \'),g.valgrvox.desValgrvox) as q2 ,";

			from = from + ", GpxDACGrpvox g";

			where = where + " and v.voce.pkid = g.vervoce.voce.pkid";
			groupby = groupby + "g.valgrvox.codValgrvox,g.valgrvox.desValgrvox,";


			grpVox = params.getValgrvoxPkidList();
			where = where + " and g.valgrvox.pkid in (" + CdtUtils.buildQuestionMark(grpVox.size()) + ")";
			p.addAll(grpVox);

		} else {
			// Without groups, a null string keeps q2 in the select, so the column positions read
			// by formatJsonVoce stay the same.
			select = select + " cast(null as string) as q2,";			
		}

		// Signed total per row: amounts with codColonnabil 'T' count as negative. For example 200
		// on another column and 50 on 'T' give 150. coalesce turns an empty sum into 0.
		select = select + "coalesce(sum((case when v.codColonnabil='T' then -1 else 1 end)*v.impImpvox),0) as q3 ,v.voce.pkid as q5";

		CdtDACQuery query = new CdtDACQuery();
		query.setSelect(select);
		query.setFrom(from);
		query.setWhere(where);
		// The group by is completed with the item key, which is also selected as q5.
		query.setGroupBy(groupby + "v.voce.pkid");
		query.setParams(p.toArray());

		// The default order is by item key; grid sort descriptors replace it with q-alias terms.
		String orderBy = setOrderBy(params,"v.voce.pkid");

		query.setOrderBy(orderBy);

		listwrapperDAC = executeBPParams(session, blgBilprev,query.buildQuery(),p); 

		listwrapperDAC = formatJsonVoce(listwrapperDAC);

		dimensione = this.calcolaDimensione(listwrapperDAC);

		return getBP_ImpSort(params, listwrapperDAC);				
	}

	/**
	 * <pre>
	 * Restituisce la pagina richiesta (skip/take) della lista
	 * </pre>
	 *  */
	protected List getBP_ImpSort(GpxDTOStampeControlloParams params,
			List listwrapperDAC) {

		// Start index of the page, clamped to the list size. With skip 20, take 10 and 25 rows,
		// the slice is 20 to 25; with skip 30 it is 25 to 25, an empty page.
		Integer indiceIniziale = (params.getDtoPaginazione().getSkip().intValue() <= listwrapperDAC.size() ?
				params.getDtoPaginazione().getSkip().intValue(): listwrapperDAC.size());
		// End index is skip plus take, clamped to the list size, so the last page may be shorter
		// than take.
		Integer indiceFinale = (params.getDtoPaginazione().getSkip().intValue() +
				params.getDtoPaginazione().getTake().intValue() <= listwrapperDAC.size()
				? params.getDtoPaginazione().getSkip().intValue()+
				params.getDtoPaginazione().getTake().intValue() : listwrapperDAC.size() );

		// subList returns a view backed by the list, not a separate copy.
		return listwrapperDAC.subList(indiceIniziale, indiceFinale);			

	}

	/**
	 * <pre>
	 * Costruisce la clausola order by dagli ordinamenti della griglia
	 * </pre>
	 *  */
	private String setOrderBy(GpxDTOStampeControlloParams params,String orderBy) {
		// Starts from the default order and, if the grid sent any sort descriptors, rebuilds it
		// from the q-alias names only. If descriptors exist but none of the listed fields match,
		// the result is an empty string rather than the default.
		StringBuffer orderByBuffered = new StringBuffer ();

		orderByBuffered.append(orderBy);

		if (params.getDtoPaginazione().getSort() != null &&
				params.getDtoPaginazione().getSort().length >0){

			// Discards the default so that only the grid's choices remain.
			orderByBuffered = new StringBuffer ();

			for (CtlGridDTOSortDescriptor sort : params.getDtoPaginazione().getSort()){
				// nella query entra solo asc o desc
				String dir = "desc".equalsIgnoreCase(sort.getDir()) ? "desc" : "asc";
				// Each recognised field adds "alias dir " with a trailing space; the regex at the
				// end turns those separators into commas.
				if (sort.getField().equalsIgnoreCase("qtaMesedet")){
					orderByBuffered.append("q0").append(" ").append(dir).append(" ");
				}
				if (sort.getField().equalsIgnoreCase("desVoce")){
					orderByBuffered.append("q1").append(" ").append(dir).append(" ");				
				}
				if (sort.getField().equalsIgnoreCase("desGruppo")){
					orderByBuffered.append("q2").append(" ").append(dir).append(" ");
				}
				if (sort.getField().equalsIgnoreCase("importoVoce")){
					orderByBuffered.append("q3").append(" ").append(dir).append(" ");
				}	   						
				// getBP_DETVOCIONERI
				if (sort.getField().equalsIgnoreCase("impTrattenuta")){
					// Aliases q4 to q7 exist only in the getBP_DETVOCIONERI select built by
					// createCdtDACQueryDETVOCIONERI.
					orderByBuffered.append("q4").append(" ").append(dir).append(" ");
				}
				if (sort.getField().equalsIgnoreCase("onere")){
					orderByBuffered.append("q5").append(" ").append(dir).append(" ");
				}
				if (sort.getField().equalsIgnoreCase("impImponibprimo")){
					orderByBuffered.append("q6").append(" ").append(dir).append(" ");
				}
				if (sort.getField().equalsIgnoreCase("impImponibultimo")){
					orderByBuffered.append("q7").append(" ").append(dir).append(" ");
				}
			}
		}
		// Example: qtaMesedet desc then importoVoce asc gives "q0 desc q3 asc " in the buffer,
		// trimmed to "q0 desc q3 asc". The regex matches " desc " and yields "q0 desc, q3 asc";
		// the last direction has no following space, so it gets no comma.
		return orderByBuffered.toString().trim().replaceAll(" (asc|desc) ", " $1, ");
	}

	/**
	 * Maps each Object[] row of the item query to GpxDTOVoceCustom by position. The casts expect
	 * Integer, String, String (possibly null) and Double in columns 0 to 3; column 4, the item
	 * key, is ignored.
	 */
	protected List formatJsonVoce(List listwrapperDAC) {

		List listwrapperDAC2 = new ArrayList();

		for (int i=0; i<listwrapperDAC.size(); i++) {			
			GpxDTOVoceCustom riga = new GpxDTOVoceCustom();
			Object[] rigaObject = (Object[]) listwrapperDAC.get(i);
			riga.setQtaMesedet((Integer) rigaObject[0]);
			riga.setDesVoce((String) rigaObject[1]);

			riga.setDesGruppo((String) rigaObject[2]);
			riga.setImportoVoce((Double) rigaObject[3]);
			listwrapperDAC2.add(riga);
		}
		return listwrapperDAC2;
	}

	/**
	 * Maps each charges row by position: month, label, two taxable sums and deduction sum. The
	 * casts expect Integer, String and three Double values.
	 */
	private List formatJsonOneri(List listwrapperDAC) {

		List listwrapperDAC2 = new ArrayList();

		for (int i=0; i<listwrapperDAC.size(); i++) {			
			GpxDTOSoccedbp riga = new GpxDTOSoccedbp ();

			Object[] rigaObject = (Object[]) listwrapperDAC.get(i);
			riga.setQtaMesedet((Integer) rigaObject[0]);
			// codIstituto receives the combined "code - description" label from column 1, not the
			// bare code.
			riga.setCodIstituto((String) rigaObject[1]);
			riga.setImpImponibprimo((Double) rigaObject[2]);
			riga.setImpImponibultimo((Double) rigaObject[3]);
			riga.setImpTrattenuta((Double) rigaObject[4]);

			listwrapperDAC2.add(riga);
		}
		return listwrapperDAC2;
	}

	/**
	 * Monthly item totals together with the related deductions. The grouped item query gives
	 * month, label, group label, signed amount and item key. createGpxDACWrapperBpVociTotOneri
	 * then runs one extra query per row to add the deduction total. The rows are sorted with the
	 * VociTotOneri comparators and paged.
	 */
	private List getBP_VOCITOTONERI(AutCFGUserSession session,
			GpxBLGBilprev blgBilprev, GpxDTOStampeControlloParams params,
			List listwrapperDAC) throws WebException {

		String querySel = "select " ;
		List p = new ArrayList();
		p.add(params.getIdBilprev());
		p.add(params.getMese());

		// Column order here is fixed by the positional reads in createGpxDACWrapperBpVociTotOneri:
		// 0 month, 1 label, 2 group, 3 amount, 4 item key.
		String select = "v.qtaMesedet as q0, concat(concat(cast(v.voce.numVoce as string),' - ') , v.voce.desVoce) as q1, ";
		String from = " from GpxDACVoxcedbp v ";
		String where = " where v.bilprev.pkid = ? and v.qtaMesedet = ? ";
		String groupby = " group by v.qtaMesedet, v.voce.numVoce, v.voce.desVoce,";

		where = setWhereVOCITOTONERI(params, p, where); 

		List<Long> grpVox = new ArrayList<Long>();

		// CASO IN CUI HO I GRUPPI DI VOCE
		if (params.getValgrvoxPkidList() != null && params.getValgrvoxPkidList().size()>0){
			// Group label as column 2. The join and the in-list filter keep only items that belong
			// to the selected groups, and their ids are appended to p after any item ids.
			select = select + "concat(concat(g.valgrvox.codValgrvox,\' - \'),g.valgrvox.desValgrvox) as q2, ";

			from = from + ", GpxDACGrpvox g";

			where = where + " and v.voce.pkid = g.vervoce.voce.pkid";
			groupby = groupby + " g.valgrvox.codValgrvox,g.valgrvox.desValgrvox,";

			grpVox = params.getValgrvoxPkidList();
			where = where + " and g.valgrvox.pkid in (" + CdtUtils.buildQuestionMark(grpVox.size()) + ")";
			p.addAll(grpVox);
		}else{
			// Keeps column 2 present as null, which createGpxDACWrapperBpVociTotOneri turns into a
			// null group description.
			select = select + " cast(null as string) as q2,";
		}

		// Same signed sum as in getBP_VOCI: 'T' amounts are subtracted and an empty sum becomes 0.
		select = select + "coalesce(sum((case when v.codColonnabil=\'T\' then -1 else 1 end)*v.impImpvox),0) as q3 , v.voce.pkid";
		// CREA LA QUERY FINALE
		querySel = createQuery(querySel, select, from, where, groupby);

		// This list is raw Object[] rows; the returned list holds wrapper objects instead.
		List resList = executeBPParams(session, blgBilprev, querySel,p);
		listwrapperDAC = createGpxDACWrapperBpVociTotOneri(session,
				blgBilprev,params, listwrapperDAC, resList);		

		dimensione = this.calcolaDimensione(listwrapperDAC);

		// Sorts by the grid descriptors before paging, so the database order by month and item
		// number is only a starting order.
		return getBP_VOCITOTONERIImpSort (params,listwrapperDAC);
	}

	/**
	 * getSort must not be null here, since the descriptor loop in
	 * addComparatorWrapperBpVociTotOneriList iterates it directly. The comparator compares on the
	 * chosen fields in descriptor order, each with its direction.
	 */
	protected List getBP_VOCITOTONERIImpSort(
			GpxDTOStampeControlloParams params, List listwrapperDAC) {
		List<GpxDTOWrapperBpVociTotOneriComparator> comparatorList =  new ArrayList<GpxDTOWrapperBpVociTotOneriComparator> ();
		List<String> comparatorDirList = new ArrayList<String>();
		addComparatorWrapperBpVociTotOneriList (params,comparatorList,comparatorDirList );

		Collections.sort(listwrapperDAC,
				GpxDTOWrapperBpVociTotOneriComparator.getComparator(comparatorList,comparatorDirList));

		return this.getBP_ImpSort(params, listwrapperDAC);
	}

	/**
	 * Joins the clauses as given. The from, where and group by fragments already carry their
	 * keywords and leading spaces, and groupby must end with a comma so that v.voce.pkid can
	 * follow.
	 */
	protected String createQuery(String querySel, String select, String from, String where,
			String groupby) {

		querySel = querySel + select;
		querySel = querySel + from;
		querySel = querySel + where;
		// Grouping by item key keeps one row per item even when two items share a number and
		// description.
		querySel = querySel + groupby + "v.voce.pkid";

		querySel = querySel + " order by v.qtaMesedet, v.voce.numVoce ";

		return querySel;
	}

	/**
	 * Adds the optional item id filter and appends the ids to p, so they follow the budget and
	 * month parameters and precede any group ids.
	 */
	protected String setWhereVOCITOTONERI(GpxDTOStampeControlloParams params,
			List p, String where) {

		// VOCI
		if (params.getVocePkidList() != null && params.getVocePkidList().size()>0){

			List<Long> idVoce = params.getVocePkidList();
			where = where + " and v.voce.pkid in (" + CdtUtils.buildQuestionMark(idVoce.size()) + ")";
			p.addAll(idVoce);
		}
		return where;
	}

	/**
	 * For each aggregated item row, builds a wrapper and runs a second query that sums the
	 * deductions of the same budget, month and item. A result of n rows therefore costs n further
	 * queries.
	 */
	protected List createGpxDACWrapperBpVociTotOneri(AutCFGUserSession session,
			GpxBLGBilprev blgBilprev, GpxDTOStampeControlloParams params,
			List listwrapperDAC, List resList) throws WebException {
		for(int i = 0; i < resList.size(); i++){
			Object auxRow [] = (Object[]) resList.get(i);

			GpxFRMStampebilprev.GpxDACWrapperBpVociTotOneri rigaNew = new GpxFRMStampebilprev.GpxDACWrapperBpVociTotOneri();

			// Columns are parsed through their string form, so any numeric type the query returns
			// for the month is accepted.
			rigaNew.setQtaMesedet(Integer.parseInt(auxRow[0].toString()));
			rigaNew.setDesVoce(auxRow[1].toString());
			// Null only when no item groups were requested, because column 2 is then the selected
			// null string.
			rigaNew.setDesValgrvox(auxRow[2]!=null?auxRow[2].toString():null);
			rigaNew.setImpVox(Double.parseDouble(auxRow[3].toString()));

			Long idvoce = Long.parseLong(auxRow[4].toString());

			// Sums deductions through the voxced link so that they match the budget, month and
			// item of the current row; coalesce returns 0 when the item has no detail rows.
			String querySel = "select coalesce(sum(d.impTrattenuta),0) from GpxDACDetsoccedbp d where d.voxced.bilprev.pkid = ? and d.voxced.qtaMesedet = ? and d.voxced.voce.pkid =?";
			List p = new ArrayList();
			p.add(params.getIdBilprev());
			p.add(params.getMese());
			p.add(idvoce);

			List resList2 = executeBPParams(session, blgBilprev, querySel,p);

			// The aggregate without group by yields one row, whose single value is read directly
			// as a Double.
			rigaNew.setImpTrattenuta((Double)resList2.get(0));

			listwrapperDAC.add(rigaNew);
		}		
		return listwrapperDAC;
	}

	/**
	 * Detail of items by charge for one budget and month. The rows are grouped by item, charge
	 * institute and contribution, and optionally by item group. The query object is built by
	 * createCdtDACQueryDETVOCIONERI, ordered through setOrderBy and read through
	 * createListWrapper. Rows become GpxDTODettVoceCustom and are paged without an in-memory sort.
	 */
	private List getBP_DETVOCIONERI(AutCFGUserSession session,
			GpxBLGBilprev blgBilprev, GpxDTOStampeControlloParams params,
			List listwrapperDAC) throws WebException {

		List p = new ArrayList();	
		p.add(params.getIdBilprev());
		p.add(params.getMese());
		// Here alias d is the detail table and v, below, is the item group table; in the other
		// item queries v is the item table itself.
		String select = "d.voxced.qtaMesedet as q0, concat(concat(cast(d.voxced.voce.numVoce as string),\' - \'),d.voxced.voce.desVoce) as q1, ";
		String from =   "GpxDACDetsoccedbp d";
		String where = "d.voxced.bilprev.pkid = ? and d.voxced.qtaMesedet = ? ";
		String groupby = "d.voxced.qtaMesedet, d.voxced.voce.numVoce, d.voxced.voce.desVoce,d.socced.codIstituto, d.socced.desContributo,";

		// VOCI
		where = setWhereBP_DETVOCIONERI(params, p, where);
		// GRUPPO DI VOCE
		if (params.getValgrvoxPkidList() != null && params.getValgrvoxPkidList().size()>0){
			select = select + "concat(concat(v.valgrvox.codValgrvox,\' - \'),v.valgrvox.desValgrvox) as  q2,";

			// The join through vervoce limits details to items in the chosen groups; the group ids
			// go into p after any item ids, matching the placeholder order.
			from = from + ", GpxDACGrpvox v";
			where = where + " and d.voxced.voce.pkid = v.vervoce.voce.pkid ";
			groupby = groupby + "v.valgrvox.codValgrvox,v.valgrvox.desValgrvox,";

			where = where + " and v.valgrvox.pkid in (" + CdtUtils.buildQuestionMark(params.getValgrvoxPkidList().size()) + ")";
			p.addAll(params.getValgrvoxPkidList());
		}else{
			select = select + " cast(null as string) as q2,";
		}

		// Adds the charge label and the three sums after the columns built so far, giving
		// positions 3 to 6 with aliases q5, q6, q7 and q4.
		CdtDACQuery query = createCdtDACQueryDETVOCIONERI (p, select, from, where,groupby);			

		// The default order is item key then contribution key; grid sorts are translated through
		// the q aliases, including q4 to q7 for this query.
		String orderBy = setOrderBy(params,"d.voxced.voce.pkid, d.socced.contrib.pkid");
		query.setOrderBy(orderBy);
		// Unlike the other builders, this one passes the query object rather than text plus a
		// parameter list; the parameters travel inside the query through setParams.
		listwrapperDAC = createListWrapper(session, blgBilprev, query);

		listwrapperDAC = formatJsonDettVoce(listwrapperDAC);

		dimensione = this.calcolaDimensione(listwrapperDAC);

		return getBP_ImpSort(params, listwrapperDAC);	
	}

	/**
	 * Reads positions 0 to 6 of the detail rows. Position 3 is the q5 charge label, 4 and 5 are q6
	 * and q7, and 6 is q4, the deduction sum; the aliases do not follow the positions.
	 */
	protected List formatJsonDettVoce(List listwrapperDAC) {

		List listwrapperDAC2 = new ArrayList();

		for (int i=0; i<listwrapperDAC.size(); i++) {			
			GpxDTODettVoceCustom riga = new GpxDTODettVoceCustom();
			Object[] rigaObject = (Object[]) listwrapperDAC.get(i);
			riga.setQtaMesedet((Integer) rigaObject[0]);
			riga.setDesVoce((String) rigaObject[1]);
			riga.setDesGruppo((String) rigaObject[2]);
			// onere takes the "code - description" charge label built in the select.
			riga.setOnere((String) rigaObject[3]);
			riga.setImpImponibprimo((Double) rigaObject[4]);
			riga.setImpImponibultimo((Double) rigaObject[5]);
			riga.setImpTrattenuta((Double) rigaObject[6]);
			listwrapperDAC2.add(riga);
		}
		return listwrapperDAC2;
	}

	/**
	 * Shared reader for CdtDACQuery objects; returns the bean's list of raw rows.
	 */
	protected List createListWrapper(AutCFGUserSession session,
			GpxBLGBilprev blgBilprev, CdtDACQuery query) throws WebException {
		try {
			return blgBilprev.readCollection(session, query).getList();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Completes the detail query: select extras, group by keys and the parameter array. p must
	 * already hold every value in placeholder order, because it is copied into the query here and
	 * later additions are not seen.
	 */
	protected CdtDACQuery createCdtDACQueryDETVOCIONERI(List p, String select,
			String from, String where, String groupby) {
		CdtDACQuery query = new CdtDACQuery();		
		// Sums are per group of item and contribution; the two keys close the select so the
		// positions 0 to 6 stay fixed for formatJsonDettVoce.
		query.setSelect(select + 
				"concat(concat(d.socced.codIstituto,' - '), d.socced.desContributo) as q5," +
				"sum(d.impImponibprimo) as q6 ,sum(d.impImponibultimo) as q7 ," +
				"sum(d.impTrattenuta) as q4 , d.voxced.voce.pkid, d.socced.contrib.pkid");
		query.setFrom(from);
		query.setWhere(where);
		query.setGroupBy(groupby +"d.voxced.voce.pkid,  d.socced.contrib.pkid");
		query.setParams(p.toArray());
		return query;
	}

	/**
	 * Optional filter on the detail's item; the ids are appended to p right after budget and
	 * month.
	 */
	protected String setWhereBP_DETVOCIONERI(GpxDTOStampeControlloParams params,
			List p, String where) {
		if (params.getVocePkidList() != null && params.getVocePkidList().size()>0){
			where = where + " and d.voxced.voce.pkid in (" + CdtUtils.buildQuestionMark(params.getVocePkidList().size()) + ")";
			p.addAll(params.getVocePkidList());
		}
		return where;
	}

	/**
	 * Employee detail for the staffing period containing the reference date. A first query finds
	 * the period dates of the dotorgan; then either the current employees or the budget employees
	 * are read, one map entry per employee. The entries are listed, counted, sorted with the
	 * Bpdotfabp comparators and paged.
	 */
	private List getBp_DETTFASCXDOT_DETTFASCBPXDOT(AutCFGUserSession session, 
			GpxBLGBilprev blgBilprev, GpxDTOStampeControlloParams params,
			List listwrapperDAC) throws WebException {

		CdtParamsList p = new CdtParamsList();
		// PARAMETRI
		p.add(params.getIdDotorgan());

		// For both codes routed here the condition holds, so p ends up as dotorgan id and the
		// reference date twice. These fill the three placeholders of
		// getQueryDETTFASCXDOT_DETTFASCBPXDOT: period start not after the date and period end not
		// before it.
		if (params.getCodiceStampa().equalsIgnoreCase("BP_DETTFASCXDOT") || 
				params.getCodiceStampa().equalsIgnoreCase("BP_DETTFASCBPXDOT")){
			p.add(params.getDtaRifdot());
		}

		p.add(params.getDtaRifdot());

		String querySel = getQueryDETTFASCXDOT_DETTFASCBPXDOT();


		List resList = executeDETTFASCXDOT_DETTFASCBPXDOT(session, blgBilprev,
				p, querySel);

		Date dtaInizioDot = null;
		Date dtaFineDot = null;

		// Uses the first period found; with no period the dates stay null and the employee readers
		// return an empty map without querying.
		if (resList.size() > 0){
			dtaInizioDot = (Date) (((Object[])resList.get(0))[0]);
			dtaFineDot = (Date) (((Object[])resList.get(0))[1]);
		}	

		// The true flag asks for per-employee rows, so the keys include the employee id and no
		// counting is done.
		HashMap dipXDotMap = this.leggiDipBPXDotByCodiceStampa (session, blgBilprev, params, dtaInizioDot, dtaFineDot) ;

		Iterator itMap = dipXDotMap.keySet().iterator();
		listwrapperDAC = createDACGpxWrapperBpdotfabp(listwrapperDAC, dipXDotMap,
				itMap);

		dimensione = this.calcolaDimensione(listwrapperDAC);

		return this.getBP_DOTFABP_DETTFASCXDOT_DETTFASCBPXDOT_ImpSort(params, listwrapperDAC);
	}

	/**
	 * Selects the reader from the print code: BP_DETTFASCXDOT reads the current employees of the
	 * company, BP_DETTFASCBPXDOT the employees recorded in the budget. Any other code gets an
	 * empty map.
	 */
	protected HashMap leggiDipBPXDotByCodiceStampa(AutCFGUserSession session,
			GpxBLGBilprev blgBilprev, GpxDTOStampeControlloParams params,
			Date dtaInizioDot, Date dtaFineDot) throws WebException {

		HashMap dipXDotMap = new HashMap();

		if (params.getCodiceStampa().equalsIgnoreCase("BP_DETTFASCXDOT")){
			dipXDotMap =  this.leggiDipXDot (session, blgBilprev, params.getIdEnteaz(),dtaInizioDot,dtaFineDot, true, params);				
		}
		if (params.getCodiceStampa().equalsIgnoreCase("BP_DETTFASCBPXDOT")){
			dipXDotMap =  this.leggiDipBPXDot (session, blgBilprev, params.getIdBilprev(),dtaInizioDot,dtaFineDot, true, params);
		} 

		return dipXDotMap;
	}

	/**
	 * Copies every map value into the list in the map's iteration order; the order is settled
	 * later by the in-memory sort.
	 */
	protected List createDACGpxWrapperBpdotfabp(List listwrapperDAC, HashMap dipXDotMap,
			Iterator itMap) {
		if (itMap != null){
			while (itMap.hasNext()) {
				String key = (String) itMap.next();
				GpxFRMStampebilprev.GpxDACWrapperBpdotfabp rigaNew = (GpxFRMStampebilprev.GpxDACWrapperBpdotfabp) dipXDotMap.get(key);

				listwrapperDAC.add(rigaNew);			
			}
		}
		return listwrapperDAC;
	}

	/**
	 * Runs a text query with the positional values of p against the business bean.
	 */
	protected List executeDETTFASCXDOT_DETTFASCBPXDOT(AutCFGUserSession session,
			GpxBLGBilprev blgBilprev, CdtParamsList p, String querySel)
					throws WebException {
		try {
			return blgBilprev.readCollection(session, querySel.toString(),p.toArray()).getList();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Distinct start and end dates of the dotorgan's periods containing the reference date,
	 * earliest start first because of "order by 1".
	 */
	protected String getQueryDETTFASCXDOT_DETTFASCBPXDOT() {
		return " select e.dtaInizio,e.dtaFine from GpxDACDotorgprev e " +
				"where e.dotorgan.pkid=? and e.dtaInizio <= ? and e.dtaFine>=? " +
				"group by e.dtaInizio,e.dtaFine order by 1";
	}

	/**
	 * Reads the summary map from the bean, rounds every amount and the column 36 value, lists,
	 * counts, sorts with the Riepprev comparators and pages.
	 */
	protected List getBp_VOXRAG_SPEXDIP_ALLSPEXDIP(AutCFGUserSession session,
			GpxBLGBilprev blgBilprev, GpxDTOStampeControlloParams params,
			List listwrapperDAC) throws WebException {

		// The map values must be GpxDACWrapperBpRiepprev, as roundWrapperBpRiepprev casts them.
		HashMap dipXDotMap  = this.leggiDipXPrevSpe(session, blgBilprev, params);


		Iterator itMap = dipXDotMap.keySet().iterator();

		listwrapperDAC = this.createListaDACWrapperBpRiepprev(listwrapperDAC, dipXDotMap,
				itMap);

		dimensione = this.calcolaDimensione(listwrapperDAC);

		return getBP_VOXRAG_SPEXDIP_ALLSPEXDIP_ImpSort(params, listwrapperDAC);

	}

	/**
	 * Staffing comparison: planned posts per organisation, category and level, against covered and
	 * budgeted employees. Planned counts come from queryBP_DOTPFABP; covered counts from
	 * leggiDipXDot, and role and fixed-term counts from leggiDipBPXDot. After merging,
	 * createListDACWrapperBpdotfabp derives vacant and surplus posts before sorting and paging.
	 */
	protected List getBP_DOTFABP(AutCFGUserSession session,
			GpxBLGBilprev blgBilprev, GpxDTOStampeControlloParams params,
			List listwrapperDAC) throws WebException {
		String querySel = queryBP_DOTPFABP ();

		CdtParamsList p = addParamsBP_DOTPFABP(params);

		List<Object> resList = executeBPParamsList(session, blgBilprev, querySel, p);

		Date dtaInizioDot = null;
		Date dtaFineDot = null;

		// The period dates come from the first row only and are stamped on every planned entry;
		// with no rows they stay null and both employee readers return empty maps.
		if (resList.size() > 0){
			dtaInizioDot = (Date) (((Object[])resList.get(0))[0]);
			dtaFineDot = (Date) (((Object[])resList.get(0))[1]);
		}	

		HashMap map = new HashMap();

		// Fills map with one planned entry per row, keyed by organisation, value and level with
		// empty type and employee parts.
		createDACGpxDACWrapperBpdotfabp(resList, dtaInizioDot, dtaFineDot, map);

		// Both readers are called with false, so they return counts per key rather than
		// per-employee rows, and their keys line up with those of map.
		HashMap dipXDot = this.leggiDipXDot (session, blgBilprev, params.getIdEnteaz(),dtaInizioDot,dtaFineDot, false,params);
		HashMap dipBPXDot = this.leggiDipBPXDot (session, blgBilprev, params.getIdBilprev(),dtaInizioDot,dtaFineDot, false,params);

		// Adds keys found only among employees, with zero planned posts, so those groups still
		// appear in the report.
		insert(map, dipXDot, dipBPXDot);

		// Must run after insert, because it iterates over map and expects every employee group to
		// be present there.
		listwrapperDAC = createListDACWrapperBpdotfabp(listwrapperDAC, map, dipXDot, dipBPXDot);

		dimensione = this.calcolaDimensione(listwrapperDAC);

		return this.getBP_DOTFABP_DETTFASCXDOT_DETTFASCBPXDOT_ImpSort(params, listwrapperDAC);
	}


	/**
	 * A null list counts as 0 rows.
	 */
	private Integer calcolaDimensione(List listwrapperDAC){		
		if (listwrapperDAC == null){return 0;} 
		return listwrapperDAC.size();
	}

	/**
	 * For BP_VOXRAG the bean gets a null tpmeta and false; for the other codes routed here it gets
	 * codTpmetaUnico and true.
	 */
	protected HashMap leggiDipXPrevSpe(AutCFGUserSession session,
			GpxBLGBilprev blgBilprev, GpxDTOStampeControlloParams params)
					throws WebException {
		HashMap dipXDotMap = null;

		try {
			dipXDotMap = blgBilprev.leggiDipXPrevSpe(session, params.getIdBilprev(), params.getMese(), params.getCodiceStampa().equalsIgnoreCase("BP_VOXRAG")? null : params.getCodTpmetaUnico(), !params.getCodiceStampa().equalsIgnoreCase("BP_VOXRAG"));
		} catch (RemoteException e1) {
			throw MsgExceptionHandler.handle(e1);
		} catch (SagaException e1) {
			throw MsgExceptionHandler.handle(e1);
		}
		return dipXDotMap;
	}

	/**
	 * Rounds each map value in place and adds it to the list; the list keeps the map's iteration
	 * order until the sort.
	 */
	protected List createListaDACWrapperBpRiepprev(List listwrapperDAC,
			HashMap dipXDotMap, Iterator itMap) {
		if (itMap != null){
			while (itMap.hasNext()) {
				String key = (String) itMap.next();
				GpxDACWrapperBpRiepprev rigaNew = roundWrapperBpRiepprev(dipXDotMap, key);
				listwrapperDAC.add(rigaNew);			
			}
		}
		return listwrapperDAC;
	}

	/**
	 * <pre>
	 * Arrotonda gli importi a due decimali; l'importo 36 viene prima diviso per 365
	 * </pre>
	 *  */
	protected GpxDACWrapperBpRiepprev roundWrapperBpRiepprev(HashMap dipXDotMap,
			String key) {
		// The value is changed in place, so the map passed in holds the rounded values afterwards.
		GpxDACWrapperBpRiepprev rigaNew = (GpxDACWrapperBpRiepprev) dipXDotMap.get(key);

		rigaNew.setImpImporto1(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto1(),2));
		rigaNew.setImpImporto2(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto2(),2));
		rigaNew.setImpImporto3(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto3(),2));
		rigaNew.setImpImporto4(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto4(),2));
		rigaNew.setImpImporto5(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto5(),2));

		rigaNew.setImpImporto6(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto6(),2));
		rigaNew.setImpImporto7(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto7(),2));
		rigaNew.setImpImporto8(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto8(),2));
		rigaNew.setImpImporto9(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto9(),2));
		rigaNew.setImpImporto10(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto10(),2));
		rigaNew.setImpImporto11(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto11(),2));
		rigaNew.setImpImporto12(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto12(),2));
		rigaNew.setImpImporto13(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto13(),2));
		rigaNew.setImpImporto14(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto14(),2));
		rigaNew.setImpImporto15(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto15(),2));
		rigaNew.setImpImporto16(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto16(),2));
		rigaNew.setImpImporto17(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto17(),2));
		rigaNew.setImpImporto18(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto18(),2));
		rigaNew.setImpImporto19(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto19(),2));
		rigaNew.setImpImporto20(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto20(),2));
		rigaNew.setImpImporto21(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto21(),2));

		rigaNew.setImpImporto22(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto22(),2));
		rigaNew.setImpImporto23(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto23(),2));
		rigaNew.setImpImporto24(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto24(),2));

		rigaNew.setImpImporto25(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto25(),2));
		rigaNew.setImpImporto26(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto26(),2));
		rigaNew.setImpImporto27(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto27(),2));
		rigaNew.setImpImporto28(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto28(),2));
		rigaNew.setImpImporto29(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto29(),2));
		rigaNew.setImpImporto30(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto30(),2));
		rigaNew.setImpImporto31(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto31(),2));
		rigaNew.setImpImporto32(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto32(),2));
		rigaNew.setImpImporto33(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto33(),2));
		rigaNew.setImpImporto34(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto34(),2));
		rigaNew.setImpImporto35(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto35(),2));
		// Column 36 is divided before rounding: for example 730 becomes 2.0 and 1000 becomes about
		// 2.74.
		rigaNew.setImpImporto36(CmnDoubleUtils.roundDouble(rigaNew.getImpImporto36()/Double.valueOf(365),2));
		return rigaNew;
	}

	/**
	 * <pre>
	 * Il primo elemento e' il numero totale di righe, seguito dalle righe della pagina
	 * </pre>
	 *  */
	protected void createListObject(List listwrapperDAC,
			List<Object> wrapperObjectList) {
		// The unpaged count goes first, so callers must read element 0 as the total and the rest
		// as the page rows.
		wrapperObjectList.add(dimensione);		

		for (Object dac : listwrapperDAC){
			Object object = dac;
			wrapperObjectList.add(object);
		}
	}

	/**
	 * Completes each merged entry. Covered posts are looked up in dipXDot and role and fixed-term
	 * counts in dipBPXDot, both under the same four-part key with empty type and employee parts.
	 * Derived fields are set on the objects held in map, which may be the same objects as in
	 * dipXDot or dipBPXDot after insert.
	 */
	protected List createListDACWrapperBpdotfabp(List<GpxFRMStampebilprev.GpxDACWrapperBpdotfabp> listwrapperDAC,
			HashMap map, HashMap dipXDot, HashMap dipBPXDot) {
		Iterator itMap;
		itMap = map.keySet().iterator();
		if (itMap != null){
			while (itMap.hasNext()) {
				String key = (String) itMap.next();
				GpxFRMStampebilprev.GpxDACWrapperBpdotfabp rigaNew = (GpxFRMStampebilprev.GpxDACWrapperBpdotfabp) map.get(key);
				// Rebuilds the key from the entry's ids; these getters must be non-null or
				// toString fails.
				GpxFRMStampebilprev.GpxDACWrapperBpdotfabp dacDipXDot = (GpxFRMStampebilprev.GpxDACWrapperBpdotfabp) dipXDot.get(creaChiaveXdot(rigaNew.getIdPadre().toString(), rigaNew.getIdMetavalin().toString(), rigaNew.getIdLivelloPadre().toString(), "",""));
				Integer coperti = 0;

				if (dacDipXDot != null){
					coperti = dacDipXDot.getNumCoperti();
				}
				rigaNew.setNumCoperti(coperti);
				// Vacant posts are planned minus covered, floored at 0: 5 planned and 3 covered
				// give 2 vacant.
				rigaNew.setNumVacanti((rigaNew.getNumPrevisti().intValue() - rigaNew.getNumCoperti().intValue())>0 ?rigaNew.getNumPrevisti().intValue() - rigaNew.getNumCoperti().intValue():0);
				// Surplus is the opposite difference, floored at 0: 3 planned and 5 covered give
				// 2, while 5 planned and 3 covered give 0.
				rigaNew.setNumSovrannumero((rigaNew.getNumCoperti().intValue() - rigaNew.getNumPrevisti().intValue())>0 ?rigaNew.getNumCoperti().intValue() - rigaNew.getNumPrevisti().intValue():0);

				// Budget counts for the same group; a missing entry leaves both counts at 0.
				GpxFRMStampebilprev.GpxDACWrapperBpdotfabp dacDipBPXDot =  (GpxFRMStampebilprev.GpxDACWrapperBpdotfabp) dipBPXDot.get(creaChiaveXdot(rigaNew.getIdPadre().toString(), rigaNew.getIdMetavalin().toString(), rigaNew.getIdLivelloPadre().toString(), "",""));
				Integer numRuolo = 0;
				Integer numTD = 0;
				if (dacDipBPXDot != null){
					numRuolo = dacDipBPXDot.getNumRuolo();
					numTD = dacDipBPXDot.getNumTD();

				}

				// Null counts become 0, which covers entries created in leggiDipBPXDot for a type
				// code other than TD or TI.
				rigaNew.setNumRuolo(numRuolo != null ? numRuolo.intValue() : 0);
				rigaNew.setNumTD(numTD != null ? numTD.intValue() : 0);
				// The total is role plus fixed-term: 4 and 2 give 6.
				rigaNew.setNumAll(rigaNew.getNumRuolo().intValue()+rigaNew.getNumTD().intValue());

				listwrapperDAC.add(rigaNew);			
			}
		}
		return listwrapperDAC;
	}

	/**
	 * <pre>
	 * Aggiunge alla mappa le chiavi presenti solo tra i dipendenti, con previsti a zero
	 * </pre>
	 *  */
	protected Iterator insert(HashMap map, HashMap dipXDot, HashMap dipBPXDot) {
		// First adds groups from the current employees, then those from the budget employees, in
		// each case only when the key is not already there. The inserted objects are shared with
		// the source maps, and their planned count is set to 0 on those objects too. The returned
		// iterator is already used up.
		Iterator itMap;
		itMap = insertSetNumPrevistiXDot(map, dipXDot);		
		// A group present in both employee maps is added only once, from dipXDot, because the
		// earlier step already put its key in map.
		itMap = dipBPXDot.keySet().iterator();
		if (itMap != null){
			while (itMap.hasNext()) {
				String key = (String) itMap.next();
				if (!map.containsKey(key)){
					GpxFRMStampebilprev.GpxDACWrapperBpdotfabp dac = (GpxFRMStampebilprev.GpxDACWrapperBpdotfabp) dipBPXDot.get(key);
					dac.setNumPrevisti(0);
					map.put(key, dac);
				}			
			}
		}
		return itMap;
	}

	/**
	 * Copies the employee groups missing from the planned map, giving each a planned count of 0.
	 */
	protected Iterator insertSetNumPrevistiXDot(HashMap map, HashMap dipXDot) {
		Iterator itMap;
		itMap = dipXDot.keySet().iterator();
		if (itMap != null){
			while (itMap.hasNext()) {
				String key = (String) itMap.next();
				if (!map.containsKey(key)){
					GpxFRMStampebilprev.GpxDACWrapperBpdotfabp dac = (GpxFRMStampebilprev.GpxDACWrapperBpdotfabp) dipXDot.get(key);
					dac.setNumPrevisti(0);
					map.put(key, dac);
				}			
			}
		}
		return itMap;
	}

	/**
	 * Builds one planned entry per query row. Positions follow queryBP_DOTPFABP: 2 to 4 are
	 * descriptions, 5 to 7 the organisation, value and level keys, 8 the planned sum. Rows with
	 * the same three keys overwrite earlier ones in the map.
	 */
	protected void createDACGpxDACWrapperBpdotfabp(List<Object> resList,
			Date dtaInizioDot, Date dtaFineDot, HashMap map) {
		GpxFRMStampebilprev.GpxDACWrapperBpdotfabp dac;
		if (resList != null && resList.size() > 0){
			for(int i = 0; i < resList.size(); i++){
				Object auxRow [] = (Object[]) resList.get(i);
				dac = new GpxFRMStampebilprev.GpxDACWrapperBpdotfabp();
				// Every entry gets the same period dates, those of the first row, passed in by
				// getBP_DOTFABP.
				dac.setDtaIniziodot(dtaInizioDot);
				dac.setDtaFinedot(dtaFineDot);
				dac.setIdPadre(Long.parseLong(auxRow[5].toString()));
				dac.setIdMetavalin(Long.parseLong(auxRow[6].toString()));
				dac.setIdLivelloPadre(Long.parseLong(auxRow[7].toString()));
				dac.setDesPadre(auxRow[2].toString());
				dac.setDesVallstin(auxRow[3].toString());
				dac.setDesLivelloPadre(auxRow[4].toString());			
				// The sum is read through its string form, so it must print as an integer for
				// parseInt.
				dac.setNumPrevisti(Integer.parseInt(auxRow[8].toString()));
				// Key layout is organisation_value_level__ with empty type and employee, for
				// example 12_34_56__, matching the aggregate keys of the employee readers.
				map.put(creaChiaveXdot(auxRow[5].toString(),auxRow[6].toString(), auxRow[7].toString(), "", ""), dac);

			}
		}
	}

	/**
	 * Runs a text query with a CdtParamsList and returns the raw result rows.
	 */
	protected List<Object> executeBPParamsList(AutCFGUserSession session,
			GpxBLGBilprev blgBilprev, String querySel, CdtParamsList p)
					throws WebException {
		try {
			return blgBilprev.readCollection(session, querySel.toString(),p.toArray()).getList();			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Returns only the first element found by the query, cast to GpxDACDotorgelem.
	 */
	protected GpxDACDotorgelem executeDotorgelem(AutCFGUserSession session,
			GpxBLGBilprev blgBilprev, String querySel, CdtParamsList p) throws WebException {
		try {
			return (GpxDACDotorgelem) blgBilprev.readCollection(session, querySel,p.toArray()).getFirstDAC();

		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Same as executeBPParamsList but takes a plain List of parameter values; the initial empty
	 * list is replaced by the bean's result.
	 */
	protected List<Object> executeBPParams(AutCFGUserSession session,
			GpxBLGBilprev blgBilprev, String querySel, List p) throws WebException {
		List<Object> resList = new ArrayList<Object>() ;

		try {
			resList = blgBilprev.readCollection(session, querySel,p.toArray()).getList();
			return resList;			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Five values in the placeholder order of queryBP_DOTPFABP: company, dotorgan, the reference
	 * date twice, then the tpmeta code.
	 */
	protected CdtParamsList addParamsBP_DOTPFABP(GpxDTOStampeControlloParams params) {
		CdtParamsList p = new CdtParamsList();
		p.add(params.getIdEnteaz());
		p.add(params.getIdDotorgan());
		p.add(params.getDtaRifdot());
		p.add(params.getDtaRifdot());
		p.add(params.getCodTpmetaUnico());

		return p;
	}

	/**
	 * Joins four rows of the same detail line. e1 is the structure element, e2 the category, e3
	 * the meta element with the chosen tpmeta code, and e supplies the planned quantity summed per
	 * group. padre is the root organisation node whose left and right indexes enclose those of the
	 * element's node, nested-set style, with the same start date.
	 */
	protected String queryBP_DOTPFABP() {
		return " select e1.dotorgprev.dtaInizio,e1.dotorgprev.dtaFine,padre.denominazione, " +
				"e3.metaval.desVallst,e2.metaval.livello.desLivello,padre.hcod,e3.metaval.pkid,e2.metaval.livello.pkid," +
				"sum(e.qtaPrevisione) " +
				"from GpxDACDotorgprevdett e1, OrgDACOrganigramma figlio, OrgDACOrganigramma padre, " +
				"GpxDACDotorgprevdett e2, GpxDACDotorgprevdett e3 ,GpxDACDotorgprevdett e " +
				"where e1.dotorgprev.dotorgan.enteaz.pkid=? and e1.dotorgprev.dotorgan.pkid=? and  " +
				"e1.dotorgprev.dtaInizio <= ? and e1.dotorgprev.dtaFine>=? and e1.elemxdotorg.codElem ='COLLSTRU' and  " +
				"e1.organigramma.hcod=figlio.pkid " +
				"and padre.organigrammaPadre.pkid is null and padre.indexLeft <= figlio.indexLeft " +
				"and padre.indexRight >= figlio.indexRight " +
				"and  padre.dataIni = figlio.dataIni " +
				"and e1.dotorgprev.pkid=e2.dotorgprev.pkid " +
				"and e1.qtaRiga=e2.qtaRiga and  e2.elemxdotorg.codElem ='CAT' " +
				"and e1.dotorgprev.pkid=e3.dotorgprev.pkid " +
				"and e1.qtaRiga=e3.qtaRiga and e3.elemxdotorg.codElem is null " +
				"and  e3.elemxdotorg.flgTpmeta=1 " +
				"and e3.elemxdotorg.tpmeta.codTpmeta=? " +
				"and e1.dotorgprev.pkid=e.dotorgprev.pkid and e1.qtaRiga=e.qtaRiga  " +
				"group by e1.dotorgprev.dtaInizio,e1.dotorgprev.dtaFine,padre.denominazione, " +
				"e3.metaval.desVallst,e2.metaval.livello.desLivello,padre.hcod,e3.metaval.pkid,e2.metaval.livello.pkid " +
				"order by 1,3,4,5";
	}

	/**
	 * Builds a key from a result row: positions 2, 3 and 4, plus position 5 if the row is long
	 * enough, become the organisation, value, level and type parts. Position 0 becomes the
	 * employee part only when dettdip is true. Null cells become empty parts.
	 */
	private String creaChiaveXdot(Object[] tupla, boolean dettdip){
		String idDipendente = "";

		String idOrgPadre = "";
		String idMetavalIn = "";
		String idLivPadre = "";
		String tipoRL = "";

		// Including the employee id makes each employee's row distinct in the per-employee maps.
		if (dettdip){
			idDipendente = tupla[0].toString();
		}	

		if (tupla[2] != null){
			idOrgPadre = tupla[2].toString();
		}

		if (tupla[3] != null){
			idMetavalIn = tupla[3].toString();
		}

		if (tupla[4] != null){
			idLivPadre = tupla[4].toString();
		}


		// The length check guards rows shorter than six columns.
		if (tupla.length > 5 && tupla[5] != null){
			tipoRL = tupla[5].toString();
		}		

		return  creaChiaveXdot(idOrgPadre, idMetavalIn, idLivPadre, tipoRL, idDipendente);
	}

	/**
	 * Joins the five parts with underscores in fixed order; nulls become empty strings, so the
	 * separators stay and the part positions stay stable.
	 */
	private String creaChiaveXdot(String idOrgPadre, String idMetavalIn, String idLivPadre, 
			String tipoRL, String idDipendente){
		// Example: "7", "3", "9", "TD", "" gives "7_3_9_TD_".
		return (idOrgPadre !=null ? idOrgPadre: "") + "_" + (idMetavalIn !=null ? idMetavalIn: "") + "_" + (idLivPadre !=null ? idLivPadre: "")+ 
				"_" + (tipoRL !=null ? tipoRL: "")+
				"_" + (idDipendente !=null ? idDipendente: "");
	}

	/**
	 * <pre>
	 * leggiDipXDot
	 *    Legge i dipendenti in forza nel periodo della dotazione organica
	 *    e restituisce una HashMap raggruppata per
	 *    organigramma - categoria - livello, con il numero dei coperti.
	 *    Se bDettdip e' true restituisce una riga per dipendente.
	 * </pre>
	 * @throws WebException 
	 *  */
	public HashMap leggiDipXDot (AutCFGUserSession session, GpxBLGBilprev blgBilprev, Long idEnteaz, Date dtaInizioDot, Date dtaFineDot, boolean bDettdip,
			GpxDTOStampeControlloParams params) throws WebException{

		// Stays empty, and no query runs, when dtaInizioDot is null.
		HashMap dipXDotMap = new HashMap();


		// Holds the last employee id seen; starting from 0 means the first row always counts as a
		// new employee.
		Long idDipendente = Long.parseLong("0");

		// Far-future date used as the coalesce default, so a null end date counts as still open.
		Date dtaMax = CmnDateUtil.stringToDate("31/12/2999", "dd/MM/yyyy");

		// Column 1 is the latest of the four start dates: employment, work relation, category
		// curriculum and level curriculum, computed with nested CASE. Together with "order by 1, 2
		// desc", each employee's rows are adjacent, latest first. Without dettdip a blank takes
		// the nominativo slot, so the columns after 8 shift down by one.
		String query = "select a.dipendente.pkid, max(case when ( case when ( case when a.dataIni > r.dtaInizio then a.dataIni else r.dtaInizio end) > cin.dtaInizio " +
				"then ( case when a.dataIni > r.dtaInizio then a.dataIni else r.dtaInizio end) else cin.dtaInizio end) > cliv.dtaInizio " +
				"then ( case when ( case when a.dataIni > r.dtaInizio then a.dataIni else r.dtaInizio end) > cin.dtaInizio " +
				"then ( case when a.dataIni > r.dtaInizio then a.dataIni else r.dtaInizio end) else cin.dtaInizio end) else cliv.dtaInizio end), " +
				"a.dataIni, r.dtaInizio, cin.dtaInizio, cliv.dtaInizio, padre.pkid, cin.metaval.pkid, gerliv.livPadre.pkid" +
				(bDettdip ? ",a.dipendente.nominativo" : " ") +
				", padre.denominazione, cin.metaval.desVallst, gerliv.livPadre.desLivello " +
				"from GpxDACAddetti a, OrgDACOrganigramma padre, GpxDACRaplav r, GpxDACCurriculum cin, GpxDACCurriculum cliv, GpxDACGerliv gerliv " +
				"where r.persona.enteaz.pkid=? and a.flgInforza=? and a.dipendente.pkid = r.persona.anagUnica.pkid and " +
				"r.persona.pkid = cin.persona.pkid and r.persona.pkid =cliv.persona.pkid and " +
				"a.dataIni <= ? and coalesce(a.dataFin,?) >= ? and " +
				"padre.organigrammaPadre.pkid is null and padre.indexLeft <= a.organigramma.indexLeft and padre.indexRight >= a.organigramma.indexRight and " +
				"padre.dataIni = a.organigramma.dataIni and " +
				"a.dataIni <= cin.dtaFine and coalesce(a.dataFin,?)>= cin.dtaInizio and " +
				"a.dataIni <= cliv.dtaFine and coalesce(a.dataFin,?)>= cliv.dtaInizio and " +
				"a.dataIni <= r.dtaFine and coalesce(a.dataFin,?)>= r.dtaInizio and " +
				"r.dtaInizio <= cin.dtaFine and r.dtaFine >=cin.dtaInizio and " +
				"r.dtaInizio <= cliv.dtaFine and r.dtaFine >=cliv.dtaInizio and " +
				"cliv.dtaInizio <= cin.dtaFine and cliv.dtaFine >=cin.dtaInizio and " +
				"cin.tpmeta.codTpmeta=? and cliv.tpmeta.codTpmeta= 'LIVELLO' and " +
				"gerliv.livello.pkid=cliv.metaval.livello.pkid " + 
				"group by a.dipendente.pkid, a.dataIni, r.dtaInizio, cin.dtaInizio, cliv.dtaInizio,padre.pkid, cin.metaval.pkid, gerliv.livPadre.pkid, a.dipendente.nominativo," +
				" padre.denominazione, cin.metaval.desVallst, gerliv.livPadre.desLivello order by 1, 2 desc, 3 desc, 4 desc, 5 desc , 6 desc";

		if (dtaInizioDot != null){

			List listaDipXdot;
			try {
				// Nine values in placeholder order: company, in-force flag true, period end,
				// open-end default and period start for the employment range, then three open-end
				// defaults for the curriculum and relation overlaps, then the tpmeta code.
				listaDipXdot = blgBilprev.readCollection(session, query.toString(), 
						new Object[] {idEnteaz, true, dtaFineDot, dtaMax, dtaInizioDot, dtaMax, dtaMax, dtaMax, params.getCodTpmetaUnico()
				}).getList();
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);

			}

			if (listaDipXdot != null && listaDipXdot.size() > 0){
				// Fresh map for the result rows; the one from the start is discarded.
				dipXDotMap = new HashMap();
				String chiave = "";
				for (int index = 0; index < listaDipXdot.size(); index++){
					Object[] auxdip = (Object[]) listaDipXdot.get(index);
					// si considera solo la prima riga (la piu' recente) di ogni dipendente
					if (!idDipendente.equals(Long.parseLong(auxdip[0].toString()))){
						// Only the first row of each employee is used; this depends on the result
						// being ordered by employee id.
						idDipendente = Long.parseLong(auxdip[0].toString());

						// Per-employee mode: one entry per key, with nominativo at position 9 and
						// descriptions at 10 to 12.
						if (bDettdip){
							chiave = creaChiaveXdot(auxdip,bDettdip);
							if (!dipXDotMap.containsKey(chiave)){
								GpxFRMStampebilprev.GpxDACWrapperBpdotfabp dac = new GpxFRMStampebilprev.GpxDACWrapperBpdotfabp();
								dac.setDtaIniziodot(dtaInizioDot);
								dac.setDtaFinedot(dtaFineDot);
								dac.setIdDipendente(idDipendente);
								dac.setIdPadre(Long.parseLong(auxdip[6].toString()));
								dac.setIdMetavalin(Long.parseLong(auxdip[7].toString()));
								dac.setIdLivelloPadre(Long.parseLong(auxdip[8].toString()));
								// The employee key and the covered count are not set on this path;
								// only descriptive fields are filled.
								dac.setNominativo(auxdip[9].toString());
								dac.setDesPadre(auxdip[10].toString());
								dac.setDesVallstin(auxdip[11].toString());
								dac.setDesLivelloPadre(auxdip[12].toString());
								dipXDotMap.put(creaChiaveXdot(auxdip,bDettdip),dac);
							}		
						}else{
							// Counting mode: the key has empty type and employee parts, so all
							// employees of the same organisation, value and level share one entry.
							chiave = creaChiaveXdot(auxdip[6].toString(),auxdip[7].toString(), auxdip[8].toString(), "","");
							if (dipXDotMap.containsKey(chiave)){
								GpxFRMStampebilprev.GpxDACWrapperBpdotfabp dac = (GpxFRMStampebilprev.GpxDACWrapperBpdotfabp)dipXDotMap.get(chiave);
								dipXDotMap.remove(chiave);
								// Adds one covered post for this employee to the existing group.
								dac.setNumCoperti(dac.getNumCoperti().intValue()+1);
								dipXDotMap.put(chiave,dac);
							}else{
								GpxFRMStampebilprev.GpxDACWrapperBpdotfabp dac = new GpxFRMStampebilprev.GpxDACWrapperBpdotfabp();
								dac.setDtaIniziodot(dtaInizioDot);
								dac.setDtaFinedot(dtaFineDot);
								dac.setIdPadre(Long.parseLong(auxdip[6].toString()));
								dac.setIdMetavalin(Long.parseLong(auxdip[7].toString()));
								dac.setIdLivelloPadre(Long.parseLong(auxdip[8].toString()));
								// Without nominativo in the select, the descriptions sit one
								// position earlier (9 to 11) than in per-employee mode.
								dac.setDesPadre(auxdip[9].toString());
								dac.setDesVallstin(auxdip[10].toString());
								dac.setDesLivelloPadre(auxdip[11].toString());
								dac.setNumCoperti(1);
								dipXDotMap.put(chiave,dac);
							}
						}
					}
				}
			}
		}

		return dipXDotMap;
	}

	/**
	 * <pre>
	 * leggiDipBPXDot 
	 *    Come leggiDipXDot, ma sui dipendenti del bilancio previsionale;
	 *    nel raggruppamento conta i dipendenti TD e TI.
	 *  </pre>
	 * @throws WebException 
	 */
	public HashMap leggiDipBPXDot (
			AutCFGUserSession session,
			GpxBLGBilprev blgBilprev,
			Long idBilprev, 
			Date dtaInizioDot, 
			Date dtaFineDot,
			boolean bDettdip,
			GpxDTOStampeControlloParams params) throws WebException{

		// Same first-row-per-employee tracking as in leggiDipXDot, starting from 0.
		Long idDipendente = Long.parseLong("0");

		Date dtaMax = CmnDateUtil.stringToDate("31/12/2999", "dd/MM/yyyy");

		// Like the leggiDipXDot query but on the budget copies of employment, relation and
		// curriculum. It adds the relation type description from the transcoding table (BILPREV /
		// VARIE / TIPORL) at position 9, so nominativo is always at 10 and descriptions at 11 to
		// 13.
		String query = "select a.dipendente.pkid, max(case when ( case when ( case when a.dataIni > r.dtaInizio then a.dataIni else r.dtaInizio end) > cin.dtaInizio "  +
				"then ( case when a.dataIni > r.dtaInizio then a.dataIni else r.dtaInizio end) else cin.dtaInizio end) > cliv.dtaInizio "  +
				"then ( case when ( case when a.dataIni > r.dtaInizio then a.dataIni else r.dtaInizio end) > cin.dtaInizio "  +
				"then ( case when a.dataIni > r.dtaInizio then a.dataIni else r.dtaInizio end) else cin.dtaInizio end) else cliv.dtaInizio end), "  +
				"a.dataIni, r.dtaInizio, cin.dtaInizio, cliv.dtaInizio, padre.pkid, cin.metaval.pkid, gerliv.livPadre.pkid, "  +
				"t.desValore," +
				"a.dipendente.nominativo, " +
				"padre.denominazione, cin.metaval.desVallst, gerliv.livPadre.desLivello "  +
				"from GpxDACAddettibp a, OrgDACOrganigramma padre, GpxDACRaplavbp r, GpxDACXttrascod t, GpxDACCurriculumbp cin, GpxDACCurriculumbp cliv, GpxDACGerliv gerliv "  +
				"where a.bilprev.pkid=? and a.flgInforza=? and a.dipendente.pkid = r.persona.anagUnica.pkid and "  +
				"r.persona.pkid = cin.persona.pkid and r.persona.pkid =cliv.persona.pkid and "  +
				"a.dataIni <= ? and coalesce(a.dataFin,?) >= ? and "  +
				"padre.organigrammaPadre.pkid is null and padre.indexLeft <= a.organigramma.indexLeft and padre.indexRight >= a.organigramma.indexRight and "  +
				"padre.dataIni = a.organigramma.dataIni and "  +
				"a.dataIni <= cin.dtaFine and coalesce(a.dataFin,?)>= cin.dtaInizio and a.dataIni <= cliv.dtaFine and coalesce(a.dataFin,?)>= cliv.dtaInizio and "  +
				"a.dataIni <= r.dtaFine and coalesce(a.dataFin,?)>= r.dtaInizio and "  +
				"r.dtaInizio <= cin.dtaFine and r.dtaFine >=cin.dtaInizio and "  +
				"r.dtaInizio <= cliv.dtaFine and r.dtaFine >=cliv.dtaInizio and "  +
				"cliv.dtaInizio <= cin.dtaFine and cliv.dtaFine >=cin.dtaInizio and "  +
				"cin.tpmeta.codTpmeta=? and cliv.tpmeta.codTpmeta= 'LIVELLO' and "  +
				"gerliv.livello.pkid=cliv.metaval.livello.pkid " +
				"and t.xtcella.xtgruppo.codSistema=\'BILPREV\' and t.xtcella.xtgruppo.codGruppo=\'VARIE\' and t.xtcella.codCella = \'TIPORL\' and "  +
				"r.tprlav.codTiporl=t.codKey " + 
				"group by a.dipendente.pkid,"+
				"padre.pkid, "+
				"a.dataIni, r.dtaInizio, cin.dtaInizio, cliv.dtaInizio, cin.metaval.pkid, gerliv.livPadre.pkid," +
				" t.desValore, "  +
				"a.dipendente.nominativo, " +
				"padre.denominazione, cin.metaval.desVallst, gerliv.livPadre.desLivello " +
				"order by 1, 2 desc, 3 desc, 4 desc, 5 desc , 6 desc";

		HashMap dipXDotMap = new HashMap();


		if (dtaInizioDot != null){

			List listaDipXdot;
			try {
				// Same nine parameter positions as in leggiDipXDot, with the budget id in place of
				// the company.
				listaDipXdot = blgBilprev.readCollection(session, query.toString(), 
						new Object[] {idBilprev, true, dtaFineDot, dtaMax, dtaInizioDot, dtaMax, dtaMax, dtaMax, params.getCodTpmetaUnico()
				}).getList();
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);

			}

			if (listaDipXdot != null && listaDipXdot.size() > 0){
				dipXDotMap = new HashMap();
				String chiave = "";
				for (int index = 0; index < listaDipXdot.size(); index++){
					Object[] auxdip = (Object[]) listaDipXdot.get(index);
					// si considera solo la prima riga (la piu' recente) di ogni dipendente
					if (!idDipendente.equals(Long.parseLong(auxdip[0].toString()))){
						idDipendente = Long.parseLong(auxdip[0].toString());

						if (bDettdip){
							chiave = creaChiaveXdot(auxdip,bDettdip);

							if (!dipXDotMap.containsKey(chiave)){
								GpxFRMStampebilprev.GpxDACWrapperBpdotfabp dac = new GpxFRMStampebilprev.GpxDACWrapperBpdotfabp();
								dac.setDtaIniziodot(dtaInizioDot);
								dac.setDtaFinedot(dtaFineDot);
								dac.setIdDipendente(idDipendente);
								dac.setIdPadre(Long.parseLong(auxdip[6].toString()));
								dac.setIdMetavalin(Long.parseLong(auxdip[7].toString()));
								dac.setIdLivelloPadre(Long.parseLong(auxdip[8].toString()));
								// In per-employee mode the type description is stored on the entry
								// and is also the fourth part of the key built from the row.
								dac.setCodTipoRL(auxdip[9].toString());
								dac.setNominativo(auxdip[10].toString());
								dac.setDesPadre(auxdip[11].toString());
								dac.setDesVallstin(auxdip[12].toString());
								dac.setDesLivelloPadre(auxdip[13].toString());
								dipXDotMap.put(creaChiaveXdot(auxdip,bDettdip),dac);
							}		
						}else{
							// Counting mode keys have empty type and employee parts, so fixed-term
							// and permanent staff of one group share an entry.
							chiave = creaChiaveXdot(auxdip[6].toString(),auxdip[7].toString(), auxdip[8].toString(), "","");

							if (dipXDotMap.containsKey(chiave)){
								GpxFRMStampebilprev.GpxDACWrapperBpdotfabp dac = (GpxFRMStampebilprev.GpxDACWrapperBpdotfabp)dipXDotMap.get(chiave);
								dipXDotMap.remove(chiave);

								// Only the exact values TD and TI are counted; other descriptions
								// leave both counters unchanged.
								if (auxdip[9].toString().equals("TD")){
									dac.setNumTD(dac.getNumTD().intValue()+1);
								}
								if (auxdip[9].toString().equals("TI")){
									dac.setNumRuolo(dac.getNumRuolo().intValue()+1);
								}

								dipXDotMap.put(chiave,dac);
							}else{
								GpxFRMStampebilprev.GpxDACWrapperBpdotfabp dac = new GpxFRMStampebilprev.GpxDACWrapperBpdotfabp();
								dac.setDtaIniziodot(dtaInizioDot);
								dac.setDtaFinedot(dtaFineDot);
								dac.setIdPadre(Long.parseLong(auxdip[6].toString()));
								dac.setIdMetavalin(Long.parseLong(auxdip[7].toString()));
								dac.setIdLivelloPadre(Long.parseLong(auxdip[8].toString()));
								dac.setDesPadre(auxdip[11].toString());
								dac.setDesVallstin(auxdip[12].toString());
								dac.setDesLivelloPadre(auxdip[13].toString());

								// A new group starts at one in the matching counter; for any other
								// type neither counter is set here.
								if (auxdip[9].toString().equals("TD")){
									dac.setNumTD(1);
									dac.setNumRuolo(0);
								}
								if (auxdip[9].toString().equals("TI")){
									dac.setNumTD(0);
									dac.setNumRuolo(1);
								}

								dipXDotMap.put(chiave,dac);
							}
						}
					}
				}
			}
		}

		return dipXDotMap;
	}	

	/**
	 * Builds the comparator chain from the grid descriptors, sorts the whole list, then pages it;
	 * sorting first makes the page follow the requested order.
	 */
	private List getBP_VOXRAG_SPEXDIP_ALLSPEXDIP_ImpSort(GpxDTOStampeControlloParams params, List listwrapperDAC) {
		List<GpxDTOWrapperBpRiepprevComparator> comparatorList = new ArrayList<GpxDTOWrapperBpRiepprevComparator>();
		List<String> comparatorDirList = new ArrayList<String>();
		addComparatorWrapperBpRiepprevList(params, comparatorList, comparatorDirList);

		// Collections.sort is stable, so rows equal on all chosen fields keep their previous
		// relative order.
		Collections.sort(listwrapperDAC,
				GpxDTOWrapperBpRiepprevComparator.getComparator(comparatorList, comparatorDirList));

		return this.getBP_ImpSort(params, listwrapperDAC);
	}

	/**
	 * Shared by both budget comparison reports, since they produce the same wrapper type.
	 */
	protected List getBP_CONFRONTOBIL_PREVANDSPESA_ImpSort(GpxDTOStampeControlloParams params, List listwrapperDAC) {
		List<GpxDTOWrapperConfrBilanciComparator> comparatorList = new ArrayList<GpxDTOWrapperConfrBilanciComparator>();
		List<String> comparatorDirList = new ArrayList<String>();
		addComparatorWrapperConfrBilanciList(params, comparatorList, comparatorDirList);

		Collections.sort(listwrapperDAC,
				GpxDTOWrapperConfrBilanciComparator.getComparator(comparatorList, comparatorDirList));

		return this.getBP_ImpSort(params, listwrapperDAC);
	}

	/**
	 * Shared by the staffing reports, whose entries are all GpxDACWrapperBpdotfabp.
	 */
	private List getBP_DOTFABP_DETTFASCXDOT_DETTFASCBPXDOT_ImpSort(GpxDTOStampeControlloParams params,
			List listwrapperDAC) {
		List<GpxDTOWrapperBpdotfabpComparator> comparatorList = new ArrayList<GpxDTOWrapperBpdotfabpComparator>();
		List<String> comparatorDirList = new ArrayList<String>();
		addComparatorWrapperBpdotfabpComparatorList(params, comparatorList, comparatorDirList);

		Collections.sort(listwrapperDAC,
				GpxDTOWrapperBpdotfabpComparator.getComparator(comparatorList, comparatorDirList));

		return this.getBP_ImpSort(params, listwrapperDAC);
	}

	/**
	 * Sorts charge DTOs; the descriptors' field names must match those tested in
	 * addComparatorSoccedbpList.
	 */
	private List getBP_CONFRONTOONERIImpSort(GpxDTOStampeControlloParams params, List listwrapperDAC) {
		List<GpxDTOSoccedbpComparator> comparatorList = new ArrayList<GpxDTOSoccedbpComparator>();
		List<String> comparatorDirList = new ArrayList<String>();
		addComparatorSoccedbpList(params, comparatorList, comparatorDirList);

		Collections.sort(listwrapperDAC, GpxDTOSoccedbpComparator.getComparator(comparatorList, comparatorDirList));

		return this.getBP_ImpSort(params, listwrapperDAC);
	}

	/**
	 * For each grid descriptor, in order, every helper tests the field name and appends a
	 * comparator and the descriptor's raw direction when it matches. The two lists stay aligned,
	 * index for index. getSort must not be null here.
	 */
	private void addComparatorWrapperBpRiepprevList(GpxDTOStampeControlloParams params,
			List<GpxDTOWrapperBpRiepprevComparator> comparatorList, List<String> comparatorDirList) {
		for (CtlGridDTOSortDescriptor sort : params.getDtoPaginazione().getSort()) {
			addComparatorCodTipoRL2(comparatorList, comparatorDirList, sort);
			addComparatorDesCdc(comparatorList, comparatorDirList, sort);
			addComparatorDesGrpperscontab(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto1(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto2(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto3(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto4(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto5(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto6(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto7(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto8(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto9(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto10(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto11(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto12(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto13(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto14(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto15(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto16(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto17(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto18(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto19(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto20(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto21(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto22(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto23(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto24(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto25(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto26(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto27(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto28(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto29(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto30(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto31(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto32(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto33(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto34(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto35(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto36(comparatorList, comparatorDirList, sort);
			addComparatorIdCdc(comparatorList, comparatorDirList, sort);
			addComparatorIdGrpperscontab(comparatorList, comparatorDirList, sort);
			addComparatorDesPadre2(comparatorList, comparatorDirList, sort);
			addComparatorIdDipendente3(comparatorList, comparatorDirList, sort);
			addComparatorNominativo3(comparatorList, comparatorDirList, sort);
			addComparatorDesLivelloPadre2(comparatorList, comparatorDirList, sort);
			addComparatorIdPadre2(comparatorList, comparatorDirList, sort);
			addComparatorIdLivelloPadre2(comparatorList, comparatorDirList, sort);
		}
	}

	/**
	 * Same pattern for the staffing wrappers; the first descriptor becomes the primary sort key.
	 */
	private void addComparatorWrapperBpdotfabpComparatorList(GpxDTOStampeControlloParams params,
			List<GpxDTOWrapperBpdotfabpComparator> comparatorList, List<String> comparatorDirList) {
		for (CtlGridDTOSortDescriptor sort : params.getDtoPaginazione().getSort()) {
			addComparatorDtaIniziodot(comparatorList, comparatorDirList, sort);
			addComparatorDtaFinedot(comparatorList, comparatorDirList, sort);
			addComparatorDesPadre(comparatorList, comparatorDirList, sort);
			addComparatorDesVallstin(comparatorList, comparatorDirList, sort);
			addComparatorDesLivelloPadre(comparatorList, comparatorDirList, sort);
			addComparatorIdDipendente2(comparatorList, comparatorDirList, sort);
			addComparatorNominativo2(comparatorList, comparatorDirList, sort);
			addComparatorIdPadre(comparatorList, comparatorDirList, sort);
			addComparatorIdMetavalin(comparatorList, comparatorDirList, sort);
			addComparatorIdLivelloPadre(comparatorList, comparatorDirList, sort);
			addComparatorCodTipoRL(comparatorList, comparatorDirList, sort);
			addComparatorNumTD(comparatorList, comparatorDirList, sort);
			addComparatorNumRuolo(comparatorList, comparatorDirList, sort);
			addComparatorNumAll(comparatorList, comparatorDirList, sort);
			addComparatorNumSovrannumero(comparatorList, comparatorDirList, sort);
			addComparatorNumVacanti(comparatorList, comparatorDirList, sort);
			addComparatorNumCoperti(comparatorList, comparatorDirList, sort);
			addComparatorNumPrevisti(comparatorList, comparatorDirList, sort);
		}
	}

	/**
	 * Same pattern for item-total rows; the month field is expected as "qtaMesedet2".
	 */
	private void addComparatorWrapperBpVociTotOneriList(GpxDTOStampeControlloParams params,
			List<GpxDTOWrapperBpVociTotOneriComparator> comparatorList, List<String> comparatorDirList) {
		for (CtlGridDTOSortDescriptor sort : params.getDtoPaginazione().getSort()) {
			addComparatorQtaMesedet2(comparatorList, comparatorDirList, sort);
			addComparatorDesVoce(comparatorList, comparatorDirList, sort);
			addComparatorDesValgrvox(comparatorList, comparatorDirList, sort);
			addComparatorImpVox(comparatorList, comparatorDirList, sort);
			addComparatorImpTrattenuta2(comparatorList, comparatorDirList, sort);
		}
	}

	/**
	 * Same pattern for budget comparison rows.
	 */
	private void addComparatorWrapperConfrBilanciList(GpxDTOStampeControlloParams params,
			List<GpxDTOWrapperConfrBilanciComparator> comparatorList, List<String> comparatorDirList) {
		for (CtlGridDTOSortDescriptor sort : params.getDtoPaginazione().getSort()) {
			addComparatorIdDipendente(comparatorList, comparatorDirList, sort);
			addComparatorNominativo(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto1Bil1(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto2Bil1(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto3Bil1(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto4Bil1(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto5Bil1(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto1Bil2(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto2Bil2(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto3Bil2(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto4Bil2(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto5Bil2(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto1Diff(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto2Diff(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto3Diff(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto4Diff(comparatorList, comparatorDirList, sort);
			addComparatorImpImporto5Diff(comparatorList, comparatorDirList, sort);
			addComparatorFlgModPrestaz(comparatorList, comparatorDirList, sort);
			addComparatorFlgModStatoLav(comparatorList, comparatorDirList, sort);
			// Second check on the same field, so a nominativo descriptor appends the name
			// comparator and its direction twice.
			addComparatorNominativo(comparatorList, comparatorDirList, sort);
			addComparatorFlgEventi(comparatorList, comparatorDirList, sort);
			addComparatorDtaAssunz(comparatorList, comparatorDirList, sort);
			addComparatProvenienza(comparatorList, comparatorDirList, sort);
		}
	}

	/**
	 * Same pattern for charge DTOs.
	 */
	private void addComparatorSoccedbpList(GpxDTOStampeControlloParams params,
			List<GpxDTOSoccedbpComparator> comparatorList, List<String> comparatorDirList) {
		for (CtlGridDTOSortDescriptor sort : params.getDtoPaginazione().getSort()) {
			addComparatorQtaMesedet(comparatorList, comparatorDirList, sort);
			addComparatorCodIstituto(comparatorList, comparatorDirList, sort);
			addComparatorImpImponibprimo(comparatorList, comparatorDirList, sort);
			addComparatorImpImponibultimo(comparatorList, comparatorDirList, sort);
			addComparatorImpTrattenuta(comparatorList, comparatorDirList, sort);
		}
	}

	/**
	 * Matching ignores case; the direction string is passed on unchanged, unlike setOrderBy, which
	 * normalises it.
	 */
	private void addComparatorIdLivelloPadre2(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("idLivelloPadre")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.ID_LIVELLO_PADRE_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorIdPadre2(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("idPadre")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.ID_PADRE_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorDesLivelloPadre2(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("desLivelloPadre")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.DES_LIVELLO_PADRE_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorNominativo3(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("nominativo")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.NOMINATIVO_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorIdDipendente3(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("idDipendente")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.ID_DIPENDENTE_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorDesPadre2(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("desPadre")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.DES_PADRE_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorIdGrpperscontab(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("idGrpperscontab")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.ID_GRPPERSSCONTAB_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorIdCdc(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("idCdc")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.ID_CDC_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	/**
	 * Column 36 sorts on the stored value, which roundWrapperBpRiepprev has already divided and
	 * rounded.
	 */
	private void addComparatorImpImporto36(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto36")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.IMP_IMPORTO36_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto35(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto35")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.IMP_IMPORTO35_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto32(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto32")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.IMP_IMPORTO32_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto34(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto34")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.IMP_IMPORTO34_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto33(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto33")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.IMP_IMPORTO33_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto31(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto31")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.IMP_IMPORTO31_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto30(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto30")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.IMP_IMPORTO30_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto29(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto29")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.IMP_IMPORTO29_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto28(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto28")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.IMP_IMPORTO28_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto27(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto27")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.IMP_IMPORTO27_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto26(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto26")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.IMP_IMPORTO26_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto25(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto25")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.IMP_IMPORTO25_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto24(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto24")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.IMP_IMPORTO24_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto23(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto23")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.IMP_IMPORTO23_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto22(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto22")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.IMP_IMPORTO22_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto21(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto21")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.IMP_IMPORTO21_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto20(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto20")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.IMP_IMPORTO20_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto19(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto19")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.IMP_IMPORTO19_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto18(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto18")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.IMP_IMPORTO18_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto17(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto17")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.IMP_IMPORTO17_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto16(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto16")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.IMP_IMPORTO16_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto15(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto15")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.IMP_IMPORTO15_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto14(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto14")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.IMP_IMPORTO14_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto13(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto13")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.IMP_IMPORTO13_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto12(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto12")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.IMP_IMPORTO12_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto11(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto11")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.IMP_IMPORTO11_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto10(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto10")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.IMP_IMPORTO10_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto9(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto9")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.IMP_IMPORTO9_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto8(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto8")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.IMP_IMPORTO8_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto7(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto7")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.IMP_IMPORTO7_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto6(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto6")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.IMP_IMPORTO6_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto5(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto5")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.IMP_IMPORTO5_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto4(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto4")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.IMP_IMPORTO4_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto3(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto3")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.IMP_IMPORTO3_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto2(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto2")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.IMP_IMPORTO2_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto1(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto1")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.IMP_IMPORTO1_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorDesGrpperscontab(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("desGrpperscontab")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.DES_GRPPERSSCONTAB_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorDesCdc(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("desCdc")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.DES_CDC_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	/**
	 * The field name codTipoRL is matched by both the Riepprev and the Bpdotfabp helpers, each
	 * filling its own list type.
	 */
	private void addComparatorCodTipoRL2(List<GpxDTOWrapperBpRiepprevComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("codTipoRL")) {
			comparatorList.add(GpxDTOWrapperBpRiepprevComparator.COD_TIPO_RL_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	/**
	 * Planned count as set by createDACGpxDACWrapperBpdotfabp or forced to 0 by insert.
	 */
	private void addComparatorNumPrevisti(List<GpxDTOWrapperBpdotfabpComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("numPrevisti")) {
			comparatorList.add(GpxDTOWrapperBpdotfabpComparator.NUM_PREVISTI_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorNumCoperti(List<GpxDTOWrapperBpdotfabpComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("numCoperti")) {
			comparatorList.add(GpxDTOWrapperBpdotfabpComparator.NUM_COPERTI_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorNumVacanti(List<GpxDTOWrapperBpdotfabpComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("numVacanti")) {
			comparatorList.add(GpxDTOWrapperBpdotfabpComparator.NUM_VACANTI_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorNumSovrannumero(List<GpxDTOWrapperBpdotfabpComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("numSovrannumero")) {
			comparatorList.add(GpxDTOWrapperBpdotfabpComparator.NUM_SOVRANNUMERO_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorNumAll(List<GpxDTOWrapperBpdotfabpComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("numAll")) {
			comparatorList.add(GpxDTOWrapperBpdotfabpComparator.NUM_ALL_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorNumRuolo(List<GpxDTOWrapperBpdotfabpComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("numRuolo")) {
			comparatorList.add(GpxDTOWrapperBpdotfabpComparator.NUM_RUOLO_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorNumTD(List<GpxDTOWrapperBpdotfabpComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("numTD")) {
			comparatorList.add(GpxDTOWrapperBpdotfabpComparator.NUM_TD_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorCodTipoRL(List<GpxDTOWrapperBpdotfabpComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("codTipoRL")) {
			comparatorList.add(GpxDTOWrapperBpdotfabpComparator.COD_TIPO_RL_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorIdLivelloPadre(List<GpxDTOWrapperBpdotfabpComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("idLivelloPadre")) {
			comparatorList.add(GpxDTOWrapperBpdotfabpComparator.ID_LIVELLO_PADRE_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorIdMetavalin(List<GpxDTOWrapperBpdotfabpComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("idMetavalin")) {
			comparatorList.add(GpxDTOWrapperBpdotfabpComparator.ID_METAVALIN_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorIdPadre(List<GpxDTOWrapperBpdotfabpComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("idPadre")) {
			comparatorList.add(GpxDTOWrapperBpdotfabpComparator.ID_PADRE_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorNominativo2(List<GpxDTOWrapperBpdotfabpComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("nominativo")) {
			comparatorList.add(GpxDTOWrapperBpdotfabpComparator.NOMINATIVO_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorIdDipendente2(List<GpxDTOWrapperBpdotfabpComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("idDipendente")) {
			comparatorList.add(GpxDTOWrapperBpdotfabpComparator.ID_DIPENDENTE_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorDesLivelloPadre(List<GpxDTOWrapperBpdotfabpComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("desLivelloPadre")) {
			comparatorList.add(GpxDTOWrapperBpdotfabpComparator.DES_LIVELLO_PADRE_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	/**
	 * The grid field desVallstin maps to the DES_TPMETA_SORT comparator.
	 */
	private void addComparatorDesVallstin(List<GpxDTOWrapperBpdotfabpComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("desVallstin")) {
			comparatorList.add(GpxDTOWrapperBpdotfabpComparator.DES_TPMETA_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorDesPadre(List<GpxDTOWrapperBpdotfabpComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("desPadre")) {
			comparatorList.add(GpxDTOWrapperBpdotfabpComparator.DES_PADRE_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorDtaFinedot(List<GpxDTOWrapperBpdotfabpComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("dtaFinedot")) {
			comparatorList.add(GpxDTOWrapperBpdotfabpComparator.DTA_FINE_DOT_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorDtaIniziodot(List<GpxDTOWrapperBpdotfabpComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("dtaIniziodot")) {
			comparatorList.add(GpxDTOWrapperBpdotfabpComparator.DTA_INIZIO_DOT_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	/**
	 * Same field name as the charge helper addComparatorImpTrattenuta, but fills the VociTotOneri
	 * list.
	 */
	private void addComparatorImpTrattenuta2(List<GpxDTOWrapperBpVociTotOneriComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impTrattenuta")) {
			comparatorList.add(GpxDTOWrapperBpVociTotOneriComparator.IMP_TRATTENUTA_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpVox(List<GpxDTOWrapperBpVociTotOneriComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impVox")) {
			comparatorList.add(GpxDTOWrapperBpVociTotOneriComparator.IMP_VOX_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorDesValgrvox(List<GpxDTOWrapperBpVociTotOneriComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("desValgrvox")) {
			comparatorList.add(GpxDTOWrapperBpVociTotOneriComparator.DES_VALGRVOX_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorDesVoce(List<GpxDTOWrapperBpVociTotOneriComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("desVoce")) {
			comparatorList.add(GpxDTOWrapperBpVociTotOneriComparator.DES_VOCE_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	/**
	 * Grid field "qtaMesedet2", not "qtaMesedet", selects the month comparator for item totals.
	 */
	private void addComparatorQtaMesedet2(List<GpxDTOWrapperBpVociTotOneriComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("qtaMesedet2")) {
			comparatorList.add(GpxDTOWrapperBpVociTotOneriComparator.QTA_MESE_DET_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpTrattenuta(List<GpxDTOSoccedbpComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impTrattenuta")) {
			comparatorList.add(GpxDTOSoccedbpComparator.IMP_IMPONIB_TRATTENUTA_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImponibultimo(List<GpxDTOSoccedbpComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImponibultimo")) {
			comparatorList.add(GpxDTOSoccedbpComparator.IMP_IMPONIB_ULTIMO_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImponibprimo(List<GpxDTOSoccedbpComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImponibprimo")) {
			comparatorList.add(GpxDTOSoccedbpComparator.IMP_IMPONIB_PRIMO_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	/**
	 * The grid field codIstituto maps to ONERE_SORT; in formatJsonOneri that field holds the
	 * combined institute label.
	 */
	private void addComparatorCodIstituto(List<GpxDTOSoccedbpComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("codIstituto")) {
			comparatorList.add(GpxDTOSoccedbpComparator.ONERE_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorQtaMesedet(List<GpxDTOSoccedbpComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("qtaMesedet")) {
			comparatorList.add(GpxDTOSoccedbpComparator.QTA_MESE_DETT_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatProvenienza(List<GpxDTOWrapperConfrBilanciComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("provenienza")) {
			comparatorList.add(GpxDTOWrapperConfrBilanciComparator.PROVENIENZA_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorDtaAssunz(List<GpxDTOWrapperConfrBilanciComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("dtaAssunz")) {
			comparatorList.add(GpxDTOWrapperConfrBilanciComparator.ASSUNT_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorFlgEventi(List<GpxDTOWrapperConfrBilanciComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("eventi")) {
			comparatorList.add(GpxDTOWrapperConfrBilanciComparator.EVENTI_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorFlgModStatoLav(List<GpxDTOWrapperConfrBilanciComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		// The field name test ignores case, so "flgModStatoLav" also matches.
		if (sort.getField().equalsIgnoreCase("FlgModStatoLav")) {
			comparatorList.add(GpxDTOWrapperConfrBilanciComparator.STATO_LAV_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorFlgModPrestaz(List<GpxDTOWrapperConfrBilanciComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("FlgModPrestaz")) {
			comparatorList.add(GpxDTOWrapperConfrBilanciComparator.MOD_PRESTAZ_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto5Diff(List<GpxDTOWrapperConfrBilanciComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("ImpImporto5Diff")) {
			comparatorList.add(GpxDTOWrapperConfrBilanciComparator.IMP_IMPORTO5_DIFF_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto4Diff(List<GpxDTOWrapperConfrBilanciComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("ImpImporto4Diff")) {
			comparatorList.add(GpxDTOWrapperConfrBilanciComparator.IMP_IMPORTO4_DIFF_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto3Diff(List<GpxDTOWrapperConfrBilanciComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("ImpImporto3Diff")) {
			comparatorList.add(GpxDTOWrapperConfrBilanciComparator.IMP_IMPORTO3_DIFF_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto2Diff(List<GpxDTOWrapperConfrBilanciComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("ImpImporto2Diff")) {
			comparatorList.add(GpxDTOWrapperConfrBilanciComparator.IMP_IMPORTO2_DIFF_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto1Diff(List<GpxDTOWrapperConfrBilanciComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("ImpImporto1Diff")) {
			comparatorList.add(GpxDTOWrapperConfrBilanciComparator.IMP_IMPORTO1_DIFF_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto5Bil2(List<GpxDTOWrapperConfrBilanciComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto5Bil2")) {
			comparatorList.add(GpxDTOWrapperConfrBilanciComparator.IMP_IMPORTO5_BIL2_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto4Bil2(List<GpxDTOWrapperConfrBilanciComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto4Bil2")) {
			comparatorList.add(GpxDTOWrapperConfrBilanciComparator.IMP_IMPORTO4_BIL2_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto3Bil2(List<GpxDTOWrapperConfrBilanciComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto3Bil2")) {
			comparatorList.add(GpxDTOWrapperConfrBilanciComparator.IMP_IMPORTO3_BIL2_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto2Bil2(List<GpxDTOWrapperConfrBilanciComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto2Bil2")) {
			comparatorList.add(GpxDTOWrapperConfrBilanciComparator.IMP_IMPORTO2_BIL2_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto1Bil2(List<GpxDTOWrapperConfrBilanciComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto1Bil2")) {
			comparatorList.add(GpxDTOWrapperConfrBilanciComparator.IMP_IMPORTO1_BIL2_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto5Bil1(List<GpxDTOWrapperConfrBilanciComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		// The Bil1 fields map to the plain IMP_IMPORTOn_SORT comparators, the Bil2 fields to the
		// _BIL2_ ones.
		if (sort.getField().equalsIgnoreCase("impImporto5Bil1")) {
			comparatorList.add(GpxDTOWrapperConfrBilanciComparator.IMP_IMPORTO5_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto4Bil1(List<GpxDTOWrapperConfrBilanciComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto4Bil1")) {
			comparatorList.add(GpxDTOWrapperConfrBilanciComparator.IMP_IMPORTO4_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto3Bil1(List<GpxDTOWrapperConfrBilanciComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto3Bil1")) {
			comparatorList.add(GpxDTOWrapperConfrBilanciComparator.IMP_IMPORTO3_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto2Bil1(List<GpxDTOWrapperConfrBilanciComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto2Bil1")) {
			comparatorList.add(GpxDTOWrapperConfrBilanciComparator.IMP_IMPORTO2_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpImporto1Bil1(List<GpxDTOWrapperConfrBilanciComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("impImporto1Bil1")) {
			comparatorList.add(GpxDTOWrapperConfrBilanciComparator.IMP_IMPORTO1_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	/**
	 * Called twice per descriptor by addComparatorWrapperConfrBilanciList.
	 */
	private void addComparatorNominativo(List<GpxDTOWrapperConfrBilanciComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("nominativo")) {
			comparatorList.add(GpxDTOWrapperConfrBilanciComparator.NOMINATIVO_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	/**
	 * Employee id comparator for budget comparison rows; one entry per matching descriptor.
	 */
	private void addComparatorIdDipendente(List<GpxDTOWrapperConfrBilanciComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("idDipendente")) {
			comparatorList.add(GpxDTOWrapperConfrBilanciComparator.ID_DIPENDENTE_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}
}
