package it.normenix.suite.personale.pri.connector.CU;

import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.personale.pri.connector.stampe.GpxStampeControlloConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;

/**
 * Query-building helpers (where, from, select and order-by fragments) for the CU print reports,
 * and the sort routines that append sort columns to the generated order-by clause.
 */
public class GpxStampeCUConnector extends GpxStampeControlloConnector {

    private String getWhereCUAUCONDIP(Boolean doAppPrefixCheck) {
        // There are two positional parameters, the entity pkid and then the year, and they are
        // bound in that order. The exists subqueries keep only cua rows that have at least one row
        // in each of the two tables pointing back at them.
        String where = " where a.cu770.enteaz.pkid = ? and a.cu770.qtaAnno =  ? and exists (select pkid from GpxDACCub2022 b where a.pkid = b.cua.pkid ) and exists (select pkid from GpxDACCuau2022 b where b.cua.pkid = a.pkid ) "
                + getAppPrefixCheck(doAppPrefixCheck, "a");
        return where;
    }

    private String getFromCUAUCONDIP() {
        // The persona and its anagUnica are left-joined, so cua rows without a persona are still
        // returned. Those rows sort with a null name.
        String from = " from GpxDACCua2022 a left join fetch a.persona left join fetch a.persona.anagUnica ";
        return from;
    }

    private String getSelectCUAUCONDIP() {
        // Every fragment begins with a space, so select, from, where and order-by can be joined
        // with no separator.
        String select = " select a";
        return select;
    }

    private String getOrderByCUBPARTTIPRED() {
        // The path goes through persona, which is left-joined, so rows without a persona still
        // appear.
        String orderBy = " order By a.cub.cua.persona.anagUnica.nominativo";
        return orderBy;
    }

    private String getWhereCUBPARTTIPRED(Boolean doAppPrefixCheck) {
        // The prefix check gets the path to the cua row, the same entity the entity and year
        // filters go through, so every filter applies to one record.
        String where = " where a.cub.cua.cu770.enteaz.pkid = ?  AND a.cub.cua.cu770.qtaAnno = ? "
                + getAppPrefixCheck(doAppPrefixCheck, "a.cub.cua");
        return where;
    }

    private String getFromCUBPREVCFAMDETT() {
        // The three JOIN FETCH hops are inner joins, so a detail row whose chain to cua is broken
        // is dropped. Only the persona and anagUnica links are optional.
        String from = " from GpxDACCubprevcfamdett2022 a JOIN FETCH a.cubprevcfam JOIN FETCH a.cubprevcfam.cub JOIN FETCH a.cubprevcfam.cub.cua left join fetch a.cubprevcfam.cub.cua.persona left join fetch a.cubprevcfam.cub.cua.persona.anagUnica ";
        return from;
    }

    private String getSelectCUBPREVCFAMDETT() {
        String select = " select a";
        return select;
    }

    private String getOrderByCUBPREVCFAMDETT() {
        String orderBy = " order By a.cubprevcfam.cub.cua.persona.anagUnica.nominativo";
        return orderBy;
    }

    private String getWhereCUBPREVCFAMDETT(Boolean doAppPrefixCheck) {
        // This literal has no trailing space, unlike its siblings, so the prefix-check fragment
        // has to supply its own leading space.
        String where = " where a.cubprevcfam.cub.cua.cu770.enteaz.pkid = ? AND a.cubprevcfam.cub.cua.cu770.qtaAnno = ?"
                + getAppPrefixCheck(doAppPrefixCheck, "a.cubprevcfam.cub.cua");
        return where;
    }

    private String getFromCUBPARTTIPRED() {
        // The cub and cua joins are inner, so a row without them is excluded. The persona side is
        // left-joined, as in the other CU reports.
        String from = " from GpxDACCubparttipred2022 a JOIN FETCH a.cub JOIN FETCH a.cub.cua left join fetch a.cub.cua.persona left join fetch a.cub.cua.persona.anagUnica ";
        return from;
    }

