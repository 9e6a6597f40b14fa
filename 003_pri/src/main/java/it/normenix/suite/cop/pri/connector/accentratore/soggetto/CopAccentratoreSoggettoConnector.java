/*
 * Gathers, for one subject, the calculation records of three kinds (OsaDACCalcoloTest,
 * PubDACCalcoloTest, PafDACCalcoloTest) whose period falls within a year range, and either returns
 * one page of them as grid DTOs or just counts them. Each kind has a private query builder shared
 * by its list method and its count method, so both filter the same rows. The list methods sort and
 * page the query, have a business component add details, map the entities to DTOs, then attach a
 * linked document or provision to records in state 25. getBadgeCalcoli reads the subject, prefix
 * and years from a JSON string and sums the counts the prefix selects. The last method builds the
 * parameter array for printing one payment document.
 */
package it.normenix.suite.cop.pri.connector.accentratore.soggetto;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.cop.pri.dto.accentratore.soggetto.CopDTOAccentratoreSoggettoOggettiSearch;
import it.normenix.suite.cop.pri.dto.accentratore.soggetto.CopDTOGridCalcoliCommissioni;
import it.normenix.suite.cop.pri.dto.accentratore.soggetto.CopDTOGridCalcoliMezzi;
import it.normenix.suite.cop.pri.dto.accentratore.soggetto.CopDTOGridCalcoliOccupazioni;
import it.normenix.suite.cop.pri.dto.accentratore.soggetto.CopDTORptParametri;
import it.normenix.suite.cop.pri.dto.accentratore.soggetto.CopDTORptTipoStampaPar;
import it.normenix.suite.cop.pri.mapper.accentratore.soggetto.CopGridCalcoloCommissioniMapper;
import it.normenix.suite.cop.pri.mapper.accentratore.soggetto.CopGridCalcoloMezziMapper;
import it.normenix.suite.cop.pri.mapper.accentratore.soggetto.CopGridCalcoloOccupazioniMapper;
import it.normenix.suite.grid.lib.utils.GridWarUtils;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnUtils;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtSelectResult;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.pubblici.osap.OsaBLGCalcoloTest;
import it.saga.pubblici.osap.OsaBLGUtenze;
import it.saga.pubblici.osap.OsaBLGUtil;
import it.saga.pubblici.osap.OsaDACCalcoloTest;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pubblicheAffissioni.PafBLGCalcoloTest;
import it.saga.pubblici.pubblicheAffissioni.PafBLGCommissioni;
import it.saga.pubblici.pubblicheAffissioni.PafDACCalcoloTest;
import it.saga.pubblici.pubblicheAffissioni.PafDACCalcoloVoci;
import it.saga.pubblici.pubblicita.PubBLGCalcoloTest;
import it.saga.pubblici.pubblicita.PubBLGMezzi;
import it.saga.pubblici.pubblicita.PubBLGUtil;
import it.saga.pubblici.pubblicita.PubDACCalcoloTest;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Inherits getUserSession and buildWebException from CdtAbstractConnector; every instance method
 * here uses the session for its calls and wraps RemoteException and SagaException through the base
 * class, except the print method.
 */
public class CopAccentratoreSoggettoConnector extends CdtAbstractConnector {

    /* get delle blg */
    public static OsaBLGUtenze getBLGOsaUtenze() throws SagaException {
        // None of these getters stores anything in a field: each call asks CdtBeanBuilder again,
        // and the cast assumes it returns an instance of the class it was given.
        return (OsaBLGUtenze) CdtBeanBuilder.getBlg(OsaBLGUtenze.class);
    }

    public static OsaBLGCalcoloTest getBLGOsaCalcoloTest() throws SagaException {
        return (OsaBLGCalcoloTest) CdtBeanBuilder.getBlg(OsaBLGCalcoloTest.class);
    }

    public static OsaBLGUtil getBLGOsaUtil() throws SagaException {
        return (OsaBLGUtil) CdtBeanBuilder.getBlg(OsaBLGUtil.class);
    }

    public static PubBLGMezzi getBLGPubMezzi() throws SagaException {
        return (PubBLGMezzi) CdtBeanBuilder.getBlg(PubBLGMezzi.class);
    }

    public static PubBLGCalcoloTest getBLGPubCalcoloTest() throws SagaException {
        return (PubBLGCalcoloTest) CdtBeanBuilder.getBlg(PubBLGCalcoloTest.class);
    }

