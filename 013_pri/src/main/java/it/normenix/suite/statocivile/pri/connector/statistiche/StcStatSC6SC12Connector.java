/*
 * Serves the REST layer for SC6/SC12 statistics records by forwarding each request to the
 * statistics business-logic bean. Each public method takes the current user session, either builds
 * a query or turns the incoming DTO into a DAC with a MapStruct mapper, calls the bean, and maps
 * the result back to a DTO. Both SagaException and RemoteException are wrapped in WebException, so
 * callers see a single checked exception type. Search reads every matching row, records the full
 * count, then pages the list in memory. Starting the SC6/SC12 processing needs a configured
 * start-threshold date.
 */
package it.normenix.suite.statocivile.pri.connector.statistiche;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.statistiche.StcDTOStatSC6SC12;
import it.normenix.suite.statocivile.pri.mapper.statistiche.StcStatSC6SC12Mapper;
import it.normenix.suite.statocivile.pri.rest.statistiche.StcDTOStatSC6SC12SearchParams;
import it.normenix.suite.statocivile.pri.rest.statistiche.StcDTOStatSC6SC12WithParams;
import it.normenix.suite.statocivile.pri.rest.statistiche.StcStatSC6SC12Rest;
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
import it.saga.pubblici.statocivile.statistiche.StcDACStatLog;
import it.saga.pubblici.statocivile.statistiche.StcDACStatSC6SC12;
import it.saga.pubblici.statocivile.statistiche.StcStatUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class StcStatSC6SC12Connector extends CdtAbstractConnector {
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);

    /**
     * Being static, the localizator takes the user locale current when the class is first
     * initialised and keeps it for every later call.
     */
    protected static LocLocalizator locale = new LocLocalizator(StcStatSC6SC12Connector.class, LocLocalizator.getUserLocale());


    //per i log del connector
    private static final Log log = Log.getLog(StcStatSC6SC12Connector.class);


    /**
     * Looks for a statistics log row of the given type that is still running or ended in error,
     * and returns the pkid of the first row found.
     */
    public Long existRecord(Integer tipoStat) throws WebException {
        CdtDACQuery query = new CdtDACQuery();
        AutCFGUserSession userSession = SessionProvider.getUserSession();

        //select
        query.select("log.pkid");
        query.from("StcDACStatLog log");
        query.addAndClauseInWhere("(log.stato = ? or log.stato = ?) and log.tipoStat = ?");
        // These values bind to the placeholders in order: the first two go to the two stato
        // alternatives, the third to tipoStat.
        query.setParams(new Object[] {
                StcStatUtils.STATO_RUNNING,
                StcStatUtils.STATO_ERROR,
                tipoStat
        });

        try {
            StcBLGStatistiche blg = (StcBLGStatistiche) CdtBeanBuilder.getBlg(StcBLGStatistiche.class);
            // Unlike statAbort, the query is passed here as a built string plus a separate
            // parameter array.
            return (Long) blg.readCollection(userSession, query.buildQuery(), query.getParams()).getFirstItem();
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }

    /**
     * Loads the whole log row by pkid and passes it to the bean's abort. The method returns true
     * whenever no exception is thrown.
     */
    public Boolean statAbort(final Long pkid) throws WebException {
        CdtDACQuery query = new CdtDACQuery();
        StcDACStatLog log = null;
        AutCFGUserSession userSession = SessionProvider.getUserSession();

        //select
        query.select("log");
        query.from("StcDACStatLog log");
        query.addAndClauseInWhere("log.pkid = ?", pkid);

        try {
            StcBLGStatistiche blg = (StcBLGStatistiche) CdtBeanBuilder.getBlg(StcBLGStatistiche.class);
            // Inside this method, the local variable log hides the static logger.
            log = (StcDACStatLog) blg.readCollection(userSession, query).getFirstItem();
            StcService.getBLGStatistiche().statAbort(userSession, log);
        } catch (RemoteException e) {
            throw new WebException(e);
        } catch (SagaException e) {
            throw new WebException(e);
        }
        return true;
    }

    /**
     * The threshold is read before the bean is called, so a missing threshold stops processing
     * before any work begins. The bean's message container is then converted to a DTO container
     * for the client.
     */
    public MsgDTOContainer elaboraSchedeSC6SC12() throws WebException {
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        MsgDACContainer msg;

        try {
            msg = StcService.getBLGStatistiche().elaboraSchedeSC6SC12(userSession, getSogliaInizioStat(userSession));
        } catch (RemoteException e) {
            throw new WebException(e);
        } catch (SagaException e) {
            throw new WebException(e);
        }

        MsgMessagesMapper mapper = Mappers.getMapper(MsgMessagesMapper.class);
        return mapper.toMsgDTOContainer(msg);
    }

    /**
     * Throws a SagaException with the key sogliaNonDefinita when the STAT_SOGLIA_INIZIO parameter
     * is not set. The public callers turn it into a WebException.
     */
    private Date getSogliaInizioStat(AutCFGUserSession userSession) throws SagaException {
        Date soglia = StcParams.getSTAT_SOGLIA_INIZIO(userSession);
        if(soglia == null){
            throw new SagaException(StcStatSC6SC12Connector.class, "sogliaNonDefinita");
        }
        return soglia;
    }

    /**
     * Reads the act header identified by params.getPkidAtto() and converts the UI values into a
     * DAC. The bean's elaboraDivorzio then builds the record from both, and that result is mapped
     * back to a DTO.
     */
    public StcDTOStatSC6SC12 fillStatSC6SC12(StcDTOStatSC6SC12WithParams params) throws WebException {
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        StcStatSC6SC12Mapper mapper = Mappers.getMapper(StcStatSC6SC12Mapper.class);
        StcDACStatSC6SC12 sc6sc12;

        try {
            StcDACAttiTestata testata = (StcDACAttiTestata)StcService.getBLG().read(userSession, new StcDACAttiTestata(), params.getPkidAtto());
            StcDACStatSC6SC12 sc6sc12FromUI = (StcDACStatSC6SC12) mapper.toDAC(params);

            sc6sc12 = getSC6SC12FromDivorzio(userSession, testata, sc6sc12FromUI);

            return (StcDTOStatSC6SC12)mapper.toDTO(sc6sc12);
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }

    /**
     * Returns the DAC that the bean's save hands back, mapped to a DTO, rather than the DTO that
     * came in.
     */
    public StcDTOStatSC6SC12 updateStatSC6SC12(StcDTOStatSC6SC12 dto) throws WebException {
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        StcStatSC6SC12Mapper mapper = Mappers.getMapper(StcStatSC6SC12Mapper.class);

        StcDACStatSC6SC12 dacSC6SC12 = (StcDACStatSC6SC12)mapper.toDAC(dto);
        try {
            StcDACStatSC6SC12 res = (StcDACStatSC6SC12) StcService.getBLGStatistiche().save(userSession, dacSC6SC12);
            return (StcDTOStatSC6SC12) mapper.toDTO(res);
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }

    /**
     * Converts the DTO to a DAC and passes it to the bean's delete. Whatever delete returns is
     * mapped back to a DTO.
     */
    public StcDTOStatSC6SC12 deleteStatSC6SC12(StcDTOStatSC6SC12 dto) throws WebException {
        StcStatSC6SC12Mapper mapper = Mappers.getMapper(StcStatSC6SC12Mapper.class);

        StcDACStatSC6SC12 dacSC6SC12 = (StcDACStatSC6SC12)mapper.toDAC(dto);
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        try {
            StcDACStatSC6SC12 res = (StcDACStatSC6SC12) StcService.getBLGStatistiche().delete(userSession, dacSC6SC12);
            return (StcDTOStatSC6SC12) mapper.toDTO(res);
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }

    /**
     * Only the act's pkid goes to the bean, together with the values entered in the UI.
     */
    private StcDACStatSC6SC12 getSC6SC12FromDivorzio(AutCFGUserSession userSession, final StcDACAttiTestata attoSel, StcDACStatSC6SC12 dacStatSC6SC12) throws SagaException, RemoteException {
        return StcService.getBLGStatistiche().elaboraDivorzio(userSession, attoSel.getPkid(), dacStatSC6SC12);
    }

    /**
     * Takes the session from the inherited getUserSession rather than from SessionProvider. A null
     * id throws NullPointerException in the debug line before any query runs.
     */
    public StcDTOStatSC6SC12 getStatSc6SC12(final Long idStatSC6SC12) throws WebException {
        log.debug("Richiesta lista statSC6SC12 con i parametri: " + idStatSC6SC12.toString());
        AutCFGUserSession userSession = this.getUserSession();
        try {
            StcStatSC6SC12Mapper mapper = Mappers.getMapper(StcStatSC6SC12Mapper.class);
            StcBLGStatistiche statisticheBlg = StcService.getBLGStatistiche();

            StcDACStatSC6SC12 result =
                    (StcDACStatSC6SC12) statisticheBlg.readCollection(userSession, "select s " +
                    "from StcDACStatSC6SC12 s " +
                    "   where s.pkid = ?", new Object[] {idStatSC6SC12}).getFirstDAC();

            return (StcDTOStatSC6SC12) mapper.toDTO(result);
        } catch (RemoteException e) {
            throw new WebException(e);
        } catch (SagaException e) {
            throw new WebException(e);
        }
    }

    /**
     * Runs the filtered query with no paging in the query, converts every row to a DTO, and then
     * cuts out the requested page.
     */
    public StcStatSC6SC12Rest.StcRicercaStatSC6SC12DataWrapper search(StcDTOStatSC6SC12SearchParams params) throws WebException {
        log.debug("Richiesta lista statSC6SC12 con i parametri: "+params.toString());

        AutCFGUserSession userSession = this.getUserSession();
        try {
            StcBLGStatistiche statisticheBlg = StcService.getBLGStatistiche();
            CdtDACQuery query = getQueryFromSearchParams(params);

            List<StcDTOStatSC6SC12> listaDTOSC6SC12 = new ArrayList<>();


            StcStatSC6SC12Mapper mapper = Mappers.getMapper(StcStatSC6SC12Mapper.class);

            StcStatSC6SC12Rest.StcRicercaStatSC6SC12DataWrapper dataWrapper = new StcStatSC6SC12Rest.StcRicercaStatSC6SC12DataWrapper();

            List<StcDACStatSC6SC12> result = statisticheBlg.readCollection(userSession, query).getList();
            for(int i = 0; i < result.size(); i++){
                StcDTOStatSC6SC12 dtoSC6SC12 = (StcDTOStatSC6SC12)mapper.toDTO(result.get(i));
                dtoSC6SC12.setStatusForExport(dtoSC6SC12.getStatusForExport());
                listaDTOSC6SC12.add(dtoSC6SC12);
            }
            // The total is taken before paging, so it counts every match, not just the returned
            // page.
            dataWrapper.total = listaDTOSC6SC12.size();

            listaDTOSC6SC12 = paginaRisultato(listaDTOSC6SC12, params);

            dataWrapper.data = listaDTOSC6SC12;

            return dataWrapper;

        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }

    /**
     * Pages only when the list is longer than take; otherwise the list comes back unchanged. The
     * check uses take before it is corrected, so with take at zero or below any non-empty list is
     * paged with take reset to 50. Example: 10 items, skip -5 and take 0 become skip 0 and take
     * 50, and all 10 are returned. Example: 120 items with skip 50 and take 20 return items 50 to
     * 69. The corrected values are written back into params.
     */
    private static List<StcDTOStatSC6SC12> paginaRisultato(List<StcDTOStatSC6SC12> listaDTOSC6SC12, StcDTOStatSC6SC12SearchParams params){
        if(listaDTOSC6SC12 != null && listaDTOSC6SC12.size() > 0){
            if (listaDTOSC6SC12.size() > params.getTake()) {
                if(params.getSkip() < 0){
                    params.setSkip(0);
                }
                if(params.getTake() <= 0){
                    params.setTake(50);
                }

                Integer idx = 0;
                // The page is the half-open range [skip, skip + take) of list positions.
                Integer maxRec = params.getSkip() + params.getTake();
                List<StcDTOStatSC6SC12> pagedRes = new ArrayList<StcDTOStatSC6SC12>();
                for (StcDTOStatSC6SC12 res : listaDTOSC6SC12) {
                    if (idx >= params.getSkip()) {
                        if (idx < maxRec) {
                            pagedRes.add(res);
                        }
                    }
                    idx++;
                }
                return  pagedRes;
            }
        }
        return listaDTOSC6SC12;
    }

    /**
     * Every non-null filter appends " and <condition>" and pushes its value into params at the
     * same time. This keeps the placeholders and the parameter list in the same order.
     */
    private CdtDACQuery getQueryFromSearchParams(StcDTOStatSC6SC12SearchParams queryParams){
        CdtDACQuery result = new CdtDACQuery();
        String select = "s ";
        String from = "StcDACStatSC6SC12 s ";
        String where = "";

        List params = new ArrayList();

        result.setSelect(select);
        result.setFrom(from);

        if(queryParams.getTipoScheda() != null){
            where += " and s.tipoScheda = ?";
            params.add(queryParams.getTipoScheda());
        }
        if(queryParams.getTipoAccordo() != null){
            where += " and s.tipoAccordo = ?";
            params.add(queryParams.getTipoAccordo());
        }
        if(queryParams.getMeseRif() != null){
            where += " and s.meseRif = ?";
            params.add(queryParams.getMeseRif());
        }
        if(queryParams.getAnnoRif() != null){
            where += " and s.annoRif = ?";
            params.add(queryParams.getAnnoRif());
        }
        if(queryParams.getNatto() != null){
            where += " and s.natto = ?";
            params.add(queryParams.getNatto());
        }
        if(queryParams.getPatto() != null){
            where += " and s.patto = ?";
            params.add(queryParams.getPatto());
        }
        if(queryParams.getSatto() != null){
            where += " and s.satto = ?";
            params.add(queryParams.getSatto());
        }
        // Filters on the year part of dataReg, not on a separate year field.
        if(queryParams.getAnnoAtto() != null){
            where += " and year(s.dataReg) = ?";
            params.add(queryParams.getAnnoAtto());
        }
        // The name filters match by prefix, because "%" is appended to the value. For example, Ros
        // matches Rossi.
        if(queryParams.getCognomeMarito() != null){
            where += " and s.cognomeMarito like ?";
            params.add(queryParams.getCognomeMarito() + "%");
        }
        if(queryParams.getNomeMarito() != null){
            where += " and s.nomeMarito like ?";
            params.add(queryParams.getNomeMarito() + "%");
        }
        if(queryParams.getCognomeMoglie() != null){
            where += " and s.cognomeMoglie like ?";
            params.add(queryParams.getCognomeMoglie() + "%");
        }
        if(queryParams.getNomeMoglie() != null){
            where += " and s.nomeMoglie like ?";
            params.add(queryParams.getNomeMoglie() + "%");
        }

        //TipoSearch
        //1 TUTTI
        //2 FORZATI INVIO
        //3 INVIATI
        switch (queryParams.getSearchType()){
            // Type 1 (all) adds no condition. Type 2 keeps records with no reference month or
            // year, and type 3 keeps records that have both. Any other value adds nothing, and
            // none of these cases adds parameters.
            case 1:
                break;
            case 2:
                where += " and s.meseRif is null and s.annoRif is null";
                break;
            case 3:
                where += " and s.meseRif is not null and s.annoRif is not null";
                break;
        }

        // The date bounds are inclusive on both ends. A start date without an end date leaves the
        // range open.
        if(queryParams.getDataRegIni() != null){
            where += " and s.dataReg >= ?";
            params.add(queryParams.getDataRegIni());
        }
        if(queryParams.getDataRegFin() != null){
            where += " and s.dataReg <= ?";
            params.add(queryParams.getDataRegFin());
        }
        if(queryParams.getDataStipIni() != null){
            where += " and s.dataStip >= ?";
            params.add(queryParams.getDataStipIni());
        }
        if(queryParams.getDataStipFin() != null){
            where += " and s.dataStip <= ?";
            params.add(queryParams.getDataStipFin());
        }

        // Removes only the leading " and". For example, " and s.natto = ? and s.patto = ?" becomes
        // " s.natto = ? and s.patto = ?". When no filter is set, no where clause is added.
        if(!"".equals(where)){
            result.setWhere(where.replaceFirst(" and", ""));
        }

        // Only the first sort descriptor is used; any others are ignored.
        StcSortDescriptor[] sortDes = queryParams.getSort();
        if(sortDes.length > 0){
            String orderField = sortDes[0].getField();
            String orderDir = sortDes[0].getDir();

            // only plain field names and asc/desc go into the order by clause
            if (orderField != null && orderField.matches("[A-Za-z0-9_.]+")
                    && (orderDir == null || orderDir.isEmpty() || orderDir.equalsIgnoreCase("asc") || orderDir.equalsIgnoreCase("desc"))) {
                // For example, field dataReg with direction desc gives "s.dataReg desc". A null or
                // empty direction leaves just the field, so the database default order applies.
                result.setOrderBy("s." + orderField + " " + (orderDir == null ? "" : orderDir));
            }
        }

        // The parameter array is built last, after all conditions, including the date bounds, have
        // been added.
        result.setParams(params.toArray());
        return result;
    }
}
