/* Stand-in for the backend library it.saga.*: the business object of the personnel's events (absences, leaves); the import of the INPS sickness certificates into events is the backend's engine, which this stand-in does not hold. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.library.common.CmnDateUtil;
import it.saga.pubblici.personale.dac.GpxDACEventopers;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.dac.GpxDACEventopersbp;
import it.saga.pubblici.personale.dac.GpxDACPerevpers;
import it.saga.pubblici.personale.dac.GpxDACPerevpersbp;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.presenzeassenze.dac.KrnDACEvegiustif;

import it.saga.pubblici.personale.dac.wrapper.GpxDACDaticalccedeveass;
import it.saga.pubblici.personale.utils.types.GpxListParams;
import it.saga.pubblici.personale.utils.types.GpxTypeParamsForQuery;
import java.lang.reflect.Array;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class GpxBLGEvass extends CdtBLGGenericDBOperation {

    /** Reading the certificates of the document into the entity's events is the engine's work: it says so instead of answering. */
    public int importFileCertificatiInps(AutCFGUserSession session, Long idDocumento, Long idEnte, Date dtaIniCompute) throws SagaException, RemoteException {
        throw new SagaException("the import of the INPS sickness certificates into the events is done by the backend's engine, which this stand-in does not hold");
    }

    /** Reading the events to cancel from the document and cancelling them is the same engine's work: it says so instead of answering. */
    public int[] importFileEveDaAnnullare(AutCFGUserSession session, Long idDocumento) throws SagaException, RemoteException {
        throw new SagaException("the import of the events to cancel from a file is done by the backend's engine, which this stand-in does not hold");
    }

    /**
     * The events of the relationship that the given event counts on (its raplavcompute) that have a period
     * between dtaIni (none: from the first) and dtaFin, each with all its periods.
     */
    public CdtDACLogBaseClass[] leggiIntervalEvass(AutCFGUserSession session, CdtDACLogBaseClass evento, Date dtaIni, Date dtaFin) throws SagaException, RemoteException {
        List<Object> params = new ArrayList<>();
        params.add(raplavcompute(evento).getPkid());
        params.add(dtaFin);
        String where = " and p.dtaInizioper <= ?";
        if (dtaIni != null) {
            where += " and (p.dtaFineper is null or p.dtaFineper >= ?)";
            params.add(dtaIni);
        }
        return leggiEventi(session, evento, where, params);
    }

    /** All the events of the relationship that the given event counts on (its raplavcompute), each with its periods. */
    public CdtDACLogBaseClass[] leggiTuttiEvass(AutCFGUserSession session, CdtDACLogBaseClass evento, Date dtaRiferimento) throws SagaException, RemoteException {
        List<Object> params = new ArrayList<>();
        params.add(raplavcompute(evento).getPkid());
        return leggiEventi(session, evento, "", params);
    }

    /** The event's periods, by their start. */
    public CdtDACLogBaseClass[] leggiTuttiPeriodi(AutCFGUserSession session, CdtDACLogBaseClass evento) throws SagaException, RemoteException {
        List<?> periodi = evento == null || evento.getPkid() == null ? new ArrayList<>()
                : periodi(session, evento) instanceof GpxDACEventopersbp ? ((GpxDACEventopersbp) evento).getListaPeriodiEvass() : ((GpxDACEventopers) evento).getListaPeriodiEvass();
        return periodi.toArray((CdtDACLogBaseClass[]) Array.newInstance(evento instanceof GpxDACEventopersbp ? GpxDACPerevpersbp.class : GpxDACPerevpers.class, 0));
    }

    /** An event is saved with its periods, which point at it; a period marked deleted (CRUD 3) goes. */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        if (dac instanceof GpxDACEventopers && ((GpxDACEventopers) dac).getListaPeriodiEvass() != null) {
            for (GpxDACPerevpers periodo : ((GpxDACEventopers) dac).getListaPeriodiEvass()) {
                periodo.setEventopers((GpxDACEventopers) dac);
            }
            dac.addDACsToSave(((GpxDACEventopers) dac).getListaPeriodiEvass());
        } else if (dac instanceof GpxDACEventopersbp && ((GpxDACEventopersbp) dac).getListaPeriodiEvass() != null) {
            for (GpxDACPerevpersbp periodo : ((GpxDACEventopersbp) dac).getListaPeriodiEvass()) {
                periodo.setEventopers((GpxDACEventopersbp) dac);
            }
            dac.addDACsToSave(((GpxDACEventopersbp) dac).getListaPeriodiEvass());
        }
        T saved = super.save(session, dac);
        if (saved instanceof CdtDACLogBaseClass && (saved instanceof GpxDACEventopers || saved instanceof GpxDACEventopersbp)) {
            periodi(session, (CdtDACLogBaseClass) saved);
        }
        return saved;
    }

    /** An event is deleted with its periods. */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T delete(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        if ((dac instanceof GpxDACEventopers || dac instanceof GpxDACEventopersbp) && dac.getPkid() != null) {
            executeHQL(session, "delete from " + entitaPeriodi((CdtDACLogBaseClass) dac) + " p where p.eventopers.pkid = ?", new Object[] { dac.getPkid() });
        }
        return super.delete(session, dac);
    }

    private CdtDACLogBaseClass[] leggiEventi(AutCFGUserSession session, CdtDACLogBaseClass evento, String wherePeriodi, List<Object> params) throws SagaException, RemoteException {
        String entita = evento.getClass().getSimpleName();
        List<CdtDACLogBaseClass> eventi = this.<CdtDACLogBaseClass>readCollection(session, "select e from " + entita + " e where e.raplavcompute.pkid = ?"
                + (wherePeriodi.isEmpty() ? "" : " and exists (select p.pkid from " + entitaPeriodi(evento) + " p where p.eventopers = e" + wherePeriodi + ")")
                + " order by e.pkid", params.toArray()).getList();
        CdtDACLogBaseClass[] array = (CdtDACLogBaseClass[]) Array.newInstance(evento.getClass(), eventi.size());
        for (int i = 0; i < array.length; i++) {
            array[i] = periodi(session, eventi.get(i));
        }
        return array;
    }

    /** Fills the event's periods, by their start. */
    @SuppressWarnings("unchecked")
    private CdtDACLogBaseClass periodi(AutCFGUserSession session, CdtDACLogBaseClass evento) throws SagaException, RemoteException {
        List<?> periodi = readCollection(session, "select p from " + entitaPeriodi(evento) + " p where p.eventopers.pkid = ? order by p.dtaInizioper",
                new Object[] { evento.getPkid() }).getList();
        if (evento instanceof GpxDACEventopersbp) {
            ((GpxDACEventopersbp) evento).setListaPeriodiEvass((List<GpxDACPerevpersbp>) periodi);
        } else {
            ((GpxDACEventopers) evento).setListaPeriodiEvass((List<GpxDACPerevpers>) periodi);
        }
        return evento;
    }

    private static String entitaPeriodi(CdtDACLogBaseClass evento) {
        return evento instanceof GpxDACEventopersbp ? "GpxDACPerevpersbp" : "GpxDACPerevpers";
    }

    private static CdtDACLogBaseClass raplavcompute(CdtDACLogBaseClass evento) throws SagaException {
        CdtDACLogBaseClass raplav = evento instanceof GpxDACEventopersbp ? ((GpxDACEventopersbp) evento).getRaplavcompute() : ((GpxDACEventopers) evento).getRaplavcompute();
        if (raplav == null) {
            throw new SagaException("the event counts on no relationship");
        }
        return raplav;
    }

    /**
     * The events that have a period and meet every condition of the search (a condition on ev. is on the event, one on
     * pv. on one of its periods), each with its relationship, the date from which the pay slips compute it, the
     * relationship it counts on, whether the computation is over and the run that closed it.
     */
    public List<GpxDACDaticalccedeveass> leggiDatiCalcCedEveAss(AutCFGUserSession session, GpxListParams params) throws SagaException, RemoteException {
        StringBuilder hql = new StringBuilder("select distinct ev from GpxDACEventopers ev, GpxDACPerevpers pv where pv.eventopers = ev");
        List<Object> values = new ArrayList<>();
        for (GpxTypeParamsForQuery par : params.values()) {
            hql.append(" and ").append(par.getStrField()).append(' ').append(par.getOperator().getHql()).append(' ');
            if (par.getOperator() == GpxTypeParamsForQuery.GpxFilterOperatorForParams.IN) {
                Collection<?> list = par.getValue() instanceof Collection ? (Collection<?>) par.getValue()
                        : par.getValue() instanceof Object[] ? java.util.Arrays.asList((Object[]) par.getValue()) : List.of(par.getValue());
                hql.append('(').append(String.join(", ", java.util.Collections.nCopies(list.size(), "?"))).append(')');
                values.addAll(list);
            } else {
                hql.append('?');
                values.add(par.getValue());
            }
        }
        List<GpxDACDaticalccedeveass> rows = new ArrayList<>();
        for (Object found : readCollection(session, hql.append(" order by ev.pkid").toString(), values.toArray()).getList()) {
            GpxDACEventopers ev = (GpxDACEventopers) found;
            GpxDACDaticalccedeveass row = new GpxDACDaticalccedeveass();
            row.setPkid(ev.getPkid());
            row.setEvepers(ev);
            row.setRaplav(ev.getRaplav());
            row.setDtaIniziocompute(ev.getDtaIniziocompute());
            row.setRaplavcompute(ev.getRaplavcompute());
            row.setFlgFinecompute(ev.getFlgFinecompute());
            row.setElabfinecomp(ev.getElabfinecomp());
            rows.add(row);
        }
        return rows;
    }

    /** The justifications, by code, each offered by its pkid and description. */
    public GpxDACGiustif[] caricaGiustificazioni(AutCFGUserSession session) throws SagaException, RemoteException {
        List<GpxDACGiustif> giustif = readCollection(session, "select g from GpxDACGiustif g order by g.codGiustif", new Object[0]).getList();
        return giustif.toArray(new GpxDACGiustif[0]);
    }

    /** The pkids of the selected justifications, each given as {pkid, taken from the attendance system}. */
    private static List<Long> idGiustif(List<?> selezionati) {
        List<Long> id = new ArrayList<>();
        for (Object riga : selezionati) {
            id.add((Long) ((List<?>) riga).get(0));
        }
        return id;
    }

    /**
     * The justifications taken in the attendance system (KrnDACEvegiustif) in the period by the
     * entity's employees, of the given justifications and relationships when given, by
     * relationship, justification and day.
     */
    private List<KrnDACEvegiustif> leggiEventiKronos(AutCFGUserSession session, Long idEnte, Date dtaInizio, Date dtaFine, List<Long> giustif,
            List<?> raplav) throws SagaException, RemoteException {
        if (giustif != null && giustif.isEmpty() || raplav != null && raplav.isEmpty()) {
            return new ArrayList<>();
        }
        StringBuilder hql = new StringBuilder("select e from KrnDACEvegiustif e join fetch e.raplav r join fetch e.giustif g"
                + " where r.persona.enteaz.pkid = ? and e.dtaGiustif >= ? and e.dtaGiustif <= ?");
        List<Object> params = new ArrayList<>(java.util.Arrays.asList(idEnte, dtaInizio, dtaFine));
        if (giustif != null) {
            hql.append(" and g.pkid in (?)");
            params.add(giustif);
        }
        if (raplav != null) {
            hql.append(" and r.pkid in (?)");
            params.add(raplav);
        }
        return readCollection(session, hql + " order by r.numMatricola, r.pkid, g.codGiustif, e.dtaGiustif", params.toArray()).getList();
    }

    /** The justifications taken in the period (the one asked for when given): {code, description, selected, pkid as text, "1": from the attendance system}. */
    public List<List<Object>> leggiGiustifKronos(AutCFGUserSession session, Long idEnte, Date dtaInizio, Date dtaFine, Long idGiustif)
            throws SagaException, RemoteException {
        java.util.Map<Long, List<Object>> righe = new java.util.TreeMap<>();
        for (KrnDACEvegiustif e : leggiEventiKronos(session, idEnte, dtaInizio, dtaFine, idGiustif == null ? null : java.util.Arrays.asList(idGiustif), null)) {
            GpxDACGiustif g = e.getGiustif();
            righe.putIfAbsent(g.getPkid(), new ArrayList<>(java.util.Arrays.asList(g.getCodGiustif(), g.getDesGiustif(), Boolean.TRUE, String.valueOf(g.getPkid()), "1")));
        }
        return new ArrayList<>(righe.values());
    }

    /** The relationships that took the selected justifications in the period: {pkid, employee number, name, selected}. */
    public List<List<Object>> leggiDipKronos(AutCFGUserSession session, Date dtaInizio, Date dtaFine, Long idEnte, List<?> giustifSelezionati)
            throws SagaException, RemoteException {
        java.util.Map<Long, List<Object>> righe = new java.util.LinkedHashMap<>();
        for (KrnDACEvegiustif e : leggiEventiKronos(session, idEnte, dtaInizio, dtaFine, idGiustif(giustifSelezionati), null)) {
            GpxDACRaplav r = e.getRaplav();
            righe.putIfAbsent(r.getPkid(), new ArrayList<>(java.util.Arrays.asList(r.getPkid(), r.getNumMatricola(), r.getPersona().getAnagUnica().getNominativo(), Boolean.TRUE)));
        }
        return new ArrayList<>(righe.values());
    }

    /**
     * The days of the selected justifications taken in the period, of the selected relationships
     * (of every one when flgSelezionati is false), one row a day: {employee number, name, day,
     * justification's code, relationship's pkid, the day's pkid, "1": from the attendance system,
     * the employee's registry pkid, "1" whole day or "0" hours, the quantity (days, or minutes),
     * the justification's description, its pkid, the note, "1", "Y" (the minutes count whole),
     * "", ""}.
     */
    public List<List<Object>> leggiEvassKronos(AutCFGUserSession session, Date dtaInizio, Date dtaFine, Long idEnte, List<?> giustifSelezionati,
            List<?> dipSelezionati, Boolean flgSelezionati) throws SagaException, RemoteException {
        List<List<Object>> righe = new ArrayList<>();
        for (KrnDACEvegiustif e : leggiEventiKronos(session, idEnte, dtaInizio, dtaFine, idGiustif(giustifSelezionati),
                Boolean.FALSE.equals(flgSelezionati) ? null : dipSelezionati)) {
            GpxDACRaplav r = e.getRaplav();
            boolean giorno = !Boolean.FALSE.equals(e.getFlgGiorno());
            double qta = e.getQtaGiustif() == null ? 0d : e.getQtaGiustif();
            righe.add(new ArrayList<>(java.util.Arrays.asList(r.getNumMatricola(), r.getPersona().getAnagUnica().getNominativo(), e.getDtaGiustif(),
                    e.getGiustif().getCodGiustif(), r.getPkid(), e.getPkid(), "1", r.getPersona().getAnagUnica().getPkid(), giorno ? "1" : "0",
                    String.valueOf(giorno ? qta : qta * 60), e.getGiustif().getDesGiustif(), e.getGiustif().getPkid(), e.getDesNote() == null ? "" : e.getDesNote(),
                    "1", "Y", "", "")));
        }
        return righe;
    }

    /**
     * Saves each period of the import ({employee number, name, start, end, code, relationship's
     * pkid, ..., "Giorno" or "Ore", quantity, ..., justification's pkid, ...}) as an event of the
     * relationship with that period, counted from dtaInizioCompute; a period that overlaps one of
     * the relationship's absences is not saved: {message, the event with the period, kind,
     * quantity}.
     */
    public List<List<Object>> salvaEvAssKronos(AutCFGUserSession session, Long idEnte, Date dtaInizio, Date dtaFine, Date dtaInizioCompute, List<?> periodi,
            List<?> giustifSelezionati, List<?> dipSelezionati, boolean flg) throws SagaException, RemoteException {
        return salvaPeriodiKronos(session, dtaInizioCompute, periodi, false);
    }

    /** As salvaEvAssKronos; a period marked as continuing (element 18) lengthens the relationship's period of the justification that ends the day before it. */
    public List<List<Object>> salvaEvAssKronosTrunc(AutCFGUserSession session, Long idEnte, Date dtaInizio, Date dtaFine, Date dtaInizioCompute,
            List<?> periodi, List<?> giustifSelezionati, List<?> dipSelezionati, boolean flg) throws SagaException, RemoteException {
        return salvaPeriodiKronos(session, dtaInizioCompute, periodi, true);
    }

    private List<List<Object>> salvaPeriodiKronos(AutCFGUserSession session, Date dtaInizioCompute, List<?> periodi, boolean continua)
            throws SagaException, RemoteException {
        List<List<Object>> errori = new ArrayList<>();
        for (Object p : periodi) {
            List<?> riga = (List<?>) p;
            GpxDACRaplav raplav = read(session, new GpxDACRaplav(), (Long) riga.get(5));
            Date inizio = (Date) riga.get(2);
            Date fine = (Date) riga.get(3);
            if (continua && Boolean.TRUE.equals(riga.get(18))) {
                GpxDACPerevpers prima = (GpxDACPerevpers) readCollection(session, "select p from GpxDACPerevpers p where p.eventopers.raplav.pkid = ?"
                        + " and p.giustif.pkid = ? and p.dtaFineper = ?", new Object[] { raplav.getPkid(), riga.get(12), CmnDateUtil.addDays(inizio, -1) }).getFirstDAC();
                if (prima != null) {
                    prima.setDtaFineper(fine);
                    super.save(session, prima);
                    continue;
                }
            }
            GpxDACPerevpers periodo = new GpxDACPerevpers();
            periodo.setGiustif(read(session, new GpxDACGiustif(), (Long) riga.get(12)));
            periodo.setDtaInizioper(inizio);
            periodo.setDtaFineper(fine);
            GpxDACEventopers evento = new GpxDACEventopers();
            evento.setRaplav(raplav);
            evento.setRaplavcompute(raplav);
            evento.setDtaIniziocompute(dtaInizioCompute);
            evento.setListaPeriodiEvass(new ArrayList<>(java.util.Arrays.asList(periodo)));
            if (count(session, "select p from GpxDACPerevpers p where p.eventopers.raplav.pkid = ? and p.dtaInizioper <= ? and (p.dtaFineper is null or p.dtaFineper >= ?)",
                    raplav.getPkid(), fine, inizio) > 0) {
                errori.add(new ArrayList<>(java.util.Arrays.asList("the relationship already has an absence in the period", evento, riga.get(9), riga.get(10))));
            } else {
                save(session, evento);
            }
        }
        return errori;
    }
}
