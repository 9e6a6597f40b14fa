package it.normenix.suite.personale.pri.connector.CU;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.stampe.GpxStampeControlloConnector;

/**
 * Builds HQL fragments (select, from, where, group by, order by) that are concatenated into full
 * queries. Where clauses use positional ? parameters, so their order fixes the binding order. Most
 * fragments open with a space to keep tokens apart when joined.
 */
public class GpxStampeCUConnector extends GpxStampeControlloConnector {

    private String getSelectSUMCOLLAB() {
        // Each sum is coalesced on its own before adding, so a missing side counts as zero instead
        // of turning the total null. Example: impTrattce 100 with no impTrattcd values gives 100.
        String select = " select a.persona.anagUnica.pkid as pkid, "
                + "a.persona.anagUnica.nominativo as nominativo , "
                + "coalesce(sum(a.impImponibile),0) as impImponibile,"
                + "(coalesce(sum(a.impTrattce),0)  + coalesce(sum(a.impTrattcd),0)) as sumImpTrattce, "
                + "coalesce(sum(a.impTrattce),0) as impTrattce , "
                + "coalesce(sum(a.impTrattcd),0) as impTrattcd";
        return select;
    }

    private String getOrderBySUMEMENS() {
        String orderBy = " order By a.inpsden.persona.anagUnica.nominativo";
        return orderBy;
    }

    private String getGroupBySUMEMENS() {
        // nominativo is grouped along with pkid because it is selected and ordered on without
        // aggregation.
        String groupBy = " group By a.inpsden.persona.anagUnica.pkid, a.inpsden.persona.anagUnica.nominativo";
        return groupBy;
    }

    private String getWhereSUMEMENS() {
        // Type 'C' rows count only when the denunciation year and month match the uniemens ones,
        // while type 'P' rows count for any month. The outer parentheses keep the closing year
        // filter applying to both branches. Parameters: enteaz pkid, then year.
        String where = " where a.inpsden.persona.enteaz.pkid = ? "
                + "and (( a.inpsden.uniemens.qtaAnno = a.inpsden.qtaAnnoden and a.inpsden.uniemens.qtaMese = a.inpsden.qtaMeseden "
                + "and a.inpsden.codTpdato='C' ) "
                + "  or a.inpsden.codTpdato='P') "
                + " and a.inpsden.uniemens.qtaAnno = ? ";
        return where;
    }

    private String getFromSUMEMENS() {
        String from = " from GpxDACInpsdatiretr a ";
        return from;
    }

    private String getSelectSUMEMENS() {
        String select = " select a.inpsden.persona.anagUnica.pkid as pkid, "
                + "a.inpsden.persona.anagUnica.nominativo as nominativo , "
                + "coalesce(sum(a.impImponibprev),0) as impImponibprev,"
                + "coalesce(sum(a.impTrattcd),0) as impTrattcd ";
        return select;
    }

    private String getOrderByCAVOCI() {
        String orderBy = " order By vc.cedolino.raplav.tprlav.desTiporl, vc.qtaAnno, vc.voce.numVoce";
        return orderBy;
    }

    private String getGroupByCAVOCI() {
        // desVoce is in the group by because it is selected without aggregation.
        String groupBy = " group By vc.cedolino.raplav.tprlav.desTiporl, vc.qtaAnno, vc.voce.numVoce, vc.voce.desVoce";
        return groupBy;
    }

    private String getWhereCAVOCI() {
        // vc.voce.pkid = gv.vervoce.voce.pkid is the only link between vc and gv. Without it every
        // voxced row pairs with every grpvox row and the sums multiply. Parameters in order:
        // enteaz pkid, year, flgEnteaz, flgPgiro. Zero amounts and cedolini outside state '2' are
        // left out.
        String where = "where vc.cedolino.elab.entecontr.enteaz.pkid = ? "
                + " and gv.tpgrvox.codTpgrvox = 'GRUPPOCONT' "
                + "and vc.cedolino.elab.qtaAnnoelab = ? "
                + " and vc.cedolino.codStato = '2' "
                + "and vc.voce.pkid = gv.vervoce.voce.pkid "
                + "and gv.vervoce.flgEnteaz = ? "
                + " and vc.impImpvox <> 0 "
                + "and gv.valgrvox.flgPgiro =  ? ";
        return where;
    }

