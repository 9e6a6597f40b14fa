package it.normenix.suite.personale.pri.connector.stampe;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.impl.GpxBLGDoContab;
import java.util.List;

// Private builders that assemble the SQL pieces and parameters for the annual accounting
// print reports and hand them to the list-loading methods.
public class GpxStampeContoAnnualeConnector extends GpxStampeControlloConnector {

	/**
	 * First of four CAVALTAB builders. They share select, from, order by, standard values and
	 * loader, and differ only in the where clause. A change to any shared part affects all four.
	 */
	private List<Object> getCAVALTAB3(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCAVALTAB();
		String from = this.getFromCAVALTAB();
		String where = this.getWhereCAVALTAB3();
		String groupBy = this.getNoGroupBy();
		String orderBy = this.getOrderByCAVALTAB();
		List<Object> p = this.addParamsStandard(params);
		// The group-by part is always appended, even when getNoGroupBy supplies it, so every query
		// here is built with the same clause order.
		buffer.append(select).append(from).append(where).append(groupBy);
		// The returned builder replaces buffer. Anything appended after this point must go through
		// the returned reference.
		buffer = this.generaOrderBy(params, buffer, orderBy);
		// The array is sized exactly to the list, so toArray fills it with no slot left over. For
		// example, four values give an array of length four. An oversized array would get a null
		// right after the last value.
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCAVALTABList(session, blgDoContab, params, buffer, parms);
	}

	private List<Object> getCAVALTAB2A(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCAVALTAB();
		String from = this.getFromCAVALTAB();
		String where = this.getWhereCAVALTAB2A();
		String groupBy = this.getNoGroupBy();
		String orderBy = this.getOrderByCAVALTAB();
		List<Object> p = this.addParamsStandard(params);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCAVALTABList(session, blgDoContab, params, buffer, parms);
	}

	private List<Object> getCAVALTAB2(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCAVALTAB();
		String from = this.getFromCAVALTAB();
		String where = this.getWhereCAVALTAB2();
		String groupBy = this.getNoGroupBy();
		String orderBy = this.getOrderByCAVALTAB();
		List<Object> p = this.addParamsStandard(params);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCAVALTABList(session, blgDoContab, params, buffer, parms);
	}

