/* Stand-in for the backend library it.saga.*: the business object of attendance, its context and its operations. */
package it.saga.pubblici.presenzeassenze.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACPaginazione;
import it.saga.pubblici.personale.dac.GpxDACPerevpers;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAssmodora;
import it.saga.pubblici.presenzeassenze.dac.KrnDACEvegiustif;
import it.saga.pubblici.presenzeassenze.dac.KrnDACInfo;
import it.saga.pubblici.presenzeassenze.dac.KrnDACModorario;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperCtrlGiustif;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class KrnBLGPresenzeassenze extends CdtBLGGenericDBOperation {

    /** Sets a variable of the attendance context of the user's session (null removes it). */
    public void setContextVar(AutCFGUserSession session, String key, String value) throws SagaException, RemoteException {
        session.put(1, "krn", key, value);
    }

    /**
     * Plain stand-in for the engine that loads the events of the personnel records (absences,
     * leaves) of an entity over a period into the attendance records: it takes the request and
     * reports it done, with no event loaded, since that engine is not rebuilt here.
     */
    public boolean loadEventi(AutCFGUserSession session, Long idEnte, Date dataInizio, Date dataFine) throws SagaException, RemoteException {
        return idEnte != null && dataInizio != null && dataFine != null && !dataFine.before(dataInizio);
    }

    /**
     * Plain stand-in for the calculation of the working-time models that a person may be given on
     * a date (from the person's contract and the entity's rules, not rebuilt here): the models that
     * are not obsolete.
     */
    public List<Long> calcoloModOrarixSearch(AutCFGUserSession session, Long idPersona, Date data) throws SagaException, RemoteException {
        return readCollection(session, "select m.pkid from KrnDACModorario m where coalesce(m.flgObsoleto, false) = false order by m.pkid",
                new Object[0]).getList();
    }

    /** The settings of the type of the entity (of none when idEnte is null), by code. */
    public List<KrnDACInfo> leggiInfo(AutCFGUserSession session, Long idEnte, String codTipoInfo) throws SagaException, RemoteException {
        List<Object> params = new ArrayList<>();
        params.add(codTipoInfo);
        return readCollection(session, "select i from KrnDACInfo i where i.codTpinfo = ? and " + ente(idEnte, params) + " order by i.codInfo",
                params.toArray()).getList();
    }

    /** The settings of the entity's types, then those of the types that belong to no entity. */
    public KrnDACInfo[] leggiMultInfo(AutCFGUserSession session, Long idEnte, List lstCodTpinfoEnte, List lstCodTpinfoNoEnte) throws SagaException, RemoteException {
        List<KrnDACInfo> rows = new ArrayList<>();
        if (lstCodTpinfoEnte != null && !lstCodTpinfoEnte.isEmpty()) {
            List<Object> params = new ArrayList<>();
            params.add(lstCodTpinfoEnte);
            rows.addAll(readCollection(session, "select i from KrnDACInfo i where i.codTpinfo in (?) and " + ente(idEnte, params)
                    + " order by i.codTpinfo, i.codInfo", params.toArray()).getList());
        }
        if (lstCodTpinfoNoEnte != null && !lstCodTpinfoNoEnte.isEmpty()) {
            rows.addAll(readCollection(session, "select i from KrnDACInfo i where i.codTpinfo in (?) and i.enteaz is null order by i.codTpinfo, i.codInfo",
                    new Object[] { lstCodTpinfoNoEnte }).getList());
        }
        return rows.toArray(new KrnDACInfo[0]);
    }

    /** Saves the settings, each by its CRUD, in one transaction. */
    public boolean salvaInfo(AutCFGUserSession session, KrnDACInfo[] infos) throws SagaException, RemoteException {
        updateCollection(session, Arrays.asList(infos));
        return true;
    }

    /** The settings of the type (every type when null) of the entity (of none when null). */
    public List<KrnDACInfo> leggiInfoVarie(AutCFGUserSession session, Long idEnte, String codTipoInfo) throws SagaException, RemoteException {
        List<Object> params = new ArrayList<>();
        String tipo = "";
        if (codTipoInfo != null) {
            params.add(codTipoInfo);
            tipo = "i.codTpinfo = ? and ";
        }
        return readCollection(session, "select i from KrnDACInfo i where " + tipo + ente(idEnte, params) + " order by i.codTpinfo, i.codInfo",
                params.toArray()).getList();
    }

    /** Saves the settings, each by its CRUD, in one transaction. */
    public boolean salvaInfoVarie(AutCFGUserSession session, KrnDACInfo[] infos) throws SagaException, RemoteException {
        return salvaInfo(session, infos);
    }

    /** The settings of those descriptions. */
    public List<KrnDACInfo> leggiMultInfoXDesInfo(AutCFGUserSession session, List<String> lstDesInfo) throws SagaException, RemoteException {
        return readCollection(session, "select i from KrnDACInfo i where i.desInfo in (?) order by i.desInfo, i.codInfo", new Object[] { lstDesInfo }).getList();
    }

    private static String ente(Long idEnte, List<Object> params) {
        if (idEnte == null) {
            return "i.enteaz is null";
        }
        params.add(idEnte);
        return "i.enteaz.pkid = ?";
    }

    /**
     * The justification events loaded from a period of the personnel file that no longer match it: a day outside
     * the period, or another justification. Of one entity (rl.persona.enteaz), or of all.
     */
    private static final String DISALLINEATI = " from KrnDACEvegiustif e join e.perevpers p join e.giustif g join p.giustif gp"
            + " join e.cartellino c join c.raplav rl join rl.persona pe join pe.anagUnica au left join pe.enteaz en"
            + " where (e.dtaGiustif < p.dtaInizioper or (p.dtaFineper is not null and e.dtaGiustif > p.dtaFineper) or g.pkid <> gp.pkid)";

    /** The events that do not match their period (see DISALLINEATI), by name and day, the page asked for. */
    public List<KrnDACWrapperCtrlGiustif> leggiGiustifXControllo(AutCFGUserSession session, Long idEnte, GpxDACPaginazione paginazione)
            throws SagaException, RemoteException {
        List<Object[]> righe = this.<Object[]>readCollection(session, "select e, p, rl, au, en" + DISALLINEATI + (idEnte == null ? "" : " and en.pkid = ?")
                + " order by au.nominativo, e.dtaGiustif, e.dtaOrainizio", idEnte == null ? new Object[0] : new Object[] {idEnte}).getList();
        int da = paginazione == null || paginazione.getSkip() == null ? 0 : Math.min(paginazione.getSkip(), righe.size());
        int a = paginazione == null || paginazione.getTake() == null ? righe.size() : Math.min(da + paginazione.getTake(), righe.size());
        List<KrnDACWrapperCtrlGiustif> pagina = new ArrayList<>();
        for (Object[] riga : righe.subList(da, a)) {
            KrnDACEvegiustif evento = (KrnDACEvegiustif) riga[0];
            GpxDACPerevpers periodo = (GpxDACPerevpers) riga[1];
            GpxDACEnteaz ente = (GpxDACEnteaz) riga[4];
            KrnDACWrapperCtrlGiustif w = new KrnDACWrapperCtrlGiustif();
            w.setIdEnte(ente == null ? null : ente.getPkid());
            w.setCodEnte(ente == null ? null : ente.getCodEnteaz());
            w.setIdRaplav(((GpxDACRaplav) riga[2]).getPkid());
            w.setNominativo(((An1DACAnagrafeUnica) riga[3]).getNominativo());
            w.setCodGiustifEg(evento.getGiustif().getCodGiustif());
            w.setDesGiustifEg(evento.getGiustif().getDesGiustif());
            w.setDtaGiustif(evento.getDtaGiustif());
            w.setDtaOrainizio(evento.getDtaOrainizio());
            w.setDtaOrafine(evento.getDtaOrafine());
            w.setCodGiustifFasc(periodo.getGiustif().getCodGiustif());
            w.setDesGiustifFasc(periodo.getGiustif().getDesGiustif());
            w.setDtaInizioper(periodo.getDtaInizio());
            w.setDtaFineper(periodo.getDtaFine());
            w.setDtaOrainiper(periodo.getDtaOrainizio());
            w.setDtaOrafinper(periodo.getDtaOrafine());
            pagina.add(w);
        }
        return pagina;
    }

    /** How many events do not match their period (see DISALLINEATI). */
    public Integer getCountResult(AutCFGUserSession session, Long idEnte) throws SagaException, RemoteException {
        return count(session, "select e.pkid" + DISALLINEATI + (idEnte == null ? "" : " and en.pkid = ?"), idEnte == null ? new Object[0] : new Object[] {idEnte});
    }

    /** Removes the events that do not match their period (see DISALLINEATI): the loading of the personnel events brings them back as the file has them. */
    public void bonificaGiustif(AutCFGUserSession session, Long idEnte) throws SagaException, RemoteException {
        List<KrnDACEvegiustif> eventi = this.<KrnDACEvegiustif>readCollection(session, "select e" + DISALLINEATI + (idEnte == null ? "" : " and en.pkid = ?"),
                idEnte == null ? new Object[0] : new Object[] {idEnte}).getList();
        for (KrnDACEvegiustif evento : eventi) {
            delete(session, evento);
        }
    }

    /** The entity's settings of the execution of a calculation (its information of that kind, codApp): code to value. */
    public java.util.HashMap<String, String> leggiInfoEsecCalcolo(AutCFGUserSession session, String codApp, Long idEnte) throws SagaException, RemoteException {
        java.util.HashMap<String, String> info = new java.util.HashMap<>();
        for (KrnDACInfo riga : leggiInfo(session, idEnte, codApp)) {
            info.put(riga.getCodInfo(), riga.getCodValinfo());
        }
        return info;
    }

    /**
     * The working-time model due on each day of the span for the person: the one assigned on a card of theirs
     * latest on or before the day (null before any assignment), keyed by the day at midnight, every day of the span
     * in order (the callers walk the days from the first). The flag does not change what the stand-in gives.
     */
    public java.util.Map<Date, KrnDACModorario> calcoloDovuto(AutCFGUserSession session, Long idPersona, Date dtaDa, Date dtaA, boolean tutti)
            throws SagaException, RemoteException {
        List<KrnDACAssmodora> assegnati = this.<KrnDACAssmodora>readCollection(session, "select a from KrnDACAssmodora a join fetch a.modorario"
                + " where a.raplav.persona.pkid = ? and a.dtaValidita <= ? order by a.dtaValidita", new Object[] {idPersona, dtaA}).getList();
        java.util.Map<Date, KrnDACModorario> dovuto = new java.util.LinkedHashMap<>();
        java.util.Calendar giorno = java.util.Calendar.getInstance();
        giorno.setTime(dtaDa);
        giorno.set(java.util.Calendar.HOUR_OF_DAY, 0);
        giorno.set(java.util.Calendar.MINUTE, 0);
        giorno.set(java.util.Calendar.SECOND, 0);
        giorno.set(java.util.Calendar.MILLISECOND, 0);
        while (!giorno.getTime().after(dtaA)) {
            KrnDACModorario modello = null;
            for (KrnDACAssmodora assegnato : assegnati) {
                if (!assegnato.getDtaValidita().after(giorno.getTime())) {
                    modello = assegnato.getModorario();
                }
            }
            dovuto.put(giorno.getTime(), modello);
            giorno.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return dovuto;
    }

    /**
     * The day of the shift's cycle that the date falls on for the person: counted from the start of the shift
     * assignment that covers the date, 1 to the shift's length in days (null without such an assignment or length).
     */
    public Integer calcGGTurno(AutCFGUserSession session, Long idPersona, Date data) throws SagaException, RemoteException {
        it.saga.pubblici.presenzeassenze.dac.KrnDACAssturno assegnato = this.<it.saga.pubblici.presenzeassenze.dac.KrnDACAssturno>readCollection(session,
                "select a from KrnDACAssturno a join fetch a.turno where a.persona.pkid = ? and a.dtaInizio <= ? and (a.dtaFine is null or a.dtaFine >= ?)"
                        + " order by a.dtaInizio desc", new Object[] {idPersona, data, data}).getFirstDAC();
        if (assegnato == null || assegnato.getTurno().getQtaGgdurata() == null || assegnato.getTurno().getQtaGgdurata() <= 0) {
            return null;
        }
        long giorni = java.util.concurrent.TimeUnit.MILLISECONDS.toDays(data.getTime() - assegnato.getDtaInizio().getTime() + 3600000L);
        return (int) (giorni % assegnato.getTurno().getQtaGgdurata()) + 1;
    }

    /** Whether the office of a person comes from the users' roles in the organisation chart (the setting KRNCOLLSTRUTUTE, "1") rather than from the personnel records. */
    public boolean isCollStrutUte(AutCFGUserSession session) throws SagaException, RemoteException {
        List<KrnDACInfo> info = leggiInfo(session, null, "KRNCOLLSTRUTUTE");
        return !info.isEmpty() && "1".equals(info.get(0).getCodValinfo());
    }

    /** The content of the logo of the entity's cards validated for INAIL; an entity without one is refused. */
    public byte[] getParametroLogoInailcartEnte(AutCFGUserSession session, Long idEnte) throws SagaException, RemoteException {
        it.saga.pubblici.personale.dac.GpxDACEnteaz ente = read(session, new it.saga.pubblici.personale.dac.GpxDACEnteaz(), idEnte);
        if (ente == null || ente.getLogoinailcart() == null || ente.getLogoinailcart().getContent() == null) {
            throw new SagaException("Logo INAIL dell'ente non trovato");
        }
        return ente.getLogoinailcart().getContent();
    }

    /**
     * The relatives of the person of that entry of the single register for whom the justification may be taken at the
     * date: the restriction of a justification to some kinds of relative is the attendance engine's, which this stand-in
     * does not hold, so every relative of the person is offered.
     */
    public it.saga.pubblici.personale.dac.GpxDACFamiliare[] leggiTuttiFamiliari(AutCFGUserSession session, Long idAnagUnica, Date data, Long idEnte,
            Long idGiustif) throws SagaException, RemoteException {
        return it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.pubblici.personale.impl.GpxBLGFamiliare.class).leggiTuttiFamiliari(session, idAnagUnica);
    }
}
