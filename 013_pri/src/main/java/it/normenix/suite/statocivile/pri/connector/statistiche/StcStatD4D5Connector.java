/*
 * Serves the REST layer for D4D5 statistics records by taking the current user session, calling
 * the statistics business-logic bean obtained from StcService or CdtBeanBuilder, and converting
 * between entities and DTOs with MapStruct mappers. Every public method wraps the checked
 * SagaException and RemoteException in WebException. existRecord and statAbort work on
 * StcDACStatLog rows, elaboraSchedeD4D5 starts processing from a configured start date, and the
 * fill, update and delete methods map one record through the bean. search builds an HQL query from
 * the search parameters, reads every matching row, counts them and then pages the list in memory.
 */
package it.normenix.suite.statocivile.pri.connector.statistiche;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.statistiche.StcDTOStatD4D5;
import it.normenix.suite.statocivile.pri.mapper.statistiche.StcStatD4D5Mapper;
import it.normenix.suite.statocivile.pri.rest.statistiche.StcDTOStatD4D5SearchParams;
import it.normenix.suite.statocivile.pri.rest.statistiche.StcDTOStatD4D5WithParams;
import it.normenix.suite.statocivile.pri.rest.statistiche.StcStatD4D5Rest;
import it.normenix.suite.statocivile.pri.utils.StcSortDescriptor;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.authentication.AutEXCSessionException;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.logging.Log;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerUtils;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcParams;
import it.saga.pubblici.statocivile.StcService;
import it.saga.pubblici.statocivile.statistiche.StcBLGStatistiche;
import it.saga.pubblici.statocivile.statistiche.StcDACStatD4D5;
import it.saga.pubblici.statocivile.statistiche.StcDACStatLog;
import it.saga.pubblici.statocivile.statistiche.StcStatUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class StcStatD4D5Connector extends CdtAbstractConnector {

    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);

    protected static LocLocalizator locale =
        new LocLocalizator(StcStatD4D5Connector.class, LocLocalizator.getUserLocale());

    private static final Log log = Log.getLog(StcStatD4D5Connector.class);

    /**
     * Looks up the pkid of the first StcDACStatLog row of the given tipoStat whose stato is either
     * STATO_RUNNING or STATO_ERROR, and returns whatever getFirstItem yields for that
     * single-column select.
     */
    public Long existRecord(Integer tipoStat) throws WebException {
        CdtDACQuery query = new CdtDACQuery();
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        query.select("log.pkid");
        query.from("StcDACStatLog log");
        // The parentheses matter: without them the clause would parse as "running or (error and
        // type)", and running rows of any tipoStat would match.
        query.addAndClauseInWhere("(log.stato = ? or log.stato = ?) and log.tipoStat = ?");
        // The values are given in placeholder order: the two states first, then tipoStat.
        query.setParams(new Object[] { StcStatUtils.STATO_RUNNING, StcStatUtils.STATO_ERROR, tipoStat });
        try {
            return (Long)((StcBLGStatistiche)CdtBeanBuilder.getBlg(StcBLGStatistiche.class))
                                           .readCollection(userSession, query.buildQuery(), query.getParams())
                                           .getFirstItem();
        } catch(SagaException e) {
            throw new WebException(e);
        } catch(RemoteException e) {
            throw new WebException(e);
        }
    }

    /**
     * Loads the full log row by pkid and hands it to the bean's statAbort. The method returns true
     * whenever neither call throws, so failures reach the caller only as WebException.
     */
    public Boolean statAbort(Long pkid) throws WebException {
        CdtDACQuery query = new CdtDACQuery();
        StcDACStatLog log = null;
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        query.select("log");
        query.from("StcDACStatLog log");
        query.addAndClauseInWhere("log.pkid = ?", pkid);
        try {
            log = (StcDACStatLog)((StcBLGStatistiche)CdtBeanBuilder.getBlg(StcBLGStatistiche.class))
                                               .readCollection(userSession, query).getFirstItem();
            StcService.getBLGStatistiche().statAbort(userSession, log);
        } catch(RemoteException e) {
            throw new WebException(e);
        } catch(SagaException e) {
            throw new WebException(e);
        } 
        return Boolean.valueOf(true);
    }

    /**
     * The start threshold is resolved before the bean is called, so a missing parameter aborts
     * before any processing. The bean's message container is then mapped to its DTO form for the
     * client.
     */
    public MsgDTOContainer elaboraSchedeD4D5() throws WebException {
        MsgDACContainer msg;
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        try {
            msg = StcService.getBLGStatistiche().elaboraSchedeD4D5(userSession, getSogliaInizioStat(userSession));
        } catch(RemoteException e) {
            throw new WebException(e);
        } catch(SagaException e) {
            throw new WebException(e);
        } 
        MsgMessagesMapper mapper = Mappers.getMapper(MsgMessagesMapper.class);
        return mapper.toMsgDTOContainer(msg);
    }

    /**
     * Reads the STAT_SOGLIA_INIZIO parameter for the session. A null value is turned into a
     * SagaException keyed "sogliaNonDefinita", which callers wrap in WebException.
     */
    private Date getSogliaInizioStat(AutCFGUserSession userSession) throws SagaException {
        Date soglia = StcParams.getSTAT_SOGLIA_INIZIO(userSession);
        if(soglia == null)
            throw new SagaException(StcStatD4D5Connector.class, "sogliaNonDefinita");
        return soglia;
    }

    /**
     * Reads the act header by the pkidAtto in the request and maps the request itself to a D4D5
     * entity. Both go to aggiornaSchedaD4D5, whose result is returned as a DTO.
     */
    public StcDTOStatD4D5 fillStatD4D5(StcDTOStatD4D5WithParams params) throws WebException {
        StcDACAttiTestata testata;
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        StcStatD4D5Mapper mapper = Mappers.getMapper(StcStatD4D5Mapper.class);
        try {
            testata = (StcDACAttiTestata)StcService.getBLG().read(userSession, new StcDACAttiTestata(), params.getPkidAtto());
            StcDACStatD4D5 d4d5FromUI = (StcDACStatD4D5)mapper.toDAC(params);
            StcDACStatD4D5 d4d5 = getD4D5FromMor(userSession, testata, d4d5FromUI);
            return (StcDTOStatD4D5)mapper.toDTO(d4d5);
        } catch(SagaException e) {
            throw new WebException(e);
        } catch(RemoteException e) {
            throw new WebException(e);
        } 
    }

    /**
     * The entity returned by save, not the one sent in, is mapped back, so the caller receives
     * whatever values the save produced.
     */
    public StcDTOStatD4D5 updateStatD4D5(StcDTOStatD4D5 d4d5) throws WebException {
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        StcStatD4D5Mapper mapper = Mappers.getMapper(StcStatD4D5Mapper.class);
        StcDACStatD4D5 dacD4D5 = (StcDACStatD4D5)mapper.toDAC(d4d5);
        try {
            StcDACStatD4D5 res = (StcDACStatD4D5)StcService.getBLGStatistiche().save(userSession, dacD4D5);
            return (StcDTOStatD4D5)mapper.toDTO(res);
        } catch(SagaException e) {
            throw new WebException(e);
        } catch(RemoteException e) {
            throw new WebException(e);
        } 
    }

    /**
     * Mirrors updateStatD4D5 but calls delete, and returns the mapped entity that delete hands
     * back.
     */
    public StcDTOStatD4D5 deleteStatD4D5(StcDTOStatD4D5 d4d5) throws WebException {
        StcStatD4D5Mapper mapper = Mappers.getMapper(StcStatD4D5Mapper.class);
        StcDACStatD4D5 dacD4D5 = (StcDACStatD4D5)mapper.toDAC(d4d5);
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        try {
            StcDACStatD4D5 res = (StcDACStatD4D5)StcService.getBLGStatistiche().delete(userSession, dacD4D5);
            return (StcDTOStatD4D5)mapper.toDTO(res);
        } catch(SagaException e) {
            throw new WebException(e);
        } catch(RemoteException e) {
            throw new WebException(e);
        } 
    }

    /**
     * Thin pass-through to the bean's aggiornaSchedaD4D5, which merges the act header data into
     * the entity built from the request.
     */
    private StcDACStatD4D5 getD4D5FromMor(AutCFGUserSession userSession, StcDACAttiTestata attoSel, StcDACStatD4D5 d4d5) throws SagaException, RemoteException {
        return StcService.getBLGStatistiche().aggiornaSchedaD4D5(userSession, attoSel, d4d5);
    }

    /**
     * Reads every matching row in one query, maps each to a DTO, records the full count and only
     * then cuts the requested page. The client therefore gets the total even though data holds one
     * page.
     */
    public StcStatD4D5Rest.StcRicercaStatD4D5DataWrapper search(StcDTOStatD4D5SearchParams params) throws WebException {
        log.debug("Richiesta lista statD3 con i parametri: " + params.toString());
        AutCFGUserSession userSession = getUserSession();
        try {
            StcBLGStatistiche statisticheBlg = StcService.getBLGStatistiche();
            CdtDACQuery query = getQueryFromSearchParams(userSession, params);
            List<StcDTOStatD4D5> listaDTOD4D5 = new ArrayList<StcDTOStatD4D5>();
            StcStatD4D5Mapper mapper = Mappers.getMapper(StcStatD4D5Mapper.class);
            StcStatD4D5Rest.StcRicercaStatD4D5DataWrapper dataWrapper = new StcStatD4D5Rest.StcRicercaStatD4D5DataWrapper();
            List<StcDACStatD4D5> result = statisticheBlg.readCollection(userSession, query).getList();
            for(int i = 0; i < result.size(); i++) {
                StcDTOStatD4D5 dtoD4D5 = (StcDTOStatD4D5)mapper.toDTO(result.get(i));
                dtoD4D5.setDesAttoMorte(dtoD4D5.getDesAttoMorte());
                dtoD4D5.setStatusForExport(dtoD4D5.getStatusForExport());
                listaDTOD4D5.add(dtoD4D5);
            } 
            // The total is taken before paging; moving this line after paginaRisultato would
            // report the page size instead of the match count.
            dataWrapper.total = listaDTOD4D5.size();
            listaDTOD4D5 = paginaRisultato(listaDTOD4D5, params);
            dataWrapper.data = listaDTOD4D5;
            return dataWrapper;
        } catch(SagaException e) {
            throw new WebException(e);
        } catch(RemoteException e) {
            throw new WebException(e);
        } 
    }

    /**
     * Pages an already-loaded list. If the list is null, empty or no longer than take, it comes
     * back untouched and skip is ignored: 30 rows with take 50 and skip 20 return all 30.
     * Otherwise a negative skip becomes 0 and a take of zero or less becomes 50. These corrections
     * are written back into params.
     */
    private static List<StcDTOStatD4D5> paginaRisultato(List<StcDTOStatD4D5> listaDTOD4D5, StcDTOStatD4D5SearchParams params) {
        if(listaDTOD4D5 == null || listaDTOD4D5.size() <= 0 || listaDTOD4D5.size() <= params.getTake().intValue()) {
            return listaDTOD4D5;
        } else {
            if(params.getSkip().intValue() < 0)
                params.setSkip(Integer.valueOf(0));
            if(params.getTake().intValue() <= 0)
                params.setTake(Integer.valueOf(50));
            Integer idx = Integer.valueOf(0);
            // maxRec is the exclusive end index. With 120 rows, skip 50 and take 50, it is 100, so
            // indexes 50 through 99 are kept and the page has 50 rows.
            Integer maxRec = Integer.valueOf(params.getSkip().intValue() + params.getTake().intValue());
            List<StcDTOStatD4D5> pagedRes = new ArrayList<StcDTOStatD4D5>();
            for(StcDTOStatD4D5 res : listaDTOD4D5) {
                if(idx.intValue() >= params.getSkip().intValue() && idx.intValue() < maxRec.intValue())
                    pagedRes.add(res);
                idx = Integer.valueOf(idx.intValue() + 1);
            } 
            return pagedRes;
        } 
    }

    /**
     * Builds the search query. Each non-null filter appends " and <condition>" and adds its value
     * to params at the same moment, so the placeholders and the values stay in the same order.
     * Filters that take no value, the searchType ones, add only text.
     */
    private CdtDACQuery getQueryFromSearchParams(AutCFGUserSession session, StcDTOStatD4D5SearchParams queryParams) throws AutEXCSessionException {
        CdtDACQuery result = new CdtDACQuery();
        String select = "d ";
        // Fetch joins load the personal data and the death, birth and residence comuni, with their
        // provincia and stato, in the same query. The alias an1 is needed by the
        // pkidAnagrafeSoggetto filter below.
        String from = "StcDACStatD4D5 d left join fetch d.anagUnica an1 left join fetch d.stComuneMorte left join fetch d.stComuneMorte.provincia left join fetch d.stComuneMorte.stato left join fetch d.stComuneNas left join fetch d.stComuneNas.provincia left join fetch d.stComuneNas.stato left join fetch d.stComuneRes left join fetch d.stComuneRes.provincia left join fetch d.stComuneRes.stato left join fetch d.stStatoCitt ";
        String where = "";
        List<Object> params = new ArrayList();
        result.setFrom(from);
        result.setSelect(select);
        if(queryParams.getMeseRif() != null) {
            where = where + " and d.meseRif = ?";
            params.add(queryParams.getMeseRif());
        } 
        if(queryParams.getAnnoRif() != null) {
            where = where + " and d.annoRif = ?";
            params.add(queryParams.getAnnoRif());
        } 
        if(queryParams.getAttoNumero() != null) {
            where = where + " and d.attoNumero = ?";
            params.add(queryParams.getAttoNumero());
        } 
        if(queryParams.getAttoParte() != null) {
            where = where + " and d.attoParte = ?";
            params.add(queryParams.getAttoParte());
        } 
        if(queryParams.getAttoSerie() != null) {
            where = where + " and d.attoSerie = ?";
            params.add(queryParams.getAttoSerie());
        } 
        if(queryParams.getAttoAnno() != null) {
            where = where + " and d.attoAnno = ?";
            params.add(queryParams.getAttoAnno());
        } 
        if(queryParams.getPkidAnagrafeSoggetto() != null) {
            where = where + " and an1.pkid = ?";
            params.add(queryParams.getPkidAnagrafeSoggetto());
        } 
        if(queryParams.getSesso() != null) {
            where = where + " and d.sesso = ?";
            params.add(queryParams.getSesso());
        } 
        // searchType 2 keeps only rows with neither meseRif nor annoRif set, and 3 keeps only rows
        // with both set. Any other value adds no condition.
        switch(queryParams.getSearchType()) {
            case 2:
                where = where + " and  d.meseRif is null and d.annoRif is null";
                break;
            case 3:
                where = where + " and d.meseRif is not null and d.annoRif is not null";
                break;
        } 
        if(queryParams.getDataRegIni() != null) {
            where = where + " and d.attoDataReg >= ?";
            params.add(queryParams.getDataRegIni());
        } 
        if(queryParams.getDataRegFin() != null) {
            where = where + " and d.attoDataReg <= ?";
            params.add(queryParams.getDataRegFin());
        } 
        if(queryParams.getDataEvenotIni() != null) {
            where = where + " and d.dataMorte >= ?";
            params.add(queryParams.getDataEvenotIni());
        } 
        if(queryParams.getDataEvenotFin() != null) {
            where = where + " and d.dataMorte <= ?";
            params.add(queryParams.getDataEvenotFin());
        } 
        // Both cases compare against the installation comune of the session. Case 1 keeps rows
        // whose residence comune is that one and whose death comune differs. Case 3 keeps rows
        // whose death comune is that one. Other values add nothing.
        switch(queryParams.getSearchTypeLuogoDecesso()) {
            case 1:
                TerDACComuni c = TerUtils.getComuneInstallazioneNoExceptionWhenNull(session);
                where = where + " and d.stComuneRes.staticId = ? and d.stComuneRes.staticId <> d.stComuneMorte.staticId";
                params.add(c.getStaticId());
                break;
            case 3:
                c = TerUtils.getComuneInstallazioneNoExceptionWhenNull(session);
                where = where + " and d.stComuneMorte.staticId = ?";
                params.add(c.getStaticId());
                break;
        } 
        // Every condition was appended with a leading " and". Removing the first one makes the
        // clause valid: " and d.meseRif = ? and d.annoRif = ?" becomes " d.meseRif = ? and
        // d.annoRif = ?".
        if(!"".equals(where))
            result.setWhere(where.replaceFirst(" and", ""));
        // Only the first sort descriptor is used. Any others are ignored.
        StcSortDescriptor[] sortDes = queryParams.getSort();
        if(sortDes.length > 0) {
            String orderField = sortDes[0].getField();
            // only a plain property name and asc/desc are placed into the HQL
            String orderDir = "desc".equalsIgnoreCase(sortDes[0].getDir()) ? "desc" : "asc";
            // Sorting on desAttoMorte is expanded to the act columns year, number, part, series,
            // volume, tome and office, all in the same direction. A field that fails the name
            // pattern leaves the query without an order.
            if("desAttoMorte".equals(orderField)) {
                result.setOrderBy("d.attoAnno " + orderDir + " , d.attoNumero " + orderDir + " , d.attoParte " + orderDir + " , d.attoSerie " + orderDir + " , d.attoVolume " + orderDir + " , d.attoTomo " + orderDir + " , d.attoUfficio " + orderDir);
            } else if(orderField != null && orderField.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
                result.setOrderBy("d." + orderField + " " + orderDir);
            } 
        } 
        // The list is converted only after every filter has run, so the array matches the final
        // placeholder order.
        result.setParams(params.toArray());
        return result;
    }

    /**
     * Reads a single record by pkid with its personal data and its death, birth and residence
     * comuni and citizenship fetched. Unlike search, it does not fetch provincia or stato.
     * getFirstDAC supplies the entity that is mapped to the returned DTO.
     */
    public StcDTOStatD4D5 getStatD4D5(Long idStatD4D5) throws WebException {
        log.debug("Richiesta lista statD4D5 con i parametri: " + idStatD4D5.toString());
        AutCFGUserSession userSession = getUserSession();
        try {
            StcStatD4D5Mapper mapper = Mappers.getMapper(StcStatD4D5Mapper.class);
            StcBLGStatistiche statisticheBlg = StcService.getBLGStatistiche();
            StcDACStatD4D5 result = (StcDACStatD4D5)statisticheBlg.readCollection(userSession, "select s from StcDACStatD4D5 s left join fetch s.anagUnica  left join fetch s.stComuneMorte   left join fetch   s.stComuneNas  left join fetch   s.stComuneRes left join fetch   s.stStatoCitt  where s.pkid = ?", new Object[] { idStatD4D5 }).getFirstDAC();
            return (StcDTOStatD4D5)mapper.toDTO(result);
        } catch(RemoteException e) {
            throw new WebException(e);
        } catch(SagaException e) {
            throw new WebException(e);
        } 
    }
}