    private String getSelectCUBPARTTIPRED() {
        String select = " select a";
        return select;
    }

    private String getOrderByBTASSEP() {
        // Each person's rows are kept together, with the year as the tie-breaker.
        String orderBy = " order By a.anagUnica.nominativo,a.qtaAnno";
        return orderBy;
    }

    private String getWhereBTASSEP(Boolean doAppPrefixCheck) {
        String where = " where a.enteaz.pkid = ? and a.qtaAnno = ?" + getAppPrefixCheck(doAppPrefixCheck, "a");
        return where;
    }

    private String getFromBTASSEP() {
        // This is the only report rooted directly on the wrapper with its own enteaz, year and
        // anagUnica, so its paths have no cub or cua prefix.
        String from = " from GpxDACWrapperCubtsdiff a join fetch a.anagUnica";
        return from;
    }

    private String getSelect770BTASSEP() {
        String select = " select a";
        return select;
    }

    private String getOrderByONEDED() {
        String orderBy = " order By a.cub.cua.persona.anagUnica.nominativo";
        return orderBy;
    }

    private String getWhereONEDED(Boolean doAppPrefixCheck) {
        // The parameters are bound in the same order as in the other CU reports: entity pkid, then
        // year.
        String where = " where a.cub.cua.cu770.enteaz.pkid = ? and a.cub.cua.cu770.qtaAnno = ? "
                + getAppPrefixCheck(doAppPrefixCheck, "a.cub.cua");
        return where;
    }

    private String getFromONEDED() {
        String from = " from GpxDACCuboneded2022 a join fetch a.cub join fetch a.cub.cua left join fetch a.cub.cua.persona left join fetch a.cub.cua.persona.anagUnica ";
        return from;
    }

    private String getSelectONEDED() {
        String select = " select a";
        return select;
    }

    private String getOrderByCUPREVCOM() {
        // This report sorts by des002 and des003 rather than by the joined person's name.
        String orderBy = " order By a.cub.cua.des002, a.cub.cua.des003";
        return orderBy;
    }

    private String getWhereCUPREVCOM(Boolean doAppPrefixCheck) {
        String where = " where a.cub.cua.cu770.enteaz.pkid = ? and a.cub.cua.cu770.qtaAnno = ? "
                + getAppPrefixCheck(doAppPrefixCheck, "a.cub.cua");
        return where;
    }

    private String getFromCUPREVCOM() {
        String from = " from GpxDACCubprevcompl2022 a join fetch a.cub join fetch a.cub.cua left join fetch a.cub.cua.persona left join fetch a.cub.cua.persona.anagUnica ";
        return from;
    }

    private String getSelectCUPREVCOM() {
        String select = " select a";
        return select;
    }

    /**
     * Uses the report's default order-by only when the grid sends no sort descriptors, whether
     * null or an empty array. Otherwise the grid's columns replace the default completely. The
     * builder must be reassigned from the return value.
     */
    protected StringBuilder generaOrderBy(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer, String orderBy) {
        if (paramsStampe.getDtoPaginazione().getSort() == null || paramsStampe.getDtoPaginazione().getSort().length == 0) {
            buffer.append(orderBy);
        } else
            buffer = generaSort(paramsStampe, buffer);

        return buffer;
    }

