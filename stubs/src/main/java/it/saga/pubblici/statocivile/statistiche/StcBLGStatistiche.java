/* Stand-in for the backend library it.saga.*: the business object of the statistics of civil status. The making of the statistics' cards from the acts is an engine that is not rebuilt: a run is logged and makes no card. */
package it.saga.pubblici.statocivile.statistiche;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.Date;

/** The generic operations of the base class over the statistics' cards, and their runs. */
public class StcBLGStatistiche extends CdtBLGPkBaseClass {

    /** The state of a run that was aborted: neither running nor failed, so another may start. */
    private static final Integer STATO_ANNULLATO = 3;

    /** Aborts the run of the log; none (null) is left as it is. */
    public void statAbort(AutCFGUserSession session, StcDACStatLog log) throws SagaException, RemoteException {
        if (log != null) {
            log.setStato(STATO_ANNULLATO);
            save(session, log);
        }
    }

    /**
     * Makes the cards of the births registered since the threshold. Plain stand-in of the
     * engine: the run is logged as a run of the births' statistics that ended, and no card is
     * made; the messages are empty.
     */
    public MsgDACContainer elaboraSchedeNati(AutCFGUserSession session, Date sogliaInizio) throws SagaException, RemoteException {
        StcDACStatLog log = new StcDACStatLog();
        log.setTipoStat(StcStatUtils.STAT_D3);
        log.setStato(STATO_ANNULLATO);
        log.setDataInizio(sogliaInizio);
        save(session, log);
        return new MsgDACContainer();
    }

    /**
     * Makes the cards of the separations and divorces registered since the threshold. Plain
     * stand-in of the engine: the run is logged as a run of those statistics that ended, and no
     * card is made; the messages are empty.
     */
    public MsgDACContainer elaboraSchedeSC6SC12(AutCFGUserSession session, Date sogliaInizio) throws SagaException, RemoteException {
        StcDACStatLog log = new StcDACStatLog();
        log.setTipoStat(StcStatUtils.STAT_SC6SC12);
        log.setStato(STATO_ANNULLATO);
        log.setDataInizio(sogliaInizio);
        save(session, log);
        return new MsgDACContainer();
    }

    /** The card of the divorce act of the pkid: the card given, with the act's number. */
    public StcDACStatSC6SC12 elaboraDivorzio(AutCFGUserSession session, Long pkidAtto, StcDACStatSC6SC12 scheda) throws SagaException, RemoteException {
        it.saga.pubblici.statocivile.StcDACAttiTestata atto = read(session, new it.saga.pubblici.statocivile.StcDACAttiTestata(), pkidAtto);
        if (atto != null) {
            scheda.setNatto(atto.getNumero());
        }
        return scheda;
    }

    /**
     * Makes the cards of the deaths registered since the threshold. Plain stand-in of the engine:
     * the run is logged as a run of those statistics that ended, and no card is made.
     */
    public MsgDACContainer elaboraSchedeD4D5(AutCFGUserSession session, Date sogliaInizio) throws SagaException, RemoteException {
        return logRun(session, sogliaInizio, StcStatUtils.STAT_D4D5);
    }

    /** As elaboraSchedeD4D5, for the deaths in the first year of life. */
    public MsgDACContainer elaboraSchedeD4D5Bis(AutCFGUserSession session, Date sogliaInizio) throws SagaException, RemoteException {
        return logRun(session, sogliaInizio, StcStatUtils.STAT_D4D5BIS);
    }

    /** The card of the death act: the card given, with the act's number. */
    public StcDACStatD4D5 aggiornaSchedaD4D5(AutCFGUserSession session, it.saga.pubblici.statocivile.StcDACAttiTestata atto, StcDACStatD4D5 scheda) {
        if (atto != null) {
            scheda.setIdAttoMorte(atto.getPkid());
            scheda.setAttoNumero(atto.getNumero());
        }
        return scheda;
    }

    /** The card of the death act: the card given, with the act's number. */
    public StcDACStatD4D5Bis aggiornaSchedaD4D5Bis(AutCFGUserSession session, it.saga.pubblici.statocivile.StcDACAttiTestata atto, StcDACStatD4D5Bis scheda) {
        if (atto != null) {
            scheda.setIdAttoMorte(atto.getPkid());
            scheda.setAttoNumero(atto.getNumero());
        }
        return scheda;
    }

    /** As elaboraSchedeD4D5, for the marriages (D3). */
    public MsgDACContainer elaboraSchedeD3(AutCFGUserSession session, Date sogliaInizio) throws SagaException, RemoteException {
        return logRun(session, sogliaInizio, StcStatUtils.STAT_D3);
    }

    /** As elaboraSchedeD4D5, for the civil unions (D3U). */
    public MsgDACContainer elaboraSchedeD3U(AutCFGUserSession session, Date sogliaInizio) throws SagaException, RemoteException {
        return logRun(session, sogliaInizio, StcStatUtils.STAT_D3);
    }

