/*
 * Exposes D3U statistics records and the jobs that produce them to the REST layer by delegating to
 * the StcBLGStatistiche business layer. Each public method takes the current user session, runs a
 * query or business call, maps DAC entities to DTOs with MapStruct mappers, and wraps every
 * SagaException and RemoteException in a WebException. Job handling checks for a running or failed
 * log, aborts a log by pkid, or starts form processing from a configured start threshold. Record
 * handling reads, builds from an act header, saves and deletes single records. Search turns grid
 * filters into a query, maps every matching row, records the total and then pages the list in
 * memory.
 */
package it.normenix.suite.statocivile.pri.connector.statistiche;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.statistiche.StcDTOStatD3U;
import it.normenix.suite.statocivile.pri.mapper.statistiche.StcStatD3UMapper;
import it.normenix.suite.statocivile.pri.rest.statistiche.StcDTOStatD3USearchParams;
import it.normenix.suite.statocivile.pri.rest.statistiche.StcStatD3UParams;
import it.normenix.suite.statocivile.pri.rest.statistiche.StcStatD3URest;
import it.normenix.suite.statocivile.pri.utils.StcSortDescriptor;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.logging.Log;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcParams;
import it.saga.pubblici.statocivile.StcService;
import it.saga.pubblici.statocivile.statistiche.StcBLGStatistiche;
import it.saga.pubblici.statocivile.statistiche.StcDACStatD3u;
import it.saga.pubblici.statocivile.statistiche.StcDACStatLog;
import it.saga.pubblici.statocivile.statistiche.StcStatUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class StcStatD3UConnector extends CdtAbstractConnector {
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);

    /**
     * Static, so LocLocalizator.getUserLocale() runs once when the class is initialised and every
     * later caller shares that locale.
     */
    protected static LocLocalizator locale = new LocLocalizator(StcStatD3UConnector.class, LocLocalizator.getUserLocale());
    private static final Log log = Log.getLog(StcStatD3UConnector.class);

    public StcStatD3UConnector() { }

    /**
     * Returns the pkid from the first StcDACStatLog of the given statistic type whose state is
     * running or error, so callers can tell whether a job is still open or has failed.
     */
    public Long existRecord(Integer tipoStat) throws WebException {
        CdtDACQuery query = new CdtDACQuery();
        AutCFGUserSession userSession = SessionProvider.getUserSession();

        query.select("log.pkid");
        query.from("StcDACStatLog log");
        query.addAndClauseInWhere("(log.stato = ? or log.stato = ?) and log.tipoStat = ?");
        // The values fill the placeholders by position: the two states go into the or-clause and
        // tipoStat into the last one, so this order must follow the clause text.
        query.setParams(new Object[]{StcStatUtils.STATO_RUNNING, StcStatUtils.STATO_ERROR, tipoStat});
        try {
            // Because the select is log.pkid, the first item of the collection is a Long rather
            // than a whole log entity.
            return ((StcBLGStatistiche) CdtBeanBuilder.getBlg(StcBLGStatistiche.class)).readCollection(userSession, query.buildQuery(), query.getParams()).getFirstItem();

        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw  new WebException(e);
        }
    }

    /**
     * Loads the log entity by pkid and hands it to the business statAbort, which updates its
     * state; the method returns true whenever neither exception is thrown.
     */
    public Boolean statAbort(Long pkid) throws WebException {
        CdtDACQuery query = new CdtDACQuery();
        StcDACStatLog log = null;
        AutCFGUserSession userSession = SessionProvider.getUserSession();

        query.select("log");
        query.from("StcDACStatLog log");
        query.addAndClauseInWhere("log.pkid = ?", pkid);
        try {
            // recupero record da DB
            log = ((StcBLGStatistiche) CdtBeanBuilder.getBlg(StcBLGStatistiche.class)).readCollection(userSession, query).getFirstItem();

            // aggiorno lo stato
            StcService.getBLGStatistiche().statAbort(userSession, log);

        } catch (RemoteException e) {
            throw new WebException(e);
        } catch (SagaException e) {
            throw new WebException(e);
        }

        return true;
    }

    /**
     * The threshold is resolved before processing starts, so a missing parameter fails with
     * "sogliaNonDefinita" wrapped in a WebException and elaboraSchedeD3U is never called.
     */
    public MsgDTOContainer elaboraSchedeD3U() throws WebException {
        AutCFGUserSession userSession = SessionProvider.getUserSession();

        MsgDACContainer msg;

        try {
            msg = StcService.getBLGStatistiche().elaboraSchedeD3U(userSession, getSogliaInizioStat(userSession));
        }
        catch (RemoteException e) {
            throw new WebException(e);
        } catch (SagaException e) {
            throw new WebException(e);
        }

        MsgMessagesMapper mapper = Mappers.getMapper(MsgMessagesMapper.class);
        return mapper.toMsgDTOContainer(msg);
    }

    /**
     * Reads the start threshold from the StcParams configuration and turns a null value into a
     * SagaException, so callers never receive a null date.
     */
    private Date getSogliaInizioStat(AutCFGUserSession userSession) throws SagaException {
        Date soglia = StcParams.getSTAT_SOGLIA_INIZIO(userSession);

        if(soglia == null)
            throw new SagaException(StcStatD3UConnector.class, "sogliaNonDefinita");

        return soglia;
    }

    /**
     * Get dettaglio statD3U
     */
    public StcDTOStatD3U getStatD3U(Long idStatD3U) throws WebException {
        // idStatD3U.toString() runs before any query, so a null id throws NullPointerException
        // here; the session comes from the inherited getUserSession rather than from
        // SessionProvider.
        log.debug("Richiesta lista statD3 con i parametri: " + idStatD3U.toString());
        AutCFGUserSession userSession = this.getUserSession();

        try {
            StcStatD3UMapper mapper = Mappers.getMapper(StcStatD3UMapper.class);
            StcBLGStatistiche statisticheBlg = StcService.getBLGStatistiche();
            // The fetch joins load both parties' registry records, residence and birth
            // municipalities and citizenship states in the same query, so the mapper finds them
            // already populated.
            StcDACStatD3u result = statisticheBlg.readCollection(userSession, "Select s from StcDACStatD3u  s left join fetch s.anagUnicaParte1  left join fetch s.anagUnicaParte2   left join fetch s.stComuneResParte1   left join fetch s.stComuneResParte2  left join fetch s.stComuneNasParte1   left join fetch s.stComuneNasParte2  left join fetch s.stStatoCittParte1   left join fetch s.stStatoCittParte2  where s.pkid = ?", new Object[]{idStatD3U}
            ).getFirstDAC();
            return (StcDTOStatD3U) mapper.toDTO(result);
        } catch (RemoteException e) {
            throw new WebException(e);
        } catch (SagaException e) {
            throw new WebException(e);
        }
    }

    /**
     * Reads the act header with pkidAtto, has the business layer build a D3U record from it
     * through getD3UFromUCI, and returns that record mapped to a DTO.
     */
    public StcDTOStatD3U fillStatD3U(StcStatD3UParams params) throws WebException {
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        StcStatD3UMapper mapper = Mappers.getMapper(StcStatD3UMapper.class);

        try {
            StcDACAttiTestata testata = StcService.getBLG().read(userSession, new StcDACAttiTestata(), params.getPkidAtto());
            StcDACStatD3u d3u = this.getD3UFromUCI(userSession, testata);

            return (StcDTOStatD3U) mapper.toDTO(d3u);
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }

    /**
     * Maps the DTO back to a DAC, saves it through the business layer and returns the saved entity
     * mapped again, so values set during the save reach the caller.
     */
    public StcDTOStatD3U updateStatD3U(StcDTOStatD3U d3u) throws WebException {
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        StcStatD3UMapper mapper = Mappers.getMapper(StcStatD3UMapper.class);

        StcDACStatD3u dacD3u = (StcDACStatD3u) mapper.toDAC(d3u);

        try {
            StcDACStatD3u res = StcService.getBLGStatistiche().save(userSession, dacD3u);
            return (StcDTOStatD3U) mapper.toDTO(res);
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }

    /**
     * Same DTO-to-DAC round trip as updateStatD3U, but the entity goes to the business delete and
     * its result is returned.
     */
    public StcDTOStatD3U deleteStatD3U(StcDTOStatD3U d3U) throws WebException {
        StcStatD3UMapper mapper = Mappers.getMapper(StcStatD3UMapper.class);

        StcDACStatD3u dacD3u = (StcDACStatD3u) mapper.toDAC(d3U);
        AutCFGUserSession userSession = SessionProvider.getUserSession();

        try {
            StcDACStatD3u res = StcService.getBLGStatistiche().delete(userSession, dacD3u);
            return (StcDTOStatD3U) mapper.toDTO(res);
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }

    private StcDACStatD3u getD3UFromUCI(AutCFGUserSession userSession, StcDACAttiTestata attoSel) throws SagaException, RemoteException {
        // Passes the act header with null as the third argument of aggiornaSchedaD3u.
        return StcService.getBLGStatistiche().aggiornaSchedaD3u(userSession, attoSel, null);
    }

    /**
     * Returns a wrapper whose total counts every match and whose data holds only the requested
     * page.
     */
    public StcStatD3URest.StcRicercaStatD3UDataWrapper search(StcDTOStatD3USearchParams params) throws WebException {

        log.debug("Richiesta lista statD3U con i parametri: " + params.toString());
        AutCFGUserSession userSession = this.getUserSession();

        try {
            StcBLGStatistiche statisticheBlg = StcService.getBLGStatistiche();
            CdtDACQuery query = this.getQueryFromSearchParams(params);

            List<StcDTOStatD3U> listaDTOD3U = new ArrayList<>();
            StcStatD3UMapper mapper = Mappers.getMapper(StcStatD3UMapper.class);

            StcStatD3URest.StcRicercaStatD3UDataWrapper dataWrapper = new StcStatD3URest.StcRicercaStatD3UDataWrapper();

            // Every matching row is loaded and mapped; the query itself sets no row limit, and
            // paging happens afterwards on the Java list.
            List<StcDACStatD3u> result = statisticheBlg.readCollection(userSession, query).getList();

            for (int i = 0; i < result.size(); i++) {
                StcDTOStatD3U dtoD3u = (StcDTOStatD3U) mapper.toDTO(result.get(i));
                dtoD3u.setDesAttoUnione(dtoD3u.getDesAttoUnione());
                dtoD3u.setStatusForExport(dtoD3u.getStatusForExport());
                listaDTOD3U.add(dtoD3u);
            }

            // The total is taken before paging. For example, with 120 matches, skip 50 and take
            // 50, total is 120 and data holds rows 50 to 99.
            dataWrapper.total = listaDTOD3U.size();
            listaDTOD3U = this.paginaRisultato(listaDTOD3U, params);
            dataWrapper.data = listaDTOD3U;

            return dataWrapper;
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }

    /**
     * Pages only when the list holds more elements than take; otherwise the list comes back
     * unchanged whatever skip is. A negative skip becomes 0 and a take of zero or less becomes 50,
     * and both changes are written back into params. Example: 120 rows, skip 100, take 50 gives
     * maxRec 150, so indices 100 to 119 are kept and 20 rows are returned.
     */
    private static List<StcDTOStatD3U> paginaRisultato(List<StcDTOStatD3U> listaDTOD3U, StcDTOStatD3USearchParams params) {
        if (listaDTOD3U != null && listaDTOD3U.size() > 0 && listaDTOD3U.size() > params.getTake()) {
            if (params.getSkip() < 0) {
                params.setSkip(0);
            }

            if (params.getTake() <= 0) {
                params.setTake(50);
            }

            Integer idx = 0;
            Integer maxRec = params.getSkip() + params.getTake();
            List<StcDTOStatD3U> pagedRes = new ArrayList();

            // Walks the whole list with a running index and keeps only entries in the half-open
            // range from skip to maxRec.
            for (StcDTOStatD3U res : listaDTOD3U) {
                if (idx >= params.getSkip() && idx < maxRec) {
                    pagedRes.add(res);
                }

                idx++;
            }

            return pagedRes;
        } else {
            return listaDTOD3U;
        }
    }

    /**
     * Metodo che costruisce la query di ricerca a partire dai filtri e dall'ordinamento della griglia.
     *
     * @param queryParams I parametri della griglia
     *
     * @return Una CdtDACQuery
     */
    private CdtDACQuery getQueryFromSearchParams(StcDTOStatD3USearchParams queryParams) {
        CdtDACQuery result = new CdtDACQuery();
        String select = "d3 ";
        // The aliases sposo and sposa name party 1 and party 2 for the name filters; the provincia
        // and stato joins are plain joins without fetch, so the select still returns only d3 with
        // its fetched associations.
        String from = "StcDACStatD3u d3 " +
                "left join fetch d3.anagUnicaParte1 sposo " +
                "left join fetch d3.stComuneResParte1 " +
                "left join d3.stComuneResParte1.provincia " +
                "left join d3.stComuneResParte1.stato " +
                "left join fetch d3.stComuneNasParte1 " +
                "left join d3.stComuneNasParte1.provincia " +
                "left join d3.stComuneNasParte1.stato " +
                "left join fetch d3.stStatoCittParte1 " +
                "left join fetch d3.anagUnicaParte2 sposa " +
                "left join fetch d3.stComuneResParte2 " +
                "left join d3.stComuneResParte2.provincia " +
                "left join d3.stComuneResParte2.stato " +
                "left join fetch d3.stComuneNasParte2 " +
                "left join d3.stComuneNasParte2.provincia " +
                "left join d3.stComuneNasParte2.stato " +
                "left join fetch d3.stStatoCittParte2 ";
        // Every clause is appended with a leading " and" and its value is added to params at the
        // same moment, so placeholders and values stay paired by position.
        String where = "";
        List params = new ArrayList();

        result.setSelect(select);
        result.setFrom(from);

        if (queryParams.getDataEvenotIni() != null) {
            where = where + " and d3.dataCostituzioneUnione >= ?";
            params.add(queryParams.getDataEvenotIni());
        }

        if (queryParams.getDataEvenotFin() != null) {
            where = where + " and d3.dataCostituzioneUnione <= ?";
            params.add(queryParams.getDataEvenotFin());
        }

        if (queryParams.getMeseRif() != null) {
            where = where + " and d3.meseRif = ?";
            params.add(queryParams.getMeseRif());
        }

        if (queryParams.getAnnoRif() != null) {
            where = where + " and d3.annoRif = ?";
            params.add(queryParams.getAnnoRif());
        }

        if (queryParams.getAttoNumero() != null) {
            where = where + " and d3.attoNumero = ?";
            params.add(queryParams.getAttoNumero());
        }

        if (queryParams.getAttoParte() != null) {
            where = where + " and d3.attoParte = ?";
            params.add(queryParams.getAttoParte());
        }

        if (queryParams.getAttoSerie() != null) {
            where = where + " and d3.attoSerie = ?";
            params.add(queryParams.getAttoSerie());
        }

        if (queryParams.getAttoAnno() != null) {
            where = where + " and d3.attoAnno = ?";
            params.add(queryParams.getAttoAnno());
        }


        // Name filters match by prefix: the '%' is appended to the value, so "Ros" becomes "Ros%"
        // and matches any surname starting with it.
        if (queryParams.getCognomeParte2() != null) {
            where = where + " and sposa.cognome like ?";
            params.add(queryParams.getCognomeParte2() + '%');
        }

        if (queryParams.getNomeParte2() != null) {
            where = where + " and sposa.nome like ?";
            params.add(queryParams.getNomeParte2() + '%');
        }

        if (queryParams.getCognomeParte1() != null) {
            where = where + " and sposo.cognome like ?";
            params.add(queryParams.getCognomeParte1() + '%');
        }

        if (queryParams.getNomeParte1() != null) {
            where = where + " and sposo.nome like ?";
            params.add(queryParams.getNomeParte1() + '%');
        }

        // Selects records in which at least one party has a citizenship state whose cod is not 1;
        // the null checks keep a party with no citizenship from matching.
        if (queryParams.isParteStraniera()) {
            where = where + " and ( (d3.stStatoCittParte1 is not null and d3.stStatoCittParte1.cod <> 1) or (d3.stStatoCittParte2 is not null and d3.stStatoCittParte2.cod <> 1) )";
        }

        // Search type 1 keeps records without a union act, 2 keeps records with a union act but no
        // reference month and year, 3 keeps records with both month and year set, and any other
        // value adds no condition.
        switch (queryParams.getSearchType()) {
            case 1:
                where = where + " and d3.idAttoUnione is null ";
                break;
            case 2:
                where = where + " and d3.idAttoUnione is not null and d3.meseRif is null and d3.annoRif is null";
                break;
            case 3:
                where = where + " and d3.meseRif is not null and d3.annoRif is not null";
                break;
            default:
                break;
        }

        // Strips only the leading " and" of the first clause. For example, " and d3.meseRif = ?
        // and d3.annoRif = ?" becomes " d3.meseRif = ? and d3.annoRif = ?"; with no filters no
        // where clause is set.
        if (!"".equals(where)) {
            result.setWhere(where.replaceFirst(" and", ""));
        }

        // Only the first sort descriptor is used; any further descriptors are ignored.
        StcSortDescriptor[] sortDes = queryParams.getSort();
        if (sortDes.length > 0) {
            String orderField = sortDes[0].getField();
            // campo e direzione arrivano dal client: si accettano solo valori validi
            String orderDir = "desc".equalsIgnoreCase(sortDes[0].getDir()) ? "desc" : "asc";
            // The desAttoUnione column has no single field behind it, so it sorts on the seven act
            // fields in order, all in the same direction.
            if ("desAttoUnione".equals(orderField)) {
                result.setOrderBy("d3.attoAnno " + orderDir + " , d3.attoNumero " + orderDir + " , d3.attoParte " + orderDir + " , d3.attoSerie " + orderDir + " , d3.attoVolume " + orderDir + " , d3.attoTomo " + orderDir + " , d3.attoUfficio " + orderDir);
            } else if (orderField != null && orderField.matches("[A-Za-z0-9_.]+")) {
                result.setOrderBy("d3." + orderField + " " + orderDir);
            }
        }

        // Parameters are attached last because the filter blocks above must finish adding values
        // before the array is built.
        result.setParams(params.toArray());
        return result;
    }
}
