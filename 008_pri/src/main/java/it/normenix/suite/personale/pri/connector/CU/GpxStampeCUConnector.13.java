package it.normenix.suite.personale.pri.connector.CU;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.personale.pri.connector.stampe.GpxStampeControlloConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCACONTR;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCAPRESAC;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.saga.library.common.CmnDateUtil;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import java.util.Date;
import java.util.List;

/**
 * Builds JPQL fragments and positional parameter lists for the CU control prints. Several helpers
 * return the list or builder they were given after changing it.
 */
public class GpxStampeCUConnector extends GpxStampeControlloConnector {

    /**
     * The outer loop runs over the sort descriptors, so the order-by terms follow the order the
     * grid sent, not the order of these calls. Grid names map either to paths under a.cua or to
     * paths directly on a.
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
     * Grid names equal the sort paths, so each name goes into the order-by text unchanged.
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
     * The grid field is matched case-insensitively, and only a literal asc or desc, after
     * trimming, reaches the query; any other direction, or a null one, adds nothing. Every
     * fragment ends with " , ", so after the last match the buffer ends with a dangling comma.
     * Example: field "Cognome" with dir " DESC " and campoSort "cognome" appends " cognome DESC ,
     * ".
     */
    protected void sortCampo(String campo, String campoSort, StringBuilder buffJpql, CtlGridDTOSortDescriptor element) {
        if (campo.equalsIgnoreCase(element.getField()) && element.getDir() != null) {
            String dir = String.valueOf(element.getDir()).trim();
            if ("asc".equalsIgnoreCase(dir) || "desc".equalsIgnoreCase(dir)) {
                buffJpql.append(" ").append(campoSort).append(" ").append(dir).append(" , ");
            }
        }
    }

    /**
     * For CACONTR nothing is read and the index comes back one lower, so the caller's later reads
     * shift back one column. For other codes obj[indice] must be a Long and the index is
     * unchanged. Example: indice 5 returns 4 for CACONTR and 5 otherwise.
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
     * The comparison is case-insensitive, and EP, any unlisted code and a null code all fall
     * through to QUALIFEP. The list passed in is changed and then returned.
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
     * The end date goes in before the start date to match the order of the "dataFine <= ?" and
     * "dataInizio >= ?" markers. Swapping the two calls would bind each date to the wrong bound.
     */
    protected List<Object> addDateFineInizio(GpxDTOStampeControlloParams params, List<Object> p) {
        p = addDataFine(params, p);
        p = addDataInizio(params, p);
        return p;
    }

    protected List<Object> addDataInizio(GpxDTOStampeControlloParams params, List<Object> p) {
        // Example: anno 2021 gives the string "01/01/2021", parsed as dd/MM/yyyy. A null anno
        // throws.
        Date dtaInizioAnno = CmnDateUtil.stringToDate("01/01/" + params.getAnno().toString(), "dd/MM/yyyy");
        p.add(dtaInizioAnno);
        return p;
    }

    protected List<Object> addDataFine(GpxDTOStampeControlloParams params, List<Object> p) {
        // Example: anno 2021 gives "31/12/2021".
        Date dtaFineAnno = CmnDateUtil.stringToDate("31/12/" + params.getAnno().toString(), "dd/MM/yyyy");
        p.add(dtaFineAnno);
        return p;
    }

    /**
     * CAPRESAC reads the service type one column ahead, as a String, and keeps the index; any
     * other code returns it one lower. Example: indice 8 reads obj[9] for CAPRESAC and returns 7
     * otherwise.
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
     * At most one of the three fragments applies, since each sets the text only for its own code
     * and the codes differ. AO, FR and any other type give "". Codes are compared case-sensitively
     * here, unlike in addCodCellaByEnte, and a null code throws. Each non-empty fragment starts
     * with " or " and ends with one unmatched ")", so it can only follow text that left a
     * parenthesis open.
     */
    protected String getCondizioneByEnte(GpxDTOStampeControlloParams params, GpxDACEnteaz ente) {
        String sCondizione = "";

        sCondizione = getCondizioneEP(ente, sCondizione);
        sCondizione = getCondizioneER(params, ente, sCondizione);
        sCondizione = getCondizioneNE(ente, sCondizione);

        return sCondizione;
    }

    /**
     * NE maps rows 2 to 6 and row 10, so rows 7 to 9 get no category.
     */
    protected String getCondizioneNE(GpxDACEnteaz ente, String sCondizione) {
        if (ente.getCodTipoente().equals("NE")) {
            sCondizione = " or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'ME' and cav.qtaRiga = 2) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'PR' and cav.qtaRiga = 3) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'AC' and cav.qtaRiga = 4) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'AB' and cav.qtaRiga = 5) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'AA' and cav.qtaRiga = 6) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'PC' and cav.qtaRiga = 10))";
        }
        return sCondizione;
    }