    /** The card of the marriage act (a new one when none is given), with the act's registration data. */
    public StcDACStatD3 aggiornaSchedaD3Mat(AutCFGUserSession session, it.saga.pubblici.statocivile.StcDACAttiTestata atto, StcDACStatD3 scheda) {
        StcDACStatD3 d3 = scheda == null ? new StcDACStatD3() : scheda;
        if (atto != null) {
            d3.setIdAttoMatrimonio(atto.getPkid());
            d3.setAttoNumero(atto.getNumero());
            d3.setAttoAnno(atto.getAnno());
            d3.setAttoParte(atto.getParte());
            d3.setAttoSerie(atto.getSerie());
            d3.setAttoVolume(atto.getVolume());
            d3.setAttoTomo(atto.getTomo());
            d3.setAttoUfficio(atto.getUfficio());
            d3.setAttoDataReg(atto.getDataReg());
        }
        return d3;
    }

    /** The card given, tied to the publication act with its registration data and date. */
    public StcDACStatD3 aggiornaSchedaD3Pubb(AutCFGUserSession session, StcDACStatD3 scheda, it.saga.pubblici.statocivile.StcDACAttiTestata atto, Object altro) {
        StcDACStatD3 d3 = scheda == null ? new StcDACStatD3() : scheda;
        if (atto != null) {
            d3.setIdAttoPubblicazione(atto.getPkid());
            d3.setPubbNumero(atto.getNumero());
            d3.setPubbAnno(atto.getAnno());
            d3.setPubbParte(atto.getParte());
            d3.setPubbSerie(atto.getSerie());
            d3.setDataPubblicazione(atto.getDataReg());
        }
        return d3;
    }

    /** The card of the civil union act (a new one when none is given), with the act's registration data. */
    public StcDACStatD3u aggiornaSchedaD3u(AutCFGUserSession session, it.saga.pubblici.statocivile.StcDACAttiTestata atto, StcDACStatD3u scheda) {
        StcDACStatD3u d3u = scheda == null ? new StcDACStatD3u() : scheda;
        if (atto != null) {
            d3u.setIdAttoUnione(atto.getPkid());
            d3u.setAttoNumero(atto.getNumero());
            d3u.setAttoAnno(atto.getAnno());
            d3u.setAttoParte(atto.getParte());
            d3u.setAttoSerie(atto.getSerie());
            d3u.setAttoVolume(atto.getVolume());
            d3u.setAttoTomo(atto.getTomo());
            d3u.setAttoUfficio(atto.getUfficio());
            d3u.setAttoDataReg(atto.getDataReg());
        }
        return d3u;
    }

    private MsgDACContainer logRun(AutCFGUserSession session, Date sogliaInizio, Integer tipoStat) throws SagaException, RemoteException {
        StcDACStatLog log = new StcDACStatLog();
        log.setTipoStat(tipoStat);
        log.setStato(STATO_ANNULLATO);
        log.setDataInizio(sogliaInizio);
        save(session, log);
        return new MsgDACContainer();
    }

    /**
     * Makes the D7A card of the month of the year. Plain stand-in of the engine: the month's card
     * is made with no counts, once; the run is logged.
     */
    public MsgDACContainer elaboraSchedeD7a(AutCFGUserSession session, Integer mese, Integer anno) throws SagaException, RemoteException {
        if (readCollection(session, "select d from StcDACStatD7a d where d.meseRif = ? and d.annoRif = ? and d.annuale = false", mese, anno).isEmpty()) {
            StcDACStatD7a scheda = new StcDACStatD7a();
            scheda.setMeseRif(mese);
            scheda.setAnnoRif(anno);
            scheda.setAnnuale(false);
            scheda.setFlgBloccata(false);
            scheda.setFlgManuale(false);
            save(session, scheda);
        }
        return logRunD7A(session, StcStatUtils.STAT_D7A);
    }

    /** As elaboraSchedeD7a, for the annual card of the year. */
    public MsgDACContainer elaboraSchedeD7aAnnuali(AutCFGUserSession session, Integer anno) throws SagaException, RemoteException {
        if (readCollection(session, "select d from StcDACStatD7a d where d.annoRif = ? and d.annuale = true", anno).isEmpty()) {
            StcDACStatD7a scheda = new StcDACStatD7a();
            scheda.setAnnoRif(anno);
            scheda.setAnnuale(true);
            scheda.setFlgBloccata(false);
            scheda.setFlgManuale(false);
            save(session, scheda);
        }
        return logRunD7A(session, StcStatUtils.STAT_D7A_ANNUALE);
    }

    /** Deletes the monthly D7A card of the month of the year (the card given, or the one found). */
    public MsgDACContainer annullaD7A(AutCFGUserSession session, Integer mese, Integer anno, StcDACStatD7a scheda) throws SagaException, RemoteException {
        for (Object found : readCollection(session, "select d from StcDACStatD7a d where d.meseRif = ? and d.annoRif = ? and d.annuale = false", mese, anno)) {
            delete(session, (StcDACStatD7a) found);
        }
        return new MsgDACContainer();
    }

    /** Deletes the annual D7A card. */
    public MsgDACContainer annullaD7AAnnuale(AutCFGUserSession session, StcDACStatD7a scheda) throws SagaException, RemoteException {
        if (scheda != null) {
            delete(session, scheda);
        }
        return new MsgDACContainer();
    }

    private MsgDACContainer logRunD7A(AutCFGUserSession session, Integer tipoStat) throws SagaException, RemoteException {
        StcDACStatLog log = new StcDACStatLog();
        log.setTipoStat(tipoStat);
        log.setStato(STATO_ANNULLATO);
        log.setDataInizio(new Date());
        save(session, log);
        return new MsgDACContainer();
    }
}
