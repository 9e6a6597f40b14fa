package it.normenix.suite.personale.pri.connector.CU;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.stampe.GpxStampeControlloConnector;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCuaComparator;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCuauComparator;
import it.normenix.suite.personale.pri.dto.GpxDTOWrapStmCURiepAddiz;
import it.normenix.suite.personale.pri.dto.custom.GpxDACWrapStmCURiepAddizComparator;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCUFISCComparator;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOELNCESXCUDComparator;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORIEPUFISCComparator;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperPignoramentiComparator;
import it.normenix.suite.personale.pri.mapper.GpxWrapStmCUDatiFiscMapper;
import it.normenix.suite.personale.pri.mapper.GpxWrapStmCURiepAddizMapper;
import it.normenix.suite.personale.pri.mapper.GpxWrapStmRiepFisCUMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACWrapStmCURiepAddiz;
import it.saga.pubblici.personale.dac.GpxDACWrapStmRiepFisCU;
import it.saga.pubblici.personale.impl.GpxBLGStampe;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Builds the paged grid rows for the CU control reports. Some methods read a full list from
 * GpxBLGStampe, then sort and page it in memory. The others assemble a SQL statement from the
 * select, from, where, group-by and order-by fragments and pass it with its positional parameters.
 */
public class GpxStampeCUConnector extends GpxStampeControlloConnector {