    /**
     * A null anno throws when unboxed, but only for ER entities.
     */
    protected String getCondizioneER(GpxDTOStampeControlloParams params, GpxDACEnteaz ente, String sCondizione) {
        if (ente.getCodTipoente().equals("ER")) {
            // From 2018 the 'NG' category is no longer mapped and the rows shift up by one
            if (params.getAnno() < 2018) {
                sCondizione = " or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'RI' and cav.qtaRiga = 2) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'TE' and cav.qtaRiga = 3) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'NG' and cav.qtaRiga = 4) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'IV' and cav.qtaRiga = 5) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'V' and cav.qtaRiga = 6) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'VI' and cav.qtaRiga = 7) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'VII' and cav.qtaRiga = 8) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'VIII' and cav.qtaRiga = 9) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'PC' and cav.qtaRiga = 10) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'ASS' and cav.qtaRiga = 11))";
            } else {
                // The shift in numbers: IV moves from row 5 to 4, PC from 10 to 9 and ASS from 11
                // to 10.
                sCondizione = " or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'RI' and cav.qtaRiga = 2) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'TE' and cav.qtaRiga = 3) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'IV' and cav.qtaRiga = 4) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'V' and cav.qtaRiga = 5) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'VI' and cav.qtaRiga = 6) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'VII' and cav.qtaRiga = 7) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'VIII' and cav.qtaRiga = 8) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'PC' and cav.qtaRiga = 9) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'ASS' and cav.qtaRiga = 10))";
            }
        }
        return sCondizione;
    }

    protected String getCondizioneEP(GpxDACEnteaz ente, String sCondizione) {
        if (ente.getCodTipoente().equals("EP")) {
            sCondizione = " or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'CD' and cav.qtaRiga = 2) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'CC' and cav.qtaRiga = 3) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'CB' and cav.qtaRiga = 4) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'CA' and cav.qtaRiga = 5) or (qual.cadip.codTipoRapp = 'TD' and qual.cadip.codCategoria = 'PC' and cav.qtaRiga = 6))";
        }
        return sCondizione;
    }

    /**
     * Each check is independent and compares exact, case-sensitive codes. An unlisted code gives
     * "", and a null code throws.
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

    protected String costruisciQuery(List par, StringBuilder query) {
        // The four ? markers bind in this order: ente pkid, year, the upper bound for
        // ccqu.dataFine, then the lower bound for ccqe.dataInizio. That is the end-then-start
        // order in which addDateFineInizio appends the dates. The explicit "is null" branch is
        // needed because NOT IN yields unknown for a null codPersNoRuo, which would drop those
        // rows.
        String strWhere =  " where ccqu.cadip.cariltrim.enteaz.pkid = ? and ccqu.cadip.cariltrim.qtaAnno = ? and ccqu.cadip.cariltrim.qtaMese = 0 " +
                " and ccqu.codQual = cv.codRiga  and ccqu.dataFine <= ? and ccqu.cadip.pkid = ccqe.cadip.pkid " +
                " and ccqe.dataInizio >= ? and ccqu.cadip.codTipoRapp = 'TI'  and ((ccqu.cadip.codPersNoRuo not in ('COM', 'DIS', " +
                "'CONV')) or (ccqu.cadip.codPersNoRuo is null))  and ccqu.cadip.cariltrim.enteaz.pkid = cv.enteaz.pkid  and upper(cv.codTab) = '04'  and " +
                "ccqu.cadip.cariltrim.qtaAnno = cv.qtaAnno  and ccqu.cadip.cariltrim.qtaMese = cv.qtaMese  and cv.qtaProg = 0 ";

        query.append(strWhere);
        // par must hold the database type as a String at index 3, and a null there throws in
        // costruisciQueryByDb. query is extended in place as well as returned.
        String tipoDb = (String) par.get(3);
        query = costruisciQueryByDb(query, tipoDb);
        return query.toString();
    }

    /**
     * Only the exact lower-case "sqlserver" selects dateadd. Any other value, including other
     * spellings, uses the cast form, and null throws.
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
     * The aliases anni0 to anni6 are the same in both branches, so readers of the result keep
     * working; only the codCol1E codes change. A row gets 1 in at most one anniN column, and all 0
     * when its code matches none of that year's set, e.g. '0_3' under the 2018 set. A codSesso
     * other than 'M', null included, reads as Donna.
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
     * When the flag is true this adds one more positional ?, so a value for appPrefix must be
     * bound at that spot. A null flag throws on unboxing.
     */
    private String getAppPrefixCheck(Boolean doAppPrefixCheck, String cuaPath) {
        if (doAppPrefixCheck) {
            return " and " + cuaPath + ".appPrefix =  ? ";
        }
        return "";
    }

}