    /**
     * Starts the clause with " order by " and lets the routine for the print code append the
     * grid's sort columns. The result replaces the caller's builder instead of being appended to
     * it.
     */
    protected StringBuilder generaSort(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer) {
        String orderBy = " order by ";
        buffer.append(orderBy);

        Boolean codStampa = false;
        // The checks are separate ifs, not else-ifs, and each compares the whole code ignoring
        // case. Since the codes differ, at most one routine runs. A null print code throws here
        // before any routine is chosen.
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
        // Both codes share one column mapping, which is rooted at a.cub.cua like the CUPREVCOM
        // from clause.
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
        if (paramsStampe.getCodiceStampa().equalsIgnoreCase("770BTASSEP")) {
            sort770BTASSEP(paramsStampe, buffer);
            codStampa = true;
        }
        if (paramsStampe.getCodiceStampa().equalsIgnoreCase("ELECUANNOT")) {
            sortELECUANNOT(paramsStampe, buffer);
            codStampa = true;
        }
        if (paramsStampe.getCodiceStampa().equalsIgnoreCase("770BDETSEP")) {
            sort770BDETSEP(paramsStampe, buffer);
            codStampa = true;
        }
        // The TFR summary and detail prints share one column mapping.
        if (paramsStampe.getCodiceStampa().equalsIgnoreCase("770BTFR") ||
                paramsStampe.getCodiceStampa().equalsIgnoreCase("770BDETTFR")) {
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
        if (paramsStampe.getCodiceStampa().equalsIgnoreCase("SX770")) {
            sortSX770(paramsStampe, buffer);
            codStampa = true;
        }
        if (paramsStampe.getCodiceStampa().equalsIgnoreCase("CUBTIALTSOG")) {
            sortCUBTIALTSOG(paramsStampe, buffer);
            codStampa = true;
        }
        // Codes that match no routine above fall back to the standard sort, so the clause always
        // gets some columns offered to it.
        if (codStampa == false) {
            sortStandard(paramsStampe, buffer);
        }

        // drop the trailing separator left after the last sort column
        String result = buffer.toString().substring(0, buffer.toString().length() - 2);
        // A new builder is returned, so callers must use the return value. The builder passed in
        // still ends with the trailing separator that was cut off.
        buffer = new StringBuilder();
        buffer.append(result);
        return buffer;
    }


    private void sortCUBPREVCFAMDETT(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer) {
        // Every descriptor is offered to each mapping in turn. The grid field names are mapped to
        // query paths rooted at alias a of the CUBPREVCFAMDETT from clause, which reaches cua
        // through cubprevcfam.cub.
        for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {

            // The grid column "provenienza" sorts on appPrefix, the same field the prefix check
            // looks at.
            sortCampo("provenienza", "a.cubprevcfam.cub.cua.appPrefix", buffer, element);
            sortCampo("flgBloccato", "a.cubprevcfam.cub.cua.flgBloccato", buffer, element);
            sortCampo("flgProvvisorio", "a.cubprevcfam.cub.cua.flgProvvisorio", buffer, element);
            sortCampo("qtaAnnoestraz", "a.cubprevcfam.cub.cua.qtaAnnoestraz", buffer, element);
            // Here "pkid" means the person's anagUnica key, not the key of the row being listed.
            sortCampo("pkid", "a.cubprevcfam.cub.cua.persona.anagUnica.pkid", buffer, element);
            sortCampo("cfs001", "a.cubprevcfam.cub.cua.cfs001", buffer, element);
            sortCampo("des002", "a.cubprevcfam.cub.cua.des002", buffer, element);
            sortCampo("des003", "a.cubprevcfam.cub.cua.des003", buffer, element);
            sortCampo("cfs424", "a.cfs424", buffer, element);
        }
    }

    /**
     * These paths follow the ONEDED from clause: the cua fields go through cub.cua, and the
     * cod/imp pairs are columns of the row itself.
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
     * The first eight mappings are shared with the other cub-based reports. Everything after them
     * is a column of the premi row.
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
     * The qta701aa and cod001 to cod055 fields are taken from the listed row, and the person
     * fields from its cua.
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
     * Alias a is the cua entity itself here, matching getFromCUAUCONDIP, so no cub or cua prefix
     * appears.
     */
    private void sortCUAUCONDIP(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer) {
        for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {

            sortCampo("provenienza", "a.appPrefix", buffer, element);
            sortCampo("flgBloccato", "a.flgBloccato", buffer, element);
            sortCampo("flgProvvisorio", "a.flgProvvisorio", buffer, element);
            sortCampo("qtaAnnoestraz", "a.qtaAnnoestraz", buffer, element);
            // Sorting on "pkid" uses the key of the person's anagUnica reached through persona.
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

}