    public static PubBLGUtil getBLGPubUtil() throws SagaException {
        return (PubBLGUtil) CdtBeanBuilder.getBlg(PubBLGUtil.class);
    }

    public static PafBLGCommissioni getBLGPafCommissioni() throws SagaException {
        return (PafBLGCommissioni) CdtBeanBuilder.getBlg(PafBLGCommissioni.class);
    }

    public static PafBLGCalcoloTest getBLGPafCalcoloTest() throws SagaException {
        return (PafBLGCalcoloTest) CdtBeanBuilder.getBlg(PafBLGCalcoloTest.class);
    }

    /**
     * Restituire la stringa per l'icona della colonna "ins"
     *
     * @param calc
     * @return
     */
    /* TODO hard coded
     */
    public static String getIconaFlgInsOsa(OsaDACCalcoloTest calc) {
        // The deleted check comes first, so a deleted record gets this key whatever its insertion
        // flag; this variant returns "CANCELLATA" while the Pub and Paf variants return
        // "CANCELLATO", so anything matching on the key must expect both spellings.
        if (calc.isDeleted()){
            return "CANCELLATA";
        }
        
        // The flag is unboxed only after the null check; a null flag, or any value other than 0 to
        // 3, falls through to the empty string.
        if (calc.getFlgInserimento() != null) {
            int tipoIns = calc.getFlgInserimento();
            switch (tipoIns) {
                case 0:
                    return "INS_AUTOMATICO";
                case 1:
                    return "INS_MODIFICA";
                case 2:
                    return "INS_MANUALE";
                case 3:
                    return "INS_TRASCODIFICA";
            }
        }
        // For example a flag of 7, or no flag at all, on a record that is not deleted gives "" and
        // so no icon key.
        return "";
    }

    /**
     * Restituire la stringa per l'icona della colonna "ins"
     *
     * @param calc
     * @return
     */
    public static String getIconaFlgInsPub(PubDACCalcoloTest calc) {
        
        // Same mapping as the Osa variant, applied to PubDACCalcoloTest; deletion still takes
        // priority over the flag.
        if (calc.isDeleted()){
            return "CANCELLATO";
        }
        
        if (calc.getFlgInserimento() != null) {
            int tipoIns = calc.getFlgInserimento();
            switch (tipoIns) {
                case 0:
                    return "INS_AUTOMATICO";
                case 1:
                    return "INS_MODIFICA";
                case 2:
                    return "INS_MANUALE";
                case 3:
                    return "INS_TRASCODIFICA";
            }
        }
        return "";
    }

    /**
     * Same icon-key mapping for PafDACCalcoloTest: "CANCELLATO" if deleted, otherwise flag 0 to 3
     * mapped to the four INS_ keys, anything else to "".
     */
    public static String getIconaFlgInsPaf(PafDACCalcoloTest calc) {
        
        if (calc.isDeleted()){
            return "CANCELLATO";
        }
        
        if (calc.getFlgInserimento() != null) {
            int tipoIns = calc.getFlgInserimento();
            switch (tipoIns) {
                case 0:
                    return "INS_AUTOMATICO";
                case 1:
                    return "INS_MODIFICA";
                case 2:
                    return "INS_MANUALE";
                case 3:
                    return "INS_TRASCODIFICA";
            }
        }
        return "";
    }

    /**
     * Comuni a tutte le gride
     */
    /**
     *
     * Da JsonString recupera il pkidSoggetto
     *
     * @return Id Soggetto
     * @throws WebException
     */
    private Long getPkidSoggetto(String jsonString) throws WebException {
        // Parses the whole string on each call; a missing or non-numeric "pkid" raises
        // JSONException, which is rethrown as WebException, e.g. {"pkid":42} gives 42L.
        try {
            JSONObject json = new JSONObject(jsonString);
            return json.getLong("pkid");
        } catch (JSONException e) {
            throw buildWebException(e);
        }
    }

    /**
     * Recuperare il nome del connector richiamato
     *
     * @param jsonString
     * @return
     * @throws WebException
     */
    private String getAppPrefix(String jsonString) throws WebException {

        // Falls back to "cop" when either the additionalsParams object or its appPrefix key is
        // missing, e.g. {"pkid":1} gives "cop" and
        // {"pkid":1,"additionalsParams":{"appPrefix":"pub"}} gives "pub".
        try {
            JSONObject json = new JSONObject(jsonString);
            if (!json.has("additionalsParams")) {
                return "cop";
            } else {
                JSONObject json1 = json.getJSONObject("additionalsParams");
                if (!json1.has("appPrefix")) {
                    return "cop";
                }
                return json1.getString("appPrefix");
            }
        } catch (JSONException e) {
            throw buildWebException(e);
        }
    }

