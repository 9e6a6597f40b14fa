package it.normenix.suite.personale.pri.connector.CU;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.personale.pri.connector.stampe.GpxStampeControlloConnector;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCuaComparator;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCuauComparator;
import it.normenix.suite.personale.pri.dto.GpxDTOELNCESXCUD;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCUFISCComparator;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOELNCESXCUDComparator;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORIEPUFISCComparator;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperPignoramentiComparator;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.impl.GpxBLGStampe;
import java.util.ArrayList;
import java.util.List;

/**
 * Print-control connector for the CU reports. It adds helpers that turn grid sort descriptors into
 * comparator lists, plus steps that build a query, run it through executeQuery and map the rows.
 */
public class GpxStampeCUConnector extends GpxStampeControlloConnector {

	/**
	 * Each addComparator helper appends to comparatorList and comparatorDirList together, so index
	 * i of one always pairs with index i of the other. When the field does not match, neither list
	 * changes. The match ignores case, and a null field throws NullPointerException here.
	 */
	private void addComparatorDes023(List<GpxDTOCuaComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("Des023")) {
			comparatorList.add(GpxDTOCuaComparator.DES023);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorCod022(List<GpxDTOCuaComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("Cod022")) {
			comparatorList.add(GpxDTOCuaComparator.COD022);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorCod021(List<GpxDTOCuaComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("Cod021")) {
			comparatorList.add(GpxDTOCuaComparator.COD021);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorDes020(List<GpxDTOCuaComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("Des020")) {
			comparatorList.add(GpxDTOCuaComparator.DES020);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorCod010(List<GpxDTOCuaComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("Cod010")) {
			comparatorList.add(GpxDTOCuaComparator.COD010);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorCod009(List<GpxDTOCuaComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("Cod009")) {
			comparatorList.add(GpxDTOCuaComparator.COD009);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorCod008(List<GpxDTOCuaComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("Cod008")) {
			comparatorList.add(GpxDTOCuaComparator.COD008);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorCod007(List<GpxDTOCuaComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("Cod007")) {
			comparatorList.add(GpxDTOCuaComparator.COD007);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorDes006(List<GpxDTOCuaComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("Des006")) {
			comparatorList.add(GpxDTOCuaComparator.DES006);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorDta005(List<GpxDTOCuaComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("Dta005")) {
			comparatorList.add(GpxDTOCuaComparator.DTA005);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorCod004(List<GpxDTOCuaComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("Cod004")) {
			comparatorList.add(GpxDTOCuaComparator.COD004);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorDes003(List<GpxDTOCuaComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("Des003")) {
			comparatorList.add(GpxDTOCuaComparator.DES003);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorDes002(List<GpxDTOCuaComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("Des002")) {
			comparatorList.add(GpxDTOCuaComparator.DES002);
			comparatorDirList.add(sort.getDir());
		}
	}

	/**
	 * The field name tested inside this helper differs from the helper's own name. The string
	 * literal decides which sort is applied, so keep the literal and the comparator paired as
	 * written.
	 */
	private void addComparatorQtaProtservtel(List<GpxDTOCuaComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("QtaProgservtel")) {
			comparatorList.add(GpxDTOCuaComparator.QTAPROGOSEVREL);
			comparatorDirList.add(sort.getDir());
		}
	}

	/**
	 * This helper and the one above test each other's field strings. Change the literal and the
	 * comparator together, never just one of them.
	 */
	private void addComparatorQtaProgservtel(List<GpxDTOCuaComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("QtaProtservtel")) {
			comparatorList.add(GpxDTOCuaComparator.QTAPROTOSEVREL);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorCodStatoinvio(List<GpxDTOCuaComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("CodStatoinvio")) {
			comparatorList.add(GpxDTOCuaComparator.COD_STATO_INVIO);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorEmail(List<GpxDTOCuaComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("Email")) {
			comparatorList.add(GpxDTOCuaComparator.EMAIL);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorDomicilio(List<GpxDTOCuaComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("Domicilio")) {
			comparatorList.add(GpxDTOCuaComparator.DOMICILIO_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorDomicilioFisc(List<GpxDTOCuaComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("DomicilioFisc")) {
			comparatorList.add(GpxDTOCuaComparator.DOMICILIO_FISC_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorIndirizzo(List<GpxDTOCuaComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("Indirizzo")) {
			comparatorList.add(GpxDTOCuaComparator.INDIRIZZO_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	/**
	 * "Cfs001" is also matched by addComparatorCFS. That helper fills a list of another comparator
	 * type, so which sort applies depends on which list the caller is building.
	 */
	private void addComparatorCfs001(List<GpxDTOCuaComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("Cfs001")) {
			comparatorList.add(GpxDTOCuaComparator.CFS001_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorIdAnagUnicaCua(List<GpxDTOCuaComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("IdAnagUnica")) {
			comparatorList.add(GpxDTOCuaComparator.ID_ANAGUNICA_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorQtaAnnoestraz(List<GpxDTOCuaComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("QtaAnnoestraz")) {
			comparatorList.add(GpxDTOCuaComparator.QTA_ANNOESTRAZIONE_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorFlgProvvisorio(List<GpxDTOCuaComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("FlgProvvisorio")) {
			comparatorList.add(GpxDTOCuaComparator.FLG_PROVVISORIO_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorFlgBloccato(List<GpxDTOCuaComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("FlgBloccato")) {
			comparatorList.add(GpxDTOCuaComparator.FLG_BLOCCATO_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	/**
	 * Both "AppPrefix" here and "flg043" in addComparatorFlg043 map to PROVENIENZA_SORT. Either
	 * grid field gives the same ordering.
	 */
	private void addComparatorAppPrefix(List<GpxDTOCuaComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("AppPrefix")) {
			comparatorList.add(GpxDTOCuaComparator.PROVENIENZA_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorImpDebito(List<GpxDTOWrapperPignoramentiComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("ImpDebito")) {
			comparatorList.add(GpxDTOWrapperPignoramentiComparator.IMP_DEBITO_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorNominativoCreditore(List<GpxDTOWrapperPignoramentiComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("NominativoCreditor")) {
			comparatorList.add(GpxDTOWrapperPignoramentiComparator.NOMINATIVO_CREDITORE_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorNominativoDebitore(List<GpxDTOWrapperPignoramentiComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("NominativoDebitore")) {
			comparatorList.add(GpxDTOWrapperPignoramentiComparator.NOMINATIVO_DEBITORE_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorIdAnagUnicaPignoramenti(List<GpxDTOWrapperPignoramentiComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		// The match ignores case, so "IdAnagunica" is accepted in the same spellings as
		// "IdAnagUnica" in addComparatorIdAnagUnicaCua. The comparator types of the two helpers
		// differ.
		if (sort.getField().equalsIgnoreCase("IdAnagunica")) {
			comparatorList.add(GpxDTOWrapperPignoramentiComparator.ANAGUNICA_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorDebitore(List<GpxDTOWrapperPignoramentiComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("CfsDebitore")) {
			comparatorList.add(GpxDTOWrapperPignoramentiComparator.DEBITORE_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorCFS(List<GpxDTOELNCESXCUDComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("Cfs001")) {
			comparatorList.add(GpxDTOELNCESXCUDComparator.CFS_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorNOME(List<GpxDTOELNCESXCUDComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("des003")) {
			comparatorList.add(GpxDTOELNCESXCUDComparator.NOME_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorCOGNOME(List<GpxDTOELNCESXCUDComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("des002")) {
			comparatorList.add(GpxDTOELNCESXCUDComparator.COGNOME_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorIdAnagUnicaELNCESXCUD(List<GpxDTOELNCESXCUDComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		// The field "des" is tested here, in addComparatorQtaAnnoElab and in addComparatorDes. A
		// caller that runs more than one of them on the same sort for the same list adds one entry
		// per match.
		if (sort.getField().equalsIgnoreCase("des")) {
			comparatorList.add(GpxDTOELNCESXCUDComparator.IDANAGUNICA_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorQtaAnnoElab(List<GpxDTORIEPUFISCComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("des")) {
			comparatorList.add(GpxDTORIEPUFISCComparator.QTA_ANNO_ELAB_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorDes(List<GpxDTOELNCESXCUDComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("des")) {
			comparatorList.add(GpxDTOELNCESXCUDComparator.DES_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorFlg010(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		// The field tested is "qtaAnno", not a name derived from Flg010.
		if (sort.getField().equalsIgnoreCase("qtaAnno")) {
			comparatorList.add(GpxDTOCUFISCComparator.FLG010_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorCreditore(List<GpxDTOWrapperPignoramentiComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("cfsCreditore")) {
			comparatorList.add(GpxDTOWrapperPignoramentiComparator.CREDITORE_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorgFlg003(List<GpxDTOCuauComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		// This uses the Cuau comparator type, unlike addComparatorCodStatoinvio, which uses the
		// Cua type for the same field name.
		if (sort.getField().equalsIgnoreCase("codStatoinvio")) {
			comparatorList.add(GpxDTOCuauComparator.COD_STATO_INVIO);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorFlg043(List<GpxDTOCuaComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("flg043")) {
			comparatorList.add(GpxDTOCuaComparator.PROVENIENZA_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	/**
	 * Builds the CUCCC query and runs it. The clauses are joined in SQL order, select, from,
	 * where, group by, and the order by goes last.
	 */
	private List<Object> getCUCCC(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams params)
			throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = getSelectCUCCC();
		String from = getFromCUCCC();
		// The where clause depends on the app prefix check flag in params, so the same params also
		// feed the parameter list below.
		String where = getWhereCUCCC(params.getDoAppPrefixCheck());
		String groupBy = getNoGroupBy();
		String orderBy = getOrderByCUCCC();
		// These are the query parameters, passed positionally in the order addParamsCUCCC returns
		// them.
		List<Object> p = addParamsCUCCC(params);

		// preparo la query

		buffer.append(select).append(from).append(where).append(groupBy);

		// order by
		buffer = generaOrderBy(params, buffer, orderBy);

		// The array is sized to the list, so toArray fills this array and returns it. An empty
		// list gives an empty array.
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);

		return getCUCCCList(session, blg, params, buffer, parms);
	}

	/**
	 * Maps raw query rows to DTOs. Every element must be an Object[] whose first four columns are,
	 * in order, a Long pkid and three Strings; other types throw ClassCastException. An empty
	 * input gives an empty list.
	 */
	private List<GpxDTOELNCESXCUD> mappingELNCESXCUD(List datiFisc) {
		List<GpxDTOELNCESXCUD> list = new ArrayList<GpxDTOELNCESXCUD>();

		for (int i = 0; i < datiFisc.size(); i++) {
			Object[] row = (Object[]) datiFisc.get(i);

			GpxDTOELNCESXCUD dto = new GpxDTOELNCESXCUD();
			dto.setPkid((Long) row[0]);
			dto.setCfs001((String) row[1]);
			dto.setDes002((String) row[2]);
			dto.setDes003((String) row[3]);
			// The fifth column is optional. When a row has only four columns, des is set to "" so
			// that it is never left null.
			if (row.length > 4)
				dto.setDes((String) row[4]);
			else
				dto.setDes("");
			list.add(dto);
		}

		return list;
	}

	/**
	 * Every getXList method below runs the built buffer with parms through executeQuery and passes
	 * the rows to the matching mapper. This one and some others also pass params to the mapper.
	 */
	private List<Object> getBTASSEPList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingBTASSEP(lst, params);
	}

	private List<Object> getCUBPREVCFAMDETTList(AutCFGUserSession session, GpxBLGStampe blg,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blg, params, parms, buffer);
		return mappingCUBPREVCFAMDETT(lst);
	}

	private List<Object> getONEDEDList(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams params,
			StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blg, params, parms, buffer);
		return mappingONEDED(lst);
	}

	private List<Object> getCUCCCList(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams params,
			StringBuilder buffer, Object[] parms) throws WebException {

		// The query runs once here. Any ordering requested by the grid is already part of the
		// buffer.
		List<Object[]> lst = executeQuery(session, blg, params, parms, buffer);
		return mappingCUCCC(lst);
	}

	private List<Object> getCUINPDAPList(AutCFGUserSession session, GpxBLGStampe blg,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blg, params, parms, buffer);
		return mappingCUINPDAP(lst);
	}

	private List<Object> getCUINPSList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCUINPS(lst, params);
	}

	private List<Object> getCUONEDETRList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCUONEDETR(lst);
	}

	private List<Object> getCUINAILList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCUINAIL(lst);
	}

	private List<Object> getCUREDESTList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCUREDEST(lst);
	}

	private List<Object> getCUPREVFONDList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCUPREVFOND(lst, params);
	}

	private List<Object> getSUMCOLLABList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingSUMCOLLAB(lst);
	}

}