    private String getFromCAVOCI() {
        // GpxDACGrpvox is joined by comma with no on clause, so the where must tie gv to vc. The
        // inner joins also drop any vc row missing one of the chained associations.
        String from = " from GpxDACVoxced vc join vc.cedolino join vc.cedolino.elab "
                + "join vc.cedolino.elab.entecontr join vc.cedolino.elab.entecontr.enteaz "
                + "join vc.cedolino.raplav "
                + "join vc.cedolino.raplav.tprlav join vc.voce, "
                + "GpxDACGrpvox gv join gv.vervoce join gv.vervoce.voce join gv.valgrvox ";
        return from;
    }

    private String getSelectCAVOCI() {
        // max(vc.pkid) only supplies one id per group, since pkid cannot be in the group by. In
        // impCompTratt, 'T' amounts count as negative, 'C' as positive and 'F' as zero. Any other
        // codColonna gives a null case value, which sum skips. Example: C 100 plus T 40 gives 60.
        String select = " select max(vc.pkid) as pkid, vc.cedolino.raplav.tprlav.desTiporl as desTiporl, "
                + "vc.qtaAnno as qtaAnno, vc.voce.numVoce as numVoce, vc.voce.desVoce as desVoce, sum(vc.impImpvox) as impVoce, "
                + "sum((case when vc.voce.codColonna = 'T' then ((-1) * vc.impImpvox) when vc.voce.codColonna = 'C' then vc.impImpvox when vc.voce.codColonna = 'F' then 0 end)) as impCompTratt ";
        return select;
    }

    private String getOrderByCAPROSPT11() {
        String orderBy = " order by d.desLookup";
        return orderBy;
    }

    private String getGroupByCAPROSPT11() {
        String groupBy = " group By d.desLookup, d.desValore";
        return groupBy;

    }

    private String getWhereCUDETFAM(Boolean doAppPrefixCheck) {
        String where = " where a.cub.cua.cu770.enteaz.pkid = ?"
                + " and a.cub.cua.cu770.qtaAnno =  ?" + getAppPrefixCheck(doAppPrefixCheck, "a.cub.cua");
        return where;
    }

    private String getFromCUDETFAM() {
        // The inner fetch joins drop rows lacking cub or cua. Persona and anagUnica are left
        // joined, so rows without a person still load; the other fetching from clauses follow the
        // same pattern.
        String from = " from GpxDACCubdetfam2022 a join fetch a.cub join fetch a.cub.cua left join fetch a.cub.cua.persona left join fetch a.cub.cua.persona.anagUnica ";
        return from;
    }

    private String getOrderByCUNOTA() {
        // qtaNota and qtaRiga keep each person's notes in note and row order after sorting by
        // des002 and des003.
        String orderBy = " order By a.cua.des002, a.cua.des003, a.qtaNota, a.qtaRiga";
        return orderBy;

    }

    private String getGroupByCAPROSPT12() {
        // Same text as getGroupByCAPROSPT11.
        String groupBy = " group By d.desLookup, d.desValore";
        return groupBy;
    }

    private String getWhereCUNOTA(Boolean doAppPrefixCheck) {
        String where = " where a.cua.cu770.enteaz.pkid = ?"
                + " and a.cua.cu770.qtaAnno =  ?" + getAppPrefixCheck(doAppPrefixCheck, "a.cua");
        return where;
    }

    private String getFromCUNOTA() {
        String from = " from GpxDACCunota2022 a join fetch a.cua left join fetch a.cua.persona left join fetch a.cua.persona.anagUnica ";
        return from;
    }

    /**
     * This version has no fetch joins, so it can serve a select that does not return a; Hibernate
     * rejects fetch joins whose owner is not selected.
     */
    private String getFromCUNOTA_NoFetch() {
        String from = " from GpxDACCunota2022 a ";
        return from;
    }

    private String getSelectCUNOTA() {
        String select = " select a";
        return select;
    }

    private String getOrderByCUDETFAM() {
        String groupBy = "order By a.cub.cua.des002, a.cub.cua.des003";
        return groupBy;
    }