    /**
     * Restiruisce l'anno passato come parametro da JSON
     *
     * @param jsonString
     * @param param
     * @return
     * @throws WebException
     */
    private Integer getAnno(String jsonString, String param) throws WebException {

        // Returns null, not an exception, when additionalsParams or the named key is absent; a
        // null year later makes each count method return 0 without querying.
        try {
            JSONObject json = new JSONObject(jsonString);
            if (!json.has("additionalsParams")) {
                return null;
            }

            JSONObject json1 = json.getJSONObject("additionalsParams");
            if (!json1.has(param)) {
                return null;
            }
            return json1.getInt(param);

        } catch (JSONException e) {
            throw buildWebException(e);
        }
    }

    /**
     * Each helper parses the JSON again, so the string is parsed four times; a malformed string
     * fails at the first, pkid, step.
     */
    public CdtDTOOptional<Integer> getBadgeCalcoli(String jsonString) throws WebException {

        Long pkid = getPkidSoggetto(jsonString);
        String appPrefixCall = getAppPrefix(jsonString);

        CopDTOAccentratoreSoggettoOggettiSearch par = new CopDTOAccentratoreSoggettoOggettiSearch();
        par.setIdSoggetto(pkid);
        par.setDaAnno(getAnno(jsonString, "daAnno"));
        par.setAdAnno(getAnno(jsonString, "adAnno"));

        int numOggetti = 0;
        // "cop" enables all three counts and a specific prefix enables one; with prefix "pub", 3
        // occupations, 5 mezzi and 2 commissions the badge is 5, with "cop" it is 10, and an
        // unknown prefix such as "xyz" gives 0.
        if ("osa".equals(appPrefixCall) || "cop".equals(appPrefixCall)) {
            numOggetti += getCalcoliOccupazioniConta(par).getValue();
        }

        if ("pub".equals(appPrefixCall) || "cop".equals(appPrefixCall)) {
            numOggetti += getCalcoliMezziConta(par).getValue();
        }

        if ("paf".equals(appPrefixCall) || "cop".equals(appPrefixCall)) {
            numOggetti += getCalcoliCommissioniConta(par).getValue();
        }

        // Each count method returns 0 when a year is missing, so the badge is 0 in that case
        // rather than an error.
        return CdtDTOOptional.of(numOggetti);
    }

