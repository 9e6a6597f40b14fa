/*
 * Serves the paged grid rows of the CU and Mod. 770 control prints, and a row count for the CUNOTA
 * print. A call enters through leggiDati or contaCUNOTA, which look up the GpxBLGStampe bean.
 * getGriglia then stores the app-prefix flag on the shared params object, strips path prefixes
 * from the sort field names and picks one builder by codiceStampa. Query builders pass their text
 * and the ente, year and optional prefix values to executeQuery, which fetches one page for a
 * mapping method to turn into DTOs. The other builders load a whole result, sort it with
 * comparator lists and cut the page with subList. Because params is changed in place, the flag and
 * the trimmed field names set early are what every later step reads.
 */
package it.normenix.suite.personale.pri.connector.CU;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.stampe.GpxStampeControlloConnector;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCua2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCucccc2022;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCuaComparator;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCuaComplete;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCuauComparator;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCuauComplete;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubaltsogComplete;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubcodnotaComplete;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubdetfamComplete;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubonededExtended;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubonedetrExtented;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubparttipredComplete;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubpremiExtended;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubpremidettComplete;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubprevcfamdettExtended;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubprevcfondiExtended;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubprevcomplExtended;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubredestExtended;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubrimborsiExtended;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubrimpdettExtended;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubtfrCustom;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubtialtsogComplete;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubtsdettExtended;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCucaltrientiComplete;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCucinailComplete;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCucinpdapComplete;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCucinpsComplete;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCunotaComplete;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770sx;
import it.normenix.suite.personale.pri.dto.GpxDTOELNCESXCUD;
import it.normenix.suite.personale.pri.dto.GpxDTOWrapStmCURiepAddiz;
import it.normenix.suite.personale.pri.dto.GpxDTOWrapperCubtsdiff;
import it.normenix.suite.personale.pri.dto.custom.GpxDACWrapStmCURiepAddizComparator;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCACONTR;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCAFISC;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCAPRESAC;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCAPROSPT11;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCAPROSPT13;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCATAB9;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCATABB1E;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCAVALTAB1;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCUFISCComparator;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCUVOX730;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOELNCESXCUDComparator;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORIEPUFISCComparator;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOSUMCOLLAB;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperCADIFFChkcontab;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperCubtfrdett;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperPignoramentiComparator;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCua2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCucccc2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCuaCompleteMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCuauCompleteMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCubaltsogCompleteMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCubcodnotaCompleteMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCubdetfamCompleteMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCubonededExtendedMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCubonedetrExtendedMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCubparttipredCompleteMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCubpremiExtendedMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCubpremidettCompleteMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCubprevcfamdettExtendedMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCubprevcfondiExtendedMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCubprevcomplExtendedMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCubredestExtendedMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCubrimborsiExtendedMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCubrimpdettExtendedMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCubtfrCustomMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCubtialtsogCompleteMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCubtsdettExtendedMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCucaltrientiCompleteMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCucinailCompleteMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCucinpdapCompleteMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCucinpsCompleteMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCunotaCompleteMapper;
import it.normenix.suite.personale.pri.mapper.GpxCu770sxMapper;
import it.normenix.suite.personale.pri.mapper.GpxWrapStmCUDatiFiscMapper;
import it.normenix.suite.personale.pri.mapper.GpxWrapStmCURiepAddizMapper;
import it.normenix.suite.personale.pri.mapper.GpxWrapStmRiepFisCUMapper;
import it.normenix.suite.personale.pri.mapper.GpxWrapperCADIFFChkcontabMapper;
import it.normenix.suite.personale.pri.mapper.GpxWrapperCubtfrdettMapper;
import it.normenix.suite.personale.pri.mapper.GpxWrapperCubtsdiffMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCu770sx;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACWrapStmCURiepAddiz;
import it.saga.pubblici.personale.dac.GpxDACWrapStmRiepFisCU;
import it.saga.pubblici.personale.dac.GpxDACWrapperCADIFFChkcontab;
import it.saga.pubblici.personale.dac.GpxDACWrapperCubtfrdett;
import it.saga.pubblici.personale.dac.GpxDACWrapperCubtsdiff;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCuau2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubaltsog2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubcodnota2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubdetfam2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCuboneded2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubonedetr2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubparttipred2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubpremi2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubpremidett2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubprevcfamdett2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubprevcfondi2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubprevcompl2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubredest2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubrimborsi2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubrimpdett2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubtfr2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubtialtsog2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubtsdett2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCucaltrienti2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCucccc2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCucinail2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCucinpdap2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCucinps2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCunota2022;
import it.saga.pubblici.personale.frames.gestioneCU.GpxFRMStampeCUTree;
import it.saga.pubblici.personale.impl.GpxBLGStampe;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Connector for the CU and 770 control prints. It reads the rows of the print named by
 * codiceStampa and counts the CUNOTA rows.
 *
 * Builds and runs the CU and Mod. 770 control report queries. Most methods join select, from,
 * where and group-by fragments, let generaOrderBy apply the caller's sort or the given default,
 * and pass the text plus positional parameters to a matching list method. The pignoramenti and
 * CESXCUD lists are sorted and paged in memory instead.
 *
 * Builds the paged grid rows for the CU control reports. Some methods read a full list from
 * GpxBLGStampe, then sort and page it in memory. The others assemble a SQL statement from the
 * select, from, where, group-by and order-by fragments and pass it with its positional parameters.
 *
 * Private helper methods that each check a sort descriptor's field name and,
 * when it matches, add the matching comparator and the sort direction to the
 * given lists.
 *
 * Connector for the CU print grids. Each private helper checks one grid sort descriptor against a
 * single field name. On a match it appends the matching comparator constant for one of three
 * comparator types (GpxDACWrapStmCURiepAddizComparator, GpxDTORIEPUFISCComparator,
 * GpxDTOCuauComparator, GpxDTOCuaComparator), and appends the descriptor's direction as well.
 *
 * Print-control connector for the CU reports. It adds helpers that turn grid sort descriptors into
 * comparator lists, plus steps that build a query, run it through executeQuery and map the rows.
 *
 * Connector for the CU print and control queries. Each getXxxList helper fetches one page of raw
 * rows and hands them to the matching mapping method, which turns them into DTOs.
 *
 * Private helpers that turn lists of raw rows or data access objects into DTO lists
 * for the CU print reports.
 *
 * Builds the positional parameter lists, query fragments and row mappers for the CU control
 * prints. The order of values in each parameter list must follow the order of the "?" placeholders
 * in its query.
 *
 * Builds HQL fragments (select, from, where, group by, order by) that are concatenated into full
 * queries. Where clauses use positional ? parameters, so their order fixes the binding order. Most
 * fragments open with a space to keep tokens apart when joined.
 *
 * Query-building helpers (where, from, select and order-by fragments) for the CU print reports,
 * and the sort routines that append sort columns to the generated order-by clause.
 *
 * Builds JPQL fragments and positional parameter lists for the CU control prints. Several helpers
 * return the list or builder they were given after changing it.
 */
public class GpxStampeCUConnector extends GpxStampeControlloConnector {

    /**
     * Hands dtoClass, ejbClass and mapper to GpxStampeControlloConnector in that order, which is
     * not the order this constructor receives them in; callers follow this signature, with
     * ejbClass first.
     */
    public GpxStampeCUConnector(Class ejbClass, Class dtoClass, Class dac, Class mapper) throws WebException {
        super(dtoClass, ejbClass, mapper);
    }