    /**
     * This overload uses aliases r and d, not a, so it pairs only with a from clause that declares
     * them. Parameters: enteaz pkid, year, codCella. qtaMese 0 limits it to the annual record.
     */
    private String getWhereCUDETFAM() {
        String where = " where r.cacurqual.cadip.cariltrim.enteaz.pkid = ? "
                + " and r.cacurqual.cadip.cariltrim.qtaAnno = ? "
                + " and r.cacurqual.cadip.cariltrim.qtaMese=0 "
                + " and r.codGruppo='13' "
                + "and r.cacurqual.cadip.codTipoRapp='TI' "
                + "and d.xtcella.xtgruppo.codSistema ='CONTOANNUO' "
                + "and d.xtcella.xtgruppo.codGruppo ='VARIE' "
                + "and d.xtcella.codCella = ?  "
                + "and r.cacurqual.codQual=d.desValore ";
        return where;
    }

    private String getSelectCUDETFAM() {
        String select = " select a";
        return select;
    }

    private String getOrderBy770BDETSEP() {
        String orderBy = " order By a.cubts.cub.cua.persona.anagUnica.nominativo";
        return orderBy;
    }

    private String getGroupByCAPROSPT14() {
        String groupBy = " group By c.desCella,c.codCella";
        return groupBy;
    }

    private String getWhere770BDETSEP(Boolean doAppPrefixCheck) {
        String where = " where a.cubts.cub.cua.cu770.enteaz.pkid = ?"
                + " and a.cubts.cub.cua.cu770.qtaAnno =  ?"
                + getAppPrefixCheck(doAppPrefixCheck, "a.cubts.cub.cua");
        return where;
    }

    private String getFrom770BDETSEP() {
        String from = " from GpxDACCubtsdett2022 a join fetch a.cubts"
                + " join fetch a.cubts.cub join fetch a.cubts.cub.cua left join fetch a.cubts.cub.cua.persona left join fetch a.cubts.cub.cua.persona.anagUnica ";
        return from;
    }

    private String getSelect770BDETSEP() {
        String select = "select a ";
        return select;
    }

    private String getOrderBy770BTFR() {
        String orderBy = " order By a.cub.cua.persona.anagUnica.nominativo";
        return orderBy;
    }

    private String getWhere770BTFR(Boolean doAppPrefixCheck) {
        String where = " where a.cub.cua.cu770.enteaz.pkid = ?"
                + " and a.cub.cua.cu770.qtaAnno =  ?" + getAppPrefixCheck(doAppPrefixCheck, "a.cub.cua");
        return where;
    }

    private String getFrom770BTFR() {
        String from = " from GpxDACCubtfr2022 a join fetch a.cub join fetch a.cub.cua left join fetch a.cub.cua.persona left join fetch a.cub.cua.persona.anagUnica ";
        return from;
    }

    private String getSelect770BTFR() {
        String select = " select a ";
        return select;
    }

    private String getOrderBy770BDETTFR() {
        String orderBy = " order By a.anagUnica.cognome, a.anagUnica.nome";
        return orderBy;
    }

    private String getGroupByCADIP() {
        String groupBy = " group By cr.cacurqual.cadip.raplav.tprlav.desTiporl, "
                + "cr.cacurqual.cadip.raplav.persona.anagUnica.pkid, "
                + "cr.cacurqual.cadip.raplav.persona.anagUnica.cognome, "
                + "cr.cacurqual.cadip.raplav.persona.anagUnica.nome, "
                + "cr.cacurqual.cadip.raplav.persona.anagUnica.codiceFiscale, "
                + "cr.cacurqual.cadip.raplav.persona.anagUnica.dataNascita, "
                + "cr.codGruppo, "
                + "cr.codCella ";
        return groupBy;
    }

    private String getWhere770BDETTFR(Boolean doAppPrefixCheck) {
        String where = " where a.enteaz.pkid = ?"
                + " and a.qtaAnno = ? " + getAppPrefixCheck(doAppPrefixCheck, "a");
        return where;
    }

    private String getFrom770BDETTFR() {
        String from = " from GpxDACWrapperCubtfrdett a join fetch a.anagUnica";
        return from;
    }

    private String getSelect770BDETTFR() {
        String select = " select a";
        return select;
    }