	private List<Object> getCAVALTAB1(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCAVALTAB();
		String from = this.getFromCAVALTAB();
		String where = this.getWhereCAVALTAB1();
		String groupBy = this.getNoGroupBy();
		String orderBy = this.getOrderByCAVALTAB();
		List<Object> p = this.addParamsStandard(params);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCAVALTABList(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * One of the grouped queries in this class. ente is read only to extend the value list with
	 * the cella values.
	 */
	private List<Object> getCATAB11(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCATAB11();
		String from = this.getFromCATAB11();
		String where = this.getWhereCATAB11();
		String groupBy = this.getGroupByCATAB11();
		String orderBy = this.getOrderByCATAB11();
		List<Object> p = this.addParamsStandard(params);
		GpxDACEnteaz ente = this.getEnteaz(session, blgDoContab, params);
		// The result replaces p, so the list handed to the loader is whatever addCodCellaByEnte
		// returns, not the standard list. The where text from getWhereCATAB11 has to match that
		// final list.
		p = this.addCodCellaByEnte(ente, p);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCATAB11List(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Uses the same value helper as getCATAB7 and getCATAB8 but has its own list loader, so its
	 * rows are mapped separately from theirs.
	 */
	private List<Object> getCATAB9(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCATAB9();
		String from = this.getFromCATAB9();
		String where = this.getWhereCATAB9();
		String groupBy = this.getNoGroupBy();
		String orderBy = this.getOrderByCATAB9();
		List<Object> p = this.addParamsCATAB7OrTAB8OrTAB9(params);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCATAB9List(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Shares the loader getCATAB7OrTAB8List with getCATAB7. Changes to that loader affect both
	 * reports.
	 */
	private List<Object> getCATAB8(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCATAB8();
		String from = this.getFromCATAB8();
		String where = this.getWhereCATAB8();
		String groupBy = this.getNoGroupBy();
		String orderBy = this.getOrderByCATAB8();
		List<Object> p = this.addParamsCATAB7OrTAB8OrTAB9(params);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCATAB7OrTAB8List(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Shares both its value helper and its loader with getCATAB8. Only select, from, where and
	 * order by set the two apart.
	 */
	private List<Object> getCATAB7(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCATAB7();
		String from = this.getFromCATAB7();
		String where = this.getWhereCATAB7();
		String groupBy = this.getNoGroupBy();
		String orderBy = this.getOrderByCATAB7();
		List<Object> p = this.addParamsCATAB7OrTAB8OrTAB9(params);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCATAB7OrTAB8List(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Uses the same from clause and value helper as getCATAB5, with its own select, where, order
	 * by and loader.
	 */
	private List<Object> getCATAB6(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		GpxDACEnteaz ente = this.getEnteaz(session, blgDoContab, params);
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCATAB6();
		String from = this.getFromCATAB5OrTab6();
		String where = this.getWhereCATAB6();
		String groupBy = this.getNoGroupBy();
		String orderBy = this.getOrderByCATAB6();
		List<Object> p = this.addParamsCATAB5OrTAB6(params, ente);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCATAB6List(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * The from clause and value list are shared with getCATAB6. Editing getFromCATAB5OrTab6 or
	 * addParamsCATAB5OrTAB6 changes both reports.
	 */
	private List<Object> getCATAB5(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		GpxDACEnteaz ente = this.getEnteaz(session, blgDoContab, params);
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCATAB5();
		String from = this.getFromCATAB5OrTab6();
		String where = this.getWhereCATAB5();
		String groupBy = this.getNoGroupBy();
		String orderBy = this.getOrderByCATAB5();
		List<Object> p = this.addParamsCATAB5OrTAB6(params, ente);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCATAB5List(session, blgDoContab, params, buffer, parms);
	}

	private List<Object> getCATAB4(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCATAB4();
		String from = this.getFromCATAB4();
		// The session and the year from params go into the where builder, so the where text can
		// differ from year to year. The value list comes from addParamsCATAB4 alone, and the two
		// must still agree.
		String where = this.getWhereCATAB4(session, params.getAnno());
		String groupBy = this.getNoGroupBy();
		String orderBy = this.getOrderByCATAB4();
		List<Object> p = this.addParamsCATAB4(params);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCATAB4List(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * The value list depends on ente as well as params, so ente is loaded before anything else.
	 */
	private List<Object> getCATAB3(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		GpxDACEnteaz ente = this.getEnteaz(session, blgDoContab, params);
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCATAB3();
		String from = this.getFromCATAB3();
		String where = this.getWhereCATAB3();
		String groupBy = this.getNoGroupBy();
		String orderBy = this.getOrderByCATAB3();
		List<Object> p = this.addParamsCATAB3(params, ente);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCATAB3List(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * ente is loaded first because both the where condition and the value list are derived from
	 * it.
	 */
	private List<Object> getCATAB2A(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		GpxDACEnteaz ente = this.getEnteaz(session, blgDoContab, params);
		StringBuilder buffer = new StringBuilder();
		// This condition comes from params and ente and is placed into the where text itself
		// rather than added to the value list. It changes the shape of the SQL, while the value
		// list below is built separately from the same two inputs.
		String sCondizione = this.getCondizioneByEnte(params, ente);
		String select = this.getSelectCATAB2A();
		String from = this.getFromCATAB2A();
		String where = this.getWhereCATAB2A(sCondizione);
		String groupBy = this.getNoGroupBy();
		String orderBy = this.getOrderByCATAB2A();
		List<Object> p = this.addParamsCATAB2A(params, ente);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCATAB2AList(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Grouped query whose select and where text depend on params, so its shape varies with the
	 * request and not only with the report.
	 */
	private List<Object> getCATAB2TELTURNREP(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		GpxDACEnteaz ente = this.getEnteaz(session, blgDoContab, params);
		StringBuilder buffer = new StringBuilder();
		// This changes params before the select and where builders receive it, so both build from
		// the changed state. Moving the call below them would build this query from the earlier
		// state.
		params.setDesDaMostrare();
		String select = this.getSelectCATAB2TELTURNREP(params);
		String from = this.getFromCATAB2TELTURNREP();
		String where = this.getWhereCATAB2TELTURNREP(params);
		String groupBy = this.getGroupByCATAB2TELTURNREP();
		String orderBy = this.getOrderByCATAB2TELTURNREP();
		List<Object> p = this.addParamsCATAB2TELTURNREP(params, ente);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCATAB2TELTURNREPList(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Grouped query. ente is loaded first because the value list depends on it.
	 */
	private List<Object> getCATAB2(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		GpxDACEnteaz ente = this.getEnteaz(session, blgDoContab, params);
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCATAB2();
		String from = this.getFromCATAB2();
		String where = this.getWhereCATAB2();
		String groupBy = this.getGroupByCATAB2();
		String orderBy = this.getOrderByCATAB2();
		List<Object> p = this.addParamsCATAB2(params, ente);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCATAB2List(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Shares the loader getCAPRESACOrCAPRESAPList with getCAPRESAC but builds its own select and
	 * values. Changes to that loader affect both reports.
	 */
	private List<Object> getCAPRESAP(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		GpxDACEnteaz ente = this.getEnteaz(session, blgDoContab, params);
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCAPRESAP();
		String from = this.getFromCAPRESAP();
		String where = this.getWhereCAPRESAP();
		String groupBy = this.getNoGroupBy();
		String orderBy = this.getOrderByCAPRESAP();
		List<Object> p = this.addParamsCAPRESAP(params, ente);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCAPRESACOrCAPRESAPList(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Counterpart of getCAPRESAP. It uses the same loader with its own select, from, where and
	 * value helper.
	 */
	private List<Object> getCAPRESAC(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		GpxDACEnteaz ente = this.getEnteaz(session, blgDoContab, params);
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCAPRESAC();
		String from = this.getFromCAPRESAC();
		String where = this.getWhereCAPRESAC();
		String groupBy = this.getNoGroupBy();
		String orderBy = this.getOrderByCAPRESAC();
		List<Object> p = this.addParamsCAPRESAC(params, ente);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCAPRESACOrCAPRESAPList(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Grouped query that uses the standard values only; ente is not read here.
	 */
	private List<Object> getCARETR(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCARETR();
		String from = this.getFromCARETR();
		String where = this.getWhereCARETR();
		String groupBy = this.getGroupByCARETR();
		String orderBy = this.getOrderByCARETR();
		List<Object> p = this.addParamsStandard(params);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCARETRList(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Ungrouped query that uses the standard values only and has a loader of its own.
	 */
	private List<Object> getCARETRCED(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCARETRCED();
		String from = this.getFromCARETRCED();
		String where = this.getWhereCARETRCED();
		String groupBy = this.getNoGroupBy();
		String orderBy = this.getOrderByCARETRCED();
		List<Object> p = this.addParamsStandard(params);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCARETRCEDList(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Grouped query. ente is read only to extend the standard values with the cella values.
	 */
	private List<Object> getCADIPLIV(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		GpxDACEnteaz ente = this.getEnteaz(session, blgDoContab, params);
		String select = this.getSelectCADIPLIV();
		String from = this.getFromCADIPLIV();
		String where = this.getWhereCADIPLIV();
		String groupBy = this.getGroupByCADIPLIV();
		String orderBy = this.getOrderByCADIPLIV();
		List<Object> p = this.addParamsStandard(params);
		// As in getCATAB11, the list returned by addCodCellaByEnte replaces the standard one. The
		// where text for this report has to match that final list.
		p = this.addCodCellaByEnte(ente, p);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCADIPLIVList(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Grouped query that uses the standard values only.
	 */
	private List<Object> getCADIP(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCADIP();
		String from = this.getFromCADIP();
		String where = this.getWhereCADIP();
		String groupBy = this.getGroupByCADIP();
		String orderBy = this.getOrderByCADIP();
		List<Object> p = this.addParamsStandard(params);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCADIPList(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * ente reaches the select builder, the value helper and the loader, so all three see the same
	 * ente. The value helper is shared with getCAPROSPT13.
	 */
	private List<Object> getCADIPANA(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		GpxDACEnteaz ente = this.getEnteaz(session, blgDoContab, params);
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCADIPANA(ente);
		String from = this.getFromCADIPANA();
		String where = this.getWhereCADIPANA();
		String groupBy = this.getNoGroupBy();
		String orderBy = this.getOrderByCADIPANA();
		List<Object> p = this.addParamsCAPROSPT13OrCADIPANA(params, ente);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCADIPANAList(session, blgDoContab, params, buffer, parms, ente);
	}

	/**
	 * Grouped query that uses the standard values only; ente is not read here.
	 */
	private List<Object> getCAPROSPT14(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCAPROSPT14();
		String from = this.getFromCAPROSPT14();
		String where = this.getWhereCAPROSPT14();
		String groupBy = this.getGroupByCAPROSPT14();
		String orderBy = this.getOrderByCAPROSPT14();
		List<Object> p = this.addParamsStandard(params);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCAPROSPT14List(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Like getCADIPANA, ente is passed to the select builder, the shared value helper and the
	 * loader. This query is grouped, however.
	 */
	private List<Object> getCAPROSPT13(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		GpxDACEnteaz ente = this.getEnteaz(session, blgDoContab, params);
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCAPROSPT13(ente);
		String from = this.getFromCAPROSPT13();
		String where = this.getWhereCAPROSPT13();
		String groupBy = this.getGroupByCAPROSPT13();
		String orderBy = this.getOrderByCAPROSPT13();
		List<Object> p = this.addParamsCAPROSPT13OrCADIPANA(params, ente);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCAPROSPT13List(session, blgDoContab, params, buffer, parms, ente);
	}

	/**
	 * Grouped query whose value list depends on ente, which is loaded first.
	 */
	private List<Object> getCAPROSPT12(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		GpxDACEnteaz ente = this.getEnteaz(session, blgDoContab, params);
		StringBuilder buffer = new StringBuilder();
		String select = this.getSelectCAPROSPT12();
		String from = this.getFromCAPROSPT12();
		String where = this.getWhereCAPROSPT12();
		String groupBy = this.getGroupByCAPROSPT12();
		String orderBy = this.getOrderByCAPROSPT12();
		List<Object> p = this.addParamsCAPROSPT12(params, ente);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return this.getCAPROSPT12List(session, blgDoContab, params, buffer, parms);
	}

}
