/*
 * Serves the D7A statistics screens: it starts and cancels monthly and annual D7A runs, aborts
 * logged runs, reads and saves single D7A records, fills combo boxes and returns the paged year
 * grid. Each public method gets a user session, queries or calls StcBLGStatistiche, and maps the
 * result to DTOs or to a message container through MapStruct mappers. Creating and cancelling
 * first run private or inline checks and return early with one message, so the service is called
 * only when every check passes. Every SagaException and RemoteException is rethrown wrapped in a
 * WebException.
 */
package it.normenix.suite.statocivile.pri.connector.statistiche;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.statistiche.StcDTOStatD7A;
import it.normenix.suite.statocivile.pri.dto.statistiche.StcDTOStatD7ALight;
import it.normenix.suite.statocivile.pri.mapper.statistiche.StcStatD7AMapper;
import it.normenix.suite.statocivile.pri.rest.statistiche.StcElaboraStatD7AParams;
import it.normenix.suite.statocivile.pri.rest.statistiche.StcStatD7ARest;
import it.saga.library.authentication.AutCFGClientSession;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.logging.Log;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcParams;
import it.saga.pubblici.statocivile.StcService;
import it.saga.pubblici.statocivile.statistiche.StcBLGStatistiche;
import it.saga.pubblici.statocivile.statistiche.StcDACStatD7a;
import it.saga.pubblici.statocivile.statistiche.StcDACStatLog;
import it.saga.pubblici.statocivile.statistiche.StcFRMD7AAnnullamento;
import it.saga.pubblici.statocivile.statistiche.StcFRMD7ACreazione;
import it.saga.pubblici.statocivile.statistiche.StcStatUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * getUserSession() comes from CdtAbstractConnector, while other methods read the session from
 * SessionProvider; both are used across this class.
 */
public class StcStatD7AConnector extends CdtAbstractConnector {

    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    
    /**
     * Static, so it is built once when the class loads, using the user locale of that moment, and
     * then shared by every instance.
     */
    protected static LocLocalizator locale = new LocLocalizator(StcStatD7AConnector.class, LocLocalizator.getUserLocale());
    private static final Log log = Log.getLog(StcStatD7AConnector.class);
    