    private String getOrderBy770BRIMPDT() {
        String orderBy = " order By a.cubrimp.cub.cua.persona.anagUnica.nominativo";
        return orderBy;
    }

    private String getGroupByCADIPLIV() {
        // Same text as getGroupByCADIP.
        String groupBy = " group By cr.cacurqual.cadip.raplav.tprlav.desTiporl, "
                + "cr.cacurqual.cadip.raplav.persona.anagUnica.pkid, "
                + "cr.cacurqual.cadip.raplav.persona.anagUnica.cognome, "
                + "cr.cacurqual.cadip.raplav.persona.anagUnica.nome, "
                + "cr.cacurqual.cadip.raplav.persona.anagUnica.codiceFiscale, "
                + "cr.cacurqual.cadip.raplav.persona.anagUnica.dataNascita, "
                + "cr.codGruppo, "
                + "cr.codCella ";
        return groupBy;
    }

    private String getWhere770BRIMPDT(Boolean doAppPrefixCheck) {
        String where = " where a.cubrimp.cub.cua.cu770.enteaz.pkid = ?"
                + " and a.cubrimp.cub.cua.cu770.qtaAnno =  ?" + getAppPrefixCheck(doAppPrefixCheck, "a.cubrimp.cub.cua");
        return where;
    }

    private String getFrom770BRIMPDT() {
        String from = " from GpxDACCubrimpdett2022 a join fetch a.cubrimp join fetch a.cubrimp.cub join fetch a.cubrimp.cub.cua left join fetch a.cubrimp.cub.cua.persona left join fetch a.cubrimp.cub.cua.persona.anagUnica ";
        return from;
    }

    private String getSelect770BRIMPDT() {
        String select = " select a ";
        return select;
    }

    private String getOrderByELECUALTEN() {
        String orderBy = " order By a.cua.persona.anagUnica.nominativo";
        return orderBy;
    }

    /**
     * Returns an empty string for queries with no aggregation, so it can be concatenated like the
     * other fragments.
     */
    private String getNoGroupBy() {
        String groupBy = "";
        return groupBy;
    }

    private String getWhereELECUALTEN(Boolean doAppPrefixCheck) {
        String where = " where a.cua.cu770.enteaz.pkid = ?"
                + " and a.cua.cu770.qtaAnno =  ?" + getAppPrefixCheck(doAppPrefixCheck, "a.cua");
        return where;
    }

    private String getFromELECUALTEN() {
        String from = " from GpxDACCucaltrienti2022 a join fetch a.cua left join fetch a.cua.persona left join fetch a.cua.persona.anagUnica ";
        return from;
    }

    private String getSelectELECUALTEN() {
        String select = " select a";
        return select;
    };

    private String getOrderByELECUANNOT() {
        String orderBy = " order By a.cub.cua.persona.anagUnica.nominativo";
        return orderBy;
    }

    private String getGroupByCARETR() {
        String groupBy = " group By cr.cacurqual.cadip.codTipoRapp, "
                + "cr.cacurqual.cadip.codTipoLavFlex, "
                + "cr.codGruppo, "
                + "cr.codCella ";

        return groupBy;
    }

    private String getWhereELECUANNOT(Boolean doAppPrefixCheck) {
        String where = " where a.cub.cua.cu770.enteaz.pkid = ?"
                + " and a.cub.cua.cu770.qtaAnno = ? " + getAppPrefixCheck(doAppPrefixCheck, "a.cub.cua");
        return where;
    }

    private String getFromELECUANNOT() {
        String from = " from GpxDACCubcodnota2022 a join fetch a.cub join fetch a.cub.cua left join fetch a.cub.cua.persona left join fetch a.cub.cua.persona.anagUnica ";
        return from;
    }

    private String getSelectELECUANNOT() {
        String select = " select a";
        return select;
    }

    private String getOrderByELEPIGNXANNO() {
        String orderBy = " order By dom.desLookup, qua.cadip.codPtime, qua.cadip.codSesso, qua.cadip.raplav.persona.anagUnica.cognome, qua.cadip.raplav.persona.anagUnica.nome";
        return orderBy;
    }