    /**
     * CALCOLI OCCUPAZIONI SUOLO PUBBLICO *
     */
    private CdtDACQuery getQueryRicercaCalcoliOccupazioni(
            CopDTOAccentratoreSoggettoOggettiSearch parametri) {

//====inizio query overloaded========
        Date dataIni = it.saga.library.common.CmnDateUtil.stringToDate("01/01/" + parametri.getDaAnno().toString());
        // The years become whole calendar bounds, e.g. daAnno 2019 and adAnno 2021 give 01/01/2019
        // and 31/12/2021; both years must be non-null, since toString is called on them, so the
        // list method needs both while the count method checks them first.
        Date dataFin = it.saga.library.common.CmnDateUtil.stringToDate("31/12/" + parametri.getAdAnno().toString());

        // Keeps records of the subject whose period lies entirely inside the range and whose state
        // is not STATO_COPIA; the inner fetch joins also drop records lacking a period, position,
        // registry entry, utenza or district, while the left joins load optional links eagerly for
        // the mapper. The four parameters follow the order of the four placeholders.
        return new CdtDACQuery()
                .select("calc")
                .from(OsaDACCalcoloTest.class.getName() + " calc "
                        + "inner join fetch calc.triPeriodo "
                        + "inner join fetch calc.pagPosizioneContabile "
                        + "inner join fetch calc.pagPosizioneContabile.anagrafica "
                        + "inner join fetch calc.osaUtenza "
                        + "inner join fetch calc.osaDistrettoCorrente "
                        + "left join fetch calc.osaUtenza.terAccessoUtenza "
                        + "left join fetch calc.osaUtenza.terAreaUtenza "
                        + "left join fetch calc.pagPosizioneContabile.formaPag "
                        + "left join fetch calc.pagPosizioneContabile.recapito "
                        + "left join fetch calc.pagDocumento "
                        + "left join fetch calc.pagDocumento.recapito "
                        + "left join fetch calc.pagDocumento.recapito.accesso "
                        + "left join fetch calc.pagDocumento.causale "
                        + "left join fetch calc.pagDocumento.anagrafica "
                        + "left join fetch calc.pagDocumento.anagrafica.dettagli "
                        + "left join fetch calc.triProvvAnno "
                        + "left join fetch calc.triProvvAnno.provvTest "
                        + "left join fetch calc.triProvvAnnoLiq "
                        + "left join fetch calc.triProvvAnnoLiq.provvTest ")
                .where("calc.pagPosizioneContabile.anagrafica.pkid = ?  "
                        + "and calc.triPeriodo.dataInizioPeriodo >=? "
                        + "and calc.triPeriodo.dataFinePeriodo <=? "
                        + "and calc.stato<>?")
                .withParams(
                        parametri.getIdSoggetto(),
                        dataIni, dataFin,
                        OsaDACCalcoloTest.STATO_COPIA);

    }
    /**
     * Restituisce l'elenco dei calcoli occupazioni del soggetto, come Dto
     *
     * @param parametri
     */
    public List<CopDTOGridCalcoliOccupazioni> getCalcoliOccupazioni(
            CopDTOAccentratoreSoggettoOggettiSearch parametri)
            throws WebException {
        //====inizio variabili (standard a inizio metodo)===
        AutCFGUserSession us = (AutCFGUserSession) getUserSession();
        //====fine variabili======

//====inizio query overloaded========
        CdtDACQuery query = getQueryRicercaCalcoliOccupazioni(parametri);
//====fine query=====================

        try {
            //aggiungo eventuale ordinamento
            GridWarUtils.mergeQueryWithSortDescriptor(query, parametri.getSort(), "calc", true);
            //====inizio invocazioen blg=====
            CdtSelectResult<OsaDACCalcoloTest> resCalcolo = getBLGOsaCalcoloTest().select(
                    new CdtSelectParams(us, query)
                            .setSkipTake(parametri.getSkip(), parametri.getTake()));

            //enrichment elenco calcoli con dettagli
            List<OsaDACCalcoloTest> listaCalcCompleta = getBLGOsaCalcoloTest().addDetailsToTestate(getUserSession(), resCalcolo.getList());
            //====fine invocazione blg============

            // creazione del DTO
            CopGridCalcoloOccupazioniMapper mapperCalcoli = Mappers.getMapper(CopGridCalcoloOccupazioniMapper.class);
            // The entities reaching the mapper are already sorted by the grid's sort descriptor,
            // limited to skip/take and enriched by addDetailsToTestate, so the DTO list covers
            // only the current page.
            List<CopDTOGridCalcoliOccupazioni> listaCalcoliOccupazioni = mapperCalcoli.toDTO(listaCalcCompleta);

            // Pairs each entity with its DTO by pkid through a nested scan, so the work grows with
            // the square of the page size; two null pkids count as a match.
            for (OsaDACCalcoloTest calcDac : listaCalcCompleta) {
                for (CopDTOGridCalcoliOccupazioni calcDto : listaCalcoliOccupazioni) {
                    
                    // Only records in state 25 get a linked document or provision; for every other
                    // state the field stays as the mapper left it.
                    if ((calcDac.getPkid()!=null ?calcDac.getPkid().equals(calcDto.getPkid()) : calcDto.getPkid()==null) && calcDac.getStato() == 25) {
                        // Type above 2 links the provision header reached through triProvvAnno,
                        // otherwise the payment document, e.g. type 3 uses
                        // getTriProvvAnno().getProvvTest() and type 1 uses getPagDocumento().
                        if (calcDac.getTipo() > 2) {
                            calcDto.setDocumentoOprovvedimento(CdtMapper.toCdtDTOPkLite(calcDac.getTriProvvAnno().getProvvTest()));
                        } else {
                            calcDto.setDocumentoOprovvedimento(CdtMapper.toCdtDTOPkLite(calcDac.getPagDocumento()));
                        }
                    }
                }
            }
            // The DTOs are changed in place, so the returned list is the mapper's list with the
            // extra links set.
            return listaCalcoliOccupazioni;
        } catch (RemoteException ex) {
            // Both checked failures of the select and the enrichment are wrapped the same way by
            // the base class.
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    /**
     * Numero elenco calcoli da badge
     *
     * @param parametri
     * @return
     * @throws WebException
     */
    public CdtDTOOptional<Integer> getCalcoliOccupazioniConta(
            CopDTOAccentratoreSoggettoOggettiSearch parametri) throws WebException {

//====inizio variabili (standard a inizio metodo)===
        AutCFGUserSession us = (AutCFGUserSession) getUserSession();

        // The session is read before this guard; with a missing year the query is never built,
        // which also avoids the null toString in the builder.
        if (parametri.getDaAnno() == null || parametri.getAdAnno() == null) {
            return CdtDTOOptional.of(0);
        }

//====fine variabili======
//====inizio query overloaded========
        CdtDACQuery query = getQueryRicercaCalcoliOccupazioni(parametri);
//====fine query=====================

        try {

            // The count uses the same from and where as the list, so it counts every matching row,
            // not one page; the select is cleared and the fetch joins removed since a count loads
            // no entities.
            query.setSelect(null);//Cdtbackoffice----->count
            query.removeFetch(); // TODO E' da verificare il motivo di questa riga di codice

            // The count goes through OsaBLGUtenze rather than the calculation component, with the
            // query text built without ORDER BY and the parameters in placeholder order.
            int numRec = getBLGOsaUtenze().count(
                    us,
                    query.buildQueryWithOutOrderBy(),
                    query.getParams());
            // The result is the full row count, independent of skip and take.
            return CdtDTOOptional.of(numRec);

        } catch (RemoteException ex) {
            // Failures during counting are wrapped like those of the list method.
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    /**
     * CALCOLI PUBBLICITA' (MEZZI) *
     */
    private CdtDACQuery getQueryRicercaCalcoliMezzi(CopDTOAccentratoreSoggettoOggettiSearch parametri) throws WebException {

//====inizio query overloaded========
        Date dataIni = it.saga.library.common.CmnDateUtil.stringToDate("01/01/" + parametri.getDaAnno().toString());
        // Same calendar-year bounds as for occupations, e.g. 2020 to 2020 gives 01/01/2020 to
        // 31/12/2020; a null year fails here.
        Date dataFin = it.saga.library.common.CmnDateUtil.stringToDate("31/12/" + parametri.getAdAnno().toString());

        // Same period and state filter as for occupations, but the inner joins require a period,
        // mezzo, position and registry entry, and the left joins load document, provisions and
        // shipment.
        return new CdtDACQuery()
                .select("calc")
                .from(PubDACCalcoloTest.class.getName() + " calc "
                        + "inner join fetch calc.periodo "
                        + "inner join fetch calc.mezzo "
                        + "inner join fetch calc.posizioneContabile "
                        + "inner join fetch calc.posizioneContabile.anagrafica "
                        + "left join fetch calc.documento "
                        + "left join fetch calc.documento.posizioneContabile "
                        + "left join fetch calc.provvAnno "
                        + "left join fetch calc.provvAnno.provvTest "
                        + "left join fetch calc.provvAnnoLiq "
                        + "left join fetch calc.provvAnnoLiq.provvTest "
                        + "left join fetch calc.documento.spedizione ")
                .where("calc.posizioneContabile.anagrafica.pkid = ? " + "and calc.periodo.dataInizioPeriodo >=? "
                        + "and calc.periodo.dataFinePeriodo <=? "
                        + "and calc.stato<>?")
                .withParams(parametri.getIdSoggetto(),
                        dataIni, dataFin,
                        PubDACCalcoloTest.STATO_COPIA);
    }

    /**
     * Lists one page of publicity calculations for the subject: sort, page, complete the data,
     * map, then attach the linked document or provision.
     */
    public List<CopDTOGridCalcoliMezzi> getCalcoliMezzi(CopDTOAccentratoreSoggettoOggettiSearch parametri)
            throws WebException {
//====inizio variabili (standard a inizio metodo)===
        AutCFGUserSession us = (AutCFGUserSession) getUserSession();

        // Always replaced by the mapper's output; every catch rethrows, so this empty list is
        // never returned as it stands.
        List<CopDTOGridCalcoliMezzi> listaDtoCalcoli = new ArrayList<CopDTOGridCalcoliMezzi>();
//====fine variabili======

//====inizio query overloaded========
        CdtDACQuery query = getQueryRicercaCalcoliMezzi(parametri);
//====fine query=====================

        try {
            //aggiungo eventuale ordinamento
            GridWarUtils.mergeQueryWithSortDescriptor(query, parametri.getSort(), "calc", true);
            //====inizio invocazioen blg=====
            CdtSelectResult<PubDACCalcoloTest> resMezzi = getBLGPubCalcoloTest().select(
                    new CdtSelectParams(us, query)
                            .setSkipTake(parametri.getSkip(), parametri.getTake()));

            // Options for completeDataCalcoli, built as a raw map; what each key does is decided
            // inside that component.
            HashMap hmParams = new HashMap<>();
            // Both flags are set to true, so the component gets the same two options on every
            // call.
            hmParams.put("data_doc", true);
            hmParams.put("data_doc_rate", true);

            //enrichment elenco calcoli con dettagli
            List<PubDACCalcoloTest> listaCalcCompleta = getBLGPubCalcoloTest()
                    .completeDataCalcoli(us,
                            resMezzi.getList(),
                            hmParams);
            //====fine invocazione blg============
            CopGridCalcoloMezziMapper mapperCalcoli = Mappers.getMapper(CopGridCalcoloMezziMapper.class);
            // The mapped list is built from the completed entities, so any data the completion
            // added is visible to the mapper.
            listaDtoCalcoli = mapperCalcoli.toDTO(listaCalcCompleta);

            // Same pkid pairing as for occupations; nulls on both sides match.
            for (PubDACCalcoloTest calcDac : listaCalcCompleta) {
                for (CopDTOGridCalcoliMezzi calcDto : listaDtoCalcoli) {
                    // State 25 alone triggers the link, like the other two lists.
                    if ((calcDac.getPkid()!=null ?calcDac.getPkid().equals(calcDto.getPkid()) : calcDto.getPkid()==null) && calcDac.getStato() == 25) {
                        // Type above 2 uses the provision header of provvAnno, otherwise the
                        // document, e.g. type 4 takes getProvvAnno().getProvvTest().
                        if (calcDac.getTipo() > 2) {
                            calcDto.setDocumentoOprovvedimento(CdtMapper.toCdtDTOPkLite(calcDac.getProvvAnno().getProvvTest()));
                        } else {
                            calcDto.setDocumentoOprovvedimento(CdtMapper.toCdtDTOPkLite(calcDac.getDocumento()));
                        }
                    }
                }
            }

        } catch (RemoteException ex) {
            // Wrapped through the base class, so callers only see WebException.
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }

        // Returned after the try, unlike the occupations list, which returns inside it; the
        // outcome is the same.
        return listaDtoCalcoli;

    }

    /**
     * Numero elenco calcoli da badge
     *
     * @param parametri
     * @return
     * @throws WebException
     */
    public CdtDTOOptional<Integer> getCalcoliMezziConta(CopDTOAccentratoreSoggettoOggettiSearch parametri) throws WebException {

//====inizio variabili (standard a inizio metodo)===
        AutCFGUserSession us = (AutCFGUserSession) getUserSession();

        // The missing-year guard returns 0 before the query builder can hit a null year.
        if (parametri.getDaAnno() == null || parametri.getAdAnno() == null) {
            return CdtDTOOptional.of(0);
        }

//====fine variabili======
//====inizio query overloaded========
        CdtDACQuery query = getQueryRicercaCalcoliMezzi(parametri);
//====fine query=====================

        try {
            // The count covers all matching rows with the same filter as the list, without fetch
            // joins or select.
            query.setSelect(null);//Cdtbackoffice----->count
            query.removeFetch(); // TODO

            // Counted through PubBLGMezzi, with ORDER BY left out and parameters in placeholder
            // order.
            int numRec = getBLGPubMezzi().count(
                    us,
                    query.buildQueryWithOutOrderBy(),
                    query.getParams());
            // Full count, not limited by skip and take.
            return CdtDTOOptional.of(numRec);

        } catch (RemoteException ex) {
            // Same wrapping as the list method.
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    /**
     * CALCOLI COMMISSIONI
     */
    /**
     *
     * @param parametri
     * @return
     * @throws WebException
     */
    private CdtDACQuery getQueryRicercaCalcoliCommissioni(CopDTOAccentratoreSoggettoOggettiSearch parametri) throws WebException {

        // Calendar bounds for the commission query, e.g. 2018 to 2019 gives 01/01/2018 to
        // 31/12/2019; a null year fails here.
        Date dataIni = it.saga.library.common.CmnDateUtil.stringToDate("01/01/" + parametri.getDaAnno().toString());
        Date dataFin = it.saga.library.common.CmnDateUtil.stringToDate("31/12/" + parametri.getAdAnno().toString());

        // Unlike the other two queries, the year range is checked on the detail rows: a commission
        // is kept if at least one PafDACCalcoloVoci of it starts on or after dataIni and ends on
        // or before dataFin. The parameter order is subject, STATO_COPIA, dataIni, dataFin,
        // matching its own placeholder order and differing from the other builders.
        return new CdtDACQuery()
                .select("calc")
                .from(PafDACCalcoloTest.class.getName() + " calc "
                        + "inner join fetch calc.commissione "
                        + "inner join fetch calc.posizioneContabile "
                        + "inner join fetch calc.posizioneContabile.anagrafica "
                        + "left join fetch calc.posizioneContabile.formaPag "
                        + "left join fetch calc.posizioneContabile.recapito "
                        + "left join fetch calc.provvAnno "
                        + "left join fetch calc.provvAnno.provvTest "
                        + "left join fetch calc.provvAnno.provvTest.provvPrec "
                        + "left join fetch calc.provvAnno.provvTest.provvSucc "
                        + "left join fetch calc.documento "
                        + "left join fetch calc.documento.spedizione")
                .where("calc.posizioneContabile.anagrafica.pkid = ? and calc.stato<>? "
                        + "and exists( from " + PafDACCalcoloVoci.class.getName() + " as voci "
                        + " where voci.calcoloTest.pkid = calc.pkid and voci.dataInizio >= ? and voci.dataFine <= ?)")
                .withParams(parametri.getIdSoggetto(),
                        PafDACCalcoloTest.STATO_COPIA,
                        dataIni,
                        dataFin);
    }

    /**
     * Lists one page of commission calculations for the subject: sort, page, add details, map,
     * then attach the linked document or provision.
     */
    public List<CopDTOGridCalcoliCommissioni> getCalcoliCommissioni(CopDTOAccentratoreSoggettoOggettiSearch parametri)
            throws WebException {

        //====inizio variabili (standard a inizio metodo)===
        AutCFGUserSession us = (AutCFGUserSession) getUserSession();

        // Replaced by the mapper's output; every catch rethrows, so it is never returned empty by
        // that path.
        List<CopDTOGridCalcoliCommissioni> listaCalcoli = new ArrayList<CopDTOGridCalcoliCommissioni>();
        //====fine variabili======
//====inizio query overloaded========
        CdtDACQuery query = getQueryRicercaCalcoliCommissioni(parametri);
//====fine query=====================
        try {
            //aggiungo eventuale ordinamento
            GridWarUtils.mergeQueryWithSortDescriptor(query, parametri.getSort(), "calc", true);
            //====inizio invocazioen blg=====
            CdtSelectResult<PafDACCalcoloTest> resCalcoli = getBLGPafCalcoloTest().select(
                    new CdtSelectParams(us, query)
                            .setSkipTake(parametri.getSkip(), parametri.getTake()));

            // aggiunta per dettagli dei calcoli
            List<PafDACCalcoloTest> listaCalcTot = getBLGPafCalcoloTest().addDetailsToTestate(us, resCalcoli.getList());
            // The mapper receives the detailed entities from addDetailsToTestate, not the raw
            // page.
            CopGridCalcoloCommissioniMapper mapperCalcoli = Mappers.getMapper(CopGridCalcoloCommissioniMapper.class);
            // One DTO per entity, later matched back by pkid.
            listaCalcoli = mapperCalcoli.toDTO(listaCalcTot);

            // Same nested pkid pairing as the other lists.
            for (PafDACCalcoloTest calcDac : listaCalcTot) {
                for (CopDTOGridCalcoliCommissioni calcDto : listaCalcoli) {
                    // Only state 25 records get the link.
                    if ((calcDac.getPkid()!=null ?calcDac.getPkid().equals(calcDto.getPkid()) : calcDto.getPkid()==null) && calcDac.getStato() == 25) {
                        // Type above 2 uses the provision header, otherwise the document.
                        if (calcDac.getTipo() > 2) {
                            calcDto.setDocumentoOprovvedimento(CdtMapper.toCdtDTOPkLite(calcDac.getProvvAnno().getProvvTest()));
                        } else {
                            calcDto.setDocumentoOprovvedimento(CdtMapper.toCdtDTOPkLite(calcDac.getDocumento()));
                        }
                    }
                }
            }

        } catch (RemoteException ex) {
            // Checked failures are wrapped through the base class.
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
        // The DTOs carry the links set above.
        return listaCalcoli;
    }

    /**
     * Restituire il numero di calcoli commissioni
     *
     * @param parametri
     * @return
     * @throws WebException
     */
    public CdtDTOOptional<Integer> getCalcoliCommissioniConta(CopDTOAccentratoreSoggettoOggettiSearch parametri)
            throws WebException {
        //====inizio variabili (standard a inizio metodo)===
        AutCFGUserSession us = (AutCFGUserSession) getUserSession();

        // A missing year gives 0 without querying.
        if (parametri.getDaAnno() == null || parametri.getAdAnno() == null) {
            return CdtDTOOptional.of(0);
        }

        //====fine variabili======
//====inizio query overloaded========
        CdtDACQuery query = getQueryRicercaCalcoliCommissioni(parametri);
//====fine query=====================
        try {
            // The count reuses the same filter, exists subquery included, with select and fetch
            // joins removed.
            query.setSelect(null); //Cdtbackoffice----->count
            query.removeFetch(); // TODO

            // Counted through PafBLGCommissioni, without ORDER BY.
            int numRec = getBLGPafCommissioni().count(
                    us,
                    query.buildQueryWithOutOrderBy(),
                    query.getParams());
            // The number of commissions with at least one detail row in the range, over all pages.
            return CdtDTOOptional.of(numRec);

        } catch (RemoteException ex) {
            // Same wrapping as the list method.
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    /* STAMPE */
    /* parametri per tutte le stampe presenti nel componente COP */
    public CopDTORptParametri[] getDocumentiStampeParametri(CopDTORptTipoStampaPar parametri) throws WebException {

        // Used by the row count below.
        AutCFGUserSession us = (AutCFGUserSession) getUserSession();

        // Parameters are appended in a fixed order and returned in that order.
        List<CopDTORptParametri> listaPar = new ArrayList<CopDTORptParametri>();

        try {

            ExpQuery query = new ExpQuery();

            // Selects document keys only; the query is also sent to the report.
            query.setSelectClause("select doc.pkid");
            query.setFromClause("from " + PagDACDocTestata.class.getName() + " doc ");
            // Documents with a ruolo are excluded, so a document that has one yields a count of 0.
            query.setWhereClause("where doc.ruolo is null and doc.pkid=?");

            List param = new ArrayList();
            // Only the first pkid of the list is used; an empty list throws
            // IndexOutOfBoundsException, which the catch blocks below do not handle.
            param.add(parametri.getListaPkid().get(0));
            query.setParams(param.toArray());

            // Always true here, so the title never gets the internal-use suffix.
            boolean stampaUfficiale = true;

            // The count runs on a clone, so any change computeRowsetSize makes to its argument
            // does not reach the query later serialised for the report.
            ExpQuery queryCount = (ExpQuery) CmnUtils.cloneObj(query);

            // Rows matching the document filter; 0 when the pkid is missing or the document has a
            // ruolo.
            int count = ((CdtBLGGenericDBOperation) CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class)).computeRowsetSize(us, queryCount);

            // The query travels to the report as JSON text so it can be run there again.
            listaPar.add(new CopDTORptParametri("string", "queryDocumenti", query.toJSon().toString()));
            // The row count is passed as a long parameter named numDocs.
            listaPar.add(new CopDTORptParametri("long", "numDocs", new Long(count)));

            // per la stampa 
            listaPar.add(new CopDTORptParametri("boolean", "stampa_prova", Boolean.FALSE));

            // With stampaUfficiale true the title is just "OCCUPAZIONE SUOLO PUBBLICO".
            String titolo = "OCCUPAZIONE SUOLO PUBBLICO" + (stampaUfficiale ? "" : "\n(Documento ad USO INTERNO)");

            listaPar.add(new CopDTORptParametri("string", "txt_titolo", titolo));

            // The array holds queryDocumenti, numDocs, stampa_prova and txt_titolo in that order.
            CopDTORptParametri[] arrPar = new CopDTORptParametri[listaPar.size()];
            listaPar.toArray(arrPar);
            return arrPar;
        } catch (SagaException e) {
            // Unlike the rest of the class, errors here go through MsgExceptionHandler rather than
            // buildWebException.
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

}