    /**
     * Returns the pkid from the first StcDACStatLog row of the given statistic type whose state is
     * RUNNING or ERROR, so an errored run counts the same as one still in progress.
     */
    public Long existRecord(Integer tipoStat) throws WebException {
        CdtDACQuery query = new CdtDACQuery();
        AutCFGUserSession userSession = SessionProvider.getUserSession();

        query.select("log.pkid");
        query.from("StcDACStatLog log");

        // The three placeholders are bound by position to the array set just below: RUNNING,
        // ERROR, then tipoStat.
        query.addAndClauseInWhere("(log.stato = ? or log.stato = ?) and log.tipoStat = ?");

        query.setParams(new Object[]{StcStatUtils.STATO_RUNNING, StcStatUtils.STATO_ERROR, tipoStat});

        try {
            StcBLGStatistiche bl = (StcBLGStatistiche) CdtBeanBuilder.getBlg(StcBLGStatistiche.class);
            // The query selects only log.pkid, so the first item is that single column value, cast
            // to Long.
            return (Long) bl.readCollection(userSession, query.buildQuery(), query.getParams()).getFirstItem();
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }

    /**
     * True when an annual D7A record (annuale = true) already exists for the given reference year;
     * elaboraSchedeD7A uses it to block new monthly runs for that year.
     */
    private boolean existsD7aAnnuale(Integer anno) throws WebException {

        AutCFGUserSession userSession = getUserSession();

        try {
            StcBLGStatistiche statisticheBlg = StcService.getBLGStatistiche();
            StcDACStatD7a d7a = (StcDACStatD7a) statisticheBlg.readCollection(userSession, "select d7a from StcDACStatD7a d7a where d7a.annuale = ? and d7a.annoRif = ?", new Object[]{true, anno}).getFirstDAC();
            // Both a missing row and a row without a pkid count as "no annual statistic".
            if (d7a == null || d7a.getPkid() == null) {
                return false;
            } else {
                return true;
            }
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }

    /**
     * 
     * Si controlla se l'ultimo giorno del mese richiesto non supera la soglia di inizio delle statistiche
     * @param mese
     * @param anno
     * @return true se la data non è successiva alla soglia, false altrimenti
     */
    private boolean isSogliaSuperiore(Integer mese, Integer anno) throws WebException {

        GregorianCalendar cal = new GregorianCalendar();
        // Calendar months start at 0, so passing the 1-based mese selects the first day of the
        // following month, and going back one day gives the last day of the requested month; for
        // mese=2 this is March 1 minus one day, the last day of February in leap years too, and
        // mese=12 rolls over to January of the next year, then back to December 31. Only year,
        // month and day are set, so the time of day stays at the current clock time.
        cal.set(anno, mese, 1);
        cal.add(Calendar.DAY_OF_YEAR, -1);
        try {
            // Returns true only when the month ends on or before the threshold, and
            // elaboraSchedeD7A rejects the request in that case.
            if (cal.getTime().after(StcParams.getSTAT_SOGLIA_INIZIO(null))) {
                return false;
            } else {
                return true;
            }
        } catch (SagaException e) {
            throw new WebException(e);
        }
    }

    /**
     * True when a D7A run of the chosen kind is logged as RUNNING or ERROR; isAnnuale picks the
     * annual type STAT_D7A_ANNUALE, otherwise the monthly type STAT_D7A.
     */
    private boolean isStatD7ARunning(boolean isAnnuale) throws WebException {
        AutCFGUserSession userSession = getUserSession();
        try {
            StcBLGStatistiche statisticheBlg = StcService.getBLGStatistiche();
            // Unlike existRecord, this loads the whole log entity and checks its pkid.
            StcDACStatLog log = (StcDACStatLog) statisticheBlg.readCollection(userSession, "select log from StcDACStatLog log where (log.stato = ? or log.stato = ?) and log.tipoStat = ?", new Object[]{StcStatUtils.STATO_RUNNING, StcStatUtils.STATO_ERROR, (isAnnuale ? StcStatUtils.STAT_D7A_ANNUALE : StcStatUtils.STAT_D7A)}).getFirstDAC();
            if (log == null || log.getPkid() == null) {
                return false;
            } else {
                return true;
            }
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }
    
    /**
     * Starts the monthly D7A run for params' month and year after three checks, each of which
     * returns a single message without calling the service.
     */
    public MsgDTOContainer elaboraSchedeD7A(StcElaboraStatD7AParams params) throws WebException {
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        MsgDACContainer msg = new MsgDACContainer();
        MsgMessagesMapper mapper = Mappers.getMapper(MsgMessagesMapper.class);
        try {
            // The checks run in a fixed order: an existing annual statistic for the year, then the
            // start threshold, then a monthly run already logged. The first one that fails decides
            // the message.
            if (existsD7aAnnuale(params.getAnno())) {
                //Messaggio errore, non posso elaborare ulteriori stats mensili
                msg.add(new MsgDACMessage(3, StcFRMD7ACreazione.class, "statisticaAnnualeEsistente"));
                return mapper.toMsgDTOContainer(msg);
            }
            if (isSogliaSuperiore(params.getMese(), params.getAnno())) {
                //Messaggio errore soglia raggiunta
                msg.add(new MsgDACMessage(3, StcFRMD7ACreazione.class, "sogliaSuperiore"));
                return mapper.toMsgDTOContainer(msg);
            }
            // Passing false checks only monthly runs, so an annual run in progress does not block
            // a monthly one here.
            if (this.isStatD7ARunning(false)) {
                msg.add(new MsgDACMessage(2, StcFRMD7ACreazione.class, "statD7AAlreadyRunnning"));
                return mapper.toMsgDTOContainer(msg);
            }
            // The service's container replaces the empty local one, so the caller gets exactly the
            // messages from the run.
            msg = StcService.getBLGStatistiche().elaboraSchedeD7a(userSession, params.getMese(), params.getAnno());
            return mapper.toMsgDTOContainer(msg);
        } catch (RemoteException e) {
            throw new WebException(e);
        } catch (SagaException e) {
            throw new WebException(e);
        }
    }

    /**
     * Starts the annual D7A run for params' year. The only guard is a logged annual run in RUNNING
     * or ERROR state; no threshold or existing-record check is made here.
     */
    public MsgDTOContainer elaboraSchedeD7aAnnuale(StcElaboraStatD7AParams params) throws WebException {
        
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        MsgDACContainer msg = new MsgDACContainer();
        MsgMessagesMapper mapper = Mappers.getMapper(MsgMessagesMapper.class);
        try {
            if (this.isStatD7ARunning(true)) {
                msg.add(new MsgDACMessage(2, StcStatD7AConnector.class, "statD7AAlreadyRunnning"));
                return mapper.toMsgDTOContainer(msg);
            }
            msg = StcService.getBLGStatistiche().elaboraSchedeD7aAnnuali(userSession, params.getAnno());
            return mapper.toMsgDTOContainer(msg);
        } catch (RemoteException e) {
            throw new WebException(e);
        } catch (SagaException e) {
            throw new WebException(e);
        } 
    }
    
    /**
     * Loads the log entry by pkid and passes it to the service's statAbort. The method returns
     * true whenever neither exception is thrown.
     */
    public Boolean statAbort(Long pkid) throws WebException {
        CdtDACQuery query = new CdtDACQuery();
        StcDACStatLog log = null;
        AutCFGUserSession userSession = SessionProvider.getUserSession();

        query.select("log");
        query.from("StcDACStatLog log");

        query.addAndClauseInWhere("log.pkid = ?", pkid);

        try {
            StcBLGStatistiche bl = (StcBLGStatistiche)CdtBeanBuilder.getBlg(StcBLGStatistiche.class);
            // This readCollection overload takes the query object, which carries the pkid bound in
            // the where clause.
            log = (StcDACStatLog) bl.readCollection(userSession, query).getFirstItem();
            StcService.getBLGStatistiche().statAbort(userSession, log);
        } catch (RemoteException e) {
            throw new WebException(e);
        } catch (SagaException e) {
            throw new WebException(e);
        }

        return true;
    }
    
     /**
     * Metodo per l'eliminazione di una statistica mensile. 
     * La statistica risulta non essere più presente a sistema
     * @param params
     * @return Container con un messaggio di errore oppure di successo in base all'esito dell'operazione
     * @throws WebException 
     */
    public MsgDTOContainer eliminaSchedeD7A(StcElaboraStatD7AParams params) throws WebException{
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        MsgDACContainer msg = new MsgDACContainer();
        
        try {
            StcBLGStatistiche statisticheBlg = StcService.getBLGStatistiche();
            MsgMessagesMapper mapper = Mappers.getMapper(MsgMessagesMapper.class);
            
            // The record is matched on meseRif and annoRif only, with no filter on annuale, and
            // only the first row is used.
            StcDACStatD7a d7a = (StcDACStatD7a) statisticheBlg.readCollection(userSession, "select d7a from StcDACStatD7a d7a where d7a.meseRif = ? and d7a.annoRif = ?", new Object[]{params.getMese(), params.getAnno()}).getFirstDAC();
            
            if(d7a == null || d7a.getPkid() == null) {
                msg.add(new MsgDACMessage(3, StcFRMD7AAnnullamento.class, "statisticaInesistente"));
                return mapper.toMsgDTOContainer(msg);
            }
            
            // Boolean.TRUE.equals treats a null flgBloccata as not blocked; only an explicit true
            // stops the cancellation.
            if(Boolean.TRUE.equals(d7a.getFlgBloccata())) {
                msg.add(new MsgDACMessage(3, StcFRMD7AAnnullamento.class, "statisticaBloccata"));
                return mapper.toMsgDTOContainer(msg);
            }
            
            // Any export date, whatever its value, makes the record exported and stops the
            // cancellation.
            if(d7a.getDataExport() != null) {
                msg.add(new MsgDACMessage(3, StcFRMD7AAnnullamento.class, "statisticaEsportata"));
                return mapper.toMsgDTOContainer(msg);
            }
            // The service gets month and year rather than the loaded record, a null last argument,
            // and a session from AutCFGClientSession instead of the one read at the top of the
            // method.
            StcService.getBLGStatistiche().annullaD7A(AutCFGClientSession.getUserSession(), params.getMese(), params.getAnno(),null);
            msg.add(new MsgDACMessage(1, StcFRMD7AAnnullamento.class, "annullamentoOk"));
            return mapper.toMsgDTOContainer(msg);
        } catch (RemoteException e) {
            throw new WebException(e);
        } catch (SagaException e) {
            throw new WebException(e);
        }
    }

    
     /**
     * Metodo per l'eliminazione di una statistica annuale. 
     * La statistica risulta non essere più presente a sistema
     * @param params
     * @return Container con un messaggio di errore oppure di successo in base all'esito dell'operazione
     * @throws WebException 
     */
    public MsgDTOContainer eliminaSchedeD7aAnnuale(StcElaboraStatD7AParams params) throws WebException{
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        MsgDACContainer msg = new MsgDACContainer();
        
        try {
            StcBLGStatistiche statisticheBlg = StcService.getBLGStatistiche();
            MsgMessagesMapper mapper = Mappers.getMapper(MsgMessagesMapper.class);
            
            // Same checks as the monthly cancellation, but the lookup is the annual record of the
            // year, and the loaded record itself is then passed to annullaD7AAnnuale.
            StcDACStatD7a d7a = (StcDACStatD7a) statisticheBlg.readCollection(userSession, "select d7a from StcDACStatD7a d7a where d7a.annuale = ? and d7a.annoRif = ?", new Object[]{true, params.getAnno()}).getFirstDAC();
            
            if(d7a == null || d7a.getPkid() == null) {
                msg.add(new MsgDACMessage(3, StcFRMD7AAnnullamento.class, "statisticaInesistente"));
                return mapper.toMsgDTOContainer(msg);
            }
            
            if(Boolean.TRUE.equals(d7a.getFlgBloccata())) {
                msg.add(new MsgDACMessage(3, StcFRMD7AAnnullamento.class, "statisticaBloccata"));
                return mapper.toMsgDTOContainer(msg);
            }
            
            if(d7a.getDataExport() != null) {
                msg.add(new MsgDACMessage(3, StcFRMD7AAnnullamento.class, "statisticaEsportata"));
                return mapper.toMsgDTOContainer(msg);
            }
            StcService.getBLGStatistiche().annullaD7AAnnuale(AutCFGClientSession.getUserSession(), d7a);
            msg.add(new MsgDACMessage(1, StcFRMD7AAnnullamento.class, "annullamentoOk"));
            return mapper.toMsgDTOContainer(msg);
        } catch (RemoteException e) {
            throw new WebException(e);
        } catch (SagaException e) {
            throw new WebException(e);
        }
    }
    
     /**
     * Metodo per leggere la soglia, in caso di nullo restituisce un errore
     *
     * @param userSession sessione utente
     * @return data di inizio soglia delle statistiche
     * @throws SagaException se la soglia non è definita
     */
    private Date getSogliaInizioStat(AutCFGUserSession userSession) throws SagaException {
        // Unlike isSogliaSuperiore, which passes a null session, this reads the threshold with the
        // given session and raises "sogliaNonDefinita" instead of returning null.
        Date soglia = StcParams.getSTAT_SOGLIA_INIZIO(userSession);
        if (soglia == null) {
            throw new SagaException(StcStatD7AConnector.class, "sogliaNonDefinita");
        }
        return soglia;
    }
    
     /**
     * 
     * @param params
     * @return Istanza di StcDTOStatD7A da visualizzare sull'interfaccia 
     * @throws WebException
     */
    public StcDTOStatD7A fillStatD7A(StcElaboraStatD7AParams params) throws WebException {
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        // statPkid must be non-null: toString() is called on it here, before the read.
        log.debug("Richiesta StatD7a con pkid: " + params.getStatPkid().toString());
        StcStatD7AMapper mapper = Mappers.getMapper(StcStatD7AMapper.class);
        try {
            // Uses the generic BLG read by primary key, passing an empty StcDACStatD7a to say
            // which entity type to load.
            StcDACStatD7a stat = (StcDACStatD7a) StcService.getBLG().read(userSession, new StcDACStatD7a(), params.getStatPkid());
            return mapper.toDTO(stat);
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }

    }

     /**
     * 
     * Metodo per aggiornare i dati di una scheda D7a
     * @param d7a
     * @return scheda D7a salvata
     * @throws WebException 
     */
    public StcDTOStatD7A updateStatD7a(StcDTOStatD7A d7a) throws WebException {
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        StcStatD7AMapper mapper = Mappers.getMapper(StcStatD7AMapper.class);
        // The DTO is turned into a DAC before the call, and the DTO returned is built from the
        // object the service hands back after saving, not from the input.
        StcDACStatD7a dacD7a = mapper.toDAC(d7a);
        try {
            StcDACStatD7a res = (StcDACStatD7a) StcService.getBLGStatistiche().save(userSession, dacD7a);
            return mapper.toDTO(res);
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }
    
     /**
     * 
     * Metodo per cancellare una scheda D7a esistente
     *
     * @param d7a
     * @return scheda D7a cancellata
     * @throws WebException
     */
    public StcDTOStatD7A deleteStatD7a(StcDTOStatD7A d7a) throws WebException {
        // Like updateStatD7a, the input DTO goes through toDAC, and the result is the mapped
        // object returned by the service's delete.
        StcStatD7AMapper mapper = Mappers.getMapper(StcStatD7AMapper.class);
        StcDACStatD7a dacD7a = mapper.toDAC(d7a);
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        try {
            StcDACStatD7a res = (StcDACStatD7a)StcService.getBLGStatistiche().delete(userSession, dacD7a);
            return mapper.toDTO(res);
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }
    
     /**
     * 
     * @param params
     * @return Lista di StcDTOStatD7ALight contenenti i dati per l'interfaccia grafica della scheda D7a
     * @throws WebException
     */
    public List<StcDTOStatD7ALight> searchMensileLight(StcElaboraStatD7AParams params) throws WebException {
        log.debug("Richiesta lista statD7a light per combo con i parametri: " + params.toString());
        AutCFGUserSession userSession = getUserSession();

        try {
            StcBLGStatistiche statisticheBlg = StcService.getBLGStatistiche();
            List<StcDTOStatD7ALight> listaDTOD7aLight = new ArrayList();
            
            // The query filters on meseRif and annoRif. The description of every row is built from the
            // requested month and year, so the year in params must be non-null whenever rows are
            // found.
            List<Long> result = statisticheBlg.readCollection(userSession, "select pkid from StcDACStatD7a where meseRif = ? and annoRif = ?", new Object[]{params.getMese(), params.getAnno()}).getList();
            
            // Only pkids are read, so each light DTO carries a pkid and a label; an empty result
            // gives an empty list.
            for(int i = 0 ; i < result.size(); i++){
                StcDTOStatD7ALight dtoD7aL = new StcDTOStatD7ALight();
                dtoD7aL.setStatD7aPkid((result.get(i)));
                // Every row gets the same label, "Scheda D7A " followed by the month description
                // of params' mese, a space, and params' anno, so rows for the same month and year
                // cannot be told apart by their text.
                dtoD7aL.setStatD7aDes("Scheda D7A " + CmnDateUtil.getMonthDescription(params.getMese()) + " "  + params.getAnno().toString());
                listaDTOD7aLight.add(dtoD7aL);
            }

            return listaDTOD7aLight;

        } catch (SagaException se) {
            throw new WebException(se);
        } catch (RemoteException re) {
            throw new WebException(re);
        }
    }

    public List<CtlComboBoxObject> getStatD7AnniCombo() throws WebException {

        AutCFGUserSession userSession = getUserSession();

        try {
            StcBLGStatistiche statisticheBlg = StcService.getBLGStatistiche();
            // Distinct reference years, newest first; each year is both the value and, through
            // toString(), the label of its combo item. No D7A records gives an empty list.
            List result = statisticheBlg.readCollection(userSession, "select distinct d.annoRif from StcDACStatD7a d order by d.annoRif desc", null).getList();
            List<CtlComboBoxObject> comboMensili = new ArrayList();
            for (int i = 0; i < result.size(); i++)
                comboMensili.add(new CtlComboBoxObject(result.get(i), result.get(i).toString()));
            
            return comboMensili;
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }

    }
    

    public List<CtlComboBoxObject> getStatD7AMensiliCombo(StcElaboraStatD7AParams params) throws WebException {
        AutCFGUserSession userSession = getUserSession();
        try {
            StcBLGStatistiche statisticheBlg = StcService.getBLGStatistiche();
            List<StcDACStatD7a> result;
            // With no year given, every record whose annuale flag equals params.isAnnuali() is
            // returned, so despite the method name the flag decides whether monthly or annual
            // records are listed.
            if (params.getAnno() == null) {
                result = statisticheBlg.readCollection(userSession, "from StcDACStatD7a where annuale = ? order by annoRif desc, meseRif", new Object[]{params.isAnnuali()}).getList();
            }
            else {
                //statistiche dell'anno richiesto
                result = statisticheBlg.readCollection(userSession, "from StcDACStatD7a where annoRif = ? and annuale = ? order by annoRif desc, meseRif", new Object[]{params.getAnno(), params.isAnnuali()}).getList();
            }
            List<CtlComboBoxObject> comboMensili = new ArrayList();
            // The combo value is the record pkid and the label is the record's own toString().
            for (int i = 0; i < result.size(); i++)
                comboMensili.add(new CtlComboBoxObject(result.get(i).getPkid(), result.get(i).toString()));
            return comboMensili;
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }

    public List<CtlComboBoxObject> getStatD7AAnnualiCombo() throws WebException {
        AutCFGUserSession userSession = getUserSession();
        try {
            StcBLGStatistiche statisticheBlg = StcService.getBLGStatistiche();
            // Only annual records, newest year first, with pkid as value and toString() as label.
            List<StcDACStatD7a> result = statisticheBlg.readCollection(userSession, "from StcDACStatD7a where annuale = true order by annoRif desc", null).getList();
            List<CtlComboBoxObject> comboAnnuali = new ArrayList();
            for (int i = 0; i < result.size(); i++)
                comboAnnuali.add(new CtlComboBoxObject(result.get(i).getPkid(), result.get(i).toString()));
            return comboAnnuali;
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }
    
   
    /**
     * 
     * @param params
     * @return Valori di ritorno con le righe della griglia D7A
     * @throws WebException 
     */
    public StcStatD7ARest.StcElencoD7aReturnValues getGriglia(StcStatD7ARest.StcDTOGrigliaD7AParams params) throws WebException {

        StcStatD7ARest.StcElencoD7aReturnValues ret = new StcStatD7ARest.StcElencoD7aReturnValues();
        
        CdtDACQuery query = new CdtDACQuery();
        // The select returns 40 columns in a fixed order, meseRif first and then the 39 counters.
        // The copy loop below reads them by position 0 to 39, so adding, removing or reordering a
        // column here needs the same change there.
        query.select("d.meseRif as meseRif, "
                + "d.nasViviUffM as nasViviUffM, d.nasViviUffF as nasViviUffF, "
                + "d.nasViviComuneM as nasViviComuneM, d.nasViviComuneF as nasViviComuneF, "
                + "d.nasViviAltroComM as nasViviAltroComM, d.nasViviAltroComF as nasViviAltroComF, "
                + "d.nasViviCentroNasM as nasViviCentroNasM, d.nasViviCentroNasF as nasViviCentroNasF, "
                + "d.nasViviGenitoreStraM as nasViviGenitoreStraM, d.nasViviGenitoreStraF as nasViviGenitoreStraF, "
                + "d.nasMorLegittimiM as nasMorLegittimiM, d.nasMorLegittimiF as nasMorLegittimiF, "
                + "d.nasMorNaturaliM as nasMorNaturaliM, d.nasMorNaturaliF as nasMorNaturaliF, "
                + "d.nasMorGenitoreStraM as nasMorGenitoreStraM, d.nasMorGenitoreStraF as nasMorGenitoreStraF, "
                + "d.nasViviLegittimiM as nasViviLegittimiM, d.nasViviLegittimiF as nasViviLegittimiF, "
                + "d.nasViviNaturaliM as nasViviNaturaliM, d.nasViviNaturaliF as nasViviNaturaliF, "
                + "d.nasPartoPlurimoM as nasPartoPlurimoM, d.nasPartoPlurimoF as nasPartoPlurimoF, "
                + "d.morPrimoAnnoM as morPrimoAnnoM, d.morPrimoAnnoF as morPrimoAnnoF, "
                + "d.morDopoPrimoAnnoM as morDopoPrimoAnnoM, d.morDopoPrimoAnnoF as morDopoPrimoAnnoF, "
                + "d.morStranieriM as morStranieriM, d.morStranieriF as morStranieriF, "
                + "d.matRitoRel as matRitoRel, d.matRitoCiv as matRitoCiv, d.matCittStra as matCittStra, "
                + "d.accordiSep6 as accordiSep6, d.accordiDiv6 as accordiDiv6, "
                + "d.accordiSep12 as accordiSep12, d.accordiDiv12 as accordiDiv12, "
                + "d.unioniCiviliM as unioniCiviliM, d.unioniCiviliF as unioniCiviliF, "
                + "d.scioglimentiUnioniCiviliM as scioglimentiUnioniCiviliM, "
                + "d.scioglimentiUnioniCiviliF as scioglimentiUnioniCiviliF ");
        query.from("StcDACStatD7a d ");
        // With the parameters bound below (annoRif, true, true), the grid shows the year's rows
        // that are either blocked or annual.
        query.where("d.annoRif = ? and (d.flgBloccata = ? or d.annuale = ?) ");
        
        try {
            if (params.getSort()!=null && params.getSort().length>0){
                //si ordina per il campo selezionato, accettando solo un nome di campo e una direzione validi
                String field = String.valueOf(params.getSort()[0].getField());
                String dir = String.valueOf(params.getSort()[0].getDir());
                // The requested sort is used only when the field matches the identifier pattern
                // (letters, digits, underscores and dots, not starting with a digit) and the
                // direction is asc or desc in any case. Otherwise it falls back to the default
                // "annuale, meseRif" order.
                if (field.matches("[A-Za-z_][A-Za-z0-9_.]*")
                        && ("asc".equalsIgnoreCase(dir) || "desc".equalsIgnoreCase(dir))) {
                    query.orderBy(field + " " + dir);
                } else {
                    query.orderBy("annuale, meseRif ");
                }
            }else {
                query.orderBy("annuale, meseRif ");
            }
           
            // The page number counts from 1: skip=0 and take=10 give page 1, skip=20 and take=10
            // give page 3. take must be non-zero, and skip is expected to be a multiple of take.
            int pagina = (int)(Math.floor((params.getSkip()+params.getTake())/params.getTake()));
            // params.annoRif is read directly as a field, and take and the computed page are
            // passed along so the service returns a single page.
            List<Object[]> list = StcService.getBLGStatistiche().readCollection(getUserSession(), query.buildQuery(), new Object[]{params.annoRif, true, true }, params.getTake(), pagina).getList();
           
           
            List<Object[]> rows = new ArrayList<>();

            for(Object[] item : list){

                // Each row is copied into a new 40-element array in the same column order; a
                // result row with fewer than 40 columns would raise ArrayIndexOutOfBoundsException
                // here.
                Object[] newItem = new Object[]{
                    item[0], item[1], item[2], item[3],
                    item[4], item[5], item[6], item[7],
                    item[8], item[9], item[10], item[11],
                    item[12], item[13], item[14], item[15],
                    item[16], item[17], item[18], item[19],
                    item[20], item[21], item[22], item[23],
                    item[24], item[25], item[26], item[27],
                    item[28], item[29], item[30], item[31],
                    item[32], item[33], item[34], item[35],
                    item[36], item[37], item[38], item[39]
                };

                rows.add(newItem);
                
            }
            ret.data = rows;
            // total is the number of rows in this page, as returned by the paged read, not a
            // separate count of every matching row.
            ret.total = list.size();
           return ret;
        
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }
   
}