    /**
     * Parameters in order: enteaz pkid, year, excluded flgCessato, bound for dataInizio, bound for
     * dataFine, codCella. Passing the same date to both bounds keeps the qualifications active on
     * that date. The is null branch is needed because not in is never true for a null
     * codPersNoRuo. The last six conditions link dom, qua and cav; dropping any of them yields a
     * cross product.
     */
    private String getWhereELEPIGNXANNO() {
        String where = " where qua.cadip.cariltrim.enteaz.pkid = ? "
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
        return where;
    }

    private String getFromELEPIGNXANNO() {
        // The entities are listed with commas, so every link between them comes from the where
        // clause.
        String from = " from GpxDACXtdominio dom, GpxDACCacurqual qua , GpxDACCaval cav";
        return from;
    }

    private String getSelectELEPIGNXANNO() {
        // Comparing with = null never matches, so a null codPtime reaches the else branch, which
        // also gives ' '. Any codSesso other than 'M', null included, is shown as 'Donna'.
        String select = " select dom.desLookup as desLookup , "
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
        return select;
    }

    private String getOrderByCUBRIMBORSI() {
        String orderBy = " order By a.cub.cua.persona.anagUnica.nominativo";
        return orderBy;
    }

    private String getWhereCUBRIMBORSI(Boolean doAppPrefixCheck) {
        String where = " where a.cub.cua.cu770.enteaz.pkid = ? "
                + "AND a.cub.cua.cu770.qtaAnno =  ? "
                + getAppPrefixCheck(doAppPrefixCheck, "a.cub.cua");
        return where;
    }

    private String getFromCUBRIMBORSI() {
        String from = " from GpxDACCubrimborsi2022 a "
                + "JOIN FETCH a.cub "
                + "JOIN FETCH a.cub.cua "
                + "left join fetch a.cub.cua.persona "
                + "left join fetch a.cub.cua.persona.anagUnica ";
        return from;
    }

    private String getSelectCUBRIMBORSI() {
        String select = " select a";
        return select;
    }

    private String getOrderByCUBPREMI() {
        String orderBy = " order By a.cub.cua.persona.anagUnica.nominativo";
        return orderBy;
    }

    private String getWhereCUBPREMI(Boolean doAppPrefixCheck) {
        String where = " where a.cub.cua.cu770.enteaz.pkid = ? "
                + "AND a.cub.cua.cu770.qtaAnno =  ?"
                + getAppPrefixCheck(doAppPrefixCheck, "a.cub.cua");
        return where;
    }

    private String getFromCUBPREMI() {
        String from = " from GpxDACCubpremi2022 a JOIN FETCH a.cub JOIN FETCH a.cub.cua " + "left join fetch a.cub.cua.persona left join fetch a.cub.cua.persona.anagUnica ";
        return from;
    }

    private String getSelectCUBPREMI() {
        String select = " select a";
        return select;
    }

    private String getOrderByCUBPREMIDETT() {
        String orderBy = " order By a.pkid";
        return orderBy;
    }

    private String getWhereCUBPREMIDETT(Boolean doAppPrefixCheck) {
        String where = " where a.cubpremi.cub.cua.cu770.enteaz.pkid = ? "
                + "AND a.cubpremi.cub.cua.cu770.qtaAnno =  ?" + getAppPrefixCheck(doAppPrefixCheck, "a.cubpremi.cub.cua");
        return where;
    }

    private String getFromCUBPREMIDETT() {
        String from = " from GpxDACCubpremidett2022 a "
                + "JOIN FETCH a.cubpremi "
                + "JOIN FETCH a.cubpremi.cub "
                + "JOIN FETCH a.cubpremi.cub.cua "
                + "left join fetch a.cubpremi.cub.cua.persona "
                + "left join fetch a.cubpremi.cub.cua.persona.anagUnica ";
        return from;
    }

    private String getSelectCUBPREMIDETT() {
        String select = " select  a";
        return select;
    }

    private String getOrderByCUBALTSOG() {
        String orderBy = " order By a.cub.cua.persona.anagUnica.nominativo";
        return orderBy;
    }

    private String getWhereCUBALTSOG(Boolean doAppPrefixCheck) {
        String where = " where a.cub.cua.cu770.enteaz.pkid = ? "
                + " AND a.cub.cua.cu770.qtaAnno = ? "
                + getAppPrefixCheck(doAppPrefixCheck, "a.cub.cua");
        return where;
    }