    /**
     * Grid entry point. It looks up the GpxBLGStampe bean on every call and lets getGriglia pick
     * and run the builder for the print code in params. A SagaException from the lookup becomes
     * the WebException the signature declares. A print code that getGriglia does not list comes
     * back as null rather than as an empty list.
     */
    @Override
    public List<Object> leggiDati(AutCFGUserSession session, GpxDTOStampeControlloParams params) throws WebException {
        try {
            GpxBLGStampe blg = (GpxBLGStampe) CdtBeanBuilder.getBlg(GpxBLGStampe.class);
            return this.getGriglia(session, blg, params);
        } catch (SagaException e) {
            // handle converts the exception and hands it back, so throwing its result keeps the
            // method from ending without a return value.
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Counts CUNOTA rows with the same ente, year and prefix filter as getCUNOTA, so a grid can
     * show a total beside one page. It goes to countCUNOTA directly, bypassing getGriglia, and so
     * computes the prefix flag itself.
     */
    public int contaCUNOTA(AutCFGUserSession session, GpxDTOStampeControlloParams params) throws WebException {
        try {
            GpxBLGStampe blg = (GpxBLGStampe) CdtBeanBuilder.getBlg(GpxBLGStampe.class);
            // && binds tighter than ||. The flag is true for app 'gpx' without fin management or
            // for app 'fin' without gpx management, and false for any other prefix. Example: 'gpx'
            // with bGestioneFin false gives true, so the where gains a third '?' and the values a
            // third entry; 'gpx' with bGestioneFin true gives false. getAppPrefix must not be
            // null, since equals is called on it.
            Boolean doAppPrefixCheck = params.getAppPrefix().equals("gpx") && !params.getbGestioneFin()
                        || params.getAppPrefix().equals("fin") && !params.getbGestioneGpx();
            // Kept on params because getAppPrefixCheck and addParamsStandard both read it later.
            // Both must see the same value, or the number of placeholders and the number of values
            // differ.
            params.setDoAppPrefixCheck(doAppPrefixCheck);
            // The count has no order by, yet the descriptors inside params are still rewritten in
            // place.
            correggiFieldSort(params);
            return this.countCUNOTA(session, blg, params);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Prepares params once and dispatches on codiceStampa, compared ignoring case; the first
     * matching branch wins. Eight codes (CUFISC, RIEPFISCU, ADDIZXCUD, ELNCESXCUD, ELNCESXCUDXTL,
     * ELEPIGNXANNO, CUAU and CUA) sort and page in memory. The others build a query that
     * executeQuery pages.
     */
    private List<Object> getGriglia(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams params) throws WebException {
        // Same rule as in contaCUNOTA. Every builder below reads the stored flag instead of
        // recomputing it, and four of them (CUVOX730, 770SX, SUMEMENS, SUMCOLLAB) reset it to
        // false.
        Boolean doAppPrefixCheck = params.getAppPrefix().equals("gpx") && !params.getbGestioneFin()
                    || params.getAppPrefix().equals("fin") && !params.getbGestioneGpx();
        params.setDoAppPrefixCheck(doAppPrefixCheck);
        // Must run before dispatch: the comparator matchers and sortCampo both compare bare names
        // such as 'des002', not dotted paths such as 'a.cua.des002'.
        this.correggiFieldSort(params);
        // A null codiceStampa throws here. generaSort reads the same code again later to pick a
        // column map, so it has to stay unchanged between the two reads.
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
        // Any code not listed lands here, and leggiDati passes the null on to its caller.
        return null;
    }

    /**
     * Keeps the part after the last dot of each sort field: 'a.cub.cua.des002' becomes 'des002',
     * while 'des002' has no dot and stays as it is. The descriptors are changed in place inside
     * params. The sort array must not be null, because the loop reads it without a check.
     */
    protected void correggiFieldSort(GpxDTOStampeControlloParams params) {
        for (CtlGridDTOSortDescriptor sort : params.getDtoPaginazione().getSort()) {
            int indice = sort.getField().indexOf(".");
            if (indice != -1) {
                // split takes a regular expression, hence the escaped dot. A field ending in a
                // dot, such as 'a.', splits to ['a'] because trailing empty strings are dropped,
                // and becomes 'a'.
                String[] sortUltimaParte = sort.getField().split("\\.");
                sort.setField(sortUltimaParte[sortUltimaParte.length - 1]);
            }
        }
    }

    /**
     * Query builder for CUPREVCOM on GpxDACCubprevcompl2022, filtered through a.cub.cua. With a
     * sort set, generaSort maps its grid keys with sortCUPREVFOND, the map it shares with
     * CUPREVFOND.
     */
    private List<Object> getCUPREVCOM(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams params) throws WebException {
        StringBuilder buffer = new StringBuilder();
        String select = this.getSelectCUPREVCOM();
        String from = this.getFromCUPREVCOM();
        String where = this.getWhereCUPREVCOM(params.getDoAppPrefixCheck());
        String groupBy = this.getNoGroupBy();
        String orderBy = this.getOrderByCUPREVCOM();
        List<Object> p = this.addParamsStandard(params);
        // Group-by is the empty string, so the order-by text follows straight after the where.
        buffer.append(select).append(from).append(where).append(groupBy);
        // generaSort can hand back a new StringBuilder, which is why the result is assigned
        // instead of relying on the builder that was passed in.
        buffer = this.generaOrderBy(params, buffer, orderBy);
        Object[] parms = new Object[p.size()];
        // Position i of the array fills the i-th '?' of the text: ente, then year, then the prefix
        // when the flag is on.
        parms = p.toArray(parms);
        return getOCUPREVCOMList(session, blg, params, buffer, parms);
    }

    /**
     * Fetches one page and maps it. Unlike CUPREVFOND, the mapped page is not re-sorted on cfs425,
     * cfs426 or cfs427.
     */
    private List<Object> getOCUPREVCOMList(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
        List<Object[]> lst = this.executeQuery(session, blg, params, parms, buffer);
        return this.mappingCUPREVCOM(lst);
    }

    /**
     * ONEDED rows on GpxDACCuboneded2022. The header is a.cub.cua, and the where, the prefix check
     * and sortOneded all go through that path.
     */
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
        // The same hand-off every query builder uses: session, bean, params (for skip and take)
        // and the finished text with its values.
        return getONEDEDList(session, blg, params, buffer, parms);
    }

    /**
     * CUA headers of the ente and year, read whole, loaded with contact data row by row, mapped,
     * then sorted and paged in memory with GpxDTOCuaComparator. The query's own order by a.des002,
     * a.des003 is the order the in-memory sort starts from.
     */
    private List<Object> get770CUA(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams params) throws WebException {
        // Two or three values. The where below has ente and year, plus a.appPrefix when the flag
        // is set, in the order addParamsStandard adds them.
        List<Object> p = this.addParamsStandard(params);
        // The left joins let a header through without persona or anagUnica. mappingCUA reads
        // persona.anagUnica.pkid on every row and would throw on such a header.
        CdtDACQuery q = new CdtDACQuery()
                          .select("a")
                          .from("GpxDACCua2022 a left join fetch a.persona left join fetch a.persona.anagUnica ")
                          .where("a.cu770.enteaz.pkid = ? and a.cu770.qtaAnno = ? "
                                + this.getAppPrefixCheck(params.getDoAppPrefixCheck(), "a"))
                          .orderBy("a.des002, a.des003")
                          .withParams(p.toArray());
        List<GpxDACCua2022> rows;
        try {
               // readCollection returns every matching row; no skip or take reaches the database
               // for this print.
               rows = blg.readCollection(session, q).getList();
               for (GpxDACCua2022 cua : rows) {
                 // Runs once per row before mapping, with the session and dtaRifdot, so whatever
                 // it loads onto the row is there when mappingCUA copies the fields. The cost
                 // grows with the number of headers, not with the page size.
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
        // Fills the two lists in step from the sort descriptors, so index i of the directions
        // belongs to index i of the comparators.
        this.addComparatorList5(params, comparatorList, comparatorDirList);
        List<GpxDTOCuaComplete> listaDto=this.mappingCUA(rows);
        // Collections.sort is stable, so rows the comparator ranks equal keep the des002, des003
        // order of the query.
        Collections.sort(listaDto, GpxDTOCuaComparator.getComparator(comparatorList, comparatorDirList));
        // The start is skip capped at the size, and the end is skip plus take capped at the size.
        // Example: 25 rows with skip 20 and take 10 give 20 and min(30, 25) = 25, five rows; skip
        // 40 gives 25 to 25, an empty page.
        Integer indiceIniziale = params.getDtoPaginazione().getSkip().intValue() <= listaDto.size() ? params.getDtoPaginazione().getSkip().intValue() : listaDto.size();
        Integer indiceFinale = params.getDtoPaginazione().getSkip().intValue() + params.getDtoPaginazione().getTake().intValue() <= listaDto.size() ? params.getDtoPaginazione().getSkip().intValue() + params.getDtoPaginazione().getTake().intValue() : listaDto.size();
        // subList is a view on listaDto, so the page shares that list rather than copying it.
        List dacListInpaginato = listaDto.subList(indiceIniziale, indiceFinale);
        return dacListInpaginato;
    }

    /**
     * CUBPREVCFAMDETT detail rows on GpxDACCubprevcfamdett2022. The header sits three steps away
     * at a.cubprevcfam.cub.cua, which the where, the prefix check and sortCUBPREVCFAMDETT all use.
     */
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

    /**
     * CUBPARTTIPRED rows on GpxDACCubparttipred2022, filtered and sorted through a.cub.cua. With a
     * sort set, sortCUBPARTTIPRED maps three code and amount pairs.
     */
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

    /**
     * BTASSEP reads GpxDACWrapperCubtsdiff, which carries enteaz, qtaAnno and appPrefix itself, so
     * the filter and the prefix check use alias 'a' with no CUA path. The bean parameter is named
     * blgDoContab but is the same GpxBLGStampe that getGriglia passes to every builder.
     */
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

    /**
     * CUA headers of the ente and year that have at least one GpxDACCub2022 row and at least one
     * GpxDACCuau2022 row, paged by the query. The rows are mapped with GpxCua2022Mapper rather
     * than the Complete mapper of the CUA print.
     */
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

    /**
     * CUAU rows of the ente and year, read whole with their CUA header, then mapped, sorted with
     * GpxDTOCuauComparator and paged in memory like the CUA print. The filter and the prefix check
     * go through a.cua, because those fields belong to the header.
     */
    private List<Object> getCUAU(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams params) throws WebException {
        List<Object> p = this.addParamsStandard(params);
        // join fetch a.cua is an inner join, so every row read has a header. The loop below and
        // mappingCUAU both dereference it.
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
                 // Calls caricaRecapiti on the header, not the caricaRecapitiFull that the CUA
                 // print uses.
                 cuau.getCua().caricaRecapiti(session, params.getDtaRifdot());
               }
        } catch (RemoteException e) {
               throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
               throw MsgExceptionHandler.handle(e);
        }
        List<GpxDTOCuauComparator> comparatorList = new ArrayList<>();
        List<String> comparatorDirList = new ArrayList<>();
        // The CUAU matcher set. It knows CODPROVENIENZA, which the CUA set does not.
        this.addComparatorList4(params, comparatorList, comparatorDirList);
        List<GpxDTOCuauComplete> listaDto=this.mappingCUAU(rows);
        Collections.sort(listaDto, GpxDTOCuauComparator.getComparator(comparatorList, comparatorDirList));
        // Same capping as in get770CUA: start and end never pass the list size.
        Integer indiceIniziale = params.getDtoPaginazione().getSkip().intValue() <= listaDto.size() ? params.getDtoPaginazione().getSkip().intValue() : listaDto.size();
        Integer indiceFinale = params.getDtoPaginazione().getSkip().intValue() + params.getDtoPaginazione().getTake().intValue() <= listaDto.size() ? params.getDtoPaginazione().getSkip().intValue() + params.getDtoPaginazione().getTake().intValue() : listaDto.size();
        List dacListInpaginato = listaDto.subList(indiceIniziale, indiceFinale);
        return dacListInpaginato;
    }

    /**
     * CUVOX730 selects columns, not entities. mappingCUVOX730 reads them by position, so the
     * select order decides which DTO field each value lands in. With a sort set, generaSort has no
     * map for this code and uses sortStandard, whose keys are the aliases of that select.
     */
    private List<Object> getCUVOX730(AutCFGUserSession session, GpxBLGStampe blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
        StringBuilder buffer = new StringBuilder();
        String select = this.getSelectCUVOX730();
        String from = this.getFromCUVOX730();
        String where = this.getWhereCUVOX730();
        // The flag is cleared only after the WHERE is built, and this WHERE never takes it, so the
        // reset only shows in code that reads params afterwards. This query binds two values,
        // the entity and the year.
        params.setDoAppPrefixCheck(false);
        String groupBy = this.getNoGroupBy();
        String orderBy = this.getOrderByCUVOX730();
        List<Object> p = new ArrayList<>();
        // Only ente and year are added, the two values the CUVOX730 where binds, in that order.
        this.addparamEnteAnno(params, p);
        buffer.append(select).append(from).append(where).append(groupBy);
        buffer = this.generaOrderBy(params, buffer, orderBy);

        Object[] parms = new Object[p.size()];
        parms = p.toArray(parms);
        return getCUVOX730List(session, blgDoContab, params, buffer, parms);
    }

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

    /**
     * 770SX rows on GpxDACCu770sx, joined to their cu770. No CUA header is involved, so there is
     * no prefix filter and sortSX770 has no header keys.
     */
    private List<Object> get770SX(AutCFGUserSession session, GpxBLGStampe blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
        StringBuilder buffer = new StringBuilder();
        String select = this.getSelect770sx();
        String from = this.getFrom770sx();
        // Set before addParamsStandard runs, so the values stay at ente and year, the two '?' of
        // getWhere770sx. The false stays on params afterwards.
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

    /**
     * CUBTIALTSOG rows on GpxDACCubtialtsog2022, filtered and sorted through a.cub.cua.
     */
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

    /**
     * CUBALTSOG rows on GpxDACCubaltsog2022 through a.cub.cua. sortCUBALTSOG knows the cfs536 to
     * imp566 columns.
     */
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

	

	/**
	 * CUBPREMIDETT detail rows, reached through a.cubpremi.cub.cua. Its default order is a.pkid,
	 * while most other prints order by the person's name.
	 */
	private List<Object> getCUBPREMIDETT(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		
		
		StringBuilder buffer = new StringBuilder();

		String select = getSelectCUBPREMIDETT();
        String from = getFromCUBPREMIDETT();
        
        String where = getWhereCUBPREMIDETT(params.getDoAppPrefixCheck());
        String groupBy = getNoGroupBy();
        String orderBy = getOrderByCUBPREMIDETT();
        
        List<Object> p = this.addParamsStandard(params);

        buffer.append(select).append(from).append(where).append(groupBy);
        buffer = this.generaOrderBy(params, buffer, orderBy);

        Object[] parms = new Object[p.size()];
        parms = p.toArray(parms);
        
		
		return this.getCUBPREMIDETTList(session, blgDoContab, params, buffer, parms);
	}


	/**
	 * CUBPREMI rows on GpxDACCubpremi2022 through a.cub.cua. With a sort set, sortCUBPREMI maps
	 * the cod571 to imp632 columns.
	 */
	private List<Object> getCUBPREMI(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		
		
		StringBuilder buffer = new StringBuilder();

		String select = getSelectCUBPREMI();
        String from = getFromCUBPREMI();
        
        String where = getWhereCUBPREMI(params.getDoAppPrefixCheck());
        String groupBy = getNoGroupBy();
        String orderBy = getOrderByCUBPREMI();
        
        List<Object> p = this.addParamsStandard(params);

        buffer.append(select).append(from).append(where).append(groupBy);
        buffer = this.generaOrderBy(params, buffer, orderBy);

        Object[] parms = new Object[p.size()];
        parms = p.toArray(parms);
        
		
		return this.getCUBPREMIList(session, blgDoContab, params, buffer, parms);
	}


 

	/**
	 * CUBRIMBORSI rows on GpxDACCubrimborsi2022 through a.cub.cua. Its column map is
	 * sort770CUBRIMBORSI.
	 */
	private List<Object> getCUBRIMBORSI(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		
		
		StringBuilder buffer = new StringBuilder();

		String select = getSelectCUBRIMBORSI();
        String from = getFromCUBRIMBORSI();
        
        String where = getWhereCUBRIMBORSI(params.getDoAppPrefixCheck());
        String groupBy = getNoGroupBy();
        String orderBy = getOrderByCUBRIMBORSI();
        
        List<Object> p = this.addParamsStandard(params);

        buffer.append(select).append(from).append(where).append(groupBy);
        buffer = this.generaOrderBy(params, buffer, orderBy);

        Object[] parms = new Object[p.size()];
        parms = p.toArray(parms);
        
		
		return this.getCUBRIMBORSIList(session, blgDoContab, params, buffer, parms);
	}
	
	
/**
 * Pignoramenti for the ente and year, grouped by debtor and creditor. Two grouped queries, one for
 * entries linked to a debt and one for entries without, feed a single list. That list is turned
 * into wrapper rows, sorted and paged in memory. Both checked exceptions of the reads are
 * converted at the end.
 */
private List<Object> getELEPIGNXANNO(AutCFGUserSession session, GpxBLGStampe blg,
			GpxDTOStampeControlloParams params) throws WebException {
		
		try {
			
			List listaPignDaDebiti = getListaPignDaDebiti(session, blg, params);
			List listaPignDaVociNoDebiti = getListaPignDaVociNoDebiti(session, blg, params);
			List listaPignoramenti = new ArrayList(); 
			
			// Debt rows come first and the other rows after; the in-memory sort decides the final
			// order. A debtor with both kinds of entries can appear once from each query.
			listaPignoramenti.addAll(listaPignDaDebiti);
			listaPignoramenti.addAll(listaPignDaVociNoDebiti);
			 
			
			// Raw Object[] rows become wrapper objects here, because the comparators read wrapper
			// getters.
			List<GpxFRMStampeCUTree.GpxDACWrapperPignoramenti> listaPing = createGpxDACWrapperPignoramentiList(listaPignoramenti);
			
			//== SORTING ==
			List<GpxDTOWrapperPignoramentiComparator> comparatorList = new ArrayList<GpxDTOWrapperPignoramentiComparator>();
			List<String> comparatorDirList = new ArrayList<String>();
				
			// Pignoramenti matcher set with six keys: cfsCreditore, CfsDebitore, IdAnagunica, the
			// two names and ImpDebito.
			this.addComparatorList3(params, comparatorList, comparatorDirList);
			Collections.sort(listaPing, GpxDTOWrapperPignoramentiComparator.getComparator(comparatorList, comparatorDirList));
			
			//== PAGING ==
			Integer indiceIniziale = (params.getDtoPaginazione().getSkip().intValue() <= listaPing.size()) ? params.getDtoPaginazione().getSkip().intValue() : listaPing.size();
			Integer indiceFinale =  (params.getDtoPaginazione().getSkip().intValue() + params.getDtoPaginazione().getTake().intValue() <= listaPing.size() ) ? params.getDtoPaginazione().getSkip().intValue() + params.getDtoPaginazione().getTake().intValue() : listaPing.size();
			List dacListInpaginato = listaPing.subList(indiceIniziale, indiceFinale);
			
			return dacListInpaginato;
			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Builds wrappers by column position: 0 is the debtor's pkid, 1 and 2 the debtor's name and
	 * tax code, 3 and 4 the creditor's tax code and name, and 5 the summed amount. Null or empty
	 * input gives an empty list.
	 */
	private List<GpxFRMStampeCUTree.GpxDACWrapperPignoramenti> createGpxDACWrapperPignoramentiList(List listaPignoramenti) {
		
		List<GpxFRMStampeCUTree.GpxDACWrapperPignoramenti> listaPing = new ArrayList<GpxFRMStampeCUTree.GpxDACWrapperPignoramenti>();
		if(listaPignoramenti != null && listaPignoramenti.size() > 0){
			for (int i = 0; i < listaPignoramenti.size(); i++) {
				
				Object[] auxRow = (Object[]) listaPignoramenti.get(i);
				GpxFRMStampeCUTree.GpxDACWrapperPignoramenti rigaNew = new GpxFRMStampeCUTree.GpxDACWrapperPignoramenti();
				
				// Parsed from toString, so any numeric type the query returns is accepted; a null
				// at position 0 throws NullPointerException.
				rigaNew.setIdAnagunica(Long.parseLong(auxRow[0].toString()));
				// Name and tax-code columns may be null and are copied as null.
				rigaNew.setNominativoDebitore((auxRow[1] != null) ? auxRow[1].toString() : null);
				rigaNew.setCfsDebitore((auxRow[2] != null) ? auxRow[2].toString() : null);
				rigaNew.setCfsCreditore((auxRow[3] != null) ? auxRow[3].toString() : null);
				rigaNew.setNominativoCreditore((auxRow[4] != null) ? auxRow[4].toString() : null);
				// Never null, because both queries wrap the sum in coalesce(..., 0). Example: an
				// entry of 100 in a column other than 'C' and one of 30 in column 'C' sum to 100 -
				// 30 = 70.
				rigaNew.setImpDebito(Double.parseDouble(auxRow[5].toString()));
				
				listaPing.add(rigaNew);
				
				}
			}
		return listaPing;
	}

	/**
	 * Entries not linked to a debt: voxced rows of cedolini with codStato '2' for the ente and
	 * year, whose voce is in group type CESPREPIGN with value PIGN and whose debito is null. The
	 * creditor comes from the voce's sogg. Rows come ordered by the first column, the debtor's
	 * pkid.
	 */
	private List getListaPignDaVociNoDebiti(AutCFGUserSession session, GpxBLGStampe blg,
			GpxDTOStampeControlloParams params) throws RemoteException, SagaException {
		
		//-- QUERY: PIGNORAMENTI DA VOCI SENZA DEBITO --
		String query = "select a.cedolino.raplav.persona.anagUnica.pkid," +
						   "a.cedolino.raplav.persona.anagUnica.nominativo," +
						   "a.cedolino.raplav.persona.anagUnica.codiceFiscale," +
						   "a.voce.sogg.codiceFiscale," +
						   "a.voce.sogg.nominativo," +
						   "coalesce(sum(a.impImpvox*(case when a.codColonna = 'C' then -1 else 1 end)),0) " +							
						   "from GpxDACVoxced a " +
						   "where a.cedolino.raplav" +
						   ".persona.enteaz.pkid=? " +
						   "and a.cedolino.elab.qtaAnnoelab=? " +
						   "and a.cedolino.codStato='2' "+
						   "and a.debito.pkid is null"+
						   " and a.voce.pkid in (select gv.vervoce.voce.pkid from GpxDACGrpvox gv where gv.valgrvox.tpgrvox.codTpgrvox= 'CESPREPIGN' and gv.valgrvox.codValgrvox='PIGN' ) "+
						   "group by a.cedolino.raplav.persona.enteaz.pkid, " +
						   		"a.cedolino.elab.qtaAnnoelab, " +
						   		"a.cedolino.raplav.persona.anagUnica.pkid, " +
						   		"a.cedolino.raplav.persona.anagUnica.nominativo, " +
						   		"a.cedolino.raplav.persona.anagUnica.codiceFiscale, " +
						   		"a.voce.sogg.codiceFiscale," +
						   		"a.voce.sogg.nominativo order by 1";
		
		
		// The two '?' take idEnteaz then anno, in the order the where lists them.
		return blg.readCollection(session, query, new Object[] {params.getIdEnteaz(), params.getAnno()}).getList();
	}

	/**
	 * Entries linked to a debt, with the creditor read from the debt's soggxquiet. The where has
	 * no debito test of its own. The path a.debito.soggxquiet is an implicit inner join in HQL, so
	 * entries without a debt drop out of this query.
	 */
	private List getListaPignDaDebiti(AutCFGUserSession session, GpxBLGStampe blg,
			GpxDTOStampeControlloParams params) throws RemoteException, SagaException {
		//-- QUERY: PIGNORAMENTI DA DEBITI --
		String query = "select a.cedolino.raplav.persona.anagUnica.pkid," +
						   "a.cedolino.raplav.persona.anagUnica.nominativo," +
						   "a.cedolino.raplav.persona.anagUnica.codiceFiscale," +
						   "a.debito.soggxquiet.codiceFiscale," +
						   "a.debito.soggxquiet.nominativo," +
						   "coalesce(sum(a.impImpvox*(case when a.codColonna = 'C' then -1 else 1 end)),0) " +							
						   "from GpxDACVoxced a " +
						   "where a.cedolino.raplav" +
						   ".persona.enteaz.pkid=? " +
						   "and a.cedolino.elab.qtaAnnoelab=? " +
						   "and a.cedolino.codStato='2'" +
						   " and a.voce.pkid in (select gv.vervoce.voce.pkid from GpxDACGrpvox gv where gv.valgrvox.tpgrvox.codTpgrvox= 'CESPREPIGN' and gv.valgrvox.codValgrvox='PIGN' ) "+
						   "group by a.cedolino.raplav.persona.enteaz.pkid, " +
						   		"a.cedolino.elab.qtaAnnoelab, " +
						   		"a.cedolino.raplav.persona.anagUnica.pkid, " +
						   		"a.cedolino.raplav.persona.anagUnica.nominativo, " +
						   		"a.cedolino.raplav.persona.anagUnica.codiceFiscale, " +
						   		"a.debito.soggxquiet.codiceFiscale,"+
						   		"a.debito.soggxquiet.nominativo order by 1";
		
		
		
		// Same binding order as the other query: idEnteaz, then anno.
		return blg.readCollection(session, query, new Object[] {params.getIdEnteaz(), params.getAnno()}).getList();
	}


/**
 * ELECUANNOT rows on GpxDACCubcodnota2022 through a.cub.cua. sortELECUANNOT maps qta701aa and
 * cod001 to cod055.
 */
private List<Object> getELECUANNOT(AutCFGUserSession session, GpxBLGStampe blgDoContab,
				GpxDTOStampeControlloParams params) throws WebException {
			
			
			StringBuilder buffer = new StringBuilder();

			String select = getSelectELECUANNOT();
	        String from = getFromELECUANNOT();
	        
	        String where = getWhereELECUANNOT(params.getDoAppPrefixCheck());
	        String groupBy = getNoGroupBy();
	        String orderBy = getOrderByELECUANNOT();
	        
	        List<Object> p = this.addParamsStandard(params);

	        buffer.append(select).append(from).append(where).append(groupBy);
	        buffer = this.generaOrderBy(params, buffer, orderBy);

	        Object[] parms = new Object[p.size()];
	        parms = p.toArray(parms);
	        
			
			return this.getELECUANNOTList(session, blgDoContab, params, buffer, parms);
		}
	

/**
 * ELECUALTEN rows on GpxDACCucaltrienti2022. The header is a.cua, one step away, not a.cub.cua.
 */
private List<Object> getELECUALTEN(AutCFGUserSession session, GpxBLGStampe blgDoContab,
		GpxDTOStampeControlloParams params) throws WebException {
		
		
		StringBuilder buffer = new StringBuilder();

		String select = getSelectELECUALTEN();
        String from = getFromELECUALTEN();
        
        String where = getWhereELECUALTEN(params.getDoAppPrefixCheck());
        String groupBy = getNoGroupBy();
        String orderBy = getOrderByELECUALTEN();
        
        List<Object> p = this.addParamsStandard(params);

        buffer.append(select).append(from).append(where).append(groupBy);
        buffer = this.generaOrderBy(params, buffer, orderBy);

        Object[] parms = new Object[p.size()];
        parms = p.toArray(parms);
        
		
		return this.getELECUALTENList(session, blgDoContab, params, buffer, parms);
	}

	
	
	//-----------------------------------------------------------------------------------------
	// Mod. 770 Sezione B
	//-----------------------------------------------------------------------------------------

	private List<Object> get770BRIMPDT(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
			
		
		// BRIMPDT detail rows on GpxDACCubrimpdett2022, with the header at a.cubrimp.cub.cua.
		// generaSort has no column map for this code, so a grid sort falls to sortStandard.
		StringBuilder buffer = new StringBuilder();

		String select = getSelect770BRIMPDT();
        String from = getFrom770BRIMPDT();
        
        String where = getWhere770BRIMPDT(params.getDoAppPrefixCheck());
        String groupBy = getNoGroupBy();
        String orderBy = getOrderBy770BRIMPDT();
        
        List<Object> p = this.addParamsStandard(params);

        buffer.append(select).append(from).append(where).append(groupBy);
        buffer = this.generaOrderBy(params, buffer, orderBy);

        Object[] parms = new Object[p.size()];
        parms = p.toArray(parms);
        
		
		return this.get770BRIMPDTList(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * BDETTFR reads GpxDACWrapperCubtfrdett, which carries enteaz, qtaAnno and appPrefix itself,
	 * so the filter uses alias 'a'. generaSort sends it to sort770BTFR, which switches to the
	 * a.anagUnica columns for this code.
	 */
	private List<Object> get770BDETTFR(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
			
		
		StringBuilder buffer = new StringBuilder();

		String select = getSelect770BDETTFR();
        String from = getFrom770BDETTFR();
        
        String where = getWhere770BDETTFR(params.getDoAppPrefixCheck());
        String groupBy = getNoGroupBy();
        String orderBy = getOrderBy770BDETTFR();
        
        List<Object> p = this.addParamsStandard(params);

        buffer.append(select).append(from).append(where).append(groupBy);
        buffer = this.generaOrderBy(params, buffer, orderBy);

        Object[] parms = new Object[p.size()];
        parms = p.toArray(parms);
        
		
		return this.get770BDETTFRList(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * BTFR rows on GpxDACCubtfr2022 through a.cub.cua. Sorting shares sort770BTFR with BDETTFR and
	 * uses the header branch.
	 */
	private List<Object> get770BTFR(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
			
		
		StringBuilder buffer = new StringBuilder();

		String select = getSelect770BTFR();
        String from = getFrom770BTFR();
        
        String where = getWhere770BTFR(params.getDoAppPrefixCheck());
        String groupBy = getNoGroupBy();
        String orderBy = getOrderBy770BTFR();
        
        List<Object> p = this.addParamsStandard(params);

        buffer.append(select).append(from).append(where).append(groupBy);
        buffer = this.generaOrderBy(params, buffer, orderBy);

        Object[] parms = new Object[p.size()];
        parms = p.toArray(parms);
        
		
		return this.get770BTFRList(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * BDETSEP detail rows on GpxDACCubtsdett2022, whose header is a.cubts.cub.cua.
	 */
	private List<Object> get770BDETSEP(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
			
		
		StringBuilder buffer = new StringBuilder();

		String select = getSelect770BDETSEP();
        String from = getFrom770BDETSEP();
        
        String where = getWhere770BDETSEP(params.getDoAppPrefixCheck());
        String groupBy = getNoGroupBy();
        String orderBy = getOrderBy770BDETSEP();
        
        List<Object> p = this.addParamsStandard(params);

        buffer.append(select).append(from).append(where).append(groupBy);
        buffer = this.generaOrderBy(params, buffer, orderBy);

        Object[] parms = new Object[p.size()];
        parms = p.toArray(parms);
        
		
		return this.get770BDETSEPList(session, blgDoContab, params, buffer, parms);
	}

	
	/**
	 * CUDETFAM rows on GpxDACCubdetfam2022, filtered by getWhereCUDETFAM(Boolean) through
	 * a.cub.cua. sortCUDETFAM maps the cod001 to desNominativo columns.
	 */
	private List<Object> getCUDETFAM(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
			
		
		StringBuilder buffer = new StringBuilder();

		String select = getSelectCUDETFAM();
        String from = getFromCUDETFAM();
        
        String where = getWhereCUDETFAM(params.getDoAppPrefixCheck());
        String groupBy = getNoGroupBy();
        String orderBy = getOrderByCUDETFAM();
        
        List<Object> p = this.addParamsStandard(params);

        buffer.append(select).append(from).append(where).append(groupBy);
        buffer = this.generaOrderBy(params, buffer, orderBy);

        Object[] parms = new Object[p.size()];
        parms = p.toArray(parms);
        
		
		return this.getCUDETFAMList(session, blgDoContab, params, buffer, parms);
	}
	
	
	/**
	 * CUNOTA rows on GpxDACCunota2022 through a.cua. countCUNOTA builds the matching count with
	 * the same where and values.
	 */
	private List<Object> getCUNOTA(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
			
			
			StringBuilder buffer = new StringBuilder();

			String select = getSelectCUNOTA();
	        String from = getFromCUNOTA();
	        
	        String where = getWhereCUNOTA(params.getDoAppPrefixCheck());
	        String groupBy = getNoGroupBy();
	        String orderBy = getOrderByCUNOTA();
	        
	        List<Object> p = this.addParamsStandard(params);

	        buffer.append(select).append(from).append(where).append(groupBy);
	        buffer = this.generaOrderBy(params, buffer, orderBy);

	        Object[] parms = new Object[p.size()];
	        parms = p.toArray(parms);
	        
			
			return this.getCUNOTAList(session, blgDoContab, params, buffer, parms);
		}

	/**
	 * Count twin of getCUNOTA: same where and values, a from without fetch joins, no select and no
	 * order by. Example text with the flag on: ' from GpxDACCunota2022 a  where
	 * a.cua.cu770.enteaz.pkid = ? and a.cua.cu770.qtaAnno =  ? and a.cua.appPrefix =  ? ', bound
	 * to ente, year and prefix.
	 */
	private int countCUNOTA(AutCFGUserSession session, GpxBLGStampe blgDoContab,
					GpxDTOStampeControlloParams params) throws WebException {
			
		StringBuilder buffer = new StringBuilder();
		
		String select = "";
        String from = getFromCUNOTA_NoFetch();
        
        String where = getWhereCUNOTA(params.getDoAppPrefixCheck());
        String groupBy = getNoGroupBy();
        
        List<Object> p = this.addParamsStandard(params);

        buffer.append(select).append(from).append(where).append(groupBy);

        Object[] parms = new Object[p.size()];
        parms = p.toArray(parms);
        
		// Paging plays no part here: only the text and the values reach the count.
		return this.executeQueryCount(session, blgDoContab, params, parms, buffer);
	}

	
	
/**
 * Reads the ente by idEnteaz. With no id it returns the fresh, unread GpxDACEnteaz created first.
 * Callers therefore get an object rather than null and cannot rely on its fields being filled.
 */
protected GpxDACEnteaz getEnteaz(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
			
				GpxDACEnteaz ente = new GpxDACEnteaz();
				try {
				
					if (params.getIdEnteaz() != null) {
						ente = new GpxDACEnteaz();
						ente = (GpxDACEnteaz) blgDoContab.read(session, ente,
										params.getIdEnteaz()); 
					}
					
					return ente;
					
				} catch (RemoteException e) {
					throw MsgExceptionHandler.handle(e);
				} catch (SagaException e) {
					throw MsgExceptionHandler.handle(e);
				}
		}

	
	
	/**
	 * ELNCESXCUD narrowed to one work-relationship type. The GpxDACTprlav row is read by
	 * pkidTprlav only to pass its codTiporl to leggiCESXCUDTpRl; the rest follows getELNCESXCUD.
	 */
	private List<Object> getELNCESXCUDXTL(AutCFGUserSession session, GpxBLGStampe blg,
			GpxDTOStampeControlloParams params) throws WebException {
		
		List datiFisc;
		StringBuilder buffer = new StringBuilder();
		List<GpxDTOELNCESXCUDComparator> comparatorList = new ArrayList<GpxDTOELNCESXCUDComparator>();
		List<String> comparatorDirList = new ArrayList<String>();
		
		
		try {
			GpxDACTprlav dac = new GpxDACTprlav();
			// The type row must exist, because its code is read on the next line.
			dac = (GpxDACTprlav)blg.read(session, dac, params.getPkidTprlav());
			datiFisc = blg.leggiCESXCUDTpRl(session, params.getIdEnteaz(), params.getDtaRifdot(), params.getAnno(), dac.getCodTiporl());
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		//== SORTING ==
		this.addComparatorList2(params, comparatorList, comparatorDirList);
		
		// Raw rows become DTOs before sorting, because GpxDTOELNCESXCUDComparator works on
		// GpxDTOELNCESXCUD.
		List listaDto = mappingELNCESXCUD(datiFisc);

		Collections.sort(listaDto, GpxDTOELNCESXCUDComparator.getComparator(comparatorList, comparatorDirList));


		//== PAGING ==
		Integer indiceIniziale = (params.getDtoPaginazione().getSkip().intValue() <= listaDto.size()) ? params.getDtoPaginazione().getSkip().intValue() : listaDto.size();
		Integer indiceFinale =  (params.getDtoPaginazione().getSkip().intValue() + params.getDtoPaginazione().getTake().intValue() <= listaDto.size() ) ? params.getDtoPaginazione().getSkip().intValue() + params.getDtoPaginazione().getTake().intValue() : listaDto.size();
		List dacListInpaginato = listaDto.subList(indiceIniziale, indiceFinale);

		return dacListInpaginato;
		
	}
	
	/**
	 * Rows from leggiCESXCUD for the ente, reference date and year, mapped, sorted and paged in
	 * memory.
	 */
	private List<Object> getELNCESXCUD(AutCFGUserSession session, GpxBLGStampe blg,
			GpxDTOStampeControlloParams params) throws WebException {
		
		List datiFisc;
		StringBuilder buffer = new StringBuilder();
		List<GpxDTOELNCESXCUDComparator> comparatorList = new ArrayList<GpxDTOELNCESXCUDComparator>();
		List<String> comparatorDirList = new ArrayList<String>();
		
		
		try {
			datiFisc = blg.leggiCESXCUD(session, params.getIdEnteaz(), params.getDtaRifdot(), params.getAnno());
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		//== SORTING ==
		this.addComparatorList2(params, comparatorList, comparatorDirList);
		
		// mappingELNCESXCUD accepts rows of four or five columns; with four, des is set to ''.
		List listaDto = mappingELNCESXCUD(datiFisc);

		Collections.sort(listaDto, GpxDTOELNCESXCUDComparator.getComparator(comparatorList, comparatorDirList));


		//== PAGING ==
		Integer indiceIniziale = (params.getDtoPaginazione().getSkip().intValue() <= listaDto.size()) ? params.getDtoPaginazione().getSkip().intValue() : listaDto.size();
		Integer indiceFinale =  (params.getDtoPaginazione().getSkip().intValue() + params.getDtoPaginazione().getTake().intValue() <= listaDto.size() ) ? params.getDtoPaginazione().getSkip().intValue() + params.getDtoPaginazione().getTake().intValue() : listaDto.size();
		List dacListInpaginato = listaDto.subList(indiceIniziale, indiceFinale);

		return dacListInpaginato;
		
	}
	

	/**
	 * Builds and executes the SUMEMENS summary query
	 */
	private List<Object> getSUMEMENS(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		
		StringBuilder buffer = new StringBuilder();

        String select = this.getSelectSUMEMENS();
        String from = this.getFromSUMEMENS();
        
        String where = this.getWhereSUMEMENS();
        // This query aggregates, so unlike the entity prints it has a real group-by on the
        // person's pkid and nominativo.
        String groupBy = this.getGroupBySUMEMENS();
        String orderBy = this.getOrderBySUMEMENS(); 
        
        // Cleared before addParamsStandard so only ente and year are added, the two '?' of
        // getWhereSUMEMENS, which takes no flag. The false stays on params afterwards.
        params.setDoAppPrefixCheck(false);
        List<Object> p = this.addParamsStandard(params);
        	       
        buffer.append(select).append(from).append(where).append(groupBy);
        // With a sort set, generaSort has no map for SUMEMENS and uses sortStandard on the select
        // aliases.
        buffer = this.generaOrderBy(params, buffer, orderBy);
        
        // cast to array        
        Object[] parms = new Object[p.size()];
        parms = p.toArray(parms);
		

		return this.getSUMEMENSList(session, blgDoContab, params, buffer, parms);
	}
	
	/**
	 * Builds and executes the summary query for collaboratori
	 */
	private List<Object> getSUMCOLLAB(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		
		StringBuilder buffer = new StringBuilder();

		String select = this.getSelectSUMCOLLAB();
		String from = this.getFromSUMCOLLAB();
		
		String where = this.getWhereSUMCOLLAB();
		// Groups on the person's pkid and nominativo, the two plain columns of the select.
		String groupBy = this.getGroupBySUMCOLLAB();
		String orderBy = this.getOrderBySUMCOLLAB(); 
		
		// Same reason as in getSUMEMENS: getWhereSUMCOLLAB has two '?', so the prefix must not be
		// appended as a third value.
		params.setDoAppPrefixCheck(false);
		List<Object> p = this.addParamsStandard(params);
		        
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		
		// cast to array        
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		
		
		return this.getSUMCOLLABList(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * RIEPFISCU sorts the DAC wrappers from leggiRiepDatiFisc, takes the page and maps only that
	 * page, so the mapper handles at most take rows.
	 */
	private List<Object> getRIEPFISCU(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		List<GpxDTORIEPUFISCComparator> comparatorList = new ArrayList<GpxDTORIEPUFISCComparator>();
		List<String> comparatorDirList = new ArrayList<String>();
		List<GpxDACWrapStmRiepFisCU> datiFisc = null;
		try {
			datiFisc = blg.leggiRiepDatiFisc(session, params.getIdEnteaz(), params.getAnno());
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		addComparatorList6(params, comparatorList, comparatorDirList);
		// The DAC list is sorted in place. GpxDTORIEPUFISCComparator is applied to the DAC
		// wrappers here, not to DTOs.
		Collections.sort(datiFisc, GpxDTORIEPUFISCComparator.getComparator(comparatorList, comparatorDirList));
		// getSkip and getTake are unboxed here, so a null in either throws. Example: 12 rows with
		// skip 10 and take 10 give rows 10 and 11.
		Integer indiceIniziale = params.getDtoPaginazione().getSkip() <= datiFisc.size() ? params.getDtoPaginazione().getSkip() : datiFisc.size();
		Integer indiceFinale = (params.getDtoPaginazione().getSkip() + params.getDtoPaginazione().getTake()) <= datiFisc.size() ? params.getDtoPaginazione().getSkip() + params.getDtoPaginazione().getTake() : datiFisc.size();
		List dacListInpaginato = datiFisc.subList(indiceIniziale, indiceFinale);
		GpxWrapStmRiepFisCUMapper mapper = Mappers.getMapper(GpxWrapStmRiepFisCUMapper.class);
		// toDTO receives only the page, so the DTOs come out in the page's sorted order.
		List dtoImpaginato = mapper.toDTO(dacListInpaginato);
		return dtoImpaginato;
	}

	/**
	 * ADDIZXCUD reads the addizionali summary, sorts the DAC rows, pages them and maps the page.
	 * It then copies pkid and nominativo from each DAC's anagUnica onto its DTO.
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
		// Sorted in place on the DAC wrappers, which still hold the anagUnica that the copy below
		// reads.
		Collections.sort(dacList, GpxDACWrapStmCURiepAddizComparator.getComparator(comparatorList, comparatorDirList));
		Integer indiceIniziale = params.getDtoPaginazione().getSkip() <= dacList.size() ? params.getDtoPaginazione().getSkip() : dacList.size();
		Integer indiceFinale = (params.getDtoPaginazione().getSkip() + params.getDtoPaginazione().getTake()) <= dacList.size() ? params.getDtoPaginazione().getSkip() + params.getDtoPaginazione().getTake() : dacList.size();
		List dacListInpaginato = dacList.subList(indiceIniziale, indiceFinale);
		GpxWrapStmCURiepAddizMapper mapper = Mappers.getMapper(GpxWrapStmCURiepAddizMapper.class);
		List<GpxDTOWrapStmCURiepAddiz> dtoImpaginato = mapper.toDTO(dacListInpaginato);
		// Relies on toDTO keeping the page's order and size, so DTO i and the DAC it was made from
		// stand at matching positions.
		for (int i = 0; i < dtoImpaginato.size(); i++) {
			// the page starts at indiceIniziale in the full sorted list
			dtoImpaginato.get(i).setPkid(dacList.get(indiceIniziale + i).getAnagUnica().getPkid());
			dtoImpaginato.get(i).setNominativo(dacList.get(indiceIniziale + i).getAnagUnica().getNominativo());
		}
		return dtoImpaginato;
	}

	/**
	 * CUREDEST rows on GpxDACCubredest2022 through a.cub.cua. sortCUREDEST maps imp380, imp379,
	 * qta378 and cod377.
	 */
	private List<Object> getCUREDEST(AutCFGUserSession session, GpxBLGStampe blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = getSelectCUREDEST();
		String from = getFromCUREDEST();
		String where = getWhereCUREDEST(params.getDoAppPrefixCheck());
		String groupBy = getNoGroupBy();
		String orderBy = getOrderByCUREDEST();
		List<Object> p = addParamsStandard(params);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = generaOrderBy(params, buffer, orderBy);
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return getCUREDESTList(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * CUPREVFOND rows on GpxDACCubprevcfondi2022 through a.cub.cua. After mapping, the page is
	 * reordered in memory when the first sort key is cfs425, cfs426 or cfs427.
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
	 * CUINAIL rows on GpxDACCucinail2022. The header is a.cua, one step away.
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
	 * CUONEDETR rows on GpxDACCubonedetr2022 through a.cub.cua. sortCUONEDETR maps the cod341 to
	 * imp352 pairs.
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
	 * CUINPS rows on GpxDACCucinps2022 through a.cua.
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
	 * CUINPDAP rows on GpxDACCucinpdap2022. The where comes from getWhereCADIFFTFR, which filters
	 * on a.cua and appends the prefix check the same way as the other a.cua prints.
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
	 * Like getCUAU, it reads every row of the year, sorts them on the grid's columns and then takes
	 * the page, so the order holds across pages.
	 */
	private List<Object> getCUFISC(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams params) throws WebException {

		StringBuilder buffer = new StringBuilder();
		List<GpxDTOCUFISCComparator> comparatorList = new ArrayList<GpxDTOCUFISCComparator>();
		List<String> comparatorDirList = new ArrayList<String>();
		List datiFisc = null;
		try {
			// The prefix is passed only when the flag is on, and null otherwise.
			datiFisc = blg.leggiDatiFisc(session, params.getIdEnteaz(), params.getAnno(), params.getDoAppPrefixCheck() ? params.getAppPrefix() : null,
					0, null);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		// Built before mapping but used after it, because the comparators act on the mapped DTOs.
		addComparatorList(params, comparatorList, comparatorDirList);

		GpxWrapStmCUDatiFiscMapper mapper = Mappers.getMapper(GpxWrapStmCUDatiFiscMapper.class);
		// The whole result is mapped, not just one page, because sorting needs every row.
		List dtoImpaginato = mapper.toDTO(datiFisc);
		// The sort is applied after mapping, on the whole result, and the page is taken after it.
		Collections.sort(dtoImpaginato, GpxDTOCUFISCComparator.getComparator(comparatorList, comparatorDirList));
		Integer indiceIniziale = params.getDtoPaginazione().getSkip().intValue() <= dtoImpaginato.size() ? params.getDtoPaginazione().getSkip().intValue() : dtoImpaginato.size();
		Integer indiceFinale = params.getDtoPaginazione().getSkip().intValue() + params.getDtoPaginazione().getTake().intValue() <= dtoImpaginato.size() ? params.getDtoPaginazione().getSkip().intValue() + params.getDtoPaginazione().getTake().intValue() : dtoImpaginato.size();
		return dtoImpaginato.subList(indiceIniziale, indiceFinale);
	}

	/**
	 * Matcher set for both ELNCESXCUD variants, keyed on the DTO fields des, des002, des003 and
	 * Cfs001 that mappingELNCESXCUD fills.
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
	 * Matcher set for ADDIZXCUD: pkid, nominativo and three groups (Ar, Sac, Acc), each with
	 * lordo, imposta netta and imposta dovuta. The order of these calls does not set sort
	 * priority; the order of the descriptors does.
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
	 * Matcher set for the pignoramenti wrappers, one key per wrapper column.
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
	 * Matcher set for the CUA print. The keys follow GpxDTOCuaComplete field names such as Des002
	 * or Cfs001 and are compared ignoring case.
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
	 * Matcher set for the CUAU print: the CUA keys except flg043, plus CODPROVENIENZA.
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

    /**
     * Part of the CUFISC matcher set. A descriptor for 'Imp029', in any case, adds IMP029_SORT
     * with the descriptor's direction as given, which is not checked against asc or desc here.
     */
    private void addComparatorImp0294(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Imp029")){
            comparatorList.add(GpxDTOCUFISCComparator.IMP029_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    /**
     * Same pattern for Imp028: one comparator and one direction are appended together, keeping
     * both lists the same length.
     */
    private void addComparatorImp0284(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Imp028")){
            comparatorList.add(GpxDTOCUFISCComparator.IMP028_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    /**
     * Imp027. The comparator is a shared constant, so two descriptors on the same field append the
     * same constant twice.
     */
    private void addComparatorImp0274(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Imp027")){
            comparatorList.add(GpxDTOCUFISCComparator.IMP027_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    /**
     * Imp026. Where this call sits in addComparatorList does not affect priority, which follows
     * descriptor order.
     */
    private void addComparatorImp0264(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Imp026")){
            comparatorList.add(GpxDTOCUFISCComparator.IMP026_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    /**
     * Imp025. A descriptor with a null field throws here, since equalsIgnoreCase is called on the
     * field.
     */
    private void addComparatorImp0254(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Imp025")){
            comparatorList.add(GpxDTOCUFISCComparator.IMP025_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    /**
     * Imp024, compared on the mapped CUFISC DTOs after the whole year is loaded.
     */
    private void addComparatorImp0244(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Imp024")){
            comparatorList.add(GpxDTOCUFISCComparator.IMP024_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    /**
     * Imp023. A match adds exactly one pair, and no match adds nothing.
     */
    private void addComparatorImp0234(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Imp023")){
            comparatorList.add(GpxDTOCUFISCComparator.IMP023_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorImp0224(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Imp022")){
            comparatorList.add(GpxDTOCUFISCComparator.IMP022_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorImp0214(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Imp021")){
            comparatorList.add(GpxDTOCUFISCComparator.IMP021_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    /**
     * Imp012 sits apart from the Imp021 to Imp029 block but follows the same one-key rule.
     */
    private void addComparatorImp0124(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Imp012")){
            comparatorList.add(GpxDTOCUFISCComparator.IMP012_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }


    /**
     * Cod011 only. The CUA-side Cod011 column has its own key, Cod011Cua.
     */
    private void addComparatorCod0114(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Cod011")){
            comparatorList.add(GpxDTOCUFISCComparator.COD011_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorFlg0104(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Flg010")){
            comparatorList.add(GpxDTOCUFISCComparator.FLG010_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    /**
     * Dta009. The comparator decides how dates order; this method only picks it.
     */
    private void addComparatorDta0094(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Dta009")){
            comparatorList.add(GpxDTOCUFISCComparator.DTA009_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorDta0084(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Dta008")){
            comparatorList.add(GpxDTOCUFISCComparator.DTA008_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    /**
     * Qta007, a quantity column of the CUFISC DTO.
     */
    private void addComparatorQta0074(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Qta007")){
            comparatorList.add(GpxDTOCUFISCComparator.QTA007_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorQta0064(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Qta006")){
            comparatorList.add(GpxDTOCUFISCComparator.QTA006_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorImp0054(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Imp005")){
            comparatorList.add(GpxDTOCUFISCComparator.IMP005_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorImp0044(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Imp004")){
            comparatorList.add(GpxDTOCUFISCComparator.IMP004_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorImp0034(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Imp003")){
            comparatorList.add(GpxDTOCUFISCComparator.IMP003_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorImp0024(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Imp002")){
            comparatorList.add(GpxDTOCUFISCComparator.IMP002_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    /**
     * Des027, the last header text field of the CUFISC set.
     */
    private void addComparatorDes0274(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Des027")){
            comparatorList.add(GpxDTOCUFISCComparator.DES027_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    /**
     * Imp001, the first amount column.
     */
    private void addComparatorImp0014(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Imp001")){
            comparatorList.add(GpxDTOCUFISCComparator.IMP001_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorCod0264(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Cod026")){
            comparatorList.add(GpxDTOCUFISCComparator.COD026_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorCod0254(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Cod025")){
            comparatorList.add(GpxDTOCUFISCComparator.COD025_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorDes0244(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Des024")){
            comparatorList.add(GpxDTOCUFISCComparator.DES024_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorDes0234(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Des023")){
            comparatorList.add(GpxDTOCUFISCComparator.DES023_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorCod0224(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Cod022")){
            comparatorList.add(GpxDTOCUFISCComparator.COD022_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorCod0214(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Cod021")){
            comparatorList.add(GpxDTOCUFISCComparator.COD021_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorDes0204(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Des020")){
            comparatorList.add(GpxDTOCUFISCComparator.DES020_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    /**
     * The grid key 'Cod011Cua' maps to COD011A_SORT. The key and the constant name differ, so a
     * change to either must keep them paired.
     */
    private void addComparatorCod011A4(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Cod011Cua")){
            comparatorList.add(GpxDTOCUFISCComparator.COD011A_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorCod0104(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Cod010")){
            comparatorList.add(GpxDTOCUFISCComparator.COD010_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorCod0094(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Cod009")){
            comparatorList.add(GpxDTOCUFISCComparator.COD009_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorCod0084(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Cod008")){
            comparatorList.add(GpxDTOCUFISCComparator.COD008_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorCod0074(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Cod007")){
            comparatorList.add(GpxDTOCUFISCComparator.COD007_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorDes0064(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Des006")){
            comparatorList.add(GpxDTOCUFISCComparator.DES006_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorDta0054(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Dta005")){
            comparatorList.add(GpxDTOCUFISCComparator.DTA005_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorCod0044(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Cod004")){
            comparatorList.add(GpxDTOCUFISCComparator.COD004_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorDes0034(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Des003")){
            comparatorList.add(GpxDTOCUFISCComparator.DES003_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    /**
     * Des002, a header text field that the CUA and CUAU sets key the same way.
     */
    private void addComparatorDes0024(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Des002")){
            comparatorList.add(GpxDTOCUFISCComparator.DES002_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    /**
     * Cfs001 selects CFS001_SORT. The ELNCESXCUD set uses the same key for CFS_SORT.
     */
    private void addComparatorCfs0014(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Cfs001")){
            comparatorList.add(GpxDTOCUFISCComparator.CFS001_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    /**
     * Key 'IdAnagunica' with a lowercase u; equalsIgnoreCase accepts 'IdAnagUnica' as well.
     */
    private void addComparatorIdAnagunica4(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("IdAnagunica")){
            comparatorList.add(GpxDTOCUFISCComparator.ID_ANAGUNICA_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    /**
     * Key 'QtaAnnoestraz' selects QTA_ANNOESTRAZIONE_SORT.
     */
    private void addComparatorQtaAnnoestraz4(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("QtaAnnoestraz")){
            comparatorList.add(GpxDTOCUFISCComparator.QTA_ANNOESTRAZIONE_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    /**
     * FlgProvvisorio, one of the header flags shared by all three header matcher sets.
     */
    private void addComparatorFlgProvvisorio4(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("FlgProvvisorio")){
            comparatorList.add(GpxDTOCUFISCComparator.FLG_PROVVISORIO_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorFlgBloccato4(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("FlgBloccato")){
            comparatorList.add(GpxDTOCUFISCComparator.FLG_BLOCCATO_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    /**
     * Key 'Provenienza' selects PROVENIENZA_SORT. The CUA and CUAU sets reach their
     * PROVENIENZA_SORT through the key 'AppPrefix'.
     */
    private void addComparatorProvenienza4(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
                               CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("Provenienza")){
            comparatorList.add(GpxDTOCUFISCComparator.PROVENIENZA_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    /**
     * ADDIZXCUD key 'impImpostadovutaAcc'. The ADDIZ matchers append constants of
     * GpxDACWrapStmCURiepAddizComparator, which getADDIZXCUD applies to the DAC wrappers.
     */
    private void addComparatorimpImpostadovutaAcc5(List<GpxDACWrapStmCURiepAddizComparator> comparatorList
            , List<String> comparatorDirList,  CtlGridDTOSortDescriptor sortDescriptor){

        if(sortDescriptor.getField().equalsIgnoreCase("impImpostadovutaAcc")){
            comparatorList.add(GpxDACWrapStmCURiepAddizComparator.IMPIMPOSTADOVUTAACC_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    /**
     * Key 'impImpostanettaAcc'. The Acc, Sac and Ar groups each have the same three keys with
     * their own suffix.
     */
    private void addComparatorimpImpostanettaAcc5(List<GpxDACWrapStmCURiepAddizComparator> comparatorList
            , List<String> comparatorDirList,  CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("impImpostanettaAcc")){
            comparatorList.add(GpxDACWrapStmCURiepAddizComparator.IMPIMPOSTANETTAACC_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    /**
     * Key 'impLordoAcc'.
     */
    private void addComparatorimpLordoAcc5(List<GpxDACWrapStmCURiepAddizComparator> comparatorList
            , List<String> comparatorDirList,  CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("impLordoAcc")){
            comparatorList.add(GpxDACWrapStmCURiepAddizComparator.IMPLORDOACC_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    /**
     * Key 'impImpostadovutaSac'; the direction is stored exactly as the grid sent it.
     */
    private void addComparatorimpImpostadovutaSac5(List<GpxDACWrapStmCURiepAddizComparator> comparatorList
            , List<String> comparatorDirList,  CtlGridDTOSortDescriptor sortDescriptor){

        if(sortDescriptor.getField().equalsIgnoreCase("impImpostadovutaSac")){
            comparatorList.add(GpxDACWrapStmCURiepAddizComparator.IMPIMPOSTADOVUTASAC_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorimpImpostanettaSac5(List<GpxDACWrapStmCURiepAddizComparator> comparatorList
            , List<String> comparatorDirList,  CtlGridDTOSortDescriptor sortDescriptor){

        if(sortDescriptor.getField().equalsIgnoreCase("impImpostanettaSac")){
            comparatorList.add(GpxDACWrapStmCURiepAddizComparator.IMPIMPOSTANETTASAC_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorimpLordoSac5(List<GpxDACWrapStmCURiepAddizComparator> comparatorList
            , List<String> comparatorDirList,  CtlGridDTOSortDescriptor sortDescriptor){

        if(sortDescriptor.getField().equalsIgnoreCase("impLordoSac")){
            comparatorList.add(GpxDACWrapStmCURiepAddizComparator.IMPlORDOSAC_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    /**
     * Key 'impImpostadovutaAr'.
     */
    private void addComparatorimpImpostadovutaAr5(List<GpxDACWrapStmCURiepAddizComparator> comparatorList
            , List<String> comparatorDirList,  CtlGridDTOSortDescriptor sortDescriptor){

        if(sortDescriptor.getField().equalsIgnoreCase("impImpostadovutaAr")){
            comparatorList.add(GpxDACWrapStmCURiepAddizComparator.IMPIMPOSTADOVUTAAR_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    private void addComparatorimpImpostanettaAr5(List<GpxDACWrapStmCURiepAddizComparator> comparatorList
            , List<String> comparatorDirList,  CtlGridDTOSortDescriptor sortDescriptor){

        if(sortDescriptor.getField().equalsIgnoreCase("impImpostanettaAr")){
            comparatorList.add(GpxDACWrapStmCURiepAddizComparator.IMPIMPOSTANETTAAR_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    /**
     * Key 'impLordoAr', compared ignoring case, so 'IMPLORDOAR' matches too.
     */
    private void addComparatorimpLordoAr5(List<GpxDACWrapStmCURiepAddizComparator> comparatorList
            , List<String> comparatorDirList,  CtlGridDTOSortDescriptor sortDescriptor){

        if(sortDescriptor.getField().equalsIgnoreCase("impLordoAr")){
            comparatorList.add(GpxDACWrapStmCURiepAddizComparator.IMPLORDOAR_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    /**
     * Key 'nominativo' selects NOMINATIVO_SORT.
     */
    private void addComparatornominativo5(List<GpxDACWrapStmCURiepAddizComparator> comparatorList
            , List<String> comparatorDirList,  CtlGridDTOSortDescriptor sortDescriptor){
        if(sortDescriptor.getField().equalsIgnoreCase("nominativo")){
            comparatorList.add(GpxDACWrapStmCURiepAddizComparator.NOMINATIVO_SORT);
            comparatorDirList.add(sortDescriptor.getDir());
        }
    }

    /**
     * Key 'pkid' selects PKID_SORT. Sorting happens on the DAC rows before getADDIZXCUD copies the
     * pkid onto the DTOs.
     */
    private void addComparatorpkid5(List<GpxDACWrapStmCURiepAddizComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("pkid")){
            comparatorList.add(GpxDACWrapStmCURiepAddizComparator.PKID_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorImpDetrAut(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("ImpDetrAut")){
            comparatorList.add(GpxDTORIEPUFISCComparator.IMPDETRAUT_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorImpDetrUltDetraz(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("ImpDetrUltDetraz")){
            comparatorList.add(GpxDTORIEPUFISCComparator.IMPDETRULTDETRAZ_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorImpDetrPensOver75(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("ImpDetrPensOver75")){
            comparatorList.add(GpxDTORIEPUFISCComparator.IMPDETRPENSOVER75_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorImpDetrPensionati(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("ImpDetrPensionati")){
            comparatorList.add(GpxDTORIEPUFISCComparator.IMPDETRPENSIONATI_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorImpDetrLavoroTempoDet(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("ImpDetrLavoroTempoDet")){
            comparatorList.add(GpxDTORIEPUFISCComparator.IMPDETRLAVOROTEMPODET_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorImpDetrLavoroDip(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("ImpDetrLavoroDip")){
            comparatorList.add(GpxDTORIEPUFISCComparator.IMPDETRLAVORODIP_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorImpDetrFam(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("ImpDetrFam")){
            comparatorList.add(GpxDTORIEPUFISCComparator.IMPDETRFAM_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorQtaGgAut(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("QtaGgAut")){
            comparatorList.add(GpxDTORIEPUFISCComparator.QTAGGAUT_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorQtaGgUltDetraz(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("QtaGgUltDetraz")){
            comparatorList.add(GpxDTORIEPUFISCComparator.QTAGGULTDETRAZ_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorQtaGgP75(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("QtaGgP75")){
            comparatorList.add(GpxDTORIEPUFISCComparator.QTAGGP75_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorQtaGgPen(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("QtaGgPen")){
            comparatorList.add(GpxDTORIEPUFISCComparator.QTAGGPEN_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorQtaGgRtd(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("QtaGgRtd")){
            comparatorList.add(GpxDTORIEPUFISCComparator.QTAGGRTD_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorQtaGgPrd(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("QtaGgPrd")){
            comparatorList.add(GpxDTORIEPUFISCComparator.QTAGGPRD_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorImpImpostaLorda(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("ImpImpostaLorda")){
            comparatorList.add(GpxDTORIEPUFISCComparator.IMPIMPOSTALORDA_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorImpDetrazione(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("ImpDetrazione")){
            comparatorList.add(GpxDTORIEPUFISCComparator.IMPDETRAZIONE_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorImpImpostanetta(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("ImpImpostanetta")){
            comparatorList.add(GpxDTORIEPUFISCComparator.IMPIMPOSTANETTA_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorImpLordo(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("ImpLordo")){
            comparatorList.add(GpxDTORIEPUFISCComparator.IMPLORDO_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorNominativo3(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Nominativo")){
            comparatorList.add(GpxDTORIEPUFISCComparator.NOMINATIVO_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorIdAnagunica3(List<GpxDTORIEPUFISCComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("IdAnagunica")){
            comparatorList.add(GpxDTORIEPUFISCComparator.ANAGUNICA_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    /**
     * Only the CUAU set has this key. 'CODPROVENIENZA' matches in any case.
     */
    private void addComparatorCodProvenienza(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("CODPROVENIENZA")){
            comparatorList.add(GpxDTOCuauComparator.CODPROVENIENZA);
            comparatorDirList.add(sort.getDir());
        }
    }

    /**
     * Uppercase key text is compared ignoring case, so the grid may send 'des027'.
     */
    private void addComparatorDes0272(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("DES027")){
            comparatorList.add(GpxDTOCuauComparator.DES027);
            comparatorDirList.add(sort.getDir());
        }
    }

    /**
     * Key COD026 in the CUAU set, compared on GpxDTOCuauComplete.
     */
    private void addComparatorCod0262(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("COD026")){
            comparatorList.add(GpxDTOCuauComparator.COD026);
            comparatorDirList.add(sort.getDir());
        }
    }


    /**
     * Mixed-case key Cod025; its spelling differs from COD026 above, but equalsIgnoreCase makes
     * that irrelevant.
     */
    private void addComparatorCod0252(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Cod025")){
            comparatorList.add(GpxDTOCuauComparator.COD025);
            comparatorDirList.add(sort.getDir());
        }
    }


    /**
     * Key DES024.
     */
    private void addComparatorDes0242(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("DES024")){
            comparatorList.add(GpxDTOCuauComparator.DES024);
            comparatorDirList.add(sort.getDir());
        }
    }


    private void addComparatorDes0232(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Des023")){
            comparatorList.add(GpxDTOCuauComparator.DES023);
            comparatorDirList.add(sort.getDir());
        }
    }


    private void addComparatorCod0222(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Cod022")){
            comparatorList.add(GpxDTOCuauComparator.COD022);
            comparatorDirList.add(sort.getDir());
        }
    }


    /**
     * Key Cod021.
     */
    private void addComparatorCod0212(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Cod021")){
            comparatorList.add(GpxDTOCuauComparator.COD021);
            comparatorDirList.add(sort.getDir());
        }
    }


    private void addComparatorDes0202(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Des020")){
            comparatorList.add(GpxDTOCuauComparator.DES020);
            comparatorDirList.add(sort.getDir());
        }
    }


    /**
     * Key Cod010.
     */
    private void addComparatorCod0102(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Cod010")){
            comparatorList.add(GpxDTOCuauComparator.COD010);
            comparatorDirList.add(sort.getDir());
        }
    }


    private void addComparatorCod0092(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Cod009")){
            comparatorList.add(GpxDTOCuauComparator.COD009);
            comparatorDirList.add(sort.getDir());
        }
    }


    private void addComparatorgCod0082(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Cod008")){
            comparatorList.add(GpxDTOCuauComparator.COD008);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorCod0072(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Cod007")){
            comparatorList.add(GpxDTOCuauComparator.COD007);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorDes0062(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Des006")){
            comparatorList.add(GpxDTOCuauComparator.DES006);
            comparatorDirList.add(sort.getDir());
        }
    }

    /**
     * Key Dta005, a date column.
     */
    private void addComparatorDta0052(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Dta005")){
            comparatorList.add(GpxDTOCuauComparator.DTA005);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorCod0042(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Cod004")){
            comparatorList.add(GpxDTOCuauComparator.COD004);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorDes0032(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Des003")){
            comparatorList.add(GpxDTOCuauComparator.DES003);
            comparatorDirList.add(sort.getDir());
        }
    }

    /**
     * Key Des002. It is also part of the CUAU query's default order, a.cua.des002, before the
     * in-memory sort.
     */
    private void addComparatorDes0022(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Des002")){
            comparatorList.add(GpxDTOCuauComparator.DES002);
            comparatorDirList.add(sort.getDir());
        }
    }

    /**
     * QtaProgservtel maps to QTAPROGOSEVREL, and QtaProtservtel below maps to QTAPROTOSEVREL.
     */
    private void addComparatorQtaProgservtel2(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("QtaProgservtel")){
            comparatorList.add(GpxDTOCuauComparator.QTAPROGOSEVREL);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorQtaProtservtel2(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("QtaProtservtel")){
            comparatorList.add(GpxDTOCuauComparator.QTAPROTOSEVREL);
            comparatorDirList.add(sort.getDir());
        }
    }

    /**
     * Key CodStatoinvio selects COD_STATO_INVIO.
     */
    private void addComparatorCodStatoinvio2(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("CodStatoinvio")){
            comparatorList.add(GpxDTOCuauComparator.COD_STATO_INVIO);
            comparatorDirList.add(sort.getDir());
        }
    }

    /**
     * Key Email.
     */
    private void addComparatorEmail2(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Email")){
            comparatorList.add(GpxDTOCuauComparator.EMAIL);
            comparatorDirList.add(sort.getDir());
        }
    }

    /**
     * Key Domicilio selects DOMICILIO_SORT; DomicilioFisc below has its own constant.
     */
    private void addComparatorDomicilio2(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Domicilio")){
            comparatorList.add(GpxDTOCuauComparator.DOMICILIO_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorDomicilioFisc2(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("DomicilioFisc")){
            comparatorList.add(GpxDTOCuauComparator.DOMICILIO_FISC_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    /**
     * Key Indirizzo selects INDIRIZZO_SORT.
     */
    private void addComparatorIndirizzo2(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Indirizzo")){
            comparatorList.add(GpxDTOCuauComparator.INDIRIZZO_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorCfs0012(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Cfs001")){
            comparatorList.add(GpxDTOCuauComparator.CFS001_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    /**
     * Key 'IdAnagUnica', with a capital U, selects ID_ANAGUNICA_SORT.
     */
    private void addComparatorIdAnagUnica2(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("IdAnagUnica")){
            comparatorList.add(GpxDTOCuauComparator.ID_ANAGUNICA_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorQtaAnnoestraz2(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("QtaAnnoestraz")){
            comparatorList.add(GpxDTOCuauComparator.QTA_ANNOESTRAZIONE_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorFlgProvvisorio2(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("FlgProvvisorio")){
            comparatorList.add(GpxDTOCuauComparator.FLG_PROVVISORIO_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    /**
     * Key FlgBloccato selects FLG_BLOCCATO_SORT.
     */
    private void addComparatorgFlgBloccato2(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("FlgBloccato")){
            comparatorList.add(GpxDTOCuauComparator.FLG_BLOCCATO_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    /**
     * The key is AppPrefix but the constant is PROVENIENZA_SORT, the same pairing as in the CUA
     * set.
     */
    private void addComparatorgAppPrefix2(List<GpxDTOCuauComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("AppPrefix")){
            comparatorList.add(GpxDTOCuauComparator.PROVENIENZA_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    /**
     * CUA-set key Des027, compared on GpxDTOCuaComplete.
     */
    private void addComparatorDes027(List<GpxDTOCuaComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Des027")){
            comparatorList.add(GpxDTOCuaComparator.DES027);
            comparatorDirList.add(sort.getDir());
        }
    }

    /**
     * Key Cod026.
     */
    private void addComparatorCod026(List<GpxDTOCuaComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Cod026")){
            comparatorList.add(GpxDTOCuaComparator.COD026);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorCod025(List<GpxDTOCuaComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Cod025")){
            comparatorList.add(GpxDTOCuaComparator.COD025);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorDes024(List<GpxDTOCuaComparator> comparatorList , List<String> comparatorDirList ,CtlGridDTOSortDescriptor sort )
    {
        if (sort.getField().equalsIgnoreCase("Des024")){
            comparatorList.add(GpxDTOCuaComparator.DES024);
            comparatorDirList.add(sort.getDir());
        }
    }

	/**
	 * Key Des023. Each descriptor runs through every matcher of addComparatorList5, so only the
	 * matching one appends.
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

	/**
	 * Key Cod010.
	 */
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

	/**
	 * Key Dta005.
	 */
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

	/**
	 * Key Des002.
	 */
	private void addComparatorDes002(List<GpxDTOCuaComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("Des002")) {
			comparatorList.add(GpxDTOCuaComparator.DES002);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorQtaProtservtel(List<GpxDTOCuaComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("QtaProgservtel")) {
			comparatorList.add(GpxDTOCuaComparator.QTAPROGOSEVREL);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorQtaProgservtel(List<GpxDTOCuaComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("QtaProtservtel")) {
			comparatorList.add(GpxDTOCuaComparator.QTAPROTOSEVREL);
			comparatorDirList.add(sort.getDir());
		}
	}

	/**
	 * Key CodStatoinvio selects COD_STATO_INVIO.
	 */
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

	/**
	 * Key Domicilio.
	 */
	private void addComparatorDomicilio(List<GpxDTOCuaComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("Domicilio")) {
			comparatorList.add(GpxDTOCuaComparator.DOMICILIO_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	/**
	 * Key DomicilioFisc selects DOMICILIO_FISC_SORT.
	 */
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

	private void addComparatorCfs001(List<GpxDTOCuaComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("Cfs001")) {
			comparatorList.add(GpxDTOCuaComparator.CFS001_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	/**
	 * Key 'IdAnagUnica' selects ID_ANAGUNICA_SORT. mappingCUA fills the DTO pkid from
	 * persona.anagUnica.
	 */
	private void addComparatorIdAnagUnicaCua(List<GpxDTOCuaComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("IdAnagUnica")) {
			comparatorList.add(GpxDTOCuaComparator.ID_ANAGUNICA_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	/**
	 * Key QtaAnnoestraz.
	 */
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

	/**
	 * Key FlgBloccato.
	 */
	private void addComparatorFlgBloccato(List<GpxDTOCuaComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("FlgBloccato")) {
			comparatorList.add(GpxDTOCuaComparator.FLG_BLOCCATO_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	/**
	 * Grid key AppPrefix selects PROVENIENZA_SORT in the CUA set.
	 */
	private void addComparatorAppPrefix(List<GpxDTOCuaComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("AppPrefix")) {
			comparatorList.add(GpxDTOCuaComparator.PROVENIENZA_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	/**
	 * Key ImpDebito selects IMP_DEBITO_SORT, the amount that createGpxDACWrapperPignoramentiList
	 * parses from column 5.
	 */
	private void addComparatorImpDebito(List<GpxDTOWrapperPignoramentiComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("ImpDebito")) {
			comparatorList.add(GpxDTOWrapperPignoramentiComparator.IMP_DEBITO_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	/**
	 * Key NominativoCreditore, the creditor name from column 4.
	 */
	private void addComparatorNominativoCreditore(List<GpxDTOWrapperPignoramentiComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("NominativoCreditore")) {
			comparatorList.add(GpxDTOWrapperPignoramentiComparator.NOMINATIVO_CREDITORE_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	/**
	 * Key NominativoDebitore, the debtor name from column 1.
	 */
	private void addComparatorNominativoDebitore(List<GpxDTOWrapperPignoramentiComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("NominativoDebitore")) {
			comparatorList.add(GpxDTOWrapperPignoramentiComparator.NOMINATIVO_DEBITORE_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	/**
	 * Key 'IdAnagunica' selects ANAGUNICA_SORT, the debtor's pkid from column 0.
	 */
	private void addComparatorIdAnagUnicaPignoramenti(List<GpxDTOWrapperPignoramentiComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("IdAnagunica")) {
			comparatorList.add(GpxDTOWrapperPignoramentiComparator.ANAGUNICA_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	/**
	 * Key CfsDebitore selects DEBITORE_SORT, the debtor's tax code from column 2.
	 */
	private void addComparatorDebitore(List<GpxDTOWrapperPignoramentiComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("CfsDebitore")) {
			comparatorList.add(GpxDTOWrapperPignoramentiComparator.DEBITORE_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	/**
	 * Key Cfs001 selects CFS_SORT, the tax code that mappingELNCESXCUD reads from row[1].
	 */
	private void addComparatorCFS(List<GpxDTOELNCESXCUDComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("Cfs001")) {
			comparatorList.add(GpxDTOELNCESXCUDComparator.CFS_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	/**
	 * Key des003 selects NOME_SORT, the value mappingELNCESXCUD reads from row[3].
	 */
	private void addComparatorNOME(List<GpxDTOELNCESXCUDComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("des003")) {
			comparatorList.add(GpxDTOELNCESXCUDComparator.NOME_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	/**
	 * Key des002 selects COGNOME_SORT, the value mappingELNCESXCUD reads from row[2].
	 */
	private void addComparatorCOGNOME(List<GpxDTOELNCESXCUDComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("des002")) {
			comparatorList.add(GpxDTOELNCESXCUDComparator.COGNOME_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorIdAnagUnicaELNCESXCUD(List<GpxDTOELNCESXCUDComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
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

	/**
	 * Key des selects DES_SORT. With four-column rows every des is '', so this key leaves their
	 * relative order unchanged.
	 */
	private void addComparatorDes(List<GpxDTOELNCESXCUDComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("des")) {
			comparatorList.add(GpxDTOELNCESXCUDComparator.DES_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorFlg010(List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("qtaAnno")) {
			comparatorList.add(GpxDTOCUFISCComparator.FLG010_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	/**
	 * Key cfsCreditore selects CREDITORE_SORT, the creditor's tax code from column 3.
	 */
	private void addComparatorCreditore(List<GpxDTOWrapperPignoramentiComparator> comparatorList,
			List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
		if (sort.getField().equalsIgnoreCase("cfsCreditore")) {
			comparatorList.add(GpxDTOWrapperPignoramentiComparator.CREDITORE_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}

	private void addComparatorgFlg003(List<GpxDTOCuauComparator> comparatorList, List<String> comparatorDirList,
			CtlGridDTOSortDescriptor sort) {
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
	 * CUCCC rows on GpxDACCucccc2022 through a.cua. The values come from addParamsCUCCC, which
	 * gives the standard ente, year and optional prefix.
	 */
	private List<Object> getCUCCC(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams params)
			throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = getSelectCUCCC();
		String from = getFromCUCCC();
		String where = getWhereCUCCC(params.getDoAppPrefixCheck());
		String groupBy = getNoGroupBy();
		String orderBy = getOrderByCUCCC();
		List<Object> p = addParamsCUCCC(params);

		// preparo la query

		buffer.append(select).append(from).append(where).append(groupBy);

		// order by
		buffer = generaOrderBy(params, buffer, orderBy);

		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);

		return getCUCCCList(session, blg, params, buffer, parms);
	}

	/**
	 * Turns raw rows into DTOs by position: 0 pkid as Long, 1 cfs001, 2 des002, 3 des003 and an
	 * optional 4 des. A row whose elements have other types fails the cast.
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
			// Rows with four columns have no des value; des is set to '' rather than left null.
			if (row.length > 4)
				dto.setDes((String) row[4]);
			else
				dto.setDes("");
			list.add(dto);
		}

		return list;
	}

	/**
	 * BTASSEP page. The rows are GpxDACWrapperCubtsdiff entities, cast back in mappingBTASSEP.
	 */
	private List<Object> getBTASSEPList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingBTASSEP(lst, params);
	}

	/**
	 * One page of CUBPREVCFAMDETT detail entities, mapped with the pkid taken from the header's
	 * person.
	 */
	private List<Object> getCUBPREVCFAMDETTList(AutCFGUserSession session, GpxBLGStampe blg,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blg, params, parms, buffer);
		return mappingCUBPREVCFAMDETT(lst);
	}

	/**
	 * One page of ONEDED entities.
	 */
	private List<Object> getONEDEDList(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams params,
			StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blg, params, parms, buffer);
		return mappingONEDED(lst);
	}

	/**
	 * One page of CUCCC entities, mapped by mappingCUCCC.
	 */
	private List<Object> getCUCCCList(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams params,
			StringBuilder buffer, Object[] parms) throws WebException {

		List<Object[]> lst = executeQuery(session, blg, params, parms, buffer);
		return mappingCUCCC(lst);
	}

	/**
	 * One page of CUINPDAP entities.
	 */
	private List<Object> getCUINPDAPList(AutCFGUserSession session, GpxBLGStampe blg,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blg, params, parms, buffer);
		return mappingCUINPDAP(lst);
	}

	/**
	 * One page of CUINPS entities. params goes on to the mapper as well.
	 */
	private List<Object> getCUINPSList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCUINPS(lst, params);
	}

	/**
	 * One page of CUONEDETR entities.
	 */
	private List<Object> getCUONEDETRList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCUONEDETR(lst);
	}

	/**
	 * One page of CUINAIL entities.
	 */
	private List<Object> getCUINAILList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCUINAIL(lst);
	}

	/**
	 * One page of CUREDEST entities.
	 */
	private List<Object> getCUREDESTList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCUREDEST(lst);
	}

	/**
	 * One page of CUPREVFOND entities. The mapper gets params, because it reads the first sort key
	 * for its in-memory reorder.
	 */
	private List<Object> getCUPREVFONDList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCUPREVFOND(lst, params);
	}

	/**
	 * One page of SUMCOLLAB rows. These are Object[] projections, not entities, so
	 * mappingSUMCOLLAB reads them by position.
	 */
	private List<Object> getSUMCOLLABList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingSUMCOLLAB(lst);
	}
	
	private List<Object> getADDIZXCUDList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mappingCAFISC(lst);
	}
	
	/**
	 * One page of SUMEMENS projections, read by position.
	 */
	private List<Object> getSUMEMENSList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mappingSUMEMENS(lst);
	}
	
	/**
	 * One page of CUNOTA entities. The total for the grid comes from countCUNOTA, not from this
	 * list.
	 */
	private List<Object> getCUNOTAList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mappingCUNOTA(lst);
	}

	/**
	 * One page of CUDETFAM entities.
	 */
	private List<Object> getCUDETFAMList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mappingCUDETFAM(lst);
	}
	
	/**
	 * One page of BTFR entities, mapped with GpxCubtfrCustomMapper.
	 */
	private List<Object> get770BTFRList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mapping770BTFR(lst);
	}
	
	/**
	 * One page of BDETTFR wrappers, whose person fields mappingDETTFR copies from anagUnica.
	 */
	private List<Object> get770BDETTFRList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mappingDETTFR(lst, params);
	}
	
	/**
	 * One page of BRIMPDT detail entities.
	 */
	private List<Object> get770BRIMPDTList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mapping770BRIMPDT(lst, params);
	}
	
	/**
	 * One page of ELECUALTEN entities.
	 */
	private List<Object> getELECUALTENList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mappingELECUALTEN(lst);
	}
	
	/**
	 * One page of ELECUANNOT entities.
	 */
	private List<Object> getELECUANNOTList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mappingELECUANNOT(lst);
	}
	
	/**
	 * One page of CUBRIMBORSI entities.
	 */
	private List<Object> getCUBRIMBORSIList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mappingCUBRIMBORSI(lst, params);
	}
	
	/**
	 * One page of BDETSEP detail entities.
	 */
	private List<Object> get770BDETSEPList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mapping770BDETSEP(lst);
	}
	
	/**
	 * One page of CUBPREMI entities.
	 */
	private List<Object> getCUBPREMIList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mappingCUBPREMI(lst, params);
	}
	
	/**
	 * One page of CUBPREMIDETT detail entities.
	 */
	private List<Object> getCUBPREMIDETTList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mappingCUBPREMIDETT(lst, params);
	}
	
	/**
	 * One page of CUBALTSOG entities.
	 */
	private List<Object> getCUBALTSOGList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mappingCUBALTSOG(lst, params);
	}
	
	/**
	 * One page of CUBTIALTSOG entities.
	 */
	private List<Object> getCUBTIALTSOGList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mappingCUBTIALTSOG(lst, params);
	}
	
	/**
	 * One page of 770SX entities, which carry no person.
	 */
	private List<Object> get770sxList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mapping770sxL(lst,params);
	}
	
	/**
	 * One page of CUVOX730 projections with eight columns.
	 */
	private List<Object> getCUVOX730List(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mappingCUVOX730(lst,params);
	}
	
	/**
	 * One page of CUA headers for CUAUCONDIP.
	 */
	private List<Object> getCUAUCONDIPList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mappingCUAUCONDIP(lst,params);
	}

	/**
	 * One page of CUBPARTTIPRED entities.
	 */
	private List<Object> getCUBPARTTIPREDList(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = this.executeQuery(session, blgDoContab, params, parms, buffer);
		return this.mappingCUBPARTTIPRED(lst,params);
	}
	
	/**
	 * Runs the text with its positional values through blg.select. Skip and take from the grid's
	 * paging travel in CdtSelectParams, and no subList is taken afterwards. The declared row type
	 * is Object[], but for 'select a' queries the elements are entities, which the mapping methods
	 * cast back.
	 */
	protected List<Object[]> executeQuery(AutCFGUserSession session, GpxBLGStampe blg,GpxDTOStampeControlloParams params, Object[] parms, StringBuilder buffer) throws WebException {
		List<Object[]> lst = new ArrayList<Object[]>();
		CdtSelectParams<Object[]> par1 = new CdtSelectParams<Object[]>(buffer.toString(), parms);
		//gestisco i parametri di paginazione
		par1.setSkipTake(params.getDtoPaginazione().getSkip(), params.getDtoPaginazione().getTake());
		
		try {
			lst = blg.select(session, par1);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return lst;
	}
	
	/**
	 * Returns the number from blg.count over the same text and values. -1 is only the starting
	 * value: a failing call throws instead of returning. The query text and the result are written
	 * to standard output on every call.
	 */
	protected int executeQueryCount(AutCFGUserSession session, GpxBLGStampe blg,GpxDTOStampeControlloParams params, Object[] parms, StringBuilder buffer) throws WebException {
		int count = -1;
		try {
			System.out.println("===============> eseguo count: " + buffer.toString());
			count = blg.count(session, buffer.toString(), parms);
			System.out.println("===============> risultato count: " + count);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return count;
	}
	
	/**
	 * Maps BDETTFR wrappers and fills nome, cognome and codFisc from the anagUnica that the from
	 * fetches with an inner join, so every row has one.
	 */
	private List<Object> mappingDETTFR(List lst, GpxDTOStampeControlloParams params) throws WebException {

		GpxWrapperCubtfrdettMapper mapper = Mappers.getMapper(GpxWrapperCubtfrdettMapper.class);
		List list = new ArrayList();
		for (int i = 0; i < lst.size(); i++) {
			GpxDACWrapperCubtfrdett dac = (GpxDACWrapperCubtfrdett) lst.get(i);
			GpxDTOWrapperCubtfrdett dto = (GpxDTOWrapperCubtfrdett) mapper.toDTO(dac);
			dto.setNome(dac.getAnagUnica().getNome());
			dto.setCognome(dac.getAnagUnica().getCognome());
			dto.setCodFisc(dac.getAnagUnica().getCodiceFiscale());
			list.add(dto);
		}
		return list;
	}

	
	/**
	 * Maps the whole list at once, then writes each DTO's pkid from the DAC at the same index;
	 * this relies on toDTO keeping size and order. The pkid path goes through cua.persona, which
	 * the left joins may leave null.
	 */
	private List<GpxDTOCuauComplete> mappingCUAU(List<GpxDACCuau2022> lst) throws WebException {
		
		GpxCuauCompleteMapper mapper = Mappers.getMapper(GpxCuauCompleteMapper.class);
		List<GpxDTOCuauComplete> dtoList = mapper.toDTO(lst);
		for(int i = 0; i  < lst.size(); i++ ) {											
			dtoList.get(i).setPkid(lst.get(i).getCua().getPersona().getAnagUnica().getPkid());
		}
		return dtoList;
	}
	
	/**
	 * Maps one row at a time and sets pkid from persona.anagUnica. The raw list it builds is
	 * returned under the typed signature.
	 */
	private List<GpxDTOCuaComplete> mappingCUA(List<GpxDACCua2022> lst) throws WebException {
		
		GpxCuaCompleteMapper mapper = Mappers.getMapper(GpxCuaCompleteMapper.class);
		List list = new ArrayList();
		for(int i = 0; i  < lst.size(); i++ ) {
			GpxDACCua2022 dac = lst.get(i);
			GpxDTOCuaComplete dto = (GpxDTOCuaComplete) mapper.toDTO(dac);
			dto.setPkid(dac.getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}
	
	/**
	 * Casts each element back to GpxDACCucccc2022, because 'select a' queries fill the
	 * List<Object[]> with entities.
	 */
	private List<Object> mappingCUCCC(List lst ) throws WebException {

		GpxCucccc2022Mapper mapper = Mappers.getMapper(GpxCucccc2022Mapper.class);
		List list = new ArrayList();
		for (int i = 0; i < lst.size(); i++) {
			GpxDACCucccc2022 dac = (GpxDACCucccc2022) lst.get(i);
			GpxDTOCucccc2022 dto = (GpxDTOCucccc2022) mapper.toDTO(dac);
			dto.setPkid(dac.getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}
	private List<Object> mappingCADIFF(List lst) throws WebException {

		GpxWrapperCADIFFChkcontabMapper mapper = Mappers.getMapper(GpxWrapperCADIFFChkcontabMapper.class);
		List list = new ArrayList();
		for (int i = 0; i < lst.size(); i++) {
			GpxDACWrapperCADIFFChkcontab dac = (GpxDACWrapperCADIFFChkcontab) lst.get(i);
			GpxDTOWrapperCADIFFChkcontab dto = (GpxDTOWrapperCADIFFChkcontab) mapper.toDTO(dac);
			dto.setNominativo(dac.getAnagUnica().getNominativo());
			dto.setCodiceFiscale(dac.getAnagUnica().getCodiceFiscale());
			list.add(dto);
		}
		return list;
	}

	/**
	 * Maps CUINPDAP rows; pkid comes from a.cua.persona.anagUnica, one step through the header.
	 */
	private List<Object> mappingCUINPDAP(List lst) throws WebException {
		
		GpxCucinpdapCompleteMapper mapper = Mappers.getMapper(GpxCucinpdapCompleteMapper.class);
		List list = new ArrayList();
		for (int i = 0; i < lst.size(); i++) {
			GpxDACCucinpdap2022 dac = (GpxDACCucinpdap2022) lst.get(i);
			GpxDTOCucinpdapComplete dto = (GpxDTOCucinpdapComplete) mapper.toDTO(dac);
			dto.setPkid(dac.getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}
	
	/**
	 * Maps CUBPARTTIPRED rows; pkid is reached through cub.cua.persona.anagUnica, two steps away.
	 */
	private List<Object> mappingCUBPARTTIPRED(List lst, GpxDTOStampeControlloParams params) throws WebException {
		
		GpxCubparttipredCompleteMapper mapper = Mappers.getMapper(GpxCubparttipredCompleteMapper.class);
		List list = new ArrayList();
		for (int i = 0; i < lst.size(); i++) {
			GpxDACCubparttipred2022 dac = (GpxDACCubparttipred2022) lst.get(i);
			GpxDTOCubparttipredComplete dto = (GpxDTOCubparttipredComplete) mapper.toDTO(dac);
			dto.setPkid(dac.getCub().getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}
	
	/**
	 * Maps CUINPS rows with pkid from cua.persona.anagUnica.
	 */
	private List<Object> mappingCUINPS(List lst, GpxDTOStampeControlloParams params) throws WebException {
		
		GpxCucinpsCompleteMapper mapper = Mappers.getMapper(GpxCucinpsCompleteMapper.class);
		List list = new ArrayList();
		for (int i = 0; i < lst.size(); i++) {
			GpxDACCucinps2022 dac = (GpxDACCucinps2022) lst.get(i);
			GpxDTOCucinpsComplete dto = (GpxDTOCucinpsComplete) mapper.toDTO(dac);
			dto.setPkid(dac.getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}	
	
	/**
	 * Maps CUONEDETR rows into GpxDTOCubonedetrExtented, with pkid through cub.cua.
	 */
	private List<Object> mappingCUONEDETR(List lst) throws WebException {
		
		GpxCubonedetrExtendedMapper mapper = Mappers.getMapper(GpxCubonedetrExtendedMapper.class);
		List list = new ArrayList();
		for (int i = 0; i < lst.size(); i++) {
			GpxDACCubonedetr2022 dac = (GpxDACCubonedetr2022) lst.get(i);
			GpxDTOCubonedetrExtented dto = (GpxDTOCubonedetrExtented) mapper.toDTO(dac);
			dto.setPkid(dac.getCub().getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}	
	
	/**
	 * Maps CUINAIL rows with pkid from cua.persona.anagUnica.
	 */
	private List<Object> mappingCUINAIL(List lst) throws WebException {
		
		GpxCucinailCompleteMapper mapper = Mappers.getMapper(GpxCucinailCompleteMapper.class);
		List list = new ArrayList();
		for (int i = 0; i < lst.size(); i++) {
			GpxDACCucinail2022 dac = (GpxDACCucinail2022) lst.get(i);
			GpxDTOCucinailComplete dto = (GpxDTOCucinailComplete) mapper.toDTO(dac);
			dto.setPkid(dac.getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}	
	
	/**
	 * Maps the page, then hands it to sortCampiCuprefondNotMapped, which may reorder it on the
	 * first sort key.
	 */
	private List<Object> mappingCUPREVFOND(List lst, GpxDTOStampeControlloParams params) throws WebException {
		GpxCubprevcfondiExtendedMapper mapper = Mappers.getMapper(GpxCubprevcfondiExtendedMapper.class);
		List list = new ArrayList();
		for (int i = 0; i < lst.size(); i++) {
			GpxDACCubprevcfondi2022 dac = (GpxDACCubprevcfondi2022) lst.get(i);
			GpxDTOCubprevcfondiExtended dto = (GpxDTOCubprevcfondiExtended) mapper.toDTO(dac);
			dto.setPkid(dac.getCub().getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return sortCampiCuprefondNotMapped(params,list);
	}
	
    /**
     * Reorders the mapped CUPREVFOND page on cfs425, cfs426 or cfs427. The order by from
     * sortCUPREVFOND has already ordered the database result, and this step reorders only the rows
     * of the page that came back. A null or empty sort array returns the list untouched.
     */
    protected List<Object> sortCampiCuprefondNotMapped(GpxDTOStampeControlloParams params, List list){
        if (params.getDtoPaginazione().getSort()!=null && params.getDtoPaginazione().getSort().length > 0){
            // Only the first sort key is checked, in its direction (desc reverses the order). A
            // field other than the three listed leaves the order unchanged, and a null field name
            // throws NullPointerException here. A row with no code comes first, as the database
            // puts it when ascending (last when descending).
            Comparator<String> ordine = Comparator.nullsFirst(Comparator.naturalOrder());
            // Any direction other than 'desc' in some case, null included, gives the ascending
            // order.
            final Comparator<String> verso = "desc".equalsIgnoreCase(params.getDtoPaginazione().getSort()[0].getDir()) ? ordine.reversed() : ordine;
            // The field is compared with equals, so case must match exactly. 'CFS425' does not
            // trigger this reorder, although sortCampo accepted it for the query.
            if (params.getDtoPaginazione().getSort()[0].getField().equals("cfs425")){
                Collections.sort(list, new Comparator<GpxDTOCubprevcfondiExtended>() {
                    public int compare(GpxDTOCubprevcfondiExtended arg0, GpxDTOCubprevcfondiExtended arg1) {
                        // Collections.sort is stable, so equal values keep their incoming order.
                        return verso.compare(arg0.getCfs425(), arg1.getCfs425());
                    }
                });            
            }
            if (params.getDtoPaginazione().getSort()[0].getField().equals("cfs426")){
                Collections.sort(list, new Comparator<GpxDTOCubprevcfondiExtended>() {
                    public int compare(GpxDTOCubprevcfondiExtended arg0, GpxDTOCubprevcfondiExtended arg1) {
                        return verso.compare(arg0.getCfs426(), arg1.getCfs426());
                    }
                });            
            }
            if (params.getDtoPaginazione().getSort()[0].getField().equals("cfs427")){
                Collections.sort(list, new Comparator<GpxDTOCubprevcfondiExtended>() {
                    public int compare(GpxDTOCubprevcfondiExtended arg0, GpxDTOCubprevcfondiExtended arg1) {
                        return verso.compare(arg0.getCfs427(), arg1.getCfs427());
                    }
                });            
            }           
        }
        return list;
    }
	
	/**
	 * Maps CUREDEST rows, with pkid through cub.cua.persona.anagUnica.
	 */
	private List<Object> mappingCUREDEST(List lst) throws WebException {
		GpxCubredestExtendedMapper mapper = Mappers.getMapper(GpxCubredestExtendedMapper.class);
		List list = new ArrayList();
		for (int i = 0; i < lst.size(); i++) {
			GpxDACCubredest2022 dac = (GpxDACCubredest2022) lst.get(i);
			GpxDTOCubredestExtended dto = (GpxDTOCubredestExtended) mapper.toDTO(dac);
			dto.setPkid(dac.getCub().getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}	

	
	
	private List<Object> mappingCAFISC(List<Object[]> lst){
		List<Object> list = new ArrayList<Object>();
		for(Object[] obj : lst) {
			GpxDTOCAFISC cafisc = new GpxDTOCAFISC();
			cafisc.setPkid((Long)obj[0]);
			cafisc.setDesTiporl((String)obj[1]);
			cafisc.setTassloc((Long)obj[2]);
			cafisc.setDesTipotass((String)obj[3]);
			cafisc.setCodLocalita((String)obj[4]);
			cafisc.setImpImpostaNetta((Double)obj[5]);
			list.add(cafisc);
		}
		return list;
	}
	/**
	 * Reads the six columns of getSelectSUMCOLLAB by position into GpxDTOSUMCOLLAB. The sums are
	 * coalesced to 0 in the query rather than left null.
	 */
	private List<Object> mappingSUMCOLLAB(List<Object[]> lst){
		List<Object> list = new ArrayList<Object>();
		for(Object[] obj : lst) {
			GpxDTOSUMCOLLAB cafisc = new GpxDTOSUMCOLLAB();
			cafisc.setPkid((Long)obj[0]);
			cafisc.setNominativo((String)obj[1]);
			cafisc.setImpImponibile((Double)obj[2]);
			cafisc.setSumImpTrattce((Double)obj[3]);
			cafisc.setImpTrattce((Double)obj[4]);
			cafisc.setImpTrattcd((Double)obj[5]);
			list.add(cafisc);
		}
		return list;
	}
	/**
	 * Reuses GpxDTOSUMCOLLAB for the four columns of getSelectSUMEMENS. Only pkid, nominativo,
	 * impImponibprev and impTrattcd are filled.
	 */
	private List<Object> mappingSUMEMENS(List<Object[]> lst){
		List<Object> list = new ArrayList<Object>();
		for(Object[] obj : lst) {
			GpxDTOSUMCOLLAB cafisc = new GpxDTOSUMCOLLAB();
			cafisc.setPkid((Long)obj[0]);
			cafisc.setNominativo((String)obj[1]);
			cafisc.setImpImponibprev((Double)obj[2]);
			cafisc.setImpTrattcd((Double)obj[3]);
			list.add(cafisc);
		}
		return list;
	}
	
	private List<Object> mappingCAPROSPT11(List<Object[]> lst){
		List<Object> list = new ArrayList<Object>();
		for(Object[] obj : lst) {
			GpxDTOCAPROSPT11 caprosptt11 = new GpxDTOCAPROSPT11 ();
			caprosptt11.setDesLookup((String)obj[0]);
			caprosptt11.setDesValore((String)obj[1]);
			caprosptt11.setF00((Double)obj[2]);
			caprosptt11.setM04((Double)obj[3]);
			caprosptt11.setO10((Double)obj[4]);
			caprosptt11.setPr4((Double)obj[5]);
			caprosptt11.setPr5((Double)obj[6]);
			caprosptt11.setPr6((Double)obj[7]);
			caprosptt11.setSc1((Double)obj[8]);
			caprosptt11.setSs2((Double)obj[9]);
			caprosptt11.setZ01((Double)obj[10]);
			list.add(caprosptt11);
		}
		return list;
	}
	
	/**
	 * Maps CUNOTA rows, with pkid from cua.persona.anagUnica.
	 */
	private List<Object> mappingCUNOTA(List lst) throws WebException {
		GpxCunotaCompleteMapper mapper = Mappers.getMapper(GpxCunotaCompleteMapper.class);
		List list = new ArrayList();
		for(int i = 0; i < lst.size(); i++) {
			GpxDACCunota2022 dac = (GpxDACCunota2022) lst.get(i);
			GpxDTOCunotaComplete dto = (GpxDTOCunotaComplete) mapper.toDTO(dac);
			dto.setPkid(dac.getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}

	
		
	/**
	 * pkid comes through cubprevcfam.cub.cua.persona.anagUnica, following the fetch chain of
	 * getFromCUBPREVCFAMDETT.
	 */
	private List<Object> mappingCUBPREVCFAMDETT(List lst) throws WebException {
		GpxCubprevcfamdettExtendedMapper mapper = Mappers.getMapper(GpxCubprevcfamdettExtendedMapper.class);
		List list = new ArrayList();
		for(int i = 0; i < lst.size(); i++) {
			GpxDACCubprevcfamdett2022 dac = (GpxDACCubprevcfamdett2022) lst.get(i);
			GpxDTOCubprevcfamdettExtended dto = (GpxDTOCubprevcfamdettExtended) mapper.toDTO(dac);
			dto.setPkid(dac.getCubprevcfam().getCub().getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}
	
	/**
	 * Maps CUBPREMI rows, with pkid through cub.cua.
	 */
	private List<Object> mappingCUBPREMI(List lst, GpxDTOStampeControlloParams params) throws WebException {
		GpxCubpremiExtendedMapper mapper = Mappers.getMapper(GpxCubpremiExtendedMapper.class);
		List list = new ArrayList();
		for(int i = 0; i < lst.size(); i++) {
			GpxDACCubpremi2022 dac = (GpxDACCubpremi2022) lst.get(i);
			GpxDTOCubpremiExtended dto = (GpxDTOCubpremiExtended) mapper.toDTO(dac);
			dto.setPkid(dac.getCub().getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}

	/**
	 * Maps ONEDED rows, with pkid through cub.cua.
	 */
	private List<Object> mappingONEDED(List lst) throws WebException {
		GpxCubonededExtendedMapper mapper = Mappers.getMapper(GpxCubonededExtendedMapper.class);
		List list = new ArrayList();
		for(int i = 0; i < lst.size(); i++) {
			GpxDACCuboneded2022 dac = (GpxDACCuboneded2022) lst.get(i);
			GpxDTOCubonededExtended dto = (GpxDTOCubonededExtended) mapper.toDTO(dac);
			dto.setPkid(dac.getCub().getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}

	/**
	 * Maps CUDETFAM rows, with pkid through cub.cua.
	 */
	private List<Object> mappingCUDETFAM(List lst) throws WebException {
		GpxCubdetfamCompleteMapper mapper = Mappers.getMapper(GpxCubdetfamCompleteMapper.class);
		List list = new ArrayList();
		for(int i = 0; i < lst.size(); i++) {
			GpxDACCubdetfam2022 dac = (GpxDACCubdetfam2022) lst.get(i);
			GpxDTOCubdetfamComplete dto = (GpxDTOCubdetfamComplete) mapper.toDTO(dac);
			dto.setPkid(dac.getCub().getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}
	
	/**
	 * BDETSEP rows reach the person through cubts.cub.cua, one step more than the plain cub
	 * prints.
	 */
	private List<Object> mapping770BDETSEP(List lst) throws WebException {
		GpxCubtsdettExtendedMapper mapper = Mappers.getMapper(GpxCubtsdettExtendedMapper.class);
		List list = new ArrayList();
		for(int i = 0; i < lst.size(); i++) {
			GpxDACCubtsdett2022 dac = (GpxDACCubtsdett2022) lst.get(i);
			GpxDTOCubtsdettExtended dto = (GpxDTOCubtsdettExtended) mapper.toDTO(dac);
			dto.setPkid(dac.getCubts().getCub().getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}
	
	/**
	 * BTFR rows mapped with the Custom mapper; pkid goes through cub.cua.
	 */
	private List<Object> mapping770BTFR(List lst) throws WebException {
		GpxCubtfrCustomMapper mapper = Mappers.getMapper(GpxCubtfrCustomMapper.class);
		List list = new ArrayList();
		for(int i = 0; i < lst.size(); i++) {
			GpxDACCubtfr2022 dac = (GpxDACCubtfr2022) lst.get(i);
			GpxDTOCubtfrCustom dto = (GpxDTOCubtfrCustom) mapper.toDTO(dac);
			dto.setPkid(dac.getCub().getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}
	
	/**
	 * CUBPREMIDETT rows reach the person through cubpremi.cub.cua.
	 */
	private List<Object> mappingCUBPREMIDETT(List lst, GpxDTOStampeControlloParams params) throws WebException {
		GpxCubpremidettCompleteMapper mapper = Mappers.getMapper(GpxCubpremidettCompleteMapper.class);
		List list = new ArrayList();
		for(int i = 0; i < lst.size(); i++) {
			GpxDACCubpremidett2022 dac = (GpxDACCubpremidett2022) lst.get(i);
			GpxDTOCubpremidettComplete dto = (GpxDTOCubpremidettComplete) mapper.toDTO(dac);
			dto.setPkid(dac.getCubpremi().getCub().getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}


	
	/**
	 * BRIMPDT rows reach the person through cubrimp.cub.cua.
	 */
	private List<Object> mapping770BRIMPDT(List lst, GpxDTOStampeControlloParams params) throws WebException {
		GpxCubrimpdettExtendedMapper mapper = Mappers.getMapper(GpxCubrimpdettExtendedMapper.class);
		List list = new ArrayList();
		for(int i = 0; i < lst.size(); i++) {
			GpxDACCubrimpdett2022 dac = (GpxDACCubrimpdett2022) lst.get(i);
			GpxDTOCubrimpdettExtended dto = (GpxDTOCubrimpdettExtended) mapper.toDTO(dac);
			dto.setPkid(dac.getCubrimp().getCub().getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}

	

	/**
	 * ELECUALTEN rows, with pkid from cua.persona.anagUnica.
	 */
	private List mappingELECUALTEN(List lst) throws WebException {
		GpxCucaltrientiCompleteMapper mapper = Mappers.getMapper(GpxCucaltrientiCompleteMapper.class);
		List list = new ArrayList();
		for(int i = 0; i < lst.size(); i++) {
			GpxDACCucaltrienti2022 dac = (GpxDACCucaltrienti2022) lst.get(i);
			GpxDTOCucaltrientiComplete dto = (GpxDTOCucaltrientiComplete) mapper.toDTO(dac);
			dto.setPkid(dac.getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}
	
	/**
	 * ELECUANNOT rows are GpxDACCubcodnota2022 entities, with pkid through cub.cua.
	 */
	private List<Object> mappingELECUANNOT(List lst) throws WebException {
		GpxCubcodnotaCompleteMapper mapper = Mappers.getMapper(GpxCubcodnotaCompleteMapper.class);
		List list = new ArrayList();
		for(int i = 0; i < lst.size(); i++) {
			GpxDACCubcodnota2022 dac = (GpxDACCubcodnota2022) lst.get(i);
			GpxDTOCubcodnotaComplete dto = (GpxDTOCubcodnotaComplete) mapper.toDTO(dac);
			dto.setPkid(dac.getCub().getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}
	
	/**
	 * CUBRIMBORSI rows, with pkid through cub.cua.
	 */
	private List<Object> mappingCUBRIMBORSI(List lst, GpxDTOStampeControlloParams params) throws WebException {
		GpxCubrimborsiExtendedMapper mapper = Mappers.getMapper(GpxCubrimborsiExtendedMapper.class);
		List list = new ArrayList();
		for(int i = 0; i < lst.size(); i++) {
			GpxDACCubrimborsi2022 dac = (GpxDACCubrimborsi2022) lst.get(i);
			GpxDTOCubrimborsiExtended dto = (GpxDTOCubrimborsiExtended) mapper.toDTO(dac);
			dto.setPkid(dac.getCub().getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}
	
	/**
	 * CUBALTSOG rows, with pkid through cub.cua.
	 */
	private List<Object> mappingCUBALTSOG(List lst, GpxDTOStampeControlloParams params) throws WebException {
		GpxCubaltsogCompleteMapper mapper = Mappers.getMapper(GpxCubaltsogCompleteMapper.class);
		List list = new ArrayList();
		for(int i = 0; i < lst.size(); i++) {
			GpxDACCubaltsog2022 dac = (GpxDACCubaltsog2022) lst.get(i);
			GpxDTOCubaltsogComplete dto = (GpxDTOCubaltsogComplete) mapper.toDTO(dac);
			dto.setPkid(dac.getCub().getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}
	
	/**
	 * CUBTIALTSOG rows, with pkid through cub.cua.
	 */
	private List<Object> mappingCUBTIALTSOG(List lst, GpxDTOStampeControlloParams params) throws WebException {
		GpxCubtialtsogCompleteMapper mapper = Mappers.getMapper(GpxCubtialtsogCompleteMapper.class);
		List list = new ArrayList();
		for(int i = 0; i < lst.size(); i++) {
			GpxDACCubtialtsog2022 dac = (GpxDACCubtialtsog2022) lst.get(i);
			GpxDTOCubtialtsogComplete dto = (GpxDTOCubtialtsogComplete) mapper.toDTO(dac);
			dto.setPkid(dac.getCub().getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}
	
	/**
	 * 770SX rows carry no person, so no pkid is set and the mapper output is used as it is.
	 */
	private List<Object> mapping770sxL(List lst, GpxDTOStampeControlloParams params) throws WebException {
		GpxCu770sxMapper mapper = Mappers.getMapper(GpxCu770sxMapper.class);
		List list = new ArrayList();
		for(int i = 0; i < lst.size(); i++) {
			GpxDACCu770sx dac = (GpxDACCu770sx) lst.get(i);
			GpxDTOCu770sx dto = (GpxDTOCu770sx) mapper.toDTO(dac);
			list.add(dto);
		}
		return list;
	}
	
	/**
	 * Reads the eight select columns by position: 0 pkid, 1 codiceFiscale, 2 cognome, 3 nome, 4
	 * deselab, 5 numVoce as Integer, 6 desVoce and 7 impImpvox as Double.
	 */
	private List<Object> mappingCUVOX730(List<Object[]> lst, GpxDTOStampeControlloParams params){
		List<Object> list = new ArrayList<Object>();
		for(Object[] obj : lst) {
			GpxDTOCUVOX730 catab = new GpxDTOCUVOX730 ();
			catab.setPkid(((Long)obj[0]));
			catab.setCodiceFiscale((String)obj[1]);
			catab.setCognome((String)obj[2]);
			catab.setNome((String)obj[3]);
			catab.setDesElab((String)obj[4]);
			catab.setNumVoce((Integer)obj[5]);
			catab.setDesVoce((String)obj[6]);
			catab.setImpImpvox((Double)obj[7]);
			list.add(catab);
		}
		return list;
	}
	
	/**
	 * Maps CUPREVCOM rows, with pkid through cub.cua.
	 */
	private List<Object> mappingCUPREVCOM(List lst) throws WebException {
		GpxCubprevcomplExtendedMapper mapper = Mappers.getMapper(GpxCubprevcomplExtendedMapper.class);
		List list = new ArrayList();
		for(int i = 0; i < lst.size(); i++) {
			GpxDACCubprevcompl2022 dac = (GpxDACCubprevcompl2022) lst.get(i);
			GpxDTOCubprevcomplExtended dto = (GpxDTOCubprevcomplExtended) mapper.toDTO(dac);
			dto.setPkid(dac.getCub().getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}
	
	/**
	 * Here the rows are the CUA headers themselves, so the pkid path is one step shorter:
	 * persona.anagUnica.
	 */
	private List<Object> mappingCUAUCONDIP(List lst, GpxDTOStampeControlloParams params) throws WebException {
		GpxCua2022Mapper mapper = Mappers.getMapper(GpxCua2022Mapper.class);
		List list = new ArrayList();
		for(int i = 0; i < lst.size(); i++) {
			GpxDACCua2022 dac = (GpxDACCua2022) lst.get(i);
			GpxDTOCua2022 dto = (GpxDTOCua2022) mapper.toDTO(dac);
			dto.setPkid(dac.getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;	
	}
	
	/**
	 * Sets the DTO's anagUnica to a key-only DTO from CdtMapper.toCdtDTOPkLite and copies
	 * nominativo. The inner join fetch on a.anagUnica gives every row one.
	 */
	private List<Object> mappingBTASSEP(List lst, GpxDTOStampeControlloParams params) throws WebException {
		GpxWrapperCubtsdiffMapper mapper = Mappers.getMapper(GpxWrapperCubtsdiffMapper.class);
		List list = new ArrayList();
		for(int i = 0; i < lst.size(); i++) {
			GpxDACWrapperCubtsdiff dac = (GpxDACWrapperCubtsdiff) lst.get(i);
			GpxDTOWrapperCubtsdiff dto = (GpxDTOWrapperCubtsdiff) mapper.toDTO(dac);
			dto.setAnagUnica(CdtMapper.toCdtDTOPkLite(dac.getAnagUnica()));
			dto.setNominativo(dac.getAnagUnica().getNominativo());
			list.add(dto);
		}
		return list;	
	}

	private List<Object> mappingCATAB11(List<Object[]> lst, GpxDTOStampeControlloParams params) {
    	
    	List<Object> list = new ArrayList<>();
        for (Object[] obj : lst) {
        	
        	GpxDTOCAPROSPT13 catab = new GpxDTOCAPROSPT13();
        	
        	catab.setIdRaplav((Long)obj[0]);
        	catab.setIdAnagUnica((Long)obj[1]);
        	catab.setCognome((String)obj[2]);
        	catab.setNome((String)obj[3]);
        	catab.setCodiceFiscale((String)obj[4]);
        	catab.setCella0((Double)obj[5]);
        	catab.setCella1((Double)obj[6]);
        	catab.setCella2((Double)obj[7]);
        	catab.setCella3((Double)obj[8]);
        	catab.setCella4((Double)obj[9]);
        	catab.setCella5((Double)obj[10]);
        	catab.setCella6((Double)obj[11]);
        	catab.setCella7((Double)obj[12]);
        	catab.setCella8((Double)obj[13]);
        	
        	list.add(catab);
        }
        return list;
    }
	
	
	private List<Object> mappingCAVALTABList(List<Object[]> lst, GpxDTOStampeControlloParams params) {
    	
    	List<Object> list = new ArrayList<>();
        for (Object[] obj : lst) {
        			
        	GpxDTOCAVALTAB1 catab = new GpxDTOCAVALTAB1();
        	
        	catab.setQtaRiga((Integer)obj[0]);
        	catab.setDesRiga((String)obj[1]);
        	catab.setCodRiga((String)obj[2]);
        	catab.setImpVal01((Double)obj[3]);
        	catab.setImpVal02((Double)obj[4]);
        	catab.setImpVal03((Double)obj[5]);
        	catab.setImpVal04((Double)obj[6]);
        	catab.setImpVal05((Double)obj[7]);
        	catab.setImpVal06((Double)obj[8]);
        	catab.setImpVal07((Double)obj[9]);
        	catab.setImpVal08((Double)obj[10]);
        	catab.setImpVal09((Double)obj[11]);
        	catab.setImpVal10((Double)obj[12]);
        	catab.setImpVal11((Double)obj[13]);
        	catab.setImpVal12((Double)obj[14]);
        	catab.setImpVal13((Double)obj[15]);
        	catab.setImpVal14((Double)obj[16]);
        	catab.setImpVal15((Double)obj[17]);
        	catab.setImpVal16((Double)obj[18]);
        	catab.setImpVal17((Double)obj[19]);
        	catab.setImpVal18((Double)obj[20]);
        	catab.setImpVal19((Double)obj[21]);
        	catab.setImpVal20((Double)obj[22]);
        	catab.setImpVal21((Double)obj[23]);
        	
        	list.add(catab);
        }
        return list;
    }
	
	private List<Object> mappingCATAB1EList(List<Object[]> lst, GpxDTOStampeControlloParams params) {
    	
    	List<Object> list = new ArrayList<>();
        for (Object[] obj : lst) {
        	
        	GpxDTOCATABB1E catab = new GpxDTOCATABB1E();
        	
        	catab.setDesLookup((String)obj[0]);
        	catab.setCodSesso((String)obj[1]);
        	catab.setIdAnagUnica((Long)obj[2]);
        	catab.setCognome((String)obj[3]);
        	catab.setNome((String)obj[4]);
        	catab.setCodiceFiscale((String)obj[5]);
        	catab.setDataNascita((Date)obj[6]);
        	catab.setAnni0((Integer)obj[7]);
        	catab.setAnni1((Integer)obj[8]);
        	catab.setAnni2((Integer)obj[9]);
        	catab.setAnni3((Integer)obj[10]);
        	catab.setAnni4((Integer)obj[11]);
        	catab.setAnni5((Integer)obj[12]);
        	catab.setAnni6((Integer)obj[13]);      
        	
        	list.add(catab);
        }
        return list;
    }
	
	private List<Object> mappingCATAB10List(List<Object[]> lst, GpxDTOStampeControlloParams params) {
    	
    	List<Object> list = new ArrayList<>();
        for (Object[] obj : lst) {
        	GpxDTOCATAB9 catab = new GpxDTOCATAB9();
        	catab.setDesLookup((String)obj[0]);
        	catab.setCodSesso((String)obj[1]);
        	catab.setIdAnagUnica((Long)obj[2]);
        	catab.setCognome((String)obj[3]);
        	catab.setNome((String)obj[4]);
        	catab.setCodiceFiscale((String)obj[5]);
        	catab.setDataNascita((Date)obj[6]);
        	catab.setDesRegione((String)obj[6]);
        	
        	list.add(catab);
        }
        return list;
    }
	
	private List<Object> mappingCAVALTABDiffList(List<Object[]> lst, GpxDTOStampeControlloParams params) {
    	
    	List<Object> list = new ArrayList<>();
        for (Object[] obj : lst) {
        	
        	GpxDTOCAVALTAB1 catab = new GpxDTOCAVALTAB1();
        	
        	catab.setQtaRiga((Integer)obj[0]);
        	catab.setDesRiga((String)obj[1]);
        	catab.setCodRiga((String)obj[2]);
        	
        	catab.setImpVal01((Double)obj[3]);
        	catab.setImpVal02((Double)obj[4]);
        	catab.setImpVal03((Double)obj[5]);
        	catab.setImpVal04((Double)obj[6]);
        	catab.setImpVal05((Double)obj[7]);
        	catab.setImpVal06((Double)obj[8]);
        	catab.setImpVal07((Double)obj[9]);
        	catab.setImpVal08((Double)obj[10]);
        	catab.setImpVal09((Double)obj[11]);
        	catab.setImpVal10((Double)obj[12]);
        	
        	catab.setImpVal11((Double)obj[13]);
        	catab.setImpVal12((Double)obj[14]);
        	catab.setImpVal13((Double)obj[15]);
        	catab.setImpVal14((Double)obj[16]);
        	catab.setImpVal15((Double)obj[17]);
        	catab.setImpVal16((Double)obj[18]);
        	catab.setImpVal17((Double)obj[19]);
        	catab.setImpVal18((Double)obj[20]);
        	catab.setImpVal19((Double)obj[21]);
        	catab.setImpVal20((Double)obj[22]);
        	
        	catab.setImpVal21((Double)obj[23]);
        	catab.setImpVal22((Double)obj[24]);
        	catab.setImpVal23((Double)obj[25]);
        	catab.setImpVal24((Double)obj[26]);
        	catab.setImpVal25((Double)obj[27]);
        	catab.setImpVal26((Double)obj[28]);
        	        	
        	catab.setImpVal01b((Double)obj[29]);
        	catab.setImpVal02b((Double)obj[30]);
        	catab.setImpVal03b((Double)obj[31]);
        	catab.setImpVal04b((Double)obj[32]);
        	catab.setImpVal05b((Double)obj[33]);
        	catab.setImpVal06b((Double)obj[34]);
        	catab.setImpVal07b((Double)obj[35]);
        	catab.setImpVal08b((Double)obj[36]);
        	catab.setImpVal09b((Double)obj[37]);
        	catab.setImpVal10b((Double)obj[38]);
        	
        	catab.setImpVal11b((Double)obj[39]);
        	catab.setImpVal12b((Double)obj[40]);
        	catab.setImpVal13b((Double)obj[41]);
        	catab.setImpVal14b((Double)obj[42]);
        	catab.setImpVal15b((Double)obj[43]);
        	catab.setImpVal16b((Double)obj[44]);
        	catab.setImpVal17b((Double)obj[45]);
        	catab.setImpVal18b((Double)obj[46]);
        	catab.setImpVal19b((Double)obj[47]);
        	catab.setImpVal20b((Double)obj[48]);
        	catab.setImpVal21b((Double)obj[49]);
        	        	
        	list.add(catab);
        }
        return list;
    }
	
	
	
	/**
	 * CUCCC binds nothing beyond the standard ente, year and optional prefix.
	 */
	private List<Object> addParamsCUCCC(GpxDTOStampeControlloParams params) {

		return addParamsStandard(params);
	}

	/**
	 * Example: ente 7, year 2022 and the flag on with prefix 'gpx' give [7, 2022, 'gpx']; with the
	 * flag off they give [7, 2022]. The order must match the where: ente, year, prefix.
	 */
	private List<Object> addParamsStandard(GpxDTOStampeControlloParams params) {

		List<Object> p = new ArrayList<>();
		p = addparamEnteAnno(params, p);
		if (params.getDoAppPrefixCheck()) {
			p.add(params.getAppPrefix());
		}
		return p;
	}

	/**
	 * Appends to the given list and returns that same list, so callers may chain the result or
	 * ignore it.
	 */
	protected List<Object> addparamEnteAnno(GpxDTOStampeControlloParams params, List<Object> p) {

		p.add(params.getIdEnteaz());
		p.add(params.getAnno());
		return p;
	}
	private List<Object> addParamsCAVOX(GpxDTOStampeControlloParams params) {

		List<Object> p = addParamsStandard(params);
		p.add(false);
		p.add(false);

		return p;
	}

	private List<Object> addParamsCAVOXASSOC(GpxDTOStampeControlloParams params) {

		return new ArrayList<>();
	}

	private List<Object> addParamsCAVOXTAB(GpxDACVoce voceDA, GpxDACVoce voceA) {

		List<Object> p = new ArrayList<>();
		
		if ( voceDA != null && voceDA.getPkid() != null ) { 
			p.add( voceDA.getNumVoce() );
		}
		
		if ( voceA != null && voceA.getPkid() != null ) { 
			p.add( voceA.getNumVoce() );
		}
				
		
		return p;
	}
	
	private List<Object> addParamsCAVOXTAB(GpxDTOStampeControlloParams params) {

		return new ArrayList<>();
	}
	
	

	private List<Object> addParamsCAPROSPT12(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {

		List<Object> p = addParamsStandard(params);
		p = addparamEnteAnno(params, p);
		p = addCodCellaByEnte(ente, p);

		return p;
	}
	
	private List<Object> addParamsCAPROSPT13OrCADIPANA(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {

		List<Object> p = addParamsStandard(params);
		p = addCodCellaByEnte(ente, p);


		return p;
	}	
	
	
	private List<Object> addParamsCAPRESAC(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {

		List<Object> p = addParamsStandard(params);
		p.add(Boolean.TRUE);
		Date dtaFineAnno = CmnDateUtil.stringToDate("31/12/" + params.getAnno().toString(), "dd/MM/yyyy");
		p.add(dtaFineAnno);
		p.add(dtaFineAnno);
		p = addCodCellaByEnte(ente, p);

		return p;
	}

	
	private List<Object> addParamsCAPRESAP(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {

		List<Object> p = addParamsStandard(params);
		Integer annoPrec = params.getAnno().intValue() - 1 ;
		Date dtaFineAnno = CmnDateUtil.stringToDate("31/12/" + annoPrec, "dd/MM/yyyy");
		p.add(dtaFineAnno);
		p.add(dtaFineAnno);
		p.add(dtaFineAnno);
		p = addCodCellaByEnte(ente, p);

		return p;
	}
	
	private List<Object> addParamsCATAB2(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {
		
		List<Object> p = addParamsStandard(params);
		p.add(getCategoriaByEnte(ente));
		addDateFineInizio(params,p);

		return p;
	}
	
	private List<Object> addParamsCATAB2TELTURNREP(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {
		
		List<Object> p = addParamsStandard(params);
		p.add(getCategoriaByEnte(ente));
		p = addDateFineInizio(params,p);

		return p;
	}
	
	private List<Object> addParamsCATAB2A(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {
		
		List<Object> p = addParamsStandard(params);
		p.add(getCategoriaByEnte(ente));
		p = addDateFineInizio(params,p);
		p.add(false);

		return p;
	}

	private List<Object> addParamsCATAB3(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {
		
		List<Object> p = addParamsStandard(params);
		p = addCodCellaByEnte(ente,p);
		p = addDataFine(params, p);
		p = addDataFine(params, p);
		
		return p;
	}
	
	private List<Object> addParamsCATAB4(GpxDTOStampeControlloParams params) {
		
		List<Object> p = addParamsStandard(params);
		p = addDateFineInizio(params,p);
		
		return p;
	}

	private List<Object> addParamsCATAB5OrTAB6(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {
		
		List<Object> p = addParamsStandard(params);
		p.add(Boolean.TRUE);
		p = addCodCellaByEnte(ente, p);
		p.add(Boolean.TRUE);
		p = addDateFineInizio(params, p); 
		
		return p;
	}
	
	private List<Object> addParamsCATAB7OrTAB8OrTAB9(GpxDTOStampeControlloParams params) {
		
		List<Object> p = addParamsStandard(params);
		p = addDataFine(params, p);
		p = addDataFine(params, p);
		p.add(Boolean.TRUE);
		
		return p;
	}
	
	/**
	 * Default CUCCC order when the grid sends no sort: the header's des002, then des003.
	 */
	private String getOrderByCUCCC() {
		return " order By a.cua.des002, a.cua.des003";
	}

	/**
	 * Two fixed '?' for ente and year, then the optional prefix on a.cua.appPrefix as a third.
	 */
	private String getWhereCUCCC(Boolean doAppPrefixCheck) {
				
		return " where a.cua.cu770.enteaz.pkid = ?  and a.cua.cu770.qtaAnno = ? "
							+ this.getAppPrefixCheck(doAppPrefixCheck, "a.cua");
	}

	/**
	 * Opens without a space, which the trailing space of getSelectCUCCC supplies. The inner join
	 * fetch on a.cua keeps only rows with a header, and the left joins allow headers without
	 * persona.
	 */
	private String getFromCUCCC() {
		return "from GpxDACCucccc2022 a " 
						+ "join fetch a.cua "
						+ "left join fetch a.cua.persona " 
						+ "left join fetch a.cua.persona.anagUnica ";
	}

	/**
	 * Selects the entity, so executeQuery's rows are GpxDACCucccc2022 objects that mappingCUCCC
	 * casts back.
	 */
	private String getSelectCUCCC() {
		return "select a ";
	}

	
	private String getOrderByCADIFF() {
		return " order By a.anagUnica.nominativo,a.qtaAnno";
	}
	
	private String getWhereCUFISC() {
				
		return "where a.idEnteaz = ?  and a.qtaAnno = ? ";
	}
	
	private String getFromCUFISC() {
		return "from GpxDACWrapperCADIFFChkcontab a " 
						+ "join fetch a.anagUnica ";
	}

	private String getSelectCUFISC() {
		return " select a ";
	}
	
	
	/**
	 * Default CUINPDAP order: the header's des002, then des003.
	 */
	private String getOrderByCUINPDAP() {
		return " order By a.cua.des002, a.cua.des003";
	}
	
	/**
	 * Used by getCUINPDAP. It filters on a.cua and adds the prefix on a.cua.appPrefix when the
	 * flag is on.
	 */
	private String getWhereCADIFFTFR(Boolean doAppPrefixCheck) {

		return " where a.cua.cu770.enteaz.pkid = ? and a.cua.cu770.qtaAnno = ? "
					+ this.getAppPrefixCheck(doAppPrefixCheck, "a.cua");
	}

	/**
	 * Inner fetch of the header, left fetches of persona and anagUnica.
	 */
	private String getFromCUINPDAP() {
		return " from GpxDACCucinpdap2022 a "
							+ "join fetch a.cua " 
							+ "left join fetch a.cua.persona " 
							+ "left join fetch a.cua.persona.anagUnica ";
	}

	/**
	 * Selects the whole CUINPDAP entity.
	 */
	private String getSelectCUINPDAP() {
		return " select a ";
	}
	
	/**
	 * Default CUINPS order on the header's des002 and des003.
	 */
	private String getOrderByCUINPS() {
		return " order By a.cua.des002, a.cua.des003";
	}

	/**
	 * The year '?' is followed by no space. The prefix check and the order by both start with one,
	 * so the tokens stay apart.
	 */
	private String getWhereCUINPS(Boolean doAppPrefixCheck) {

		return " where a.cua.cu770.enteaz.pkid = ?  and a.cua.cu770.qtaAnno =  ?"
							+ this.getAppPrefixCheck(doAppPrefixCheck, "a.cua");
	}

	/**
	 * Inner fetch of a.cua, then left fetches down to anagUnica.
	 */
	private String getFromCUINPS() {
		return " from GpxDACCucinps2022 a "
							+ "join fetch a.cua " 
							+ "left join fetch a.cua.persona " 
							+ "left join fetch a.cua.persona.anagUnica ";
	}
	private String getSelectCUINPS() {
		return "select a ";
	}
	
	/**
	 * Default CUONEDETR order, reaching des002 and des003 through a.cub.cua.
	 */
	private String getOrderByCUONEDETR() {
		return " order By a.cub.cua.des002, a.cub.cua.des003";
	}

	/**
	 * Starts with 'where' and no space; getFromCUONEDETR ends in one.
	 */
	private String getWhereCUONEDETR(Boolean doAppPrefixCheck) {

		return "where a.cub.cua.cu770.enteaz.pkid = ?  and a.cub.cua.cu770.qtaAnno =  ?"
							+ this.getAppPrefixCheck(doAppPrefixCheck, "a.cub.cua");
	}

	/**
	 * Fetches a.cub and a.cub.cua with inner joins, so only rows whose cub has a header are read.
	 */
	private String getFromCUONEDETR() {
		return " from GpxDACCubonedetr2022 a "
							+ "join fetch a.cub "
							+ "join fetch a.cub.cua " 
							+ "left join fetch a.cub.cua.persona " 
							+ "left join fetch a.cub.cua.persona.anagUnica ";
	}

	private String getSelectCUONEDETR() {
		return " select a ";
	}
	
	
	/**
	 * Default CUINAIL order on the header's des002 and des003.
	 */
	private String getOrderByCUINAIL() {
		return " order By a.cua.des002, a.cua.des003";
	}
	
	/**
	 * Ente and year through a.cua, plus the optional prefix.
	 */
	private String getWhereCUINAIL(Boolean doAppPrefixCheck) {

		return " where a.cua.cu770.enteaz.pkid = ? and a.cua.cu770.qtaAnno =  ?"
							+ this.getAppPrefixCheck(doAppPrefixCheck, "a.cua");
	}

	private String getFromCUINAIL() {
		return " from GpxDACCucinail2022 a "
							+ "join fetch a.cua " 
							+ "left join fetch a.cua.persona " 
							+ "left join fetch a.cua.persona.anagUnica ";
	}

	private String getSelectCUINAIL() {
		return "select a ";
	}
	
	/**
	 * Default CUPREVFOND order on the header's des002 and des003.
	 */
	private String getOrderByCUPREVFOND() {
		return " order By a.cub.cua.des002, a.cub.cua.des003";
	}
	
	/**
	 * Ends in a space, so the order by that follows can start without one.
	 */
	private String getWhereCUPREVFOND(Boolean doAppPrefixCheck) {

		return " where a.cub.cua.cu770.enteaz.pkid = ? and a.cub.cua.cu770.qtaAnno = ? "
							+ this.getAppPrefixCheck(doAppPrefixCheck, "a.cub.cua");
	}

	/**
	 * Two inner fetches, cub and cub.cua, then two left fetches.
	 */
	private String getFromCUPREVFOND() {
		
		return " from GpxDACCubprevcfondi2022 a "
							+ "join fetch a.cub "
							+ "join fetch a.cub.cua " 
							+ "left join fetch a.cub.cua.persona " 
							+ "left join fetch a.cub.cua.persona.anagUnica ";
	}
	

	/**
	 * 'select a' with no trailing space; the from opens with one.
	 */
	private String getSelectCUPREVFOND() {
		return "select a";
	}
	
	
	/**
	 * No leading space: the CUREDEST where ends in a space with or without the prefix check.
	 */
	private String getOrderByCUREDEST() {
		return "order By a.cub.cua.des002, a.cub.cua.des003";
	}
	
	/**
	 * Ente and year through a.cub.cua, plus the optional prefix.
	 */
	private String getWhereCUREDEST(Boolean doAppPrefixCheck) {

		return " where a.cub.cua.cu770.enteaz.pkid = ? and a.cub.cua.cu770.qtaAnno = ? "
							+ this.getAppPrefixCheck(doAppPrefixCheck, "a.cub.cua");
	}

	private String getFromCUREDEST() {
		
		return " from GpxDACCubredest2022 a "
							 + "join fetch a.cub "
							 + "join fetch a.cub.cua " 
							 + "left join fetch a.cub.cua.persona " 
							 + "left join fetch a.cub.cua.persona.anagUnica ";
	}

	private String getSelectCUREDEST() {
		return " select a ";
	}
	
	
	
	private String getOrderByADDIZXCUD() {
		return " order By fc.cedolino.raplav.tprlav.desTiporl, fc.desTipotass, fc.tassloc.codLocalita";
	}
	
	private String getGroupByCAFISC() {
		return " group By fc.cedolino.raplav.tprlav.desTiporl, fc.tassloc.pkid, fc.desTipotass, fc.tassloc.codLocalita";
	}
	
	private String getWhereADDIZXCUD() {
				
		return " where fc.cedolino.elab.entecontr.enteaz.pkid = ?  and fc.cedolino.elab.qtaAnnoelab = ?  and fc.cedolino.codStato = '2' and fc.impImpostanetta <> 0 ";
	}
	
	private String getFromADDIZXCUD() {
		return " from GpxDACFisced fc "
				+ "join fc.cedolino "
				+ "join fc.cedolino.elab "
				+ "join fc.cedolino.elab.entecontr "
				+ "join fc.cedolino.elab.entecontr.enteaz "
				+ "join fc.cedolino.raplav "
				+ "join fc.cedolino.raplav.tprlav " 
				+ "join fc.tassloc ";
	}
	
	private String getSelectADDIZXCUD() {
		return " select max(fc.pkid) as pkid, fc.cedolino.raplav.tprlav.desTiporl as desTiporl, fc.tassloc.pkid as tassloc, fc.desTipotass as desTipotass, "
						+ "fc.tassloc.codLocalita as codLocalita, SUM(fc.impImpostanetta) as impImpostaNetta ";
	}
	
	
	
	private String getOrderByCAONERI() {
		return " order By sc.cedolino.raplav.tprlav.desTiporl, sc.codIstituto, sc.codContributo";
	}
	
	private String getGroupByCAONERI() {
		return " group By sc.cedolino.raplav.tprlav.desTiporl, sc.contrib.pkid, sc.codIstituto, sc.codContributo, sc.desContributo";
	}
	
	private String getWhereCAONERI() {
				
		return " where sc.cedolino.elab.entecontr.enteaz.pkid = ?  and sc.cedolino.elab.qtaAnnoelab = ?  and sc.cedolino.codStato = '2' and sc.codTiposociale = 'E' and sc.impTrattenuta <> 0 ";
	}
	
	private String getFromCAONERI() {
		return "from GpxDACSocced sc "
				+ "join sc.cedolino "
				+ "join sc.cedolino.elab "  
				+ "join sc.cedolino.elab.entecontr "
				+ "join sc.cedolino.elab.entecontr.enteaz "
				+ "join sc.cedolino.raplav "
				+ "join sc.cedolino.raplav.tprlav "
				+ "join sc.contrib ";
	}
	
	private String getSelectCAONERI() {
		return "select max(sc.pkid) as pkid, sc.cedolino.raplav.tprlav.desTiporl as desTiporl, sc.contrib.pkid as contrib, sc.codIstituto as codIstituto, "
						+ "sc.codContributo as codContributo, sc.desContributo as desContributo, SUM(sc.impTrattenuta) as impTrattenuta ";
	}
	
	/**
	 * Default SUMCOLLAB order by nominativo. With a sort set, sortStandard works on the select
	 * aliases instead.
	 */
	private String getOrderBySUMCOLLAB() {
		return " order By a.persona.anagUnica.nominativo";
	}

	/**
	 * Groups by the person's pkid and nominativo, the two plain columns of the select.
	 */
	private String getGroupBySUMCOLLAB() {
		return " group By a.persona.anagUnica.pkid, a.persona.anagUnica.nominativo";
	}
	/**
	 * The ente '?' comes first and the year last, matching addParamsStandard. A row passes when
	 * its den year and month equal the uniemens period with codTpdato 'C', or whenever codTpdato
	 * is 'P'.
	 */
	private String getWhereSUMCOLLAB() {

		return " where a.persona.enteaz.pkid = ?  and (( a.uniemens.qtaAnno = a.qtaAnnoden "
							+ "and a.uniemens.qtaMese = a.qtaMeseden and a.codTpdato='C' ) "
							+ "  or a.codTpdato='P') "
							+ " and a.uniemens.qtaAnno =  ?";
	}

	/**
	 * Projection query with no fetch joins; paths in select and where reach the person.
	 */
	private String getFromSUMCOLLAB() {
		return " from GpxDACInpsccc a ";
	}

    /**
     * Six columns in the order mappingSUMCOLLAB reads them. sumImpTrattce adds the two coalesced
     * totals, so a missing side counts as 0: 120.5 and nothing give 120.5, and 120.5 and 30 give
     * 150.5.
     */
    private String getSelectSUMCOLLAB() {
        return " select a.persona.anagUnica.pkid as pkid, "
                + "a.persona.anagUnica.nominativo as nominativo , "
                + "coalesce(sum(a.impImponibile),0) as impImponibile,"
                + "(coalesce(sum(a.impTrattce),0)  + coalesce(sum(a.impTrattcd),0)) as sumImpTrattce, "
                + "coalesce(sum(a.impTrattce),0) as impTrattce , "
                + "coalesce(sum(a.impTrattcd),0) as impTrattcd";
    }

    /**
     * Default SUMEMENS order by the person's nominativo, reached through a.inpsden.
     */
    private String getOrderBySUMEMENS() {
        return " order By a.inpsden.persona.anagUnica.nominativo";
    }

    /**
     * Groups on the two plain columns of getSelectSUMEMENS.
     */
    private String getGroupBySUMEMENS() {
        return " group By a.inpsden.persona.anagUnica.pkid, a.inpsden.persona.anagUnica.nominativo";
    }

    /**
     * Same filter shape as SUMCOLLAB, one step further through a.inpsden. The ente comes first and
     * the year last.
     */
    private String getWhereSUMEMENS() {
        return " where a.inpsden.persona.enteaz.pkid = ? "
                + "and (( a.inpsden.uniemens.qtaAnno = a.inpsden.qtaAnnoden and a.inpsden.uniemens.qtaMese = a.inpsden.qtaMeseden "
                + "and a.inpsden.codTpdato='C' ) "
                + "  or a.inpsden.codTpdato='P') "
                + " and a.inpsden.uniemens.qtaAnno = ? ";
    }

    private String getFromSUMEMENS() {
        return " from GpxDACInpsdatiretr a ";
    }

    /**
     * Four columns, read by mappingSUMEMENS in this order.
     */
    private String getSelectSUMEMENS() {
        return " select a.inpsden.persona.anagUnica.pkid as pkid, "
                + "a.inpsden.persona.anagUnica.nominativo as nominativo , "
                + "coalesce(sum(a.impImponibprev),0) as impImponibprev,"
                + "coalesce(sum(a.impTrattcd),0) as impTrattcd ";
    }

    private String getOrderByCAVOCI() {
        return " order By vc.cedolino.raplav.tprlav.desTiporl, vc.qtaAnno, vc.voce.numVoce";
    }

    private String getGroupByCAVOCI() {
        return " group By vc.cedolino.raplav.tprlav.desTiporl, vc.qtaAnno, vc.voce.numVoce, vc.voce.desVoce";
    }

    private String getWhereCAVOCI() {
        return "where vc.cedolino.elab.entecontr.enteaz.pkid = ? "
                + " and gv.tpgrvox.codTpgrvox = 'GRUPPOCONT' "
                + "and vc.cedolino.elab.qtaAnnoelab = ? "
                + " and vc.cedolino.codStato = '2' "
                + "and vc.voce.pkid = gv.vervoce.voce.pkid "
                + "and gv.vervoce.flgEnteaz = ? "
                + " and vc.impImpvox <> 0 "
                + "and gv.valgrvox.flgPgiro =  ? ";
    }

    private String getFromCAVOCI() {
        return " from GpxDACVoxced vc join vc.cedolino join vc.cedolino.elab "
                + "join vc.cedolino.elab.entecontr join vc.cedolino.elab.entecontr.enteaz "
                + "join vc.cedolino.raplav "
                + "join vc.cedolino.raplav.tprlav join vc.voce, "
                + "GpxDACGrpvox gv join gv.vervoce join gv.vervoce.voce join gv.valgrvox ";
    }

    private String getSelectCAVOCI() {
        return " select max(vc.pkid) as pkid, vc.cedolino.raplav.tprlav.desTiporl as desTiporl, "
                + "vc.qtaAnno as qtaAnno, vc.voce.numVoce as numVoce, vc.voce.desVoce as desVoce, sum(vc.impImpvox) as impVoce, "
                + "sum((case when vc.voce.codColonna = 'T' then ((-1) * vc.impImpvox) when vc.voce.codColonna = 'C' then vc.impImpvox when vc.voce.codColonna = 'F' then 0 end)) as impCompTratt ";
    }

    private String getOrderByCAPROSPT11() {
        return " order by d.desLookup";
    }

    private String getGroupByCAPROSPT11() {
        return " group By d.desLookup, d.desValore";

    }

    /**
     * Ente and year on a.cub.cua, plus the optional prefix.
     */
    private String getWhereCUDETFAM(Boolean doAppPrefixCheck) {
        return " where a.cub.cua.cu770.enteaz.pkid = ?"
                + " and a.cub.cua.cu770.qtaAnno =  ?" + getAppPrefixCheck(doAppPrefixCheck, "a.cub.cua");
    }

    /**
     * Inner fetches of cub and cua, then left fetches of persona and anagUnica, all in one line.
     */
    private String getFromCUDETFAM() {
        return " from GpxDACCubdetfam2022 a join fetch a.cub join fetch a.cub.cua left join fetch a.cub.cua.persona left join fetch a.cub.cua.persona.anagUnica ";
    }

    /**
     * Default CUNOTA order: the header's des002 and des003, then qtaNota and qtaRiga, which keep
     * the notes of one header in a fixed sequence.
     */
    private String getOrderByCUNOTA() {
        return " order By a.cua.des002, a.cua.des003, a.qtaNota, a.qtaRiga";

    }

    private String getGroupByCAPROSPT12() {
        return " group By d.desLookup, d.desValore";
    }

    /**
     * Shared by getCUNOTA and countCUNOTA, so the list and the count filter alike.
     */
    private String getWhereCUNOTA(Boolean doAppPrefixCheck) {
        return " where a.cua.cu770.enteaz.pkid = ?"
                + " and a.cua.cu770.qtaAnno =  ?" + getAppPrefixCheck(doAppPrefixCheck, "a.cua");
    }

    /**
     * Fetches the header and the person so mappingCUNOTA can read pkid without further loading.
     */
    private String getFromCUNOTA() {
        return " from GpxDACCunota2022 a join fetch a.cua left join fetch a.cua.persona left join fetch a.cua.persona.anagUnica ";
    }

    /**
     * No fetch joins, used by countCUNOTA only. The where still reaches a.cua by its path.
     */
    private String getFromCUNOTA_NoFetch() {
        return " from GpxDACCunota2022 a ";
    }

    private String getSelectCUNOTA() {
        return " select a";
    }

    /**
     * Default CUDETFAM order on the header's des002 and des003.
     */
    private String getOrderByCUDETFAM() {
        return "order By a.cub.cua.des002, a.cub.cua.des003";
    }

    private String getWhereCUDETFAM() {
        return " where r.cacurqual.cadip.cariltrim.enteaz.pkid = ? "
                + " and r.cacurqual.cadip.cariltrim.qtaAnno = ? "
                + " and r.cacurqual.cadip.cariltrim.qtaMese=0 "
                + " and r.codGruppo='13' "
                + "and r.cacurqual.cadip.codTipoRapp='TI' "
                + "and d.xtcella.xtgruppo.codSistema ='CONTOANNUO' "
                + "and d.xtcella.xtgruppo.codGruppo ='VARIE' "
                + "and d.xtcella.codCella = ?  "
                + "and r.cacurqual.codQual=d.desValore ";
    }

    private String getSelectCUDETFAM() {
        return " select a";
    }

    /**
     * Default BDETSEP order by the person's nominativo, four steps away.
     */
    private String getOrderBy770BDETSEP() {
        return " order By a.cubts.cub.cua.persona.anagUnica.nominativo";
    }

    private String getGroupByCAPROSPT14() {
        return " group By c.desCella,c.codCella";
    }

    /**
     * Ente and year on a.cubts.cub.cua, and the prefix check on the same path.
     */
    private String getWhere770BDETSEP(Boolean doAppPrefixCheck) {
        return " where a.cubts.cub.cua.cu770.enteaz.pkid = ?"
                + " and a.cubts.cub.cua.cu770.qtaAnno =  ?"
                + getAppPrefixCheck(doAppPrefixCheck, "a.cubts.cub.cua");
    }

    /**
     * Fetches every step from cubts to anagUnica, the first three as inner joins.
     */
    private String getFrom770BDETSEP() {
        return " from GpxDACCubtsdett2022 a join fetch a.cubts"
                + " join fetch a.cubts.cub join fetch a.cubts.cub.cua left join fetch a.cubts.cub.cua.persona left join fetch a.cubts.cub.cua.persona.anagUnica ";
    }

    private String getSelect770BDETSEP() {
        return "select a ";
    }

    /**
     * Default BTFR order by the person's nominativo through a.cub.cua.
     */
    private String getOrderBy770BTFR() {
        return " order By a.cub.cua.persona.anagUnica.nominativo";
    }

    /**
     * Ente and year on a.cub.cua, plus the optional prefix.
     */
    private String getWhere770BTFR(Boolean doAppPrefixCheck) {
        return " where a.cub.cua.cu770.enteaz.pkid = ?"
                + " and a.cub.cua.cu770.qtaAnno =  ?" + getAppPrefixCheck(doAppPrefixCheck, "a.cub.cua");
    }

    /**
     * Same fetch chain as the other a.cub prints.
     */
    private String getFrom770BTFR() {
        return " from GpxDACCubtfr2022 a join fetch a.cub join fetch a.cub.cua left join fetch a.cub.cua.persona left join fetch a.cub.cua.persona.anagUnica ";
    }

    private String getSelect770BTFR() {
        return " select a ";
    }

    /**
     * Default BDETTFR order: cognome, then nome, of the wrapper's anagUnica.
     */
    private String getOrderBy770BDETTFR() {
        return " order By a.anagUnica.cognome, a.anagUnica.nome";
    }

    private String getGroupByCADIP() {
        return " group By cr.cacurqual.cadip.raplav.tprlav.desTiporl, "
                + "cr.cacurqual.cadip.raplav.persona.anagUnica.pkid, "
                + "cr.cacurqual.cadip.raplav.persona.anagUnica.cognome, "
                + "cr.cacurqual.cadip.raplav.persona.anagUnica.nome, "
                + "cr.cacurqual.cadip.raplav.persona.anagUnica.codiceFiscale, "
                + "cr.cacurqual.cadip.raplav.persona.anagUnica.dataNascita, "
                + "cr.codGruppo, "
                + "cr.codCella ";
    }

    /**
     * Filters on the wrapper's own enteaz and qtaAnno, with the prefix check on alias 'a'.
     */
    private String getWhere770BDETTFR(Boolean doAppPrefixCheck) {
        return " where a.enteaz.pkid = ?"
                + " and a.qtaAnno = ? " + getAppPrefixCheck(doAppPrefixCheck, "a");
    }

    /**
     * Inner join fetch, so every row has an anagUnica, which mappingDETTFR reads.
     */
    private String getFrom770BDETTFR() {
        return " from GpxDACWrapperCubtfrdett a join fetch a.anagUnica";
    }

    private String getSelect770BDETTFR() {
        return " select a";
    }

    /**
     * Default BRIMPDT order by the person's nominativo through a.cubrimp.cub.cua.
     */
    private String getOrderBy770BRIMPDT() {
        return " order By a.cubrimp.cub.cua.persona.anagUnica.nominativo";
    }

    private String getGroupByCADIPLIV() {
        return " group By cr.cacurqual.cadip.raplav.tprlav.desTiporl, "
                + "cr.cacurqual.cadip.raplav.persona.anagUnica.pkid, "
                + "cr.cacurqual.cadip.raplav.persona.anagUnica.cognome, "
                + "cr.cacurqual.cadip.raplav.persona.anagUnica.nome, "
                + "cr.cacurqual.cadip.raplav.persona.anagUnica.codiceFiscale, "
                + "cr.cacurqual.cadip.raplav.persona.anagUnica.dataNascita, "
                + "cr.codGruppo, "
                + "cr.codCella ";
    }

    /**
     * Ente and year on a.cubrimp.cub.cua, and the prefix check on the same path.
     */
    private String getWhere770BRIMPDT(Boolean doAppPrefixCheck) {
        return " where a.cubrimp.cub.cua.cu770.enteaz.pkid = ?"
                + " and a.cubrimp.cub.cua.cu770.qtaAnno =  ?" + getAppPrefixCheck(doAppPrefixCheck, "a.cubrimp.cub.cua");
    }

    /**
     * Three inner fetches, cubrimp, cub and cua, then the two left fetches.
     */
    private String getFrom770BRIMPDT() {
        return " from GpxDACCubrimpdett2022 a join fetch a.cubrimp join fetch a.cubrimp.cub join fetch a.cubrimp.cub.cua left join fetch a.cubrimp.cub.cua.persona left join fetch a.cubrimp.cub.cua.persona.anagUnica ";
    }

    private String getSelect770BRIMPDT() {
        return " select a ";
    }

    /**
     * Default ELECUALTEN order by the person's nominativo through a.cua.
     */
    private String getOrderByELECUALTEN() {
        return " order By a.cua.persona.anagUnica.nominativo";
    }

    /**
     * Empty group-by used by every query builder except SUMCOLLAB and SUMEMENS; appending it
     * leaves the text unchanged.
     */
    private String getNoGroupBy() {
        return "";
    }

    /**
     * Ente and year on a.cua, plus the optional prefix.
     */
    private String getWhereELECUALTEN(Boolean doAppPrefixCheck) {
        return " where a.cua.cu770.enteaz.pkid = ?"
                + " and a.cua.cu770.qtaAnno =  ?" + getAppPrefixCheck(doAppPrefixCheck, "a.cua");
    }

    /**
     * Inner fetch of the header, left fetches of the person.
     */
    private String getFromELECUALTEN() {
        return " from GpxDACCucaltrienti2022 a join fetch a.cua left join fetch a.cua.persona left join fetch a.cua.persona.anagUnica ";
    }

    private String getSelectELECUALTEN() {
        return " select a";
    };

    /**
     * Default ELECUANNOT order by the person's nominativo through a.cub.cua.
     */
    private String getOrderByELECUANNOT() {
        return " order By a.cub.cua.persona.anagUnica.nominativo";
    }

    private String getGroupByCARETR() {
        return " group By cr.cacurqual.cadip.codTipoRapp, "
                + "cr.cacurqual.cadip.codTipoLavFlex, "
                + "cr.codGruppo, "
                + "cr.codCella ";
    }

    /**
     * Ends with '? ' so the prefix check or the order by can follow.
     */
    private String getWhereELECUANNOT(Boolean doAppPrefixCheck) {
        return " where a.cub.cua.cu770.enteaz.pkid = ?"
                + " and a.cub.cua.cu770.qtaAnno = ? " + getAppPrefixCheck(doAppPrefixCheck, "a.cub.cua");
    }

    /**
     * Same fetch chain as the other a.cub prints, on GpxDACCubcodnota2022.
     */
    private String getFromELECUANNOT() {
        return " from GpxDACCubcodnota2022 a join fetch a.cub join fetch a.cub.cua left join fetch a.cub.cua.persona left join fetch a.cub.cua.persona.anagUnica ";
    }

    private String getSelectELECUANNOT() {
        return " select a";
    }

    private String getOrderByELEPIGNXANNO() {
        return " order By dom.desLookup, qua.cadip.codPtime, qua.cadip.codSesso, qua.cadip.raplav.persona.anagUnica.cognome, qua.cadip.raplav.persona.anagUnica.nome";
    }

    private String getWhereELEPIGNXANNO() {
        return " where qua.cadip.cariltrim.enteaz.pkid = ? "
                + " and qua.cadip.cariltrim.qtaAnno = ? "
                + " and qua.cadip.cariltrim.qtaMese = 0 "
                + "and qua.cadip.codTipoRapp = 'TI' "
                + "and ((qua.cadip.codPersNoRuo not in ('COM', 'DIS', 'CONV')) or (qua.cadip.codPersNoRuo is null))  "
                + "and qua.cadip.flgCessato <> ? "
                + " and qua.dataInizio <= ? "
                + " and qua.dataFine >= ?  "
                + "and dom.xtcella.xtgruppo.codSistema ='CONTOANNUO' "
                + "and dom.xtcella.xtgruppo.codGruppo ='VARIE' "
                + "and dom.xtcella.codCella = ?  "
                + "and qua.codQual=dom.desValore "
                + "and qua.cadip.cariltrim.enteaz.pkid = cav.enteaz.pkid "
                + "and qua.cadip.cariltrim.qtaAnno = cav.qtaAnno "
                + "and qua.cadip.cariltrim.qtaMese = cav.qtaMese "
                + "and qua.codQual = cav.codRiga "
                + "and upper(cav.codTab) = '01' "
                + "and cav.qtaProg = 0";
    }

    private String getFromELEPIGNXANNO() {
        return " from GpxDACXtdominio dom, GpxDACCacurqual qua , GpxDACCaval cav";
    }

    private String getSelectELEPIGNXANNO() {
        return " select dom.desLookup as desLookup , "
                + "(case when qua.cadip.codPtime= null then ' ' "
                + "when qua.cadip.codPtime='FULL' then 'A tempo Pieno' "
                + "when qua.cadip.codPtime='F50' then 'Part-time fino al 50%' "
                + "when qua.cadip.codPtime='O50' then 'Part-time oltre il 50%' "
                + "else ' ' end) as tipoServizio, "
                + "(case when qua.cadip.codSesso='M' then 'Uomo' else 'Donna' end) as codSesso, "
                + "qua.cadip.raplav.persona.anagUnica.pkid as pkid, "
                + "qua.cadip.raplav.persona.anagUnica.cognome as cognome , "
                + "qua.cadip.raplav.persona.anagUnica.nome as nome, "
                + "qua.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, "
                + "qua.cadip.raplav.persona.anagUnica.dataNascita as dataNascita";
    }

    /**
     * Default CUBRIMBORSI order by the person's nominativo.
     */
    private String getOrderByCUBRIMBORSI() {
        return " order By a.cub.cua.persona.anagUnica.nominativo";
    }

    /**
     * Uppercase AND is accepted, since HQL keywords ignore case.
     */
    private String getWhereCUBRIMBORSI(Boolean doAppPrefixCheck) {
        return " where a.cub.cua.cu770.enteaz.pkid = ? "
                + "AND a.cub.cua.cu770.qtaAnno =  ? "
                + getAppPrefixCheck(doAppPrefixCheck, "a.cub.cua");
    }

    /**
     * JOIN FETCH in capitals behaves like the lowercase form used elsewhere.
     */
    private String getFromCUBRIMBORSI() {
        return " from GpxDACCubrimborsi2022 a "
                + "JOIN FETCH a.cub "
                + "JOIN FETCH a.cub.cua "
                + "left join fetch a.cub.cua.persona "
                + "left join fetch a.cub.cua.persona.anagUnica ";
    }

    private String getSelectCUBRIMBORSI() {
        return " select a";
    }

    /**
     * Default CUBPREMI order by the person's nominativo.
     */
    private String getOrderByCUBPREMI() {
        return " order By a.cub.cua.persona.anagUnica.nominativo";
    }

    /**
     * Ente and year on a.cub.cua, plus the optional prefix.
     */
    private String getWhereCUBPREMI(Boolean doAppPrefixCheck) {
        return " where a.cub.cua.cu770.enteaz.pkid = ? "
                + "AND a.cub.cua.cu770.qtaAnno =  ?"
                + getAppPrefixCheck(doAppPrefixCheck, "a.cub.cua");
    }

    /**
     * Two inner fetches and two left fetches, joined from two literals.
     */
    private String getFromCUBPREMI() {
        return " from GpxDACCubpremi2022 a JOIN FETCH a.cub JOIN FETCH a.cub.cua " + "left join fetch a.cub.cua.persona left join fetch a.cub.cua.persona.anagUnica ";
    }

    private String getSelectCUBPREMI() {
        return " select a";
    }

    /**
     * Default CUBPREMIDETT order by the row's own pkid.
     */
    private String getOrderByCUBPREMIDETT() {
        return " order By a.pkid";
    }

    /**
     * Ente and year on a.cubpremi.cub.cua, and the prefix check on the same path.
     */
    private String getWhereCUBPREMIDETT(Boolean doAppPrefixCheck) {
        return " where a.cubpremi.cub.cua.cu770.enteaz.pkid = ? "
                + "AND a.cubpremi.cub.cua.cu770.qtaAnno =  ?" + getAppPrefixCheck(doAppPrefixCheck, "a.cubpremi.cub.cua");
    }

    /**
     * Fetches cubpremi, cub and cua with inner joins, then persona and anagUnica with left joins.
     */
    private String getFromCUBPREMIDETT() {
        return " from GpxDACCubpremidett2022 a "
                + "JOIN FETCH a.cubpremi "
                + "JOIN FETCH a.cubpremi.cub "
                + "JOIN FETCH a.cubpremi.cub.cua "
                + "left join fetch a.cubpremi.cub.cua.persona "
                + "left join fetch a.cubpremi.cub.cua.persona.anagUnica ";
    }

    private String getSelectCUBPREMIDETT() {
        return " select  a";
    }

    /**
     * Default CUBALTSOG order by the person's nominativo.
     */
    private String getOrderByCUBALTSOG() {
        return " order By a.cub.cua.persona.anagUnica.nominativo";
    }

    /**
     * Ente and year on a.cub.cua, plus the optional prefix.
     */
    private String getWhereCUBALTSOG(Boolean doAppPrefixCheck) {
        return " where a.cub.cua.cu770.enteaz.pkid = ? "
                + " AND a.cub.cua.cu770.qtaAnno = ? "
                + getAppPrefixCheck(doAppPrefixCheck, "a.cub.cua");
    }

    private String getFromCUBALTSOG() {
        return " from GpxDACCubaltsog2022 a "
                + "JOIN FETCH a.cub "
                + "JOIN FETCH a.cub.cua "
                + "left join fetch a.cub.cua.persona "
                + "left join fetch a.cub.cua.persona.anagUnica ";
    }

    private String getSelectCUBALTSOG() {
        return " select a ";
    }

    /**
     * Default CUBTIALTSOG order; no leading space is needed, because the where always ends with
     * one.
     */
    private String getOrderByCUBTIALTSOG() {
        return "order By a.cub.cua.persona.anagUnica.nominativo";
    }

    /**
     * Ente and year on a.cub.cua, plus the optional prefix.
     */
    private String getWhereCUBTIALTSOG(Boolean doAppPrefixCheck) {
        return " where a.cub.cua.cu770.enteaz.pkid = ? "
                + "AND a.cub.cua.cu770.qtaAnno = ? "
                + getAppPrefixCheck(doAppPrefixCheck, "a.cub.cua");
    }

    private String getFromCUBTIALTSOG() {
        return " from GpxDACCubtialtsog2022 a "
                + "JOIN FETCH a.cub "
                + "JOIN FETCH a.cub.cua "
                + "left join fetch a.cub.cua.persona "
                + "left join fetch a.cub.cua.persona.anagUnica ";
    }

    private String getSelectCUBTIALTSOG() {
        return " select a";
    }

    /**
     * Default 770SX order by codRigo.
     */
    private String getOrderBy770sx() {
        return " order By a.codRigo";
    };

    /**
     * Returns the same two-placeholder text whatever the flag holds: ente, then year.
     */
    private String getWhere770sx(Boolean doAppPrefixCheck) throws WebException {
        // the app prefix check is not applied to this query
        return " where a.cu770.enteaz.pkid = ?"
                + " and a.cu770.qtaAnno = ?";
    }

    /**
     * Fetches the cu770 that the where filters on.
     */
    private String getFrom770sx() {
        return " from GpxDACCu770sx a join fetch a.cu770 ";
    }

    private String getSelect770sx() {
        return " select a";
    }

    /**
     * Default CUVOX730 order: cognome, nome, then a.pkid, which separates the entries of one
     * person.
     */
    private String getOrderByCUVOX730() {
        return " order By a.cedolino.raplav.persona.anagUnica.cognome, a.cedolino.raplav.persona.anagUnica.nome, a.pkid";
    }

    private String getWhereCATAB5() {
        return " where q.cadip.cariltrim.enteaz.pkid = ?" + " and q.cadip.cariltrim.qtaAnno = ? "
                + " and q.cadip.cariltrim.qtaMese = 0 "
                + " and (q.cadip.codTipoRapp = 'TI' or q.cadip.flgDirigente = ?  ) "
                + "and dom.xtcella.xtgruppo.codSistema ='CONTOANNUO' "
                + "and dom.xtcella.xtgruppo.codGruppo ='VARIE' "
                + "and dom.xtcella.codCella = ? "
                + "and q.codQual=dom.desValore "
                + "and q.cadip.flgCessato = ? "
                + " and ces.xtcella.xtgruppo.codSistema ='CONTOANNUO' "
                + "and ces.xtcella.xtgruppo.codGruppo ='VARIE' "
                + "and ces.xtcella.codCella='MOTCESSAZ' "
                + "and q.cadip.codMotCessaz=ces.codValore "
                + "and q.dataFine <= ? "
                + " and q.dataFine >= ?  "
                + "and q.cadip.cariltrim.enteaz.pkid = cav.enteaz.pkid "
                + "and q.cadip.cariltrim.qtaAnno = cav.qtaAnno "
                + "and q.cadip.cariltrim.qtaMese = cav.qtaMese "
                + "and q.codQual = cav.codRiga "
                + "and upper(cav.codTab) = '05' "
                + "and cav.qtaProg = 0";
    }

    /**
     * No fetch joins: the select projects single values through paths, not entities.
     */
    private String getFromCUVOX730() {
        return " from GpxDACVoxced a";
    }

    /**
     * Eight columns in the order mappingCUVOX730 reads them. The aliases are also the keys
     * sortStandard orders by.
     */
    private String getSelectCUVOX730() {
        return "select a.cedolino.raplav.persona.anagUnica.pkid as pkid , a.cedolino.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, "
                + "a.cedolino.raplav.persona.anagUnica.cognome as cognome, a.cedolino.raplav.persona.anagUnica.nome as nome, "
                + "a.cedolino.elab.deselab as deselab, a.voce.numVoce as numVoce, a.voce.desVoce as desVoce, a.impImpvox as impImpvox";
    }

    private String getWhereCUVOX730() {
        // Keeps only voci named as vocerata or voceint in some 730 row, and only entries not yet
        // tied to an importo730, of the entity's runs of the year. The parameters are the entity
        // and the elaboration year.
        return " where (a.voce.pkid in "
                + "(select r.vocerata.pkid from GpxDAC730riga r where  r.vocerata.pkid is not  null) or "
                + "          a.voce.pkid in "
                + "(select r.voceint.pkid from GpxDAC730riga r where  r.voceint.pkid is not null)) and "
                + "          a.importo730.pkid is null and "
                + " a.cedolino.elab.entecontr.enteaz.pkid = ? and a.cedolino.elab.qtaAnnoelab = ?";
    }

    /**
     * Default CUAUCONDIP order on the header's own des002 and des003.
     */
    private String getOrderByCUAUCONDIP() {
        return " order By a.des002, a.des003";
    }

    /**
     * The root is the CUA header. Both exists subqueries use alias b and compare its cua key with
     * a.pkid, and the prefix check uses alias 'a'.
     */
    private String getWhereCUAUCONDIP(Boolean doAppPrefixCheck) {
        return " where a.cu770.enteaz.pkid = ? and a.cu770.qtaAnno =  ? and exists (select pkid from GpxDACCub2022 b where a.pkid = b.cua.pkid ) and exists (select pkid from GpxDACCuau2022 b where b.cua.pkid = a.pkid ) "
                + getAppPrefixCheck(doAppPrefixCheck, "a");
    }

    /**
     * Left fetches only, since the root itself is the header.
     */
    private String getFromCUAUCONDIP() {
        return " from GpxDACCua2022 a left join fetch a.persona left join fetch a.persona.anagUnica ";
    }

    private String getSelectCUAUCONDIP() {
        return " select a";
    }

    /**
     * Default CUBPARTTIPRED order by the person's nominativo.
     */
    private String getOrderByCUBPARTTIPRED() {
        return " order By a.cub.cua.persona.anagUnica.nominativo";
    }

    /**
     * Ente and year on a.cub.cua, plus the optional prefix.
     */
    private String getWhereCUBPARTTIPRED(Boolean doAppPrefixCheck) {
        return " where a.cub.cua.cu770.enteaz.pkid = ?  AND a.cub.cua.cu770.qtaAnno = ? "
                + getAppPrefixCheck(doAppPrefixCheck, "a.cub.cua");
    }

    /**
     * Fetches the three steps up to the header with inner joins, then the person with left joins.
     */
    private String getFromCUBPREVCFAMDETT() {
        return " from GpxDACCubprevcfamdett2022 a JOIN FETCH a.cubprevcfam JOIN FETCH a.cubprevcfam.cub JOIN FETCH a.cubprevcfam.cub.cua left join fetch a.cubprevcfam.cub.cua.persona left join fetch a.cubprevcfam.cub.cua.persona.anagUnica ";
    }

    private String getSelectCUBPREVCFAMDETT() {
        return " select a";
    }

    /**
     * Default CUBPREVCFAMDETT order by the person's nominativo, five steps away.
     */
    private String getOrderByCUBPREVCFAMDETT() {
        return " order By a.cubprevcfam.cub.cua.persona.anagUnica.nominativo";
    }

    /**
     * Ente and year on a.cubprevcfam.cub.cua, and the prefix check on the same path.
     */
    private String getWhereCUBPREVCFAMDETT(Boolean doAppPrefixCheck) {
        return " where a.cubprevcfam.cub.cua.cu770.enteaz.pkid = ? AND a.cubprevcfam.cub.cua.cu770.qtaAnno = ?"
                + getAppPrefixCheck(doAppPrefixCheck, "a.cubprevcfam.cub.cua");
    }

    /**
     * Same fetch chain as the other a.cub prints.
     */
    private String getFromCUBPARTTIPRED() {
        return " from GpxDACCubparttipred2022 a JOIN FETCH a.cub JOIN FETCH a.cub.cua left join fetch a.cub.cua.persona left join fetch a.cub.cua.persona.anagUnica ";
    }

    private String getSelectCUBPARTTIPRED() {
        return " select a";
    }

    /**
     * Default BTASSEP order: nominativo, then qtaAnno.
     */
    private String getOrderByBTASSEP() {
        return " order By a.anagUnica.nominativo,a.qtaAnno";
    }

    /**
     * Filters on the wrapper's own enteaz and qtaAnno, with the prefix on alias 'a'.
     */
    private String getWhereBTASSEP(Boolean doAppPrefixCheck) {
        return " where a.enteaz.pkid = ? and a.qtaAnno = ?" + getAppPrefixCheck(doAppPrefixCheck, "a");
    }

    /**
     * Inner fetch of anagUnica, which mappingBTASSEP reads on every row.
     */
    private String getFromBTASSEP() {
        return " from GpxDACWrapperCubtsdiff a join fetch a.anagUnica";
    }

    private String getSelect770BTASSEP() {
        return " select a";
    }

    /**
     * Default ONEDED order by the person's nominativo.
     */
    private String getOrderByONEDED() {
        return " order By a.cub.cua.persona.anagUnica.nominativo";
    }

    /**
     * Ente and year on a.cub.cua, plus the optional prefix.
     */
    private String getWhereONEDED(Boolean doAppPrefixCheck) {
        return " where a.cub.cua.cu770.enteaz.pkid = ? and a.cub.cua.cu770.qtaAnno = ? "
                + getAppPrefixCheck(doAppPrefixCheck, "a.cub.cua");
    }

    /**
     * Same fetch chain as the other a.cub prints.
     */
    private String getFromONEDED() {
        return " from GpxDACCuboneded2022 a join fetch a.cub join fetch a.cub.cua left join fetch a.cub.cua.persona left join fetch a.cub.cua.persona.anagUnica ";
    }

    private String getSelectONEDED() {
        return " select a";
    }

    /**
     * Default CUPREVCOM order on the header's des002 and des003.
     */
    private String getOrderByCUPREVCOM() {
        return " order By a.cub.cua.des002, a.cub.cua.des003";
    }

    /**
     * Ente and year on a.cub.cua, plus the optional prefix.
     */
    private String getWhereCUPREVCOM(Boolean doAppPrefixCheck) {
        return " where a.cub.cua.cu770.enteaz.pkid = ? and a.cub.cua.cu770.qtaAnno = ? "
                + getAppPrefixCheck(doAppPrefixCheck, "a.cub.cua");
    }

    /**
     * Same fetch chain as the other a.cub prints, on GpxDACCubprevcompl2022.
     */
    private String getFromCUPREVCOM() {
        return " from GpxDACCubprevcompl2022 a join fetch a.cub join fetch a.cub.cua left join fetch a.cub.cua.persona left join fetch a.cub.cua.persona.anagUnica ";
    }

    private String getSelectCUPREVCOM() {
        return " select a";
    }

    /**
     * Chooses between the print's default order by and the grid's sort. With no sort array or an
     * empty one the default fragment is appended; otherwise generaSort builds the clause from the
     * descriptors and the default is not used.
     */
    protected StringBuilder generaOrderBy(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer, String orderBy) {
        if (paramsStampe.getDtoPaginazione().getSort() == null || paramsStampe.getDtoPaginazione().getSort().length == 0) {
            buffer.append(orderBy);
        } else
            buffer = generaSort(paramsStampe, buffer);

        return buffer;
    }

    /**
     * Appends ' order by ' and lets the column map for the print code add one 'path dir , ' entry
     * per matching descriptor, in descriptor order. Codes without a map fall to sortStandard.
     * Afterwards it either removes the clause again when nothing was added, or trims the trailing
     * separator.
     */
    protected StringBuilder generaSort(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer) {
        String orderBy = " order by ";
        buffer.append(orderBy);
        // Marks the length after ' order by ', so the check below can tell whether any column was
        // added.
        int inizio = buffer.length();

        // Set by any matching branch. The branches are separate ifs, but a code matches at most
        // one of them.
        Boolean codStampa = false;
        if (paramsStampe.getCodiceStampa().equalsIgnoreCase("CUCCC")) {
            sortCUCCC(paramsStampe, buffer);
            codStampa = true;
        }
        if (paramsStampe.getCodiceStampa().equalsIgnoreCase("ONEDED")) {
            sortOneded(paramsStampe, buffer);
            codStampa = true;
        }
        if (paramsStampe.getCodiceStampa().equalsIgnoreCase("CUINPDAP")) {
            sortCUINPDAP(paramsStampe, buffer);
            codStampa = true;
        }
        if (paramsStampe.getCodiceStampa().equalsIgnoreCase("CUBPREVCFAMDETT")) {
            sortCUBPREVCFAMDETT(paramsStampe, buffer);
            codStampa = true;
        }
        if (paramsStampe.getCodiceStampa().equalsIgnoreCase("CUINPS")) {
            sortCUINPS(paramsStampe, buffer);
            codStampa = true;
        }
        if (paramsStampe.getCodiceStampa().equalsIgnoreCase("CUONEDETR")) {
            sortCUONEDETR(paramsStampe, buffer);
            codStampa = true;
        }
        if (paramsStampe.getCodiceStampa().equalsIgnoreCase("CUINAIL")) {
            sortCUINAIL(paramsStampe, buffer);
            codStampa = true;
        }
        // CUPREVCOM shares the CUPREVFOND map.
        if (paramsStampe.getCodiceStampa().equalsIgnoreCase("CUPREVFOND") ||
                paramsStampe.getCodiceStampa().equalsIgnoreCase("CUPREVCOM")) {
            sortCUPREVFOND(paramsStampe, buffer);
            codStampa = true;
        }
        if (paramsStampe.getCodiceStampa().equalsIgnoreCase("CUREDEST")) {
            sortCUREDEST(paramsStampe, buffer);
            codStampa = true;
        }
        if (paramsStampe.getCodiceStampa().equalsIgnoreCase("CUDETFAM")) {
            sortCUDETFAM(paramsStampe, buffer);
            codStampa = true;
        }
        if (paramsStampe.getCodiceStampa().equalsIgnoreCase("CUNOTA")) {
            sortCUNOTA(paramsStampe, buffer);
            codStampa = true;
        }
        if (paramsStampe.getCodiceStampa().equalsIgnoreCase("BTASSEP")) {
            sort770BTASSEP(paramsStampe, buffer);
            codStampa = true;
        }
        if (paramsStampe.getCodiceStampa().equalsIgnoreCase("ELECUANNOT")) {
            sortELECUANNOT(paramsStampe, buffer);
            codStampa = true;
        }
        if (paramsStampe.getCodiceStampa().equalsIgnoreCase("BDETSEP")) {
            sort770BDETSEP(paramsStampe, buffer);
            codStampa = true;
        }
        // BTFR and BDETTFR share one map, which branches on the code inside.
        if (paramsStampe.getCodiceStampa().equalsIgnoreCase("BTFR") ||
                paramsStampe.getCodiceStampa().equalsIgnoreCase("BDETTFR")) {
            sort770BTFR(paramsStampe, buffer);
            codStampa = true;
        }
        if (paramsStampe.getCodiceStampa().equalsIgnoreCase("ELECUALTEN")) {
            sort770BELECUALTEN(paramsStampe, buffer);
            codStampa = true;
        }
        if (paramsStampe.getCodiceStampa().equalsIgnoreCase("CUBRIMBORSI")) {
            sort770CUBRIMBORSI(paramsStampe, buffer);
            codStampa = true;
        }
        if (paramsStampe.getCodiceStampa().equalsIgnoreCase("CUBPREMI")) {
            sortCUBPREMI(paramsStampe, buffer);
            codStampa = true;
        }
        if (paramsStampe.getCodiceStampa().equalsIgnoreCase("CUBPREMIDETT")) {
            sortCUBPREMIDETT(paramsStampe, buffer);
            codStampa = true;
        }
        if (paramsStampe.getCodiceStampa().equalsIgnoreCase("CUBPARTTIPRED")) {
            sortCUBPARTTIPRED(paramsStampe, buffer);
            codStampa = true;
        }
        if (paramsStampe.getCodiceStampa().equalsIgnoreCase("CUBALTSOG")) {
            sortCUBALTSOG(paramsStampe, buffer);
            codStampa = true;
        }
        if (paramsStampe.getCodiceStampa().equalsIgnoreCase("CUAUCONDIP")) {
            sortCUAUCONDIP(paramsStampe, buffer);
            codStampa = true;
        }
        if (paramsStampe.getCodiceStampa().equalsIgnoreCase("770SX")) {
            sortSX770(paramsStampe, buffer);
            codStampa = true;
        }
        if (paramsStampe.getCodiceStampa().equalsIgnoreCase("CUBTIALTSOG")) {
            sortCUBTIALTSOG(paramsStampe, buffer);
            codStampa = true;
        }
        // Codes with no map of their own here, such as SUMCOLLAB, SUMEMENS, CUVOX730 and BRIMPDT,
        // use the alias keys of sortStandard.
        if (codStampa == false) {
            sortStandard(paramsStampe, buffer);
        }
        // Nothing was added: for example, the only descriptor names a key the map lacks, or has a
        // direction other than asc or desc. The ' order by ' just written is cut off, and the
        // query runs with no order at all; the print's default order is not put back.
        if (buffer.length() == inizio) {
            buffer.setLength(inizio - orderBy.length());
            return buffer;
        }

        // drop the trailing separator left after the last sort column
        String result = buffer.toString().substring(0, buffer.toString().length() - 2);
        // The trimmed text ends in the direction and one space: of the ' , ' that sortCampo
        // appends, only the comma and the final space go. Example: ' order by  a.cua.des002 asc ,
        // ' becomes ' order by  a.cua.des002 asc '.
        buffer = new StringBuilder();
        buffer.append(result);
        return buffer;
    }


    /**
     * Column map for CUBPREVCFAMDETT. The header keys go through a.cubprevcfam.cub.cua, and cfs424
     * is the detail row's own column. Each descriptor is tried against every key, so descriptor
     * order sets column order in the clause.
     */
    private void sortCUBPREVCFAMDETT(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer) {
        for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {

            // The grid key 'provenienza' maps to appPrefix, and 'pkid' maps to the person's
            // anagUnica key, not to the row's own pkid.
            sortCampo("provenienza", "a.cubprevcfam.cub.cua.appPrefix", buffer, element);
            sortCampo("flgBloccato", "a.cubprevcfam.cub.cua.flgBloccato", buffer, element);
            sortCampo("flgProvvisorio", "a.cubprevcfam.cub.cua.flgProvvisorio", buffer, element);
            sortCampo("qtaAnnoestraz", "a.cubprevcfam.cub.cua.qtaAnnoestraz", buffer, element);
            sortCampo("pkid", "a.cubprevcfam.cub.cua.persona.anagUnica.pkid", buffer, element);
            sortCampo("cfs001", "a.cubprevcfam.cub.cua.cfs001", buffer, element);
            sortCampo("des002", "a.cubprevcfam.cub.cua.des002", buffer, element);
            sortCampo("des003", "a.cubprevcfam.cub.cua.des003", buffer, element);
            sortCampo("cfs424", "a.cfs424", buffer, element);
        }
    }

    /**
     * Column map for ONEDED: header keys on a.cub.cua, then three code and amount pairs, cod432 to
     * imp437.
     */
    private void sortOneded(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer) {
        for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {

            sortCampo("provenienza", "a.cub.cua.appPrefix", buffer, element);
            sortCampo("flgBloccato", "a.cub.cua.flgBloccato", buffer, element);
            sortCampo("flgProvvisorio", "a.cub.cua.flgProvvisorio", buffer, element);
            sortCampo("qtaAnnoestraz", "a.cub.cua.qtaAnnoestraz", buffer, element);
            sortCampo("pkid", "a.cub.cua.persona.anagUnica.pkid", buffer, element);
            sortCampo("cfs001", "a.cub.cua.cfs001", buffer, element);
            sortCampo("des002", "a.cub.cua.des002", buffer, element);
            sortCampo("des003", "a.cub.cua.des003", buffer, element);
            sortCampo("cod432", "a.cod432", buffer, element);
            sortCampo("imp433", "a.imp433", buffer, element);
            sortCampo("cod434", "a.cod434", buffer, element);
            sortCampo("imp435", "a.imp435", buffer, element);
            sortCampo("cod436", "a.cod436", buffer, element);
            sortCampo("imp437", "a.imp437", buffer, element);


        }
    }

    /**
     * Column map for CUBPREMI: header keys on a.cub.cua, then the cod571 and cod591 groups, each
     * followed by its imp columns, and imp611 to imp632.
     */
    private void sortCUBPREMI(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer) {
        for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {

            sortCampo("provenienza", "a.cub.cua.appPrefix", buffer, element);
            sortCampo("flgBloccato", "a.cub.cua.flgBloccato", buffer, element);
            sortCampo("flgProvvisorio", "a.cub.cua.flgProvvisorio", buffer, element);
            sortCampo("qtaAnnoestraz", "a.cub.cua.qtaAnnoestraz", buffer, element);
            sortCampo("pkid", "a.cub.cua.persona.anagUnica.pkid", buffer, element);
            sortCampo("cfs001", "a.cub.cua.cfs001", buffer, element);
            sortCampo("des002", "a.cub.cua.des002", buffer, element);
            sortCampo("des003", "a.cub.cua.des003", buffer, element);
            sortCampo("cod571", "a.cod571", buffer, element);
            sortCampo("imp572", "a.imp572", buffer, element);
            sortCampo("imp573", "a.imp573", buffer, element);
            sortCampo("imp574", "a.imp574", buffer, element);
            sortCampo("imp575", "a.imp575", buffer, element);
            sortCampo("imp576", "a.imp576", buffer, element);
            sortCampo("imp577", "a.imp577", buffer, element);
            sortCampo("imp578", "a.imp578", buffer, element);
            sortCampo("imp579", "a.imp579", buffer, element);
            sortCampo("imp580", "a.imp580", buffer, element);
            sortCampo("imp581", "a.imp581", buffer, element);
            sortCampo("cod591", "a.cod591", buffer, element);
            sortCampo("imp592", "a.imp592", buffer, element);
            sortCampo("imp593", "a.imp593", buffer, element);
            sortCampo("imp594", "a.imp594", buffer, element);
            sortCampo("imp595", "a.imp595", buffer, element);
            sortCampo("imp596", "a.imp596", buffer, element);
            sortCampo("imp597", "a.imp597", buffer, element);
            sortCampo("imp598", "a.imp598", buffer, element);
            sortCampo("imp599", "a.imp599", buffer, element);
            sortCampo("imp600", "a.imp600", buffer, element);
            sortCampo("imp601", "a.imp601", buffer, element);
            sortCampo("imp611", "a.imp611", buffer, element);
            sortCampo("imp612", "a.imp612", buffer, element);
            sortCampo("imp631", "a.imp631", buffer, element);
            sortCampo("imp632", "a.imp632", buffer, element);

        }
    }


    /**
     * Column map for ELECUANNOT: header keys on a.cub.cua, then qta701aa and the codes cod001 to
     * cod055 of the row.
     */
    private void sortELECUANNOT(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer) {
        for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {

            sortCampo("provenienza", "a.cub.cua.appPrefix", buffer, element);
            sortCampo("flgBloccato", "a.cub.cua.flgBloccato", buffer, element);
            sortCampo("flgProvvisorio", "a.cub.cua.flgProvvisorio", buffer, element);
            sortCampo("qtaAnnoestraz", "a.cub.cua.qtaAnnoestraz", buffer, element);
            sortCampo("pkid", "a.cub.cua.persona.anagUnica.pkid", buffer, element);
            sortCampo("cfs001", "a.cub.cua.cfs001", buffer, element);
            sortCampo("des002", "a.cub.cua.des002", buffer, element);
            sortCampo("des003", "a.cub.cua.des003", buffer, element);
            sortCampo("qta701aa", "a.qta701aa", buffer, element);
            sortCampo("cod001", "a.cod001", buffer, element);
            sortCampo("cod002", "a.cod002", buffer, element);
            sortCampo("cod003", "a.cod003", buffer, element);
            sortCampo("cod004", "a.cod004", buffer, element);
            sortCampo("cod005", "a.cod005", buffer, element);
            sortCampo("cod006", "a.cod006", buffer, element);
            sortCampo("cod007", "a.cod007", buffer, element);
            sortCampo("cod008", "a.cod008", buffer, element);
            sortCampo("cod009", "a.cod009", buffer, element);
            sortCampo("cod010", "a.cod010", buffer, element);
            sortCampo("cod011", "a.cod011", buffer, element);
            sortCampo("cod012", "a.cod012", buffer, element);
            sortCampo("cod013", "a.cod013", buffer, element);
            sortCampo("cod014", "a.cod014", buffer, element);
            sortCampo("cod015", "a.cod015", buffer, element);
            sortCampo("cod016", "a.cod016", buffer, element);
            sortCampo("cod017", "a.cod017", buffer, element);
            sortCampo("cod018", "a.cod018", buffer, element);
            sortCampo("cod019", "a.cod019", buffer, element);
            sortCampo("cod020", "a.cod020", buffer, element);
            sortCampo("cod021", "a.cod021", buffer, element);
            sortCampo("cod022", "a.cod022", buffer, element);
            sortCampo("cod023", "a.cod023", buffer, element);
            sortCampo("cod024", "a.cod024", buffer, element);
            sortCampo("cod025", "a.cod025", buffer, element);
            sortCampo("cod026", "a.cod026", buffer, element);
            sortCampo("cod027", "a.cod027", buffer, element);
            sortCampo("cod028", "a.cod028", buffer, element);
            sortCampo("cod029", "a.cod029", buffer, element);
            sortCampo("cod030", "a.cod030", buffer, element);
            sortCampo("cod031", "a.cod031", buffer, element);
            sortCampo("cod032", "a.cod032", buffer, element);
            sortCampo("cod033", "a.cod033", buffer, element);
            sortCampo("cod034", "a.cod034", buffer, element);
            sortCampo("cod035", "a.cod035", buffer, element);
            sortCampo("cod036", "a.cod036", buffer, element);
            sortCampo("cod037", "a.cod037", buffer, element);
            sortCampo("cod038", "a.cod038", buffer, element);
            sortCampo("cod039", "a.cod039", buffer, element);
            sortCampo("cod040", "a.cod040", buffer, element);
            sortCampo("cod041", "a.cod041", buffer, element);
            sortCampo("cod042", "a.cod042", buffer, element);
            sortCampo("cod043", "a.cod043", buffer, element);
            sortCampo("cod044", "a.cod044", buffer, element);
            sortCampo("cod045", "a.cod045", buffer, element);
            sortCampo("cod046", "a.cod046", buffer, element);
            sortCampo("cod047", "a.cod047", buffer, element);
            sortCampo("cod048", "a.cod048", buffer, element);
            sortCampo("cod049", "a.cod049", buffer, element);
            sortCampo("cod050", "a.cod050", buffer, element);
            sortCampo("cod051", "a.cod051", buffer, element);
            sortCampo("cod052", "a.cod052", buffer, element);
            sortCampo("cod053", "a.cod053", buffer, element);
            sortCampo("cod054", "a.cod054", buffer, element);
            sortCampo("cod055", "a.cod055", buffer, element);

        }
    }


    /**
     * The root is the CUA itself, so every key maps to a field of 'a' directly and 'pkid' goes to
     * a.persona.anagUnica.pkid.
     */
    private void sortCUAUCONDIP(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer) {
        for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {

            sortCampo("provenienza", "a.appPrefix", buffer, element);
            sortCampo("flgBloccato", "a.flgBloccato", buffer, element);
            sortCampo("flgProvvisorio", "a.flgProvvisorio", buffer, element);
            sortCampo("qtaAnnoestraz", "a.qtaAnnoestraz", buffer, element);
            sortCampo("pkid", "a.persona.anagUnica.pkid", buffer, element);
            sortCampo("cfs001", "a.cfs001", buffer, element);
            sortCampo("qtaProtservtel", "a.qtaProtservtel", buffer, element);
            sortCampo("qtaProgservtel", "a.qtaProgservtel", buffer, element);
            sortCampo("des002", "a.des002", buffer, element);
            sortCampo("des003", "a.des003", buffer, element);
            sortCampo("cod004", "a.cod004", buffer, element);
            sortCampo("dta005", "a.dta005", buffer, element);
            sortCampo("des006", "a.des006", buffer, element);
            sortCampo("cod007", "a.cod007", buffer, element);
            sortCampo("cod008", "a.cod008", buffer, element);
            sortCampo("cod009", "a.cod009", buffer, element);
            sortCampo("cod010", "a.cod010", buffer, element);
            sortCampo("des020", "a.des020", buffer, element);
            sortCampo("cod021", "a.cod021", buffer, element);
            sortCampo("cod022", "a.cod022", buffer, element);
            sortCampo("des023", "a.des023", buffer, element);
            sortCampo("des024", "a.des024", buffer, element);
            sortCampo("cod025", "a.cod025", buffer, element);
            sortCampo("cod026", "a.cod026", buffer, element);
            sortCampo("des027", "a.des027", buffer, element);

        }
    }

	/**
	 * No header keys: 770SX rows sort on their own codRigoUlt, cod001, imp001 to imp007 and flg001
	 * to flg003.
	 */
	private void sortSX770(GpxDTOStampeControlloParams paramsStampe, StringBuilder sb) {
		for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
			sortCampo("codRigoUlt", "a.codRigoUlt", sb, element);
			sortCampo("cod001", "a.cod001", sb, element);
			sortCampo("imp001", "a.imp001", sb, element);
			sortCampo("imp002", "a.imp002", sb, element);
			sortCampo("imp003", "a.imp003", sb, element);
			sortCampo("imp004", "a.imp004", sb, element);
			sortCampo("imp005", "a.imp005", sb, element);
			sortCampo("imp006", "a.imp006", sb, element);
			sortCampo("imp007", "a.imp007", sb, element);
			sortCampo("flg001", "a.flg001", sb, element);
			sortCampo("flg002", "a.flg002", sb, element);
			sortCampo("flg003", "a.flg003", sb, element);
		}
	}
	
	/**
	 * Column map for CUBTIALTSOG: header keys on a.cub.cua, then cod397, imp398 to imp400 and
	 * cfs403.
	 */
	private void sortCUBTIALTSOG(GpxDTOStampeControlloParams paramsStampe, StringBuilder sb) {
		for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
			sortCampo("provenienza", "a.cub.cua.appPrefix", sb, element);
			sortCampo("flgBloccato", "a.cub.cua.flgBloccato", sb, element);
			sortCampo("flgProvvisorio", "a.cub.cua.flgProvvisorio", sb, element);
			sortCampo("qtaAnnoestraz", "a.cub.cua.qtaAnnoestraz", sb, element);
			sortCampo("pkid", "a.cub.cua.persona.anagUnica.pkid", sb, element);
			sortCampo("cfs001", "a.cub.cua.cfs001", sb, element);
			sortCampo("des002", "a.cub.cua.des002", sb, element);
			sortCampo("des003", "a.cub.cua.des003", sb, element);
			sortCampo("cod397", "a.cod397", sb, element);
			sortCampo("imp398", "a.imp398", sb, element);
			sortCampo("imp399", "a.imp399", sb, element);
			sortCampo("imp400", "a.imp400", sb, element);
			sortCampo("cfs403", "a.cfs403", sb, element);
		}
	}
	
	/**
	 * Column map for CUBALTSOG: header keys on a.cub.cua, then cfs536 through imp566.
	 */
	private void sortCUBALTSOG(GpxDTOStampeControlloParams paramsStampe, StringBuilder sb) {
		for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
			sortCampo("provenienza", "a.cub.cua.appPrefix", sb, element);
			sortCampo("flgBloccato", "a.cub.cua.flgBloccato", sb, element);
			sortCampo("flgProvvisorio", "a.cub.cua.flgProvvisorio", sb, element);
			sortCampo("qtaAnnoestraz", "a.cub.cua.qtaAnnoestraz", sb, element);
			sortCampo("pkid", "a.cub.cua.persona.anagUnica.pkid", sb, element);
			sortCampo("cfs001", "a.cub.cua.cfs001", sb, element);
			sortCampo("des002", "a.cub.cua.des002", sb, element);
			sortCampo("des003", "a.cub.cua.des003", sb, element);
			sortCampo("cfs536", "a.cfs536", sb, element);
			sortCampo("cod537", "a.cod537", sb, element);
			sortCampo("imp538", "a.imp538", sb, element);
			sortCampo("imp539", "a.imp539", sb, element);
			sortCampo("imp540", "a.imp540", sb, element);
			sortCampo("imp541", "a.imp541", sb, element);
			sortCampo("imp542", "a.imp542", sb, element);
			sortCampo("imp543", "a.imp543", sb, element);
			sortCampo("imp544", "a.imp544", sb, element);
			sortCampo("imp545", "a.imp545", sb, element);
			sortCampo("imp546", "a.imp546", sb, element);
			sortCampo("imp547", "a.imp547", sb, element);
			sortCampo("imp548", "a.imp548", sb, element);
			sortCampo("imp549", "a.imp549", sb, element);
			sortCampo("imp550", "a.imp550", sb, element);
			sortCampo("cod551", "a.cod551", sb, element);
			sortCampo("imp552", "a.imp552", sb, element);
			sortCampo("cod553", "a.cod553", sb, element);
			sortCampo("imp554", "a.imp554", sb, element);
			sortCampo("imp561", "a.imp561", sb, element);
			sortCampo("imp562", "a.imp562", sb, element);
			sortCampo("imp563", "a.imp563", sb, element);
			sortCampo("imp564", "a.imp564", sb, element);
			sortCampo("imp565", "a.imp565", sb, element);
			sortCampo("imp566", "a.imp566", sb, element);
		}
	}

	/**
	 * Column map for CUBPARTTIPRED: header keys, then three code and amount pairs from cod741 to
	 * imp746.
	 */
	private void sortCUBPARTTIPRED(GpxDTOStampeControlloParams paramsStampe, StringBuilder sb) {
		for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
			sortCampo("provenienza", "a.cub.cua.appPrefix", sb, element);
			sortCampo("flgBloccato", "a.cub.cua.flgBloccato", sb, element);
			sortCampo("flgProvvisorio", "a.cub.cua.flgProvvisorio", sb, element);
			sortCampo("qtaAnnoestraz", "a.cub.cua.qtaAnnoestraz", sb, element);
			sortCampo("pkid", "a.cub.cua.persona.anagUnica.pkid", sb, element);
			sortCampo("cfs001", "a.cub.cua.cfs001", sb, element);
			sortCampo("des002", "a.cub.cua.des002", sb, element);
			sortCampo("des003", "a.cub.cua.des003", sb, element);
			sortCampo("cod741", "a.cod741", sb, element);
			sortCampo("imp742", "a.imp742", sb, element);
			sortCampo("cod743", "a.cod743", sb, element);
			sortCampo("imp744", "a.imp744", sb, element);
			sortCampo("cod745", "a.cod745", sb, element);
			sortCampo("imp746", "a.imp746", sb, element);
		}
	}
	
	/**
	 * Column map for CUBPREMIDETT: header keys through a.cubpremi.cub.cua, then cfs613, cod614 and
	 * imp615 to imp621.
	 */
	private void sortCUBPREMIDETT(GpxDTOStampeControlloParams paramsStampe, StringBuilder sb) {
		for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
			sortCampo("provenienza", "a.cubpremi.cub.cua.appPrefix", sb, element);
			sortCampo("flgBloccato", "a.cubpremi.cub.cua.flgBloccato", sb, element);
			sortCampo("flgProvvisorio", "a.cubpremi.cub.cua.flgProvvisorio", sb, element);
			sortCampo("qtaAnnoestraz", "a.cubpremi.cub.cua.qtaAnnoestraz", sb, element);
			sortCampo("pkid", "a.cubpremi.cub.cua.persona.anagUnica.pkid", sb, element);
			sortCampo("cfs001", "a.cubpremi.cub.cua.cfs001", sb, element);
			sortCampo("des002", "a.cubpremi.cub.cua.des002", sb, element);
			sortCampo("des003", "a.cubpremi.cub.cua.des003", sb, element);
			sortCampo("cfs613", "a.cfs613", sb, element);
			sortCampo("cod614", "a.cod614", sb, element);
			sortCampo("imp615", "a.imp615", sb, element);
			sortCampo("imp616", "a.imp616", sb, element);
			sortCampo("imp617", "a.imp617", sb, element);
			sortCampo("imp618", "a.imp618", sb, element);
			sortCampo("imp619", "a.imp619", sb, element);
			sortCampo("imp620", "a.imp620", sb, element);
			sortCampo("imp621", "a.imp621", sb, element);
		}
	}
	
	/**
	 * Column map for CUBRIMBORSI: header keys on a.cub.cua, then qta701aa and cod702 to flg706.
	 */
	private void sort770CUBRIMBORSI(GpxDTOStampeControlloParams paramsStampe, StringBuilder sb) {
		for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
			sortCampo("provenienza", "a.cub.cua.appPrefix", sb, element);
			sortCampo("flgBloccato", "a.cub.cua.flgBloccato", sb, element);
			sortCampo("flgProvvisorio", "a.cub.cua.flgProvvisorio", sb, element);
			sortCampo("qtaAnnoestraz", "a.cub.cua.qtaAnnoestraz", sb, element);
			sortCampo("pkid", "a.cub.cua.persona.anagUnica.pkid", sb, element);
			sortCampo("cfs001", "a.cub.cua.cfs001", sb, element);
			sortCampo("des002", "a.cub.cua.des002", sb, element);
			sortCampo("des003", "a.cub.cua.des003", sb, element);
			sortCampo("qta701aa", "a.qta701aa", sb, element);
			sortCampo("cod702", "a.cod702", sb, element);
			sortCampo("cod703", "a.cod703", sb, element);
			sortCampo("imp704", "a.imp704", sb, element);
			sortCampo("cfs705", "a.cfs705", sb, element);
			sortCampo("flg706", "a.flg706", sb, element);
		}
	}
	
	/**
	 * Header keys through a.cua, one step away, then the row's enteprev, azienda, category and
	 * contribution columns.
	 */
	private void sort770BELECUALTEN(GpxDTOStampeControlloParams paramsStampe, StringBuilder sb) {
		for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
			sortCampo("provenienza", "a.cua.appPrefix", sb, element);
			sortCampo("flgBloccato", "a.cua.flgBloccato", sb, element);
			sortCampo("flgProvvisorio", "a.cua.flgProvvisorio", sb, element);
			sortCampo("qtaAnnoestraz", "a.cua.qtaAnnoestraz", sb, element);
			sortCampo("pkid", "a.cua.persona.anagUnica.pkid", sb, element);
			sortCampo("cfs001", "a.cua.cfs001", sb, element);
			sortCampo("des002", "a.cua.des002", sb, element);
			sortCampo("des003", "a.cua.des003", sb, element);
			sortCampo("cfsEnteprev", "a.cfsEnteprev", sb, element);
			sortCampo("desEnteprev", "a.desEnteprev", sb, element);
			sortCampo("codAzienda", "a.codAzienda", sb, element);
			sortCampo("codCategoria", "a.codCategoria", sb, element);
			sortCampo("impImpprev", "a.impImpprev", sb, element);
			sortCampo("impContrdov", "a.impContrdov", sb, element);
			sortCampo("impContrlav", "a.impContrlav", sb, element);
			sortCampo("impContrvers", "a.impContrvers", sb, element);
			sortCampo("flgAltricontr", "a.flgAltricontr", sb, element);
			sortCampo("impAltricontr", "a.impAltricontr", sb, element);
		}
	}
	
	/**
	 * The two prints have two roots. The detail (BDETTFR) reads the person keys pkid,
	 * codiceFiscale, cognome and nome from a.anagUnica and its own appPrefix; the summary (BTFR)
	 * reads the flags and the header fields from a.cub.cua.
	 */
	private void sort770BTFR(GpxDTOStampeControlloParams paramsStampe, StringBuilder sb) {
		// Decided once per call, since the code does not change between descriptors.
		boolean dettaglio = paramsStampe.getCodiceStampa().equalsIgnoreCase("BDETTFR");
		for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
			// The only key whose path depends on the branch, apart from those inside the if below.
			sortCampo("provenienza", dettaglio ? "a.appPrefix" : "a.cub.cua.appPrefix", sb, element);
			if (dettaglio) {
				sortCampo("pkid", "a.anagUnica.pkid", sb, element);
				sortCampo("codiceFiscale", "a.anagUnica.codiceFiscale", sb, element);
				sortCampo("cognome", "a.anagUnica.cognome", sb, element);
				sortCampo("nome", "a.anagUnica.nome", sb, element);
			} else {
				sortCampo("flgBloccato", "a.cub.cua.flgBloccato", sb, element);
				sortCampo("flgProvvisorio", "a.cub.cua.flgProvvisorio", sb, element);
				sortCampo("qtaAnnoestraz", "a.cub.cua.qtaAnnoestraz", sb, element);
				sortCampo("pkid", "a.cub.cua.persona.anagUnica.pkid", sb, element);
				sortCampo("cfs001", "a.cub.cua.cfs001", sb, element);
				sortCampo("des002", "a.cub.cua.des002", sb, element);
				sortCampo("des003", "a.cub.cua.des003", sb, element);
			}
			// From here on the keys map to columns of 'a' whichever root the code uses.
			sortCampo("imp801", "a.imp801", sb, element);
			sortCampo("imp802", "a.imp802", sb, element);
			sortCampo("imp803", "a.imp803", sb, element);
			sortCampo("imp804", "a.imp804", sb, element);
			sortCampo("imp805", "a.imp805", sb, element);
			sortCampo("imp806", "a.imp806", sb, element);
			sortCampo("imp807", "a.imp807", sb, element);
			sortCampo("prc808", "a.prc808", sb, element);
			sortCampo("imp809", "a.imp809", sb, element);
			sortCampo("imp810", "a.imp810", sb, element);
			sortCampo("imp811", "a.imp811", sb, element);
			sortCampo("imp812", "a.imp812", sb, element);
			sortCampo("imp813", "a.imp813", sb, element);
			sortCampo("dta814", "a.dta814", sb, element);
			sortCampo("dta815", "a.dta815", sb, element);
			sortCampo("imp816", "a.imp816", sb, element);
			sortCampo("qta817", "a.qta817", sb, element);
			sortCampo("flg818", "a.flg818", sb, element);
			sortCampo("cfs819", "a.cfs819", sb, element);
			sortCampo("cod820aa", "a.cod820aa", sb, element);
			sortCampo("cod820mm", "a.cod820mm", sb, element);
			sortCampo("cod821aa", "a.cod821aa", sb, element);
			sortCampo("cod821mm", "a.cod821mm", sb, element);
			sortCampo("cod822aa", "a.cod822aa", sb, element);
			sortCampo("cod822mm", "a.cod822mm", sb, element);
			sortCampo("prc823", "a.prc823", sb, element);
			sortCampo("imp824", "a.imp824", sb, element);
			sortCampo("cod825", "a.cod825", sb, element);
			sortCampo("qta826", "a.qta826", sb, element);
			sortCampo("qta827", "a.qta827", sb, element);
			sortCampo("imp828", "a.imp828", sb, element);
			sortCampo("cod829", "a.cod829", sb, element);
			sortCampo("imp830", "a.imp830", sb, element);
			sortCampo("cod831", "a.cod831", sb, element);
			sortCampo("imp832", "a.imp832", sb, element);
			sortCampo("cod833", "a.cod833", sb, element);
			sortCampo("cfs834", "a.cfs834", sb, element);
			sortCampo("cod835aa", "a.cod835aa", sb, element);
			sortCampo("cod835mm", "a.cod835mm", sb, element);
			sortCampo("cod836aa", "a.cod836aa", sb, element);
			sortCampo("cod836mm", "a.cod836mm", sb, element);
			sortCampo("cod837aa", "a.cod837aa", sb, element);
			sortCampo("cod837mm", "a.cod837mm", sb, element);
			sortCampo("prc838", "a.prc838", sb, element);
			sortCampo("imp839", "a.imp839", sb, element);
			sortCampo("imp840", "a.imp840", sb, element);
			sortCampo("cod841", "a.cod841", sb, element);
			sortCampo("qta842", "a.qta842", sb, element);
			sortCampo("qta843", "a.qta843", sb, element);
			sortCampo("imp844", "a.imp844", sb, element);
			sortCampo("cod845", "a.cod845", sb, element);
			sortCampo("imp846", "a.imp846", sb, element);
			sortCampo("cod841", "a.cod841", sb, element);
			sortCampo("prc847", "a.prc847", sb, element);
			sortCampo("imp848", "a.imp848", sb, element);
			sortCampo("imp849", "a.imp849", sb, element);
			sortCampo("cod850", "a.cod850", sb, element);
			sortCampo("imp851", "a.imp851", sb, element);
			sortCampo("cod852", "a.cod852", sb, element);
			sortCampo("cfs853", "a.cfs853", sb, element);
			sortCampo("flg854", "a.flg854", sb, element);
			sortCampo("flg855", "a.flg855", sb, element);
			sortCampo("cfs856", "a.cfs856", sb, element);
			sortCampo("cod857aa", "a.cod857aa", sb, element);
			sortCampo("cod857mm", "a.cod857mm", sb, element);
			sortCampo("cod858aa", "a.cod858aa", sb, element);
			sortCampo("cod858mm", "a.cod858mm", sb, element);
			sortCampo("cod859aa", "a.cod859aa", sb, element);
			sortCampo("cod859mm", "a.cod859mm", sb, element);
			sortCampo("prc860", "a.prc860", sb, element);
			sortCampo("imp861", "a.imp861", sb, element);
			sortCampo("imp862", "a.imp862", sb, element);
			sortCampo("cod863", "a.cod863", sb, element);
			sortCampo("qta864", "a.qta864", sb, element);
			sortCampo("qta865", "a.qta865", sb, element);
			sortCampo("imp866", "a.imp866", sb, element);
			sortCampo("cod867", "a.cod867", sb, element);
			sortCampo("imp868", "a.imp868", sb, element);
			sortCampo("imp869", "a.imp869", sb, element);
			sortCampo("cod870", "a.cod870", sb, element);
			sortCampo("imp871", "a.imp871", sb, element);
			sortCampo("cod872", "a.cod872", sb, element);
			sortCampo("cfs873", "a.cfs873", sb, element);
			sortCampo("cod874", "a.cod874", sb, element);
			sortCampo("cod875aa", "a.cod875aa", sb, element);
			sortCampo("cod875mm", "a.cod875mm", sb, element);
			sortCampo("imp876", "a.imp876", sb, element);
			sortCampo("imp878", "a.imp878", sb, element);
			sortCampo("cod879", "a.cod879", sb, element);
			sortCampo("cfs880", "a.cfs880", sb, element);
			sortCampo("cod881", "a.cod881", sb, element);
			sortCampo("imp882", "a.imp882", sb, element);
			sortCampo("cod883aa", "a.cod883aa", sb, element);
			sortCampo("cod883mm", "a.cod883mm", sb, element);
			sortCampo("imp884", "a.imp884", sb, element);
			sortCampo("cod885", "a.cod885", sb, element);
			sortCampo("imp886", "a.imp886", sb, element);
			sortCampo("cod887", "a.cod887", sb, element);
			sortCampo("imp888", "a.imp888", sb, element);
			sortCampo("flg889", "a.flg889", sb, element);
			sortCampo("imp890", "a.imp890", sb, element);
			sortCampo("prc891", "a.prc891", sb, element);
			sortCampo("imp892", "a.imp892", sb, element);
			sortCampo("imp893", "a.imp893", sb, element);
			sortCampo("imp894", "a.imp894", sb, element);
			sortCampo("flg895", "a.flg895", sb, element);
			sortCampo("prc896a", "a.prc896a", sb, element);
			sortCampo("cod896b", "a.cod896b", sb, element);
			sortCampo("prc897a", "a.prc897a", sb, element);
			sortCampo("cod897b", "a.cod897b", sb, element);
			sortCampo("imp898", "a.imp898", sb, element);
			sortCampo("imp899", "a.imp899", sb, element);
			sortCampo("imp900", "a.imp900", sb, element);
			sortCampo("imp901", "a.imp901", sb, element);
			sortCampo("imp902", "a.imp902", sb, element);
			sortCampo("imp903", "a.imp903", sb, element);
			sortCampo("imp904", "a.imp904", sb, element);
			sortCampo("imp905", "a.imp905", sb, element);
			sortCampo("imp906", "a.imp906", sb, element);
			sortCampo("imp907", "a.imp907", sb, element);
			sortCampo("imp908", "a.imp908", sb, element);
			sortCampo("imp909", "a.imp909", sb, element);
			sortCampo("imp910", "a.imp910", sb, element);
			sortCampo("imp911", "a.imp911", sb, element);
			sortCampo("cod912", "a.cod912", sb, element);
			sortCampo("imp913", "a.imp913", sb, element);
			sortCampo("imp914", "a.imp914", sb, element);
			sortCampo("cfs915", "a.cfs915", sb, element);
			sortCampo("imp920", "a.imp920", sb, element);
		}
	}
	
	/**
	 * The header is reached through a.cubts.cub.cua, not a.cub.cua. The shared keys here need that
	 * prefix.
	 */
	private void sort770BDETSEP(GpxDTOStampeControlloParams paramsStampe, StringBuilder sb) {
		for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
			// provenienza again maps to appPrefix, here under a.cubts.cub.cua.
			sortCampo("provenienza", "a.cubts.cub.cua.appPrefix", sb, element);
			sortCampo("flgBloccato", "a.cubts.cub.cua.flgBloccato", sb, element);
			sortCampo("flgProvvisorio", "a.cubts.cub.cua.flgProvvisorio", sb, element);
			sortCampo("qtaAnnoestraz", "a.cubts.cub.cua.qtaAnnoestraz", sb, element);
			sortCampo("pkid", "a.cubts.cub.cua.persona.anagUnica.pkid", sb, element);
			sortCampo("des002", "a.cubts.cub.cua.des002", sb, element);
			sortCampo("cfs001", "a.cubts.cub.cua.cfs001", sb, element);
			sortCampo("des003", "a.cubts.cub.cua.des003", sb, element);
			sortCampo("imp520", "a.imp520", sb, element);
			sortCampo("imp521", "a.imp521", sb, element);
			sortCampo("imp522", "a.imp522", sb, element);
			sortCampo("imp523", "a.imp523", sb, element);
			sortCampo("imp524", "a.imp524", sb, element);
			sortCampo("qta525", "a.qta525", sb, element);
			sortCampo("cfs526", "a.cfs526", sb, element);
		}
	}

    /**
     * The largest a.cua map: header keys including codStatoinvio and the service fields, then the
     * row's cfs009 to flg042dic columns, with the monthly flags in calendar order.
     */
    private void sortCUINPDAP(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffJpql) {
        for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
            sortCampo("provenienza", "a.cua.appPrefix", buffJpql, element);
            sortCampo("flgBloccato", "a.cua.flgBloccato", buffJpql, element);
            sortCampo("flgProvvisorio", "a.cua.flgProvvisorio", buffJpql, element);
            sortCampo("qtaAnnoestraz", "a.cua.qtaAnnoestraz", buffJpql, element);
            sortCampo("pkid", "a.cua.persona.anagUnica.pkid", buffJpql, element);
            sortCampo("cfs001", "a.cua.cfs001", buffJpql, element);
            sortCampo("codStatoinvio", "a.cua.codStatoinvio", buffJpql, element);
            sortCampo("qtaProtservtel", "a.cua.qtaProtservtel", buffJpql, element);
            sortCampo("qtaProgservtel", "a.cua.qtaProgservtel", buffJpql, element);
            sortCampo("des002", "a.cua.des002", buffJpql, element);
            sortCampo("des003", "a.cua.des003", buffJpql, element);
            sortCampo("cod004", "a.cua.cod004", buffJpql, element);
            sortCampo("dta005", "a.cua.dta005", buffJpql, element);
            sortCampo("des006", "a.cua.des006", buffJpql, element);
            sortCampo("cod007", "a.cua.cod007", buffJpql, element);
            sortCampo("cod008", "a.cua.cod008", buffJpql, element);
            sortCampo("cod009", "a.cua.cod009", buffJpql, element);
            sortCampo("cod010", "a.cua.cod010", buffJpql, element);
            sortCampo("des020", "a.cua.des020", buffJpql, element);
            sortCampo("cod021", "a.cua.cod021", buffJpql, element);
            sortCampo("cod022", "a.cua.cod022", buffJpql, element);
            sortCampo("des023", "a.cua.des023", buffJpql, element);
            sortCampo("des024", "a.cua.des024", buffJpql, element);
            sortCampo("cod025", "a.cua.cod025", buffJpql, element);
            sortCampo("cod026", "a.cua.cod026", buffJpql, element);
            sortCampo("des027", "a.cua.des027", buffJpql, element);
            sortCampo("cfs009", "a.cfs009", buffJpql, element);
            sortCampo("cod010", "a.cod010", buffJpql, element);
            sortCampo("cod011", "a.cod011", buffJpql, element);
            sortCampo("cod012", "a.cod012", buffJpql, element);
            sortCampo("cod013", "a.cod013", buffJpql, element);
            sortCampo("cod014", "a.cod014", buffJpql, element);
            sortCampo("cod015", "a.cod015", buffJpql, element);
            sortCampo("cod016", "a.cod016", buffJpql, element);
            sortCampo("qta017", "a.qta017", buffJpql, element);
            sortCampo("imp018", "a.imp018", buffJpql, element);
            sortCampo("imp019", "a.imp019", buffJpql, element);
            sortCampo("imp020", "a.imp020", buffJpql, element);
            sortCampo("imp021", "a.imp021", buffJpql, element);
            sortCampo("imp022", "a.imp022", buffJpql, element);
            sortCampo("imp023", "a.imp023", buffJpql, element);
            sortCampo("imp024", "a.imp024", buffJpql, element);
            sortCampo("imp025", "a.imp025", buffJpql, element);
            sortCampo("imp026", "a.imp026", buffJpql, element);
            sortCampo("imp027", "a.imp027", buffJpql, element);
            sortCampo("imp028", "a.imp028", buffJpql, element);
            sortCampo("imp029", "a.imp029", buffJpql, element);
            sortCampo("imp030", "a.imp030", buffJpql, element);
            sortCampo("imp031", "a.imp031", buffJpql, element);
            sortCampo("imp032", "a.imp032", buffJpql, element);
            sortCampo("imp033", "a.imp033", buffJpql, element);
            sortCampo("imp034", "a.imp034", buffJpql, element);
            sortCampo("flg035", "a.flg035", buffJpql, element);
            sortCampo("flg036gen", "a.flg036gen", buffJpql, element);
            sortCampo("flg036feb", "a.flg036feb", buffJpql, element);
            sortCampo("flg036mar", "a.flg036mar", buffJpql, element);
            sortCampo("flg036apr", "a.flg036apr", buffJpql, element);
            sortCampo("flg036mag", "a.flg036mag", buffJpql, element);
            sortCampo("flg036giu", "a.flg036giu", buffJpql, element);
            sortCampo("flg036lug", "a.flg036lug", buffJpql, element);
            sortCampo("flg036ago", "a.flg036ago", buffJpql, element);
            sortCampo("flg036set", "a.flg036set", buffJpql, element);
            sortCampo("flg036ott", "a.flg036ott", buffJpql, element);
            sortCampo("flg036nov", "a.flg036nov", buffJpql, element);
            sortCampo("flg036dic", "a.flg036dic", buffJpql, element);
            sortCampo("cfs037", "a.cfs037", buffJpql, element);
            sortCampo("flg038gen", "a.flg038gen", buffJpql, element);
            sortCampo("flg038feb", "a.flg038feb", buffJpql, element);
            sortCampo("flg038mar", "a.flg038mar", buffJpql, element);
            sortCampo("flg038apr", "a.flg038apr", buffJpql, element);
            sortCampo("flg038mag", "a.flg038mag", buffJpql, element);
            sortCampo("flg038giu", "a.flg038giu", buffJpql, element);
            sortCampo("flg038lug", "a.flg038lug", buffJpql, element);
            sortCampo("flg038ago", "a.flg038ago", buffJpql, element);
            sortCampo("flg038set", "a.flg038set", buffJpql, element);
            sortCampo("flg038ott", "a.flg038ott", buffJpql, element);
            sortCampo("flg038nov", "a.flg038nov", buffJpql, element);
            sortCampo("flg038dic", "a.flg038dic", buffJpql, element);
            sortCampo("cfs039", "a.cfs039", buffJpql, element);
            sortCampo("imp040", "a.imp040", buffJpql, element);
            sortCampo("cfs041", "a.cfs041", buffJpql, element);
            sortCampo("flg042gen", "a.flg042gen", buffJpql, element);
            sortCampo("flg042feb", "a.flg042feb", buffJpql, element);
            sortCampo("flg042mar", "a.flg042mar", buffJpql, element);
            sortCampo("flg042apr", "a.flg042apr", buffJpql, element);
            sortCampo("flg042mag", "a.flg042mag", buffJpql, element);
            sortCampo("flg042giu", "a.flg042giu", buffJpql, element);
            sortCampo("flg042lug", "a.flg042lug", buffJpql, element);
            sortCampo("flg042ago", "a.flg042ago", buffJpql, element);
            sortCampo("flg042set", "a.flg042set", buffJpql, element);
            sortCampo("flg042ott", "a.flg042ott", buffJpql, element);
            sortCampo("flg042nov", "a.flg042nov", buffJpql, element);
            sortCampo("flg042dic", "a.flg042dic", buffJpql, element);
        }
    }

    /**
     * Fallback map keyed on bare aliases rather than paths. It fits selects that define these
     * aliases, such as SUMCOLLAB, SUMEMENS and CUVOX730. The clause text comes from this list, not
     * from the grid, so the grid may use any case.
     */
    private void sortStandard(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffJpql) {
        for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
            sortCampo("pkid", "pkid", buffJpql, element);
            sortCampo("nominativo", "nominativo", buffJpql, element);
            sortCampo("impImponibile", "impImponibile", buffJpql, element);
            sortCampo("sumImpTrattce", "sumImpTrattce", buffJpql, element);
            sortCampo("impTrattce", "impTrattce", buffJpql, element);
            sortCampo("impTrattcd", "impTrattcd", buffJpql, element);
            sortCampo("impImponibprev", "impImponibprev", buffJpql, element);
            sortCampo("codiceFiscale", "codiceFiscale", buffJpql, element);
            sortCampo("cognome", "cognome", buffJpql, element);
            sortCampo("nome", "nome", buffJpql, element);
            sortCampo("deselab", "deselab", buffJpql, element);
            sortCampo("numVoce", "numVoce", buffJpql, element);
            sortCampo("desVoce", "desVoce", buffJpql, element);
            sortCampo("impImpvox", "impImpvox", buffJpql, element);
        }
    }

    /**
     * Appends ' path dir , ' when the descriptor's field equals campo ignoring case and its
     * direction, once trimmed, is asc or desc. Example: field 'DES002', direction ' Desc ' and
     * path 'a.cua.des002' append ' a.cua.des002 Desc , '. A null field never matches, and a
     * direction such as 'descending' adds nothing.
     */
    protected void sortCampo(String campo, String campoSort, StringBuilder buffJpql, CtlGridDTOSortDescriptor element) {
        if (campo.equalsIgnoreCase(element.getField()) && element.getDir() != null) {
            // valueOf, then trim, so surrounding blanks do not block a match. The trimmed word
            // keeps its case in the query, and only asc or desc can reach the text.
            String dir = String.valueOf(element.getDir()).trim();
            if ("asc".equalsIgnoreCase(dir) || "desc".equalsIgnoreCase(dir)) {
                buffJpql.append(" ").append(campoSort).append(" ").append(dir).append(" , ");
            }
        }
    }

    /**
     * For CACONTR it returns indice - 1 and reads nothing; for any other code it sets the pkid
     * from obj[indice] and returns indice unchanged. Example: indice 4 gives 3 for CACONTR, and
     * otherwise reads obj[4] and returns 4.
     */
    protected Integer setIndiceCACONTROrCAONERI(GpxDTOStampeControlloParams params, Integer indice, Object[] obj,
            GpxDTOCACONTR cadett) {
        if (params.getCodiceStampa().equalsIgnoreCase("CACONTR")) {
            indice = indice - 1;
        } else {
            cadett.setPkid((Long) obj[indice]);
        }
        return indice;
    }

    /**
     * Appends the cell code for the ente type. NE, ER, AO and FR each have their own, and every
     * other value, null included, gets QUALIFEP. equalsIgnoreCase on the literal ignores the
     * type's case and cannot throw on a null type, but ente itself must not be null.
     */
    protected List<Object> addCodCellaByEnte(GpxDACEnteaz ente, List<Object> p) {
        if ("NE".equalsIgnoreCase(ente.getCodTipoente())) {
            p.add("QUALIFENE");
        } else if ("ER".equalsIgnoreCase(ente.getCodTipoente())) {
            p.add("QUALIFER");
        } else if ("AO".equalsIgnoreCase(ente.getCodTipoente())) {
            p.add("QUALIFAO");
        } else if ("FR".equalsIgnoreCase(ente.getCodTipoente())) {
            p.add("QUALIFFVG");
        } else {
            p.add("QUALIFEP");
        }
        return p;
    }

    /**
     * Appends 31 December and then 1 January of the year, in that order; the query's placeholders
     * must expect the end date before the start date.
     */
    protected List<Object> addDateFineInizio(GpxDTOStampeControlloParams params, List<Object> p) {
        p = addDataFine(params, p);
        p = addDataInizio(params, p);
        return p;
    }

    /**
     * Builds 1 January of the year from text: year 2022 gives '01/01/2022'. A null year throws.
     */
    protected List<Object> addDataInizio(GpxDTOStampeControlloParams params, List<Object> p) {
        Date dtaInizioAnno = CmnDateUtil.stringToDate("01/01/" + params.getAnno().toString(), "dd/MM/yyyy");
        p.add(dtaInizioAnno);
        return p;
    }

    /**
     * 31 December of the year: '31/12/2022' for 2022.
     */
    protected List<Object> addDataFine(GpxDTOStampeControlloParams params, List<Object> p) {
        Date dtaFineAnno = CmnDateUtil.stringToDate("31/12/" + params.getAnno().toString(), "dd/MM/yyyy");
        p.add(dtaFineAnno);
        return p;
    }

    /**
     * For CAPRESAC it sets tipoServizio from obj[indice + 1] and keeps indice; for other codes it
     * returns indice - 1. Example: indice 6 reads obj[7] for CAPRESAC and gives 5 otherwise.
     */
    protected Integer setIndiceCAPRESACOrCAPRESAP(GpxDTOStampeControlloParams params, Object[] obj, Integer indice,
            GpxDTOCAPRESAC cadip) {
        if (params.getCodiceStampa().equalsIgnoreCase("CAPRESAC")) {
            cadip.setTipoServizio((String) obj[indice + 1]);
        } else {
            indice = indice - 1;
        }
        return indice;
    }

    /**
     * Builds the extra row conditions for the ente type by trying the EP, ER and NE builders in
     * turn. Each replaces the text only for its own type, so the result is that type's clause, or
     * '' for AO, FR and any other type.
     */
    protected String getCondizioneByEnte(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {
        String sCondizione = "";

        // The order of the three calls does not change the result, because a type matches at most
        // one builder. ente and its type must not be null, since each builder calls equals on the
        // type.
        sCondizione = getCondizioneEP(ente, sCondizione);
        sCondizione = getCondizioneER(params, ente, sCondizione);
        sCondizione = getCondizioneNE(ente, sCondizione);

        return sCondizione;
    }

    /**
     * NE clause with six 'or (TD, category, row)' terms. Like the ER and EP clauses, it closes one
     * more parenthesis than it opens, so it has to be appended inside a group the calling query
     * left open.
     */
    protected String getCondizioneNE(GpxDACEnteaz ente, String sCondizione) {
        if (ente.getCodTipoente().equals("NE")) {
            sCondizione = " or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'ME' and cav.qtaRiga = 2) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'PR' and cav.qtaRiga = 3) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'AC' and cav.qtaRiga = 4) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'AB' and cav.qtaRiga = 5) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'AA' and cav.qtaRiga = 6) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'PC' and cav.qtaRiga = 10))";
        }
        return sCondizione;
    }

    /**
     * Two variants by year: before 2018, ten categories on rows 2 to 11; from 2018, nine on rows 2
     * to 10. Example: category 'PC' is row 10 for 2017 and row 9 for 2018.
     */
    protected String getCondizioneER(GpxDTOStampeControlloParams params, GpxDACEnteaz ente, String sCondizione) {
        if (ente.getCodTipoente().equals("ER")) {
            // From 2018 the 'NG' category is no longer mapped and the rows shift up by one
            if (params.getAnno() < 2018) {
                sCondizione = " or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'RI' and cav.qtaRiga = 2) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'TE' and cav.qtaRiga = 3) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'NG' and cav.qtaRiga = 4) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'IV' and cav.qtaRiga = 5) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'V' and cav.qtaRiga = 6) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'VI' and cav.qtaRiga = 7) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'VII' and cav.qtaRiga = 8) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'VIII' and cav.qtaRiga = 9) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'PC' and cav.qtaRiga = 10) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'ASS' and cav.qtaRiga = 11))";
            } else {
                sCondizione = " or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'RI' and cav.qtaRiga = 2) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'TE' and cav.qtaRiga = 3) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'IV' and cav.qtaRiga = 4) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'V' and cav.qtaRiga = 5) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'VI' and cav.qtaRiga = 6) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'VII' and cav.qtaRiga = 7) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'VIII' and cav.qtaRiga = 8) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'PC' and cav.qtaRiga = 9) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'ASS' and cav.qtaRiga = 10))";
            }
        }
        return sCondizione;
    }

    /**
     * EP clause with five terms, rows 2 to 6.
     */
    protected String getCondizioneEP(GpxDACEnteaz ente, String sCondizione) {
        if (ente.getCodTipoente().equals("EP")) {
            sCondizione = " or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'CD' and cav.qtaRiga = 2) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'CC' and cav.qtaRiga = 3) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'CB' and cav.qtaRiga = 4) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'CA' and cav.qtaRiga = 5) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'PC' and cav.qtaRiga = 6))";
        }
        return sCondizione;
    }

    /**
     * Returns the category cell for the type, or '' when none matches. Unlike addCodCellaByEnte it
     * compares with case and throws on a null type. Example: 'ER' gives CATECORIC, and 'er' gives
     * ''.
     */
    protected String getCategoriaByEnte(GpxDACEnteaz ente) {
        String cat = "";
        if (ente.getCodTipoente().equals("EP")) {
            cat = "CATECO";
        }
        if (ente.getCodTipoente().equals("ER")) {
            cat = "CATECORIC";
        }
        if (ente.getCodTipoente().equals("NE")) {
            cat = "CATECONE";
        }
        if (ente.getCodTipoente().equals("AO")) {
            cat = "CATECOVA";
        }
        if (ente.getCodTipoente().equals("FR")) {
            cat = "CATECOFR";
        }
        return cat;
    }

    /**
     * Appends the fixed where for the curqual comparison, then the date link in the dialect named
     * by par.get(3). The where has four '?': ente, year, a date for dataFine and a date for
     * dataInizio. par must hold a String at index 3, or the cast or the call fails.
     */
    protected String costruisciQuery(List par, StringBuilder query) {
        String strWhere =  " where ccqu.cadip.cariltrim.enteaz.pkid = ? and ccqu.cadip.cariltrim.qtaAnno = ? and ccqu.cadip.cariltrim.qtaMese = 0 " +
                " and ccqu.codQual = cv.codRiga  and ccqu.dataFine <= ? and ccqu.cadip.pkid = ccqe.cadip.pkid " +
                " and ccqe.dataInizio >= ? and ccqu.cadip.codTipoRapp = 'TI'  and ((ccqu.cadip.codPersNoRuo not in ('COM', 'DIS', " +
                "'CONV')) or (ccqu.cadip.codPersNoRuo is null))  and ccqu.cadip.cariltrim.enteaz.pkid = cv.enteaz.pkid  and upper(cv.codTab) = '04'  and " +
                "ccqu.cadip.cariltrim.qtaAnno = cv.qtaAnno  and ccqu.cadip.cariltrim.qtaMese = cv.qtaMese  and cv.qtaProg = 0 ";

        query.append(strWhere);
        String tipoDb = (String) par.get(3);
        query = costruisciQueryByDb(query, tipoDb);
        return query.toString();
    }

    /**
     * Only 'sqlserver', exactly and with case, selects dateadd; any other name uses the cast form.
     * Example: dataInizio 1 March 2023 requires dataFine 28 February 2023 in both forms. A null
     * name throws.
     */
    protected StringBuilder costruisciQueryByDb(StringBuilder query, String tipoDb) {
        // "End date is the day before the start date", in the dialect of the database
        if (tipoDb.equals("sqlserver")) {
            query.append(" and ccqu.dataFine = dateadd(day, -1, ccqe.dataInizio) ");
        } else {
            query.append(" and ccqu.dataFine = cast(ccqe.dataInizio as date) - 1 ");
        }
        return query;
    }

    /**
     * Returns one of two selects with the same columns and aliases, differing only in the band
     * labels compared. Each anniN column is 1 when codCol1E equals that band and 0 otherwise, so
     * at most one of anni0 to anni6 is 1 on a row.
     */
    protected String getSelectCataB1EByAnno(GpxDTOStampeControlloParams params) {
        String select;
        // The age ranges of the columns differ from 2018 on
        if (params.getAnno() < 2018) {
            select = " select dom.desLookup as desLookup, (case when qua.cadip.codSesso='M' then 'Uomo' else 'Donna' end) as codSesso, "
                    + "qua.cadip.raplav.persona.anagUnica.pkid as idAnagUnica, "
                    + "qua.cadip.raplav.persona.anagUnica.cognome as cognome, "
                    + "qua.cadip.raplav.persona.anagUnica.nome as nome, "
                    + "qua.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, "
                    + "qua.cadip.raplav.persona.anagUnica.dataNascita as dataNascita, "
                    + "(case when (qua.codCol1E = '0_3') then 1 else 0 end) as anni0, "
                    + "(case when (qua.codCol1E = '4_7') then 1 else 0 end) as  anni1,"
                    + "(case when (qua.codCol1E = '8_12') then 1 else 0 end) as  anni2,"
                    + "(case when (qua.codCol1E = '13_16') then 1 else 0 end) as  anni3, "
                    + "(case when (qua.codCol1E = '17_22') then 1 else 0 end) as  anni4, "
                    + "(case when (qua.codCol1E = '23_30') then 1 else 0 end) as  anni5, "
                    + " (case when (qua.codCol1E = '31') then 1 else 0 end) as anni6 ";
        } else {
            select =
                    "select dom.desLookup as  desLookup, (case when qua.cadip.codSesso='M' then 'Uomo' else 'Donna' end) as codSesso, "
                            + "qua.cadip.raplav.persona.anagUnica.pkid as idAnagUnica, "
                            + "qua.cadip.raplav.persona.anagUnica.cognome as cognome, "
                            + "qua.cadip.raplav.persona.anagUnica.nome as nome, "
                            + "qua.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, "
                            + "qua.cadip.raplav.persona.anagUnica.dataNascita as dataNascita, "
                            + "(case when (qua.codCol1E = '0_2') then 1 else 0 end) as anni0, "
                            + "(case when (qua.codCol1E = '3_7') then 1 else 0 end) as  anni1,"
                            + "(case when (qua.codCol1E = '8_12') then 1 else 0 end) as  anni2,"
                            + "(case when (qua.codCol1E = '13_16') then 1 else 0 end) as  anni3, "
                            + "(case when (qua.codCol1E = '17_21') then 1 else 0 end) as  anni4, "
                            + "(case when (qua.codCol1E = '22_29') then 1 else 0 end) as  anni5, "
                            + " (case when (qua.codCol1E = '30') then 1 else 0 end) as anni6 ";
        }
        return select;
    }

    /**
     * Comparator builder for GpxDTOCUFISCComparator, used by getCUFISC: each grid sort descriptor
     * is offered to every field adder in turn.
     */
    private void addComparatorList(GpxDTOStampeControlloParams params, List<GpxDTOCUFISCComparator> comparatorList, List<String> comparatorDirList) {
        for (CtlGridDTOSortDescriptor sort : params.getDtoPaginazione().getSort()) {
            addComparatorImp0294(comparatorList, comparatorDirList, sort);
            addComparatorImp0284(comparatorList, comparatorDirList, sort);
            addComparatorImp0274(comparatorList, comparatorDirList, sort);
            addComparatorImp0264(comparatorList, comparatorDirList, sort);
            addComparatorImp0254(comparatorList, comparatorDirList, sort);
            addComparatorImp0244(comparatorList, comparatorDirList, sort);
            addComparatorImp0234(comparatorList, comparatorDirList, sort);
            addComparatorImp0224(comparatorList, comparatorDirList, sort);
            addComparatorImp0214(comparatorList, comparatorDirList, sort);
            addComparatorImp0124(comparatorList, comparatorDirList, sort);
            addComparatorCod0114(comparatorList, comparatorDirList, sort);
            addComparatorFlg0104(comparatorList, comparatorDirList, sort);
            addComparatorDta0094(comparatorList, comparatorDirList, sort);
            addComparatorDta0084(comparatorList, comparatorDirList, sort);
            addComparatorQta0074(comparatorList, comparatorDirList, sort);
            addComparatorQta0064(comparatorList, comparatorDirList, sort);
            addComparatorImp0054(comparatorList, comparatorDirList, sort);
            addComparatorImp0044(comparatorList, comparatorDirList, sort);
            addComparatorImp0034(comparatorList, comparatorDirList, sort);
            addComparatorImp0024(comparatorList, comparatorDirList, sort);
            addComparatorDes0274(comparatorList, comparatorDirList, sort);
            addComparatorImp0014(comparatorList, comparatorDirList, sort);
            addComparatorCod0264(comparatorList, comparatorDirList, sort);
            addComparatorCod0254(comparatorList, comparatorDirList, sort);
            addComparatorDes0244(comparatorList, comparatorDirList, sort);
            addComparatorDes0234(comparatorList, comparatorDirList, sort);
            addComparatorCod0224(comparatorList, comparatorDirList, sort);
            addComparatorCod0214(comparatorList, comparatorDirList, sort);
            addComparatorDes0204(comparatorList, comparatorDirList, sort);
            addComparatorCod011A4(comparatorList, comparatorDirList, sort);
            addComparatorCod0104(comparatorList, comparatorDirList, sort);
            addComparatorCod0094(comparatorList, comparatorDirList, sort);
            addComparatorCod0084(comparatorList, comparatorDirList, sort);
            addComparatorCod0074(comparatorList, comparatorDirList, sort);
            addComparatorDes0064(comparatorList, comparatorDirList, sort);
            addComparatorDta0054(comparatorList, comparatorDirList, sort);
            addComparatorCod0044(comparatorList, comparatorDirList, sort);
            addComparatorDes0034(comparatorList, comparatorDirList, sort);
            addComparatorDes0024(comparatorList, comparatorDirList, sort);
            addComparatorCfs0014(comparatorList, comparatorDirList, sort);
            addComparatorIdAnagunica4(comparatorList, comparatorDirList, sort);
            addComparatorQtaAnnoestraz4(comparatorList, comparatorDirList, sort);
            addComparatorFlgProvvisorio4(comparatorList, comparatorDirList, sort);
            addComparatorFlgBloccato4(comparatorList, comparatorDirList, sort);
            addComparatorProvenienza4(comparatorList, comparatorDirList, sort);
            addComparatorFlg010(comparatorList, comparatorDirList, sort);
        }
    }

    /**
     * Comparator builder for GpxDTORIEPUFISCComparator, used by getRIEPFISCU: each grid sort
     * descriptor whose field names a column of the summary adds that column's comparator and the
     * descriptor's direction.
     */
    private void addComparatorList6(GpxDTOStampeControlloParams params, List<GpxDTORIEPUFISCComparator> comparatorList, List<String> comparatorDirList) {
        for (CtlGridDTOSortDescriptor sort : params.getDtoPaginazione().getSort()) {
            // The keys are camelCase here but compared ignoring case, so 'QtaAnnoelab' matches
            // too.
            addComparatorRiepFis(comparatorList, comparatorDirList, sort, "qtaAnnoelab", GpxDTORIEPUFISCComparator.QTA_ANNO_ELAB_SORT);
            addComparatorRiepFis(comparatorList, comparatorDirList, sort, "idAnagunica", GpxDTORIEPUFISCComparator.ANAGUNICA_SORT);
            addComparatorRiepFis(comparatorList, comparatorDirList, sort, "nominativo", GpxDTORIEPUFISCComparator.NOMINATIVO_SORT);
            addComparatorRiepFis(comparatorList, comparatorDirList, sort, "impLordo", GpxDTORIEPUFISCComparator.IMPLORDO_SORT);
            addComparatorRiepFis(comparatorList, comparatorDirList, sort, "impImpostanetta", GpxDTORIEPUFISCComparator.IMPIMPOSTANETTA_SORT);
            addComparatorRiepFis(comparatorList, comparatorDirList, sort, "impDetrazione", GpxDTORIEPUFISCComparator.IMPDETRAZIONE_SORT);
            addComparatorRiepFis(comparatorList, comparatorDirList, sort, "impImpostaLorda", GpxDTORIEPUFISCComparator.IMPIMPOSTALORDA_SORT);
            addComparatorRiepFis(comparatorList, comparatorDirList, sort, "qtaGgPrd", GpxDTORIEPUFISCComparator.QTAGGPRD_SORT);
            addComparatorRiepFis(comparatorList, comparatorDirList, sort, "qtaGgRtd", GpxDTORIEPUFISCComparator.QTAGGRTD_SORT);
            addComparatorRiepFis(comparatorList, comparatorDirList, sort, "qtaGgPen", GpxDTORIEPUFISCComparator.QTAGGPEN_SORT);
            addComparatorRiepFis(comparatorList, comparatorDirList, sort, "qtaGgP75", GpxDTORIEPUFISCComparator.QTAGGP75_SORT);
            addComparatorRiepFis(comparatorList, comparatorDirList, sort, "qtaGgAut", GpxDTORIEPUFISCComparator.QTAGGAUT_SORT);
            addComparatorRiepFis(comparatorList, comparatorDirList, sort, "qtaGgUltDetraz", GpxDTORIEPUFISCComparator.QTAGGULTDETRAZ_SORT);
            addComparatorRiepFis(comparatorList, comparatorDirList, sort, "impDetrFam", GpxDTORIEPUFISCComparator.IMPDETRFAM_SORT);
            addComparatorRiepFis(comparatorList, comparatorDirList, sort, "impDetrLavoroDip", GpxDTORIEPUFISCComparator.IMPDETRLAVORODIP_SORT);
            addComparatorRiepFis(comparatorList, comparatorDirList, sort, "impDetrLavoroTempoDet", GpxDTORIEPUFISCComparator.IMPDETRLAVOROTEMPODET_SORT);
            addComparatorRiepFis(comparatorList, comparatorDirList, sort, "impDetrPensionati", GpxDTORIEPUFISCComparator.IMPDETRPENSIONATI_SORT);
            addComparatorRiepFis(comparatorList, comparatorDirList, sort, "impDetrPensOver75", GpxDTORIEPUFISCComparator.IMPDETRPENSOVER75_SORT);
            addComparatorRiepFis(comparatorList, comparatorDirList, sort, "impDetrAut", GpxDTORIEPUFISCComparator.IMPDETRAUT_SORT);
            addComparatorRiepFis(comparatorList, comparatorDirList, sort, "impDetrUltDetraz", GpxDTORIEPUFISCComparator.IMPDETRULTDETRAZ_SORT);
        }
    }

    /**
     * One field, one constant: the generic form of the single-key matchers. sort.getField() must
     * not be null, since equalsIgnoreCase is called on it.
     */
    private void addComparatorRiepFis(List<GpxDTORIEPUFISCComparator> comparatorList, List<String> comparatorDirList,
            CtlGridDTOSortDescriptor sort, String field, GpxDTORIEPUFISCComparator comparator) {
        if (sort.getField().equalsIgnoreCase(field)) {
            comparatorList.add(comparator);
            comparatorDirList.add(sort.getDir());
        }
    }

    /**
     * CUCCC map: header keys on a.cua, then imp043 to imp046, flg047, twelve monthly flg048 flags,
     * cod049 and cfs050.
     */
    private void sortCUCCC(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer) {
        for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
            sortCampo("provenienza", "a.cua.appPrefix", buffer, element);
            sortCampo("flgBloccato", "a.cua.flgBloccato", buffer, element);
            sortCampo("flgProvvisorio", "a.cua.flgProvvisorio", buffer, element);
            sortCampo("qtaAnnoestraz", "a.cua.qtaAnnoestraz", buffer, element);
            sortCampo("pkid", "a.cua.persona.anagUnica.pkid", buffer, element);
            sortCampo("cfs001", "a.cua.cfs001", buffer, element);
            sortCampo("des002", "a.cua.des002", buffer, element);
            sortCampo("des003", "a.cua.des003", buffer, element);
            sortCampo("imp043", "a.imp043", buffer, element);
            sortCampo("imp044", "a.imp044", buffer, element);
            sortCampo("imp045", "a.imp045", buffer, element);
            sortCampo("imp046", "a.imp046", buffer, element);
            sortCampo("flg047", "a.flg047", buffer, element);
            sortCampo("flg048mag", "a.flg048mag", buffer, element);
            sortCampo("flg048dic", "a.flg048dic", buffer, element);
            sortCampo("flg048nov", "a.flg048nov", buffer, element);
            sortCampo("flg048ott", "a.flg048ott", buffer, element);
            sortCampo("flg048set", "a.flg048set", buffer, element);
            sortCampo("flg048ago", "a.flg048ago", buffer, element);
            sortCampo("flg048lug", "a.flg048lug", buffer, element);
            sortCampo("flg048giu", "a.flg048giu", buffer, element);
            sortCampo("flg048apr", "a.flg048apr", buffer, element);
            sortCampo("flg048mar", "a.flg048mar", buffer, element);
            sortCampo("flg048feb", "a.flg048feb", buffer, element);
            sortCampo("flg048gen", "a.flg048gen", buffer, element);
            sortCampo("cod049", "a.cod049", buffer, element);
            sortCampo("cfs050", "a.cfs050", buffer, element);
        }
    }

    /**
     * CUDETFAM map: header keys on a.cub.cua, then the family member's columns cod001 to
     * desNominativo.
     */
    private void sortCUDETFAM(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer) {
        for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
            sortCampo("provenienza", "a.cub.cua.appPrefix", buffer, element);
            sortCampo("flgBloccato", "a.cub.cua.flgBloccato", buffer, element);
            sortCampo("flgProvvisorio", "a.cub.cua.flgProvvisorio", buffer, element);
            sortCampo("qtaAnnoestraz", "a.cub.cua.qtaAnnoestraz", buffer, element);
            sortCampo("pkid", "a.cub.cua.persona.anagUnica.pkid", buffer, element);
            sortCampo("cfs001", "a.cub.cua.cfs001", buffer, element);
            sortCampo("des002", "a.cub.cua.des002", buffer, element);
            sortCampo("des003", "a.cub.cua.des003", buffer, element);
            sortCampo("cod001", "a.cod001", buffer, element);
            sortCampo("flg002", "a.flg002", buffer, element);
            sortCampo("flg003", "a.flg003", buffer, element);
            sortCampo("cfs004", "a.cfs004", buffer, element);
            sortCampo("cod005", "a.cod005", buffer, element);
            sortCampo("cod006", "a.cod006", buffer, element);
            sortCampo("prcA07", "a.prcA07", buffer, element);
            sortCampo("codB07", "a.codB07", buffer, element);
            sortCampo("flg008", "a.flg008", buffer, element);
            sortCampo("dtaNascita", "a.dtaNascita", buffer, element);
            sortCampo("desNominativo", "a.desNominativo", buffer, element);
        }
    }

    /**
     * CUINAIL map: header keys on a.cua, then cod071 to flg076.
     */
    private void sortCUINAIL(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer) {
        for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
            sortCampo("provenienza", "a.cua.appPrefix", buffer, element);
            sortCampo("flgBloccato", "a.cua.flgBloccato", buffer, element);
            sortCampo("flgProvvisorio", "a.cua.flgProvvisorio", buffer, element);
            sortCampo("qtaAnnoestraz", "a.cua.qtaAnnoestraz", buffer, element);
            sortCampo("pkid", "a.cua.persona.anagUnica.pkid", buffer, element);
            sortCampo("cfs001", "a.cua.cfs001", buffer, element);
            sortCampo("des002", "a.cua.des002", buffer, element);
            sortCampo("des003", "a.cua.des003", buffer, element);
            sortCampo("flg076", "a.flg076", buffer, element);
            sortCampo("cod075", "a.cod075", buffer, element);
            sortCampo("dta074", "a.dta074", buffer, element);
            sortCampo("dta073", "a.dta073", buffer, element);
            sortCampo("cod072", "a.cod072", buffer, element);
            sortCampo("cod071", "a.cod071", buffer, element);
        }
    }

    /**
     * CUINPS map: header keys on a.cua, then twelve monthly flg008 flags and cod001 to flg007.
     */
    private void sortCUINPS(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer) {
        for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
            sortCampo("provenienza", "a.cua.appPrefix", buffer, element);
            sortCampo("flgBloccato", "a.cua.flgBloccato", buffer, element);
            sortCampo("flgProvvisorio", "a.cua.flgProvvisorio", buffer, element);
            sortCampo("qtaAnnoestraz", "a.cua.qtaAnnoestraz", buffer, element);
            sortCampo("pkid", "a.cua.persona.anagUnica.pkid", buffer, element);
            sortCampo("cfs001", "a.cua.cfs001", buffer, element);
            sortCampo("des002", "a.cua.des002", buffer, element);
            sortCampo("des003", "a.cua.des003", buffer, element);
            sortCampo("flg008dic", "a.flg008dic", buffer, element);
            sortCampo("flg008nov", "a.flg008nov", buffer, element);
            sortCampo("flg008ott", "a.flg008ott", buffer, element);
            sortCampo("flg008set", "a.flg008set", buffer, element);
            sortCampo("flg008ago", "a.flg008ago", buffer, element);
            sortCampo("flg008lug", "a.flg008lug", buffer, element);
            sortCampo("flg008giu", "a.flg008giu", buffer, element);
            sortCampo("flg008mag", "a.flg008mag", buffer, element);
            sortCampo("flg008apr", "a.flg008apr", buffer, element);
            sortCampo("flg008mar", "a.flg008mar", buffer, element);
            sortCampo("flg008feb", "a.flg008feb", buffer, element);
            sortCampo("flg008gen", "a.flg008gen", buffer, element);
            sortCampo("flg007", "a.flg007", buffer, element);
            sortCampo("imp006", "a.imp006", buffer, element);
            sortCampo("imp005", "a.imp005", buffer, element);
            sortCampo("imp004", "a.imp004", buffer, element);
            sortCampo("flg003", "a.flg003", buffer, element);
            sortCampo("flg002", "a.flg002", buffer, element);
            sortCampo("cod001", "a.cod001", buffer, element);
        }
    }

    /**
     * CUNOTA map: header keys on a.cua, then the three note texts, qtaRiga and qtaNota.
     */
    private void sortCUNOTA(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer) {
        for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
            sortCampo("provenienza", "a.cua.appPrefix", buffer, element);
            sortCampo("flgBloccato", "a.cua.flgBloccato", buffer, element);
            sortCampo("flgProvvisorio", "a.cua.flgProvvisorio", buffer, element);
            sortCampo("qtaAnnoestraz", "a.cua.qtaAnnoestraz", buffer, element);
            sortCampo("pkid", "a.cua.persona.anagUnica.pkid", buffer, element);
            sortCampo("cfs001", "a.cua.cfs001", buffer, element);
            sortCampo("des002", "a.cua.des002", buffer, element);
            sortCampo("des003", "a.cua.des003", buffer, element);
            sortCampo("desNota3", "a.desNota3", buffer, element);
            sortCampo("desNota2", "a.desNota2", buffer, element);
            sortCampo("desNota", "a.desNota", buffer, element);
            sortCampo("qtaRiga", "a.qtaRiga", buffer, element);
            sortCampo("qtaNota", "a.qtaNota", buffer, element);
        }
    }

    /**
     * CUONEDETR map: header keys on a.cub.cua, then six code and amount pairs, cod341 to imp352.
     */
    private void sortCUONEDETR(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer) {
        for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
            sortCampo("provenienza", "a.cub.cua.appPrefix", buffer, element);
            sortCampo("flgBloccato", "a.cub.cua.flgBloccato", buffer, element);
            sortCampo("flgProvvisorio", "a.cub.cua.flgProvvisorio", buffer, element);
            sortCampo("qtaAnnoestraz", "a.cub.cua.qtaAnnoestraz", buffer, element);
            sortCampo("pkid", "a.cub.cua.persona.anagUnica.pkid", buffer, element);
            sortCampo("cfs001", "a.cub.cua.cfs001", buffer, element);
            sortCampo("des002", "a.cub.cua.des002", buffer, element);
            sortCampo("des003", "a.cub.cua.des003", buffer, element);
            sortCampo("imp352", "a.imp352", buffer, element);
            sortCampo("cod351", "a.cod351", buffer, element);
            sortCampo("imp350", "a.imp350", buffer, element);
            sortCampo("cod349", "a.cod349", buffer, element);
            sortCampo("imp348", "a.imp348", buffer, element);
            sortCampo("cod347", "a.cod347", buffer, element);
            sortCampo("imp346", "a.imp346", buffer, element);
            sortCampo("cod345", "a.cod345", buffer, element);
            sortCampo("imp344", "a.imp344", buffer, element);
            sortCampo("cod343", "a.cod343", buffer, element);
            sortCampo("imp342", "a.imp342", buffer, element);
            sortCampo("cod341", "a.cod341", buffer, element);
        }
    }

    /**
     * The cfs425 to cfs427 keys here order the query; mappingCUPREVFOND may then reorder the
     * returned page on the same fields.
     */
    private void sortCUPREVFOND(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer) {
        for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
            sortCampo("provenienza", "a.cub.cua.appPrefix", buffer, element);
            sortCampo("flgBloccato", "a.cub.cua.flgBloccato", buffer, element);
            sortCampo("flgProvvisorio", "a.cub.cua.flgProvvisorio", buffer, element);
            sortCampo("qtaAnnoestraz", "a.cub.cua.qtaAnnoestraz", buffer, element);
            sortCampo("pkid", "a.cub.cua.persona.anagUnica.pkid", buffer, element);
            sortCampo("cfs001", "a.cub.cua.cfs001", buffer, element);
            sortCampo("des002", "a.cub.cua.des002", buffer, element);
            sortCampo("des003", "a.cub.cua.des003", buffer, element);
            sortCampo("cfs425", "a.cfs425", buffer, element);
            sortCampo("cfs426", "a.cfs426", buffer, element);
            sortCampo("cfs427", "a.cfs427", buffer, element);
        }
    }

    /**
     * CUREDEST map: header keys on a.cub.cua, then cod377, qta378, imp379 and imp380.
     */
    private void sortCUREDEST(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer) {
        for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
            sortCampo("provenienza", "a.cub.cua.appPrefix", buffer, element);
            sortCampo("flgBloccato", "a.cub.cua.flgBloccato", buffer, element);
            sortCampo("flgProvvisorio", "a.cub.cua.flgProvvisorio", buffer, element);
            sortCampo("qtaAnnoestraz", "a.cub.cua.qtaAnnoestraz", buffer, element);
            sortCampo("pkid", "a.cub.cua.persona.anagUnica.pkid", buffer, element);
            sortCampo("cfs001", "a.cub.cua.cfs001", buffer, element);
            sortCampo("des002", "a.cub.cua.des002", buffer, element);
            sortCampo("des003", "a.cub.cua.des003", buffer, element);
            sortCampo("imp380", "a.imp380", buffer, element);
            sortCampo("imp379", "a.imp379", buffer, element);
            sortCampo("qta378", "a.qta378", buffer, element);
            sortCampo("cod377", "a.cod377", buffer, element);
        }
    }

    /**
     * BTASSEP map on the wrapper: 'codFisc' maps to a.anagUnica.codiceFiscale, and the prefix key
     * is 'appPrefix', not 'provenienza'.
     */
    private void sort770BTASSEP(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer) {
        for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
            sortCampo("pkid", "a.anagUnica.pkid", buffer, element);
            sortCampo("nominativo", "a.anagUnica.nominativo", buffer, element);
            sortCampo("codFisc", "a.anagUnica.codiceFiscale", buffer, element);
            sortCampo("qtaAnno", "a.qtaAnno", buffer, element);
            sortCampo("appPrefix", "a.appPrefix", buffer, element);
            sortCampo("imp511", "a.imp511", buffer, element);
            sortCampo("imp512", "a.imp512", buffer, element);
            sortCampo("imp513", "a.imp513", buffer, element);
            sortCampo("imp514", "a.imp514", buffer, element);
            sortCampo("imp520", "a.imp520", buffer, element);
            sortCampo("imp521", "a.imp521", buffer, element);
            sortCampo("imp522", "a.imp522", buffer, element);
            sortCampo("imp523", "a.imp523", buffer, element);
        }
    }

    /**
     * Returns ' and <path>.appPrefix =  ? ' when the flag is on and '' when it is off. Example:
     * path 'a.cub.cua' gives ' and a.cub.cua.appPrefix =  ? '. The flag is unboxed, so null
     * throws. The '?' it adds is filled by the prefix that addParamsStandard appends last.
     */
    private String getAppPrefixCheck(Boolean doAppPrefixCheck, String cuaPath) {
        if (doAppPrefixCheck) {
            return " and " + cuaPath + ".appPrefix =  ? ";
        }
        return "";
    }

}