	/**
	 * Reads every row for the entity and year in params, sorts the whole list, then returns only
	 * the requested page as DTOs.
	 */
	private List<Object> getRIEPFISCU(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		List<GpxDTORIEPUFISCComparator> comparatorList = new ArrayList<GpxDTORIEPUFISCComparator>();
		List<String> comparatorDirList = new ArrayList<String>();
		List<GpxDACWrapStmRiepFisCU> datiFisc = null;
		try {
			// The business call returns every row. Paging is applied afterwards, so the cost grows
			// with the full size of the result.
			datiFisc = blg.leggiRiepDatiFisc(session, params.getIdEnteaz(), params.getAnno());
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		addComparatorList6(params, comparatorList, comparatorDirList);
		// Sorting must happen before slicing. Otherwise the page would be cut from the unsorted
		// order and rows would move between pages.
		Collections.sort(datiFisc, GpxDTORIEPUFISCComparator.getComparator(comparatorList, comparatorDirList));
		// Skip is clamped to the list size so subList never starts past the end. A skip beyond the
		// last row gives an empty page instead of an exception.
		Integer indiceIniziale = params.getDtoPaginazione().getSkip() <= datiFisc.size() ? params.getDtoPaginazione().getSkip() : datiFisc.size();
		// The end index is clamped the same way. For example, with 25 rows, skip 20 and take 10,
		// the end becomes 25 rather than 30, and the page holds rows 20 to 24.
		Integer indiceFinale = (params.getDtoPaginazione().getSkip() + params.getDtoPaginazione().getTake()) <= datiFisc.size() ? params.getDtoPaginazione().getSkip() + params.getDtoPaginazione().getTake() : datiFisc.size();
		// subList returns a view backed by datiFisc, so datiFisc must not be changed structurally
		// while the view is still in use.
		List dacListInpaginato = datiFisc.subList(indiceIniziale, indiceFinale);
		GpxWrapStmRiepFisCUMapper mapper = Mappers.getMapper(GpxWrapStmRiepFisCUMapper.class);
		List dtoImpaginato = mapper.toDTO(dacListInpaginato);
		return dtoImpaginato;
	}

	/**
	 * Same read, sort and page flow as getRIEPFISCU. In addition, each DTO is given the pkid and
	 * nominativo of its row's anagUnica.
	 */
	private List getADDIZXCUD(AutCFGUserSession session, GpxBLGStampe blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		List<GpxDACWrapStmCURiepAddizComparator> comparatorList = new ArrayList<GpxDACWrapStmCURiepAddizComparator>();
		List<String> comparatorDirList = new ArrayList<String>();
		List<GpxDACWrapStmCURiepAddiz> dacList = null;
		try {
			dacList = blgDoContab.leggiCuRiepAddiz(session, params.getIdEnteaz(), params.getAnno());
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		addComparatorList7(params, comparatorList, comparatorDirList);
		// Sorts dacList in place. The copy loop below depends on this sorted order, because it
		// reads dacList by absolute index.
		Collections.sort(dacList, GpxDACWrapStmCURiepAddizComparator.getComparator(comparatorList, comparatorDirList));
		Integer indiceIniziale = params.getDtoPaginazione().getSkip() <= dacList.size() ? params.getDtoPaginazione().getSkip() : dacList.size();
		Integer indiceFinale = (params.getDtoPaginazione().getSkip() + params.getDtoPaginazione().getTake()) <= dacList.size() ? params.getDtoPaginazione().getSkip() + params.getDtoPaginazione().getTake() : dacList.size();
		List dacListInpaginato = dacList.subList(indiceIniziale, indiceFinale);
		GpxWrapStmCURiepAddizMapper mapper = Mappers.getMapper(GpxWrapStmCURiepAddizMapper.class);
		List<GpxDTOWrapStmCURiepAddiz> dtoImpaginato = mapper.toDTO(dacListInpaginato);
		// This assumes the mapper returns exactly one DTO per sliced row, in the same order. Index
		// i of the page then lines up with indiceIniziale + i of dacList. Every row on the page
		// must have an anagUnica; a null one throws here.
		for (int i = 0; i < dtoImpaginato.size(); i++) {
			// the page starts at indiceIniziale in the full sorted list
			dtoImpaginato.get(i).setPkid(dacList.get(indiceIniziale + i).getAnagUnica().getPkid());
			dtoImpaginato.get(i).setNominativo(dacList.get(indiceIniziale + i).getAnagUnica().getNominativo());
		}
		return dtoImpaginato;
	}

	/**
	 * Assembles the CUREDEST query and hands it with its parameters to getCUREDESTList. The where
	 * fragment changes with doAppPrefixCheck.
	 */
	private List<Object> getCUREDEST(AutCFGUserSession session, GpxBLGStampe blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = getSelectCUREDEST();
		String from = getFromCUREDEST();
		String where = getWhereCUREDEST(params.getDoAppPrefixCheck());
		String groupBy = getNoGroupBy();
		String orderBy = getOrderByCUREDEST();
		List<Object> p = addParamsStandard(params);
		// The fragments are appended in SQL clause order. ORDER BY has to follow GROUP BY, so
		// generaOrderBy runs only after the rest of the statement is in the buffer.
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = generaOrderBy(params, buffer, orderBy);
		// The array is presized to the parameter count, so toArray fills this same array in list
		// order. That order must match the order of the placeholders in the statement.
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return getCUREDESTList(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Same query assembly as getCUREDEST, using the CUPREVFOND fragments and list reader.
	 */
	private List<Object> getCUPREVFOND(AutCFGUserSession session, GpxBLGStampe blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = getSelectCUPREVFOND();
		String from = getFromCUPREVFOND();
		String where = getWhereCUPREVFOND(params.getDoAppPrefixCheck());
		String groupBy = getNoGroupBy();
		String orderBy = getOrderByCUPREVFOND();
		List<Object> p = addParamsStandard(params);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return getCUPREVFONDList(session, blgDoContab, params, buffer, parms);
	}
	/**
	 * Same query assembly as getCUREDEST, using the CUINAIL fragments and list reader.
	 */
	private List<Object> getCUINAIL(AutCFGUserSession session, GpxBLGStampe blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = getSelectCUINAIL();
		String from = getFromCUINAIL();
		String where = getWhereCUINAIL(params.getDoAppPrefixCheck());
		String groupBy = getNoGroupBy();
		String orderBy = getOrderByCUINAIL();
		List<Object> p = addParamsStandard(params);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return getCUINAILList(session, blgDoContab, params, buffer, parms);
	}
	/**
	 * Same query assembly as getCUREDEST, using the CUONEDETR fragments and list reader.
	 */
	private List<Object> getCUONEDETR(AutCFGUserSession session, GpxBLGStampe blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = getSelectCUONEDETR();
		String from = getFromCUONEDETR();
		String where = getWhereCUONEDETR(params.getDoAppPrefixCheck());

		String groupBy = getNoGroupBy();
		String orderBy = getOrderByCUONEDETR();
		List<Object> p = addParamsStandard(params);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return getCUONEDETRList(session, blgDoContab, params, buffer, parms);

	}

	/**
	 * Same query assembly as getCUREDEST, using the CUINPS fragments and list reader.
	 */
	private List<Object> getCUINPS(AutCFGUserSession session, GpxBLGStampe blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = getSelectCUINPS();
		String from = getFromCUINPS();
		String where = getWhereCUINPS(params.getDoAppPrefixCheck());
		String groupBy = getNoGroupBy();
		String orderBy = getOrderByCUINPS();
		List<Object> p = addParamsStandard(params);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return getCUINPSList(session, blgDoContab, params, buffer, parms);

	}

	/**
	 * Same query assembly as getCUREDEST, using the CUINPDAP select, from and order-by fragments.
	 */
	private List<Object> getCUINPDAP(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = getSelectCUINPDAP();
		String from = getFromCUINPDAP();
		String where = getWhereCADIFFTFR(params.getDoAppPrefixCheck());

		String groupBy = getNoGroupBy();
		String orderBy = getOrderByCUINPDAP();
		List<Object> p = addParamsStandard(params);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return getCUINPDAPList(session, blg, params, buffer, parms);
	}

	/**
	 * Unlike the in-memory readers above, this one passes skip and take to the business call. The
	 * rows that come back are already a single page.
	 */
	private List<Object> getCUFISC(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams params) throws WebException {

		StringBuilder buffer = new StringBuilder();
		List<GpxDTOCUFISCComparator> comparatorList = new ArrayList<GpxDTOCUFISCComparator>();
		List<String> comparatorDirList = new ArrayList<String>();
		List datiFisc = null;
		try {
			// The app prefix is passed only when doAppPrefixCheck is true; otherwise null is sent
			// in its place.
			datiFisc = blg.leggiDatiFisc(session, params.getIdEnteaz(), params.getAnno(), params.getDoAppPrefixCheck() ? params.getAppPrefix() : null,
					params.getDtoPaginazione().getSkip(), params.getDtoPaginazione().getTake());
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		addComparatorList(params, comparatorList, comparatorDirList);

		GpxWrapStmCUDatiFiscMapper mapper = Mappers.getMapper(GpxWrapStmCUDatiFiscMapper.class);
		List dtoImpaginato = mapper.toDTO(datiFisc);
		// The sort is applied after mapping and after paging. It therefore orders only the rows of
		// this page, not the whole result.
		Collections.sort(dtoImpaginato, GpxDTOCUFISCComparator.getComparator(comparatorList, comparatorDirList));
		return dtoImpaginato;
	}

	/**
	 * Every grid sort descriptor, taken in the order the grid sends them, is offered to each field
	 * adder in turn. The comparator and direction lists travel together because getComparator
	 * reads them as a pair.
	 */
	private void addComparatorList2(GpxDTOStampeControlloParams params, List<GpxDTOELNCESXCUDComparator> comparatorList, List<String> comparatorDirList) {
		for (CtlGridDTOSortDescriptor sort : params.getDtoPaginazione().getSort()) {
			addComparatorDes(comparatorList, comparatorDirList, sort);
			addComparatorIdAnagUnicaELNCESXCUD(comparatorList, comparatorDirList, sort);
			addComparatorCOGNOME(comparatorList, comparatorDirList, sort);
			addComparatorNOME(comparatorList, comparatorDirList, sort);
			addComparatorCFS(comparatorList, comparatorDirList, sort);
		}
	}

	/**
	 * Comparator builder for GpxDACWrapStmCURiepAddiz rows, used by getADDIZXCUD. Each descriptor
	 * is offered to every field adder in turn.
	 */
	private void addComparatorList7(GpxDTOStampeControlloParams params, List<GpxDACWrapStmCURiepAddizComparator> comparatorList, List<String> comparatorDirList) {
		for (CtlGridDTOSortDescriptor sort : params.getDtoPaginazione().getSort()) {
			addComparatorpkid5(comparatorList, comparatorDirList, sort);
			addComparatornominativo5(comparatorList, comparatorDirList, sort);
			addComparatorimpLordoAr5(comparatorList, comparatorDirList, sort);
			addComparatorimpImpostanettaAr5(comparatorList, comparatorDirList, sort);
			addComparatorimpImpostadovutaAr5(comparatorList, comparatorDirList, sort);
			addComparatorimpLordoSac5(comparatorList, comparatorDirList, sort);
			addComparatorimpImpostanettaSac5(comparatorList, comparatorDirList, sort);
			addComparatorimpImpostadovutaSac5(comparatorList, comparatorDirList, sort);
			addComparatorimpLordoAcc5(comparatorList, comparatorDirList, sort);
			addComparatorimpImpostanettaAcc5(comparatorList, comparatorDirList, sort);
			addComparatorimpImpostadovutaAcc5(comparatorList, comparatorDirList, sort);
		}
	}

	/**
	 * Comparator builder for GpxDTOWrapperPignoramentiComparator, following the same pattern: each
	 * descriptor goes to every field adder.
	 */
	private void addComparatorList3(GpxDTOStampeControlloParams params, List<GpxDTOWrapperPignoramentiComparator> comparatorList, List<String> comparatorDirList) {
		for (CtlGridDTOSortDescriptor sort : params.getDtoPaginazione().getSort()) {
			addComparatorCreditore(comparatorList, comparatorDirList, sort);
			addComparatorDebitore(comparatorList, comparatorDirList, sort);
			addComparatorIdAnagUnicaPignoramenti(comparatorList, comparatorDirList, sort);
			addComparatorNominativoDebitore(comparatorList, comparatorDirList, sort);
			addComparatorNominativoCreditore(comparatorList, comparatorDirList, sort);
			addComparatorImpDebito(comparatorList, comparatorDirList, sort);
		}
	}

	/**
	 * Comparator builder for GpxDTOCuaComparator, covering one adder per sortable field.
	 */
	private void addComparatorList5(GpxDTOStampeControlloParams params, List<GpxDTOCuaComparator> comparatorList, List<String> comparatorDirList) {
		for (CtlGridDTOSortDescriptor sort : params.getDtoPaginazione().getSort()) {
			addComparatorFlg043(comparatorList, comparatorDirList, sort);
			addComparatorAppPrefix(comparatorList, comparatorDirList, sort);
			addComparatorFlgBloccato(comparatorList, comparatorDirList, sort);
			addComparatorFlgProvvisorio(comparatorList, comparatorDirList, sort);
			addComparatorQtaAnnoestraz(comparatorList, comparatorDirList, sort);
			addComparatorIdAnagUnicaCua(comparatorList, comparatorDirList, sort);
			addComparatorCfs001(comparatorList, comparatorDirList, sort);
			addComparatorIndirizzo(comparatorList, comparatorDirList, sort);
			addComparatorDomicilioFisc(comparatorList, comparatorDirList, sort);
			addComparatorDomicilio(comparatorList, comparatorDirList, sort);
			addComparatorEmail(comparatorList, comparatorDirList, sort);
			addComparatorCodStatoinvio(comparatorList, comparatorDirList, sort);
			addComparatorQtaProtservtel(comparatorList, comparatorDirList, sort);
			addComparatorQtaProgservtel(comparatorList, comparatorDirList, sort);
			addComparatorDes002(comparatorList, comparatorDirList, sort);
			addComparatorDes003(comparatorList, comparatorDirList, sort);
			addComparatorCod004(comparatorList, comparatorDirList, sort);
			addComparatorDta005(comparatorList, comparatorDirList, sort);
			addComparatorDes006(comparatorList, comparatorDirList, sort);
			addComparatorCod007(comparatorList, comparatorDirList, sort);
			addComparatorCod008(comparatorList, comparatorDirList, sort);
			addComparatorCod009(comparatorList, comparatorDirList, sort);
			addComparatorCod010(comparatorList, comparatorDirList, sort);
			addComparatorDes020(comparatorList, comparatorDirList, sort);
			addComparatorCod021(comparatorList, comparatorDirList, sort);
			addComparatorCod022(comparatorList, comparatorDirList, sort);
			addComparatorDes023(comparatorList, comparatorDirList, sort);
			addComparatorDes024(comparatorList, comparatorDirList, sort);
			addComparatorCod025(comparatorList, comparatorDirList, sort);
			addComparatorCod026(comparatorList, comparatorDirList, sort);
			addComparatorDes027(comparatorList, comparatorDirList, sort);
		}
	}

	/**
	 * Comparator builder for GpxDTOCuauComparator. It follows the same field set as
	 * addComparatorList5, plus a provenance adder.
	 */
	private void addComparatorList4(GpxDTOStampeControlloParams params, List<GpxDTOCuauComparator> comparatorList, List<String> comparatorDirList) {
		for (CtlGridDTOSortDescriptor sort : params.getDtoPaginazione().getSort()) {
			addComparatorgAppPrefix2(comparatorList, comparatorDirList, sort);
			addComparatorgFlgBloccato2(comparatorList, comparatorDirList, sort);
			addComparatorFlgProvvisorio2(comparatorList, comparatorDirList, sort);
			addComparatorQtaAnnoestraz2(comparatorList, comparatorDirList, sort);
			addComparatorIdAnagUnica2(comparatorList, comparatorDirList, sort);
			addComparatorCfs0012(comparatorList, comparatorDirList, sort);
			addComparatorIndirizzo2(comparatorList, comparatorDirList, sort);
			addComparatorDomicilioFisc2(comparatorList, comparatorDirList, sort);
			addComparatorDomicilio2(comparatorList, comparatorDirList, sort);
			addComparatorEmail2(comparatorList, comparatorDirList, sort);
			addComparatorCodStatoinvio2(comparatorList, comparatorDirList, sort);
			addComparatorQtaProtservtel2(comparatorList, comparatorDirList, sort);
			addComparatorQtaProgservtel2(comparatorList, comparatorDirList, sort);
			addComparatorDes0022(comparatorList, comparatorDirList, sort);
			addComparatorDes0032(comparatorList, comparatorDirList, sort);
			addComparatorCod0042(comparatorList, comparatorDirList, sort);
			addComparatorDta0052(comparatorList, comparatorDirList, sort);
			addComparatorDes0062(comparatorList, comparatorDirList, sort);
			addComparatorCod0072(comparatorList, comparatorDirList, sort);
			addComparatorgCod0082(comparatorList, comparatorDirList, sort);
			addComparatorCod0092(comparatorList, comparatorDirList, sort);
			addComparatorCod0102(comparatorList, comparatorDirList, sort);
			addComparatorDes0202(comparatorList, comparatorDirList, sort);
			addComparatorCod0212(comparatorList, comparatorDirList, sort);
			addComparatorCod0222(comparatorList, comparatorDirList, sort);
			addComparatorDes0232(comparatorList, comparatorDirList, sort);
			addComparatorDes0242(comparatorList, comparatorDirList, sort);
			addComparatorCod0252(comparatorList, comparatorDirList, sort);
			addComparatorCod0262(comparatorList, comparatorDirList, sort);
			addComparatorDes0272(comparatorList, comparatorDirList, sort);
			addComparatorCodProvenienza(comparatorList, comparatorDirList, sort);
		}
	}

}
