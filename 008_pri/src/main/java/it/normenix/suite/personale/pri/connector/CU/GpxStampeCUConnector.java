package it.normenix.suite.personale.pri.connector.CU;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.stampe.GpxStampeControlloConnector;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCuaComparator;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCuaComplete;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCuauComparator;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCuauComplete;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCuau2022;
import it.saga.pubblici.personale.impl.GpxBLGStampe;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Connector for the CU and 770 control prints. It reads the rows of the print named by
 * codiceStampa and counts the CUNOTA rows.
 */
public class GpxStampeCUConnector extends GpxStampeControlloConnector {

    /**
     * The superclass receives dtoClass, ejbClass and mapper in that order, not in the order of
     * this constructor's parameters.
     */
    public GpxStampeCUConnector(Class ejbClass, Class dtoClass, Class dac, Class mapper) throws WebException {
        super(dtoClass, ejbClass, mapper);
    }

    @Override
    public List<Object> leggiDati(AutCFGUserSession session, GpxDTOStampeControlloParams params) throws WebException {
        try {
            GpxBLGStampe blg = (GpxBLGStampe) CdtBeanBuilder.getBlg(GpxBLGStampe.class);
            return this.getGriglia(session, blg, params);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Prepares params the same way getGriglia does, with the prefix flag and the trimmed sort
     * fields, before counting.
     */
    public int contaCUNOTA(AutCFGUserSession session, GpxDTOStampeControlloParams params) throws WebException {
        try {
            GpxBLGStampe blg = (GpxBLGStampe) CdtBeanBuilder.getBlg(GpxBLGStampe.class);
            // True only for prefix "gpx" with bGestioneFin off, or prefix "fin" with bGestioneGpx
            // off; any other prefix gives false. && binds before ||, so each pair is evaluated on
            // its own. The same expression is in getGriglia, and the two must stay alike.
            Boolean doAppPrefixCheck = params.getAppPrefix().equals("gpx") && !params.getbGestioneFin()
                        || params.getAppPrefix().equals("fin") && !params.getbGestioneGpx();
            // The flag and the trimmed sort fields are stored on params, so both must be set
            // before the count query is built.
            params.setDoAppPrefixCheck(doAppPrefixCheck);
            correggiFieldSort(params);
            return this.countCUNOTA(session, blg, params);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    private List<Object> getGriglia(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams params) throws WebException {
        Boolean doAppPrefixCheck = params.getAppPrefix().equals("gpx") && !params.getbGestioneFin()
                    || params.getAppPrefix().equals("fin") && !params.getbGestioneGpx();
        // Set before dispatch because each builder reads the flag from params. Some builders then
        // overwrite it for their own print.
        params.setDoAppPrefixCheck(doAppPrefixCheck);
        this.correggiFieldSort(params);
        // codiceStampa is matched ignoring case. An unknown code falls through every branch and
        // the method returns null.
        if (params.getCodiceStampa().equalsIgnoreCase("CUCCC")) {
            return getCUCCC(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("CUFISC")) {
            return getCUFISC(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("CUINPDAP")) {
            return getCUINPDAP(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("CUINPS")) {
            return getCUINPS(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("CUONEDETR")) {
            return getCUONEDETR(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("CUINAIL")) {
            return getCUINAIL(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("CUPREVFOND")) {
            return getCUPREVFOND(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("CUPREVCOM")) {
            return getCUPREVCOM(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("CUREDEST")) {
            return getCUREDEST(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("ADDIZXCUD")) {
            return getADDIZXCUD(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("RIEPFISCU")) {
            return getRIEPFISCU(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("SUMCOLLAB")) {
            return getSUMCOLLAB(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("SUMEMENS")) {
            return getSUMEMENS(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("ELNCESXCUD")) {
            return getELNCESXCUD(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("CUDETFAM")) {
            return getCUDETFAM(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("CUNOTA")) {
            return getCUNOTA(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("BTASSEP")) {
            return get770BTASSEP(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("BDETSEP")) {
            return get770BDETSEP(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("BTFR")) {
            return get770BTFR(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("BDETTFR")) {
            return get770BDETTFR(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("BRIMPDT")) {
            return get770BRIMPDT(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("ONEDED")) {
            return getONEDED(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("ELECUALTEN")) {
            return getELECUALTEN(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("ELECUANNOT")) {
            return getELECUANNOT(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("ELEPIGNXANNO")) {
            return getELEPIGNXANNO(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("CUBRIMBORSI")) {
            return getCUBRIMBORSI(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("CUBPREMI")) {
            return getCUBPREMI(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("CUBPREMIDETT")) {
            return getCUBPREMIDETT(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("CUBPARTTIPRED")) {
            return getCUBPARTTIPRED(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("CUBPREVCFAMDETT")) {
            return getCUBPREVCFAMDETT(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("CUBALTSOG")) {
            return getCUBALTSOG(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("770SX")) {
            return get770SX(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("ELNCESXCUDXTL")) {
            return getELNCESXCUDXTL(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("CUVOX730")) {
            return getCUVOX730(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("CUAU")) {
            return getCUAU(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("CUAUCONDIP")) {
            return getCUAUCONDIP(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("CUA")) {
            return get770CUA(session, blg, params);
        } else if (params.getCodiceStampa().equalsIgnoreCase("CUBTIALTSOG")) {
            return getCUBTIALTSOG(session, blg, params);
        }
        return null;
    }

    /**
     * Keeps only the text after the last dot of each sort field, so "a.persona.des002" becomes
     * "des002". Fields without a dot are left as they are. The descriptors are changed in place,
     * so a second call on the same params changes nothing.
     */
    protected void correggiFieldSort(GpxDTOStampeControlloParams params) {
        for (CtlGridDTOSortDescriptor sort : params.getDtoPaginazione().getSort()) {
            int indice = sort.getField().indexOf(".");
            if (indice != -1) {
                String[] sortUltimaParte = sort.getField().split("\\.");
                sort.setField(sortUltimaParte[sortUltimaParte.length - 1]);
            }
        }
    }

    /**
     * Select, from, where and the no-group-by fragment are concatenated in that order, then
     * generaOrderBy adds the ordering. The values from addParamsStandard must match the WHERE
     * placeholders in number and order.
     */
    private List<Object> getCUPREVCOM(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams params) throws WebException {
        StringBuilder buffer = new StringBuilder();
        String select = this.getSelectCUPREVCOM();
        String from = this.getFromCUPREVCOM();
        String where = this.getWhereCUPREVCOM(params.getDoAppPrefixCheck());
        String groupBy = this.getNoGroupBy();
        String orderBy = this.getOrderByCUPREVCOM();
        List<Object> p = this.addParamsStandard(params);
        buffer.append(select).append(from).append(where).append(groupBy);
        // generaOrderBy returns the buffer to use, so the reassignment must stay.
        buffer = this.generaOrderBy(params, buffer, orderBy);
        Object[] parms = new Object[p.size()];
        parms = p.toArray(parms);
        return getOCUPREVCOMList(session, blg, params, buffer, parms);
    }

    private List<Object> getOCUPREVCOMList(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
        // The same params, query text and values are handed to executeQuery, and the raw rows go
        // straight to mappingCUPREVCOM.
        List<Object[]> lst = this.executeQuery(session, blg, params, parms, buffer);
        return this.mappingCUPREVCOM(lst);
    }

    private List<Object> getONEDED(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams params) throws WebException {
        StringBuilder buffer = new StringBuilder();
        String select = this.getSelectONEDED();
        String from = this.getFromONEDED();
        String where = this.getWhereONEDED(params.getDoAppPrefixCheck());
        String groupBy = this.getNoGroupBy();
        String orderBy = this.getOrderByONEDED();
        List<Object> p = this.addParamsStandard(params);
        buffer.append(select).append(from).append(where).append(groupBy);
        buffer = this.generaOrderBy(params, buffer, orderBy);
        Object[] parms = new Object[p.size()];
        parms = p.toArray(parms);
        return getONEDEDList(session, blg, params, buffer, parms);
    }

    private List<Object> get770CUA(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams params) throws WebException {
        List<Object> p = this.addParamsStandard(params);
        // The values from addParamsStandard are bound by position to the ? placeholders: first the
        // enteaz pkid, then qtaAnno. The left joins keep rows that have no persona or anagUnica.
        CdtDACQuery q = new CdtDACQuery()
                          .select("a")
                          .from("GpxDACCua2022 a left join fetch a.persona left join fetch a.persona.anagUnica ")
                          .where("a.cu770.enteaz.pkid = ? and a.cu770.qtaAnno = ? "
                                + this.getAppPrefixCheck(params.getDoAppPrefixCheck(), "a"))
                          .orderBy("a.des002, a.des003")
                          .withParams(p.toArray());
        List<GpxDACCua2022> rows;
        try {
               rows = blg.readCollection(session, q).getList();
               // Contacts are loaded with one call per row, before mapping, so the DTOs can carry
               // them. A RemoteException or SagaException here aborts the whole read.
               for (GpxDACCua2022 cua : rows) {
                 cua.caricaRecapitiFull(session, params.getDtaRifdot());
               }
        } catch (RemoteException e) {
               throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
               throw MsgExceptionHandler.handle(e);
        }

        //per ordinamento
        List<GpxDTOCuaComparator> comparatorList = new ArrayList<>();
        List<String> comparatorDirList = new ArrayList<>();
        // The comparator list and directions come from params. The sort below replaces the
        // database order of des002, des003, and every row is read and mapped before a page is cut.
        this.addComparatorList5(params, comparatorList, comparatorDirList);
        List<GpxDTOCuaComplete> listaDto=this.mappingCUA(rows);
        Collections.sort(listaDto, GpxDTOCuaComparator.getComparator(comparatorList, comparatorDirList));
        // In-memory paging. The start is skip capped at the list size, and the end is skip+take
        // capped the same way, so a page past the end gives an empty list instead of an exception.
        // With 25 rows, skip 20 and take 10 give subList(20, 25), and skip 30 gives subList(25,
        // 25). A negative skip makes subList throw.
        Integer indiceIniziale = params.getDtoPaginazione().getSkip().intValue() <= listaDto.size() ? params.getDtoPaginazione().getSkip().intValue() : listaDto.size();
        Integer indiceFinale = params.getDtoPaginazione().getSkip().intValue() + params.getDtoPaginazione().getTake().intValue() <= listaDto.size() ? params.getDtoPaginazione().getSkip().intValue() + params.getDtoPaginazione().getTake().intValue() : listaDto.size();
        // The page is a subList view over listaDto, not a separate list. The raw type lets it be
        // returned as List<Object>.
        List dacListInpaginato = listaDto.subList(indiceIniziale, indiceFinale);
        return dacListInpaginato;
    }

    private List<Object> getCUBPREVCFAMDETT(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams params) throws WebException {
        StringBuilder buffer = new StringBuilder();
        String select = this.getSelectCUBPREVCFAMDETT();
        String from = this.getFromCUBPREVCFAMDETT();
        String where = this.getWhereCUBPREVCFAMDETT(params.getDoAppPrefixCheck());
        String groupBy = this.getNoGroupBy();
        String orderBy = this.getOrderByCUBPREVCFAMDETT();
        List<Object> p = this.addParamsStandard(params);
        buffer.append(select).append(from).append(where).append(groupBy);
        buffer = this.generaOrderBy(params, buffer, orderBy);
        Object[] parms = new Object[p.size()];
        parms = p.toArray(parms);
        return getCUBPREVCFAMDETTList(session, blg, params, buffer, parms);
    }

    private List<Object> getCUBPARTTIPRED(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams params) throws WebException {
        StringBuilder buffer = new StringBuilder();
        String select = this.getSelectCUBPARTTIPRED();
        String from = this.getFromCUBPARTTIPRED();
        String where = this.getWhereCUBPARTTIPRED(params.getDoAppPrefixCheck());
        String groupBy = this.getNoGroupBy();
        String orderBy = this.getOrderByCUBPARTTIPRED();
        List<Object> p = this.addParamsStandard(params);
        buffer.append(select).append(from).append(where).append(groupBy);
        buffer = this.generaOrderBy(params, buffer, orderBy);
        Object[] parms = new Object[p.size()];
        parms = p.toArray(parms);
        return getCUBPARTTIPREDList(session, blg, params, buffer, parms);
    }

    private List<Object> get770BTASSEP(AutCFGUserSession session, GpxBLGStampe blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
        StringBuilder buffer = new StringBuilder();
        String select = this.getSelect770BTASSEP();
        String from = this.getFromBTASSEP();
        String where = this.getWhereBTASSEP(params.getDoAppPrefixCheck());
        String groupBy = this.getNoGroupBy();
        String orderBy = this.getOrderByBTASSEP();
        List<Object> p = this.addParamsStandard(params);
        buffer.append(select).append(from).append(where).append(groupBy);
        buffer = this.generaOrderBy(params, buffer, orderBy);

        Object[] parms = new Object[p.size()];
        parms = p.toArray(parms);
        return getBTASSEPList(session, blgDoContab, params, buffer, parms);
    }

    private List<Object> getCUAUCONDIP(AutCFGUserSession session, GpxBLGStampe blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
        StringBuilder buffer = new StringBuilder();
        String select = this.getSelectCUAUCONDIP();
        String from = this.getFromCUAUCONDIP();
        String where = this.getWhereCUAUCONDIP(params.getDoAppPrefixCheck());
        String groupBy = this.getNoGroupBy();
        String orderBy = this.getOrderByCUAUCONDIP();
        List<Object> p = this.addParamsStandard(params);
        buffer.append(select).append(from).append(where).append(groupBy);
        buffer = this.generaOrderBy(params, buffer, orderBy);

        Object[] parms = new Object[p.size()];
        parms = p.toArray(parms);
        return getCUAUCONDIPList(session, blgDoContab, params, buffer, parms);
    }

    private List<Object> getCUAU(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams params) throws WebException {
        List<Object> p = this.addParamsStandard(params);
        // Unlike get770CUA, the join to a.cua is an inner join, so CUAU rows without a cua are
        // left out. The prefix check is built on the a.cua alias.
        CdtDACQuery q = new CdtDACQuery()
                          .select("a")
                          .from("GpxDACCuau2022 a join fetch a.cua left join fetch a.cua.persona left join fetch a.cua.persona.anagUnica ")
                          .where("a.cua.cu770.enteaz.pkid = ? and a.cua.cu770.qtaAnno = ? "
                                + this.getAppPrefixCheck(params.getDoAppPrefixCheck(), "a.cua"))
                          .orderBy("a.cua.des002, a.cua.des003")
                          .withParams(p.toArray());
        List<GpxDACCuau2022> rows;
        try {
               rows = blg.readCollection(session, q).getList();
               for (GpxDACCuau2022 cuau : rows) {
                 // Only caricaRecapiti is called here, on the related cua, not the full variant
                 // used for CUA.
                 cuau.getCua().caricaRecapiti(session, params.getDtaRifdot());
               }
        } catch (RemoteException e) {
               throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
               throw MsgExceptionHandler.handle(e);
        }
        List<GpxDTOCuauComparator> comparatorList = new ArrayList<>();
        List<String> comparatorDirList = new ArrayList<>();
        this.addComparatorList4(params, comparatorList, comparatorDirList);
        List<GpxDTOCuauComplete> listaDto=this.mappingCUAU(rows);
        Collections.sort(listaDto, GpxDTOCuauComparator.getComparator(comparatorList, comparatorDirList));
        // Same capped paging as in get770CUA. With 8 rows, skip 5 and take 10 give subList(5, 8).
        Integer indiceIniziale = params.getDtoPaginazione().getSkip().intValue() <= listaDto.size() ? params.getDtoPaginazione().getSkip().intValue() : listaDto.size();
        Integer indiceFinale = params.getDtoPaginazione().getSkip().intValue() + params.getDtoPaginazione().getTake().intValue() <= listaDto.size() ? params.getDtoPaginazione().getSkip().intValue() + params.getDtoPaginazione().getTake().intValue() : listaDto.size();
        List dacListInpaginato = listaDto.subList(indiceIniziale, indiceFinale);
        return dacListInpaginato;
    }

    private List<Object> getCUVOX730(AutCFGUserSession session, GpxBLGStampe blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
        StringBuilder buffer = new StringBuilder();
        String select = this.getSelectCUVOX730();
        String from = this.getFromCUVOX730();
        String where = this.getWhereCUVOX730();
        // The flag is cleared only after the WHERE is built, and this WHERE never takes it, so the
        // reset only shows in code that reads params afterwards. This query binds a single value,
        // the year.
        params.setDoAppPrefixCheck(false);
        String groupBy = this.getNoGroupBy();
        String orderBy = this.getOrderByCUVOX730();
        List<Object> p = new ArrayList<>();
        p.add(params.getAnno());
        buffer.append(select).append(from).append(where).append(groupBy);
        buffer = this.generaOrderBy(params, buffer, orderBy);

        Object[] parms = new Object[p.size()];
        parms = p.toArray(parms);
        return getCUVOX730List(session, blgDoContab, params, buffer, parms);
    }

    /**
     * Reuses the CUVOX730 select, from and order by with its own WHERE. Its values come from
     * addParamsCATAB5OrTAB6, which needs the enteaz read first.
     */
    private List<Object> getCATAB5(AutCFGUserSession session, GpxBLGStampe blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
        GpxDACEnteaz ente = this.getEnteaz(session, blgDoContab, params);
        StringBuilder buffer = new StringBuilder();
        String select = this.getSelectCUVOX730();
        String from = this.getFromCUVOX730();
        String where = this.getWhereCATAB5();
        String groupBy = this.getNoGroupBy();
        String orderBy = this.getOrderByCUVOX730();
        List<Object> p = this.addParamsCATAB5OrTAB6(params, ente);
        buffer.append(select).append(from).append(where).append(groupBy);
        buffer = this.generaOrderBy(params, buffer, orderBy);

        Object[] parms = new Object[p.size()];
        parms = p.toArray(parms);
        return getCUVOX730List(session, blgDoContab, params, buffer, parms);
    }

    private List<Object> get770SX(AutCFGUserSession session, GpxBLGStampe blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
        StringBuilder buffer = new StringBuilder();
        String select = this.getSelect770sx();
        String from = this.getFrom770sx();
        // Because the flag is cleared before the WHERE is built, 770SX never applies the prefix
        // filter, whatever the app prefix. Swapping these two lines would change that.
        params.setDoAppPrefixCheck(false);
        String where = this.getWhere770sx(params.getDoAppPrefixCheck());
        String groupBy = this.getNoGroupBy();
        String orderBy = this.getOrderBy770sx();
        List<Object> p = this.addParamsStandard(params);
        buffer.append(select).append(from).append(where).append(groupBy);
        buffer = this.generaOrderBy(params, buffer, orderBy);

        Object[] parms = new Object[p.size()];
        parms = p.toArray(parms);
        return get770sxList(session, blgDoContab, params, buffer, parms);
    }

    private List<Object> getCUBTIALTSOG(AutCFGUserSession session, GpxBLGStampe blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
        StringBuilder buffer = new StringBuilder();
        String select = this.getSelectCUBTIALTSOG();
        String from = this.getFromCUBTIALTSOG();
        String where = this.getWhereCUBTIALTSOG(params.getDoAppPrefixCheck());
        String groupBy = this.getNoGroupBy();
        String orderBy = this.getOrderByCUBTIALTSOG();
        List<Object> p = this.addParamsStandard(params);
        buffer.append(select).append(from).append(where).append(groupBy);
        buffer = this.generaOrderBy(params, buffer, orderBy);

        Object[] parms = new Object[p.size()];
        parms = p.toArray(parms);
        return getCUBTIALTSOGList(session, blgDoContab, params, buffer, parms);
    }

    private List<Object> getCUBALTSOG(AutCFGUserSession session, GpxBLGStampe blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
        StringBuilder buffer = new StringBuilder();
        String select = this.getSelectCUBALTSOG();
        String from = this.getFromCUBALTSOG();
        String where = this.getWhereCUBALTSOG(params.getDoAppPrefixCheck());
        String groupBy = this.getNoGroupBy();
        String orderBy = this.getOrderByCUBALTSOG();
        List<Object> p = this.addParamsStandard(params);
        buffer.append(select).append(from).append(where).append(groupBy);
        buffer = this.generaOrderBy(params, buffer, orderBy);

        Object[] parms = new Object[p.size()];
        parms = p.toArray(parms);
        return getCUBALTSOGList(session, blgDoContab, params, buffer, parms);
    }

}