    private String getFromCUBALTSOG() {
        String from = " from GpxDACCubaltsog2022 a "
                + "JOIN FETCH a.cub "
                + "JOIN FETCH a.cub.cua "
                + "left join fetch a.cub.cua.persona "
                + "left join fetch a.cub.cua.persona.anagUnica ";
        return from;
    }

    private String getSelectCUBALTSOG() {
        String select = " select a ";
        return select;
    }

    private String getOrderByCUBTIALTSOG() {
        String orderBy = "order By a.cub.cua.persona.anagUnica.nominativo";
        return orderBy;
    }

    private String getWhereCUBTIALTSOG(Boolean doAppPrefixCheck) {
        String where = " where a.cub.cua.cu770.enteaz.pkid = ? "
                + "AND a.cub.cua.cu770.qtaAnno = ? "
                + getAppPrefixCheck(doAppPrefixCheck, "a.cub.cua");
        return where;
    }

    private String getFromCUBTIALTSOG() {
        String from = " from GpxDACCubtialtsog2022 a "
                + "JOIN FETCH a.cub "
                + "JOIN FETCH a.cub.cua "
                + "left join fetch a.cub.cua.persona "
                + "left join fetch a.cub.cua.persona.anagUnica ";
        return from;
    }

    private String getSelectCUBTIALTSOG() {
        String select = " select a";
        return select;
    }

    private String getOrderBy770sx() {
        String orderBY = " order By a.codRigo";
        return orderBY;
    };

    private String getWhere770sx(Boolean doAppPrefixCheck) throws WebException {
        // the app prefix check is not applied to this query
        String where = " where a.cu770.enteaz.pkid = ?"
                + " and a.cu770.qtaAnno = ?";
        return where;
    }

    private String getFrom770sx() {
        String from = " from GpxDACCu770sx a join fetch a.cu770 ";
        return from;
    }

    private String getSelect770sx() {
        String select = " select a";
        return select;
    }

    private String getOrderByCUVOX730() {
        // a.pkid breaks ties between people with the same name, so the order is stable.
        String orderBy = " order By a.cedolino.raplav.persona.anagUnica.cognome, a.cedolino.raplav.persona.anagUnica.nome, a.pkid";
        return orderBy;
    }

    /**
     * Parameters in order: enteaz pkid, year, flgDirigente, codCella, flgCessato, upper bound for
     * dataFine, lower bound for dataFine. The parentheses keep the dirigente alternative from
     * absorbing the later conditions. Rows whose codMotCessaz has no MOTCESSAZ value in the domain
     * are dropped by the ces condition.
     */
    private String getWhereCATAB5() {
        String where = " where q.cadip.cariltrim.enteaz.pkid = ?" + " and q.cadip.cariltrim.qtaAnno = ? "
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
        return where;
    }

    private String getFromCUVOX730() {
        String from = " from GpxDACVoxced a";
        return from;
    }

    private String getSelectCUVOX730() {
        String select = "select a.cedolino.raplav.persona.anagUnica.pkid as pkid , a.cedolino.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, "
                + "a.cedolino.raplav.persona.anagUnica.cognome as cognome, a.cedolino.raplav.persona.anagUnica.nome as nome, "
                + "a.cedolino.elab.deselab as deselab, a.voce.numVoce as numVoce, a.voce.desVoce as desVoce, a.impImpvox as impImpvox";
        return select;
    }

    private String getWhereCUVOX730() {
        // Keeps only voci named as vocerata or voceint in some 730 row, and only entries not yet
        // tied to an importo730. The single parameter is the elaboration year.
        String where = " where (a.voce.pkid in "
                + "(select r.vocerata.pkid from GpxDAC730riga r where  r.vocerata.pkid is not  null) or "
                + "          a.voce.pkid in "
                + "(select r.voceint.pkid from GpxDAC730riga r where  r.voceint.pkid is not null)) and "
                + "          a.importo730.pkid is null and "
                + " a.cedolino.elab.qtaAnnoelab = ?";
        return where;
    }

    private String getOrderByCUAUCONDIP() {
        String orderBY = " order By a.des002, a.des003";

        return orderBY;
    }
}
