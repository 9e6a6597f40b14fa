/* Stand-in for the backend library it.saga.*: the business object of the groups of justifications for the analysis of absences, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACCmpanagrpgiu;
import it.saga.pubblici.personale.dac.GpxDACCmpanagrpgiudet;
import it.saga.pubblici.personale.dac.GpxDACCmpelementi;
import it.saga.pubblici.personale.dac.GpxDACCmpgiust;
import it.saga.pubblici.personale.dac.GpxDACCmpgruppi;
import it.saga.pubblici.personale.dac.GpxDACCmpsoglie;
import it.saga.pubblici.personale.dac.GpxDACCmptprlxgrp;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.dac.GpxDACPerevpers;
import it.saga.pubblici.personale.dac.GpxDACRaplav;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class GpxBLGAnalisiGruppiGiu extends CdtBLGGenericDBOperation {

    /**
     * Saves the group, then its justifications, kinds of employment and thresholds (each threshold with its
     * elements), each by its CRUD (3 deletes it), pointing at the saved group. Returns the saved group with the rows
     * kept. The flag (whether the business object's own checks run first) does not change the stand-in's save.
     */
    public GpxDACCmpgruppi save(AutCFGUserSession session, GpxDACCmpgruppi gruppo, boolean checks) throws SagaException, RemoteException {
        GpxDACCmpgruppi salvato = save(session, gruppo);
        List<GpxDACCmpgiust> giust = new ArrayList<>();
        for (GpxDACCmpgiust g : gruppo.getArrayCmpgiust()) {
            g.setCmpgruppi(salvato);
            keep(giust, g, save(session, g));
        }
        List<GpxDACCmptprlxgrp> tprl = new ArrayList<>();
        for (GpxDACCmptprlxgrp t : gruppo.getArrayCmptprlxgrp()) {
            t.setCmpgruppi(salvato);
            keep(tprl, t, save(session, t));
        }
        List<GpxDACCmpsoglie> soglie = new ArrayList<>();
        for (GpxDACCmpsoglie s : gruppo.getArrayCmpsoglie()) {
            GpxDACCmpelementi[] elementi = s.getArrayCmpelementi();
            if (s.getCRUD() == 3 && s.getPkid() != null) {
                executeHQL(session, "delete from GpxDACCmpelementi e where e.cmpsoglie.pkid = ?", new Object[] {s.getPkid()});
            }
            s.setCmpgruppi(salvato);
            GpxDACCmpsoglie soglia = save(session, s);
            if (keep(soglie, s, soglia) && elementi != null) {
                List<GpxDACCmpelementi> tenuti = new ArrayList<>();
                for (GpxDACCmpelementi e : elementi) {
                    e.setCmpsoglie(soglia);
                    keep(tenuti, e, save(session, e));
                }
                soglia.setArrayCmpelementi(tenuti.toArray(new GpxDACCmpelementi[0]));
            }
        }
        salvato.setArrayCmpgiust(giust.toArray(new GpxDACCmpgiust[0]));
        salvato.setArrayCmptprlxgrp(tprl.toArray(new GpxDACCmptprlxgrp[0]));
        salvato.setArrayCmpsoglie(soglie.toArray(new GpxDACCmpsoglie[0]));
        return salvato;
    }

    /** Adds the saved row unless it was deleted; says whether it was kept. */
    private static <T> boolean keep(List<T> tenuti, it.saga.library.commonDataTypes.CdtDACPkBaseClass<?> inviato, T salvato) {
        if (inviato.getCRUD() == 3 || salvato == null) {
            return false;
        }
        tenuti.add(salvato);
        return true;
    }

    /**
     * Analyses the absences of the entity's persons from dal to al for the group: each day of a period of absence whose
     * justification the group counts (not neutral; of the group's kinds of relationship when it names some) becomes a
     * detail, with the days counted in the group's span up to it (qtaPeriodo of codPeriodo: A years, M months, else
     * days) and in its period; where a threshold of the group holds that count, its element for the day's justification
     * gives the one it changes into (else it stays the same). The entity's previous analysis of the group is replaced.
     * Returns how many days were analysed.
     */
    @SuppressWarnings("unchecked")
    public int avvioAnalisi(AutCFGUserSession session, Long idEnte, Long idGruppo, Date dal, Date al) throws SagaException, RemoteException {
        GpxDACCmpgruppi gruppo = read(session, new GpxDACCmpgruppi(), idGruppo);
        GpxDACEnteaz ente = read(session, new GpxDACEnteaz(), idEnte);
        Date inizio = giorno(dal);
        Date fine = giorno(al);
        pulisciAnalisi(session, idEnte, idGruppo);
        List<Long> contati = readCollection(session, "select g.giustif.pkid from GpxDACCmpgiust g where g.cmpgruppi.pkid = ? and (g.flgNeutro is null or g.flgNeutro = false)", idGruppo).getList();
        List<Long> tprlav = readCollection(session, "select t.tprlav.pkid from GpxDACCmptprlxgrp t where t.cmpgruppi.pkid = ?", idGruppo).getList();
        List<GpxDACCmpsoglie> soglie = readCollection(session, "select s from GpxDACCmpsoglie s where s.cmpgruppi.pkid = ? order by s.qtaRangemin", idGruppo).getList();
        List<GpxDACCmpelementi> elementi = readCollection(session, "select e from GpxDACCmpelementi e where e.cmpsoglie.cmpgruppi.pkid = ?", idGruppo).getList();
        Date primo = indietro(gruppo, inizio);
        List<GpxDACPerevpers> periodi = readCollection(session, "select p from GpxDACPerevpers p where p.eventopers.raplav.persona.enteaz.pkid = ? and p.dtaInizioper <= ?"
                + " and (p.dtaFineper is null or p.dtaFineper >= ?) order by p.dtaInizioper", idEnte, CmnDateUtil.getLastSecondOfDay(fine), primo).getList();
        Map<Long, TreeMap<Date, GpxDACPerevpers>> giorni = new LinkedHashMap<>();
        Map<Long, An1DACAnagrafeUnica> persone = new LinkedHashMap<>();
        for (GpxDACPerevpers p : periodi) {
            GpxDACRaplav raplav = p.getEventopers().getRaplav();
            if (p.getGiustif() == null || !contati.contains(p.getGiustif().getPkid()) || (!tprlav.isEmpty() && (raplav.getTprlav() == null || !tprlav.contains(raplav.getTprlav().getPkid())))) {
                continue;
            }
            An1DACAnagrafeUnica anag = raplav.getPersona().getAnagUnica();
            persone.put(anag.getPkid(), anag);
            TreeMap<Date, GpxDACPerevpers> suoi = giorni.computeIfAbsent(anag.getPkid(), k -> new TreeMap<>());
            Date ultimo = p.getDtaFineper() == null || p.getDtaFineper().after(fine) ? fine : giorno(p.getDtaFineper());
            for (Date d = p.getDtaInizioper().before(primo) ? primo : giorno(p.getDtaInizioper()); !d.after(ultimo); d = CmnDateUtil.addDays(d, 1)) {
                suoi.put(d, p);
            }
        }
        int righe = 0;
        for (Map.Entry<Long, TreeMap<Date, GpxDACPerevpers>> persona : giorni.entrySet()) {
            GpxDACCmpanagrpgiu analisi = new GpxDACCmpanagrpgiu();
            analisi.setEnteaz(ente);
            analisi.setCmpgruppi(gruppo);
            analisi.setAnagunica(persone.get(persona.getKey()));
            analisi.setDtaInizio(inizio);
            analisi.setDtaFine(fine);
            analisi.setDtaCalcolo(new Date());
            analisi = save(session, analisi);
            TreeMap<Date, GpxDACPerevpers> suoi = persona.getValue();
            for (Map.Entry<Date, GpxDACPerevpers> g : suoi.subMap(inizio, true, fine, true).entrySet()) {
                GpxDACPerevpers p = g.getValue();
                int evento = 0;
                for (GpxDACPerevpers prima : suoi.subMap(p.getDtaInizioper().before(primo) ? primo : giorno(p.getDtaInizioper()), true, g.getKey(), true).values()) {
                    evento += prima.getPkid().equals(p.getPkid()) ? 1 : 0;
                }
                int totale = suoi.subMap(indietro(gruppo, g.getKey()), false, g.getKey(), true).size();
                GpxDACGiustif nuovo = p.getGiustif();
                for (GpxDACCmpsoglie soglia : soglie) {
                    if ((soglia.getQtaRangemin() == null || totale >= soglia.getQtaRangemin()) && (soglia.getQtaRangemax() == null || totale <= soglia.getQtaRangemax())) {
                        for (GpxDACCmpelementi e : elementi) {
                            if (e.getCmpsoglie().getPkid().equals(soglia.getPkid()) && e.getGiustif() != null && e.getGiustif().getPkid().equals(p.getGiustif().getPkid())) {
                                nuovo = e.getGiustifchg();
                            }
                        }
                    }
                }
                GpxDACCmpanagrpgiudet det = new GpxDACCmpanagrpgiudet();
                det.setCmpanagrpgiu(analisi);
                det.setPerevpers(p);
                det.setGiustif(p.getGiustif());
                det.setGiustifchg(nuovo);
                det.setDtaGiorno(g.getKey());
                det.setQtaProgrtot(totale);
                det.setQtaProgrevento(evento);
                det.setFlgRicalcbrunetta(false);
                save(session, det);
                righe++;
            }
        }
        return righe;
    }

    private static Date giorno(Date data) {
        return new Date(CmnDateUtil.getDateWithoutTime(data).getTime());
    }

    /** The day the group's span ends before, counting back from the day given. */
    private static Date indietro(GpxDACCmpgruppi gruppo, Date data) {
        int qta = gruppo.getQtaPeriodo() == null ? 0 : gruppo.getQtaPeriodo();
        return "A".equals(gruppo.getCodPeriodo()) ? CmnDateUtil.addYears(data, -qta) : "M".equals(gruppo.getCodPeriodo()) ? CmnDateUtil.addMonths(data, -qta) : CmnDateUtil.addDays(data, -qta);
    }

    /** The state of the entity's analysis of the group: when it was run and over which span, or that there is none. */
    public String statoAnalisi(AutCFGUserSession session, Long idEnte, Long idGruppo) throws SagaException, RemoteException {
        GpxDACCmpanagrpgiu analisi = readCollection(session, "select a from GpxDACCmpanagrpgiu a where a.enteaz.pkid = ? and a.cmpgruppi.pkid = ? order by a.dtaCalcolo desc",
                idEnte, idGruppo).getFirstDAC();
        return analisi == null ? "Nessuna analisi" : "Analisi del " + CmnDateUtil.dateToString(analisi.getDtaCalcolo(), "dd/MM/yyyy HH:mm") + " dal "
                + CmnDateUtil.dateToString(analisi.getDtaInizio()) + " al " + CmnDateUtil.dateToString(analisi.getDtaFine());
    }

    /**
     * Registers the changes of justification of the details given (of the entity, from the day dal on, all when none):
     * the period of absence of each such day is split so that the day alone takes the new justification, which the
     * detail then holds as its own.
     */
    public boolean registraAnalisi(AutCFGUserSession session, List<Long> dettagli, Long idEnte, Date dal) throws SagaException, RemoteException {
        for (Long id : dettagli) {
            GpxDACCmpanagrpgiudet det = read(session, new GpxDACCmpanagrpgiudet(), id);
            if (det == null || det.getGiustifchg() == null || det.getGiustifchg().getPkid().equals(det.getGiustif().getPkid()) || !det.getCmpanagrpgiu().getEnteaz().getPkid().equals(idEnte)
                    || (dal != null && det.getDtaGiorno().before(giorno(dal)))) {
                continue;
            }
            Date giorno = giorno(det.getDtaGiorno());
            GpxDACPerevpers p = readCollection(session, "select p from GpxDACPerevpers p where p.eventopers.pkid = ? and p.dtaInizioper <= ? and (p.dtaFineper is null or p.dtaFineper >= ?)",
                    det.getPerevpers().getEventopers().getPkid(), CmnDateUtil.getLastSecondOfDay(giorno), giorno).getFirstDAC();
            if (p.getDtaInizioper().before(giorno)) {
                save(session, copia(p, p.getDtaInizioper(), CmnDateUtil.addDays(giorno, -1)));
            }
            if (p.getDtaFineper() == null || giorno(p.getDtaFineper()).after(giorno)) {
                save(session, copia(p, CmnDateUtil.addDays(giorno, 1), p.getDtaFineper()));
            }
            p.setDtaInizioper(giorno);
            p.setDtaFineper(giorno);
            p.setGiustif(det.getGiustifchg());
            det.setPerevpers(save(session, p));
            det.setGiustif(det.getGiustifchg());
            save(session, det);
        }
        return true;
    }

    private static GpxDACPerevpers copia(GpxDACPerevpers p, Date dal, Date al) {
        GpxDACPerevpers copia = new GpxDACPerevpers();
        copia.setEventopers(p.getEventopers());
        copia.setGiustif(p.getGiustif());
        copia.setCodStatoperev(p.getCodStatoperev());
        copia.setCodCertificato(p.getCodCertificato());
        copia.setDtaRilcertif(p.getDtaRilcertif());
        copia.setDtaArrivocertif(p.getDtaArrivocertif());
        copia.setDtaInizioper(dal);
        copia.setDtaFineper(al);
        return copia;
    }

    /** Deletes the entity's analysis of the group with its details. */
    public boolean pulisciAnalisi(AutCFGUserSession session, Long idEnte, Long idGruppo) throws SagaException, RemoteException {
        Object[] params = new Object[] { idEnte, idGruppo };
        executeHQL(session, "delete from GpxDACCmpanagrpgiudet d where d.cmpanagrpgiu.pkid in (select a.pkid from GpxDACCmpanagrpgiu a where a.enteaz.pkid = ? and a.cmpgruppi.pkid = ?)", params);
        executeHQL(session, "delete from GpxDACCmpanagrpgiu a where a.enteaz.pkid = ? and a.cmpgruppi.pkid = ?", params);
        return true;
    }
}
