/* Stand-in for the backend library it.saga.*: the business object of the deadlines of the personnel, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACList;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.library.workflow.WkfDACClass;
import it.saga.library.workflow.WkfDACInstance;
import it.saga.pubblici.personale.dac.GpxDACDebito;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACPdpers;
import it.saga.pubblici.personale.dac.GpxDACPerevpers;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTpscadenze;
import it.saga.pubblici.personale.dac.GpxDACTpscadfiltri;
import it.saga.pubblici.personale.dac.GpxDACTpscadxente;
import it.saga.pubblici.personale.dac.GpxDACVoxpers;
import it.saga.pubblici.personale.dac.visitMed.GpxDACPersVisMed;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GpxBLGScadenze extends CdtBLGGenericDBOperation {

    /** The workflow classes (WkfDACClass) a kind of deadline may start, by description. */
    public List<?> listaWkfValidi(AutCFGUserSession session) throws SagaException, RemoteException {
        return readCollection(session, "select w from WkfDACClass w order by w.description").getList();
    }

    /** Whether the deadlines are checked automatically: some kind of deadline is scheduled. */
    public boolean controlloAutomaticoAbilitato(AutCFGUserSession session) throws SagaException, RemoteException {
        return count(session, "from GpxDACTpscadenze t where t.flgSchedulato = true") > 0;
    }

    /**
     * Saves a kind of deadline with the filters it carries (each by its CRUD) and, when it carries them, the entities
     * it applies to in place of the stored ones; any other record as it is.
     */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        T saved = super.save(session, dac);
        if (dac instanceof GpxDACTpscadenze && saved != null) {
            GpxDACTpscadenze tipo = (GpxDACTpscadenze) dac;
            if (tipo.getFiltri() != null) {
                for (GpxDACTpscadfiltri filtro : tipo.getFiltri()) {
                    filtro.setTpscadenze((GpxDACTpscadenze) saved);
                    super.save(session, filtro);
                }
            }
            if (tipo.getEntiaz() != null) {
                executeHQL(session, "delete from GpxDACTpscadxente x where x.tpscadenze.pkid = ?", new Object[] { saved.getPkid() });
                for (GpxDACEnteaz ente : tipo.getEntiaz()) {
                    GpxDACTpscadxente riga = new GpxDACTpscadxente();
                    riga.setTpscadenze((GpxDACTpscadenze) saved);
                    riga.setEnteaz(ente);
                    super.save(session, riga);
                }
            }
        }
        return saved;
    }

    /** Deletes a kind of deadline with its filters and entities; any other record as it is. */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T delete(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        if (dac instanceof GpxDACTpscadenze) {
            executeHQL(session, "delete from GpxDACTpscadfiltri f where f.tpscadenze.pkid = ?", new Object[] { dac.getPkid() });
            executeHQL(session, "delete from GpxDACTpscadxente x where x.tpscadenze.pkid = ?", new Object[] { dac.getPkid() });
        }
        return super.delete(session, dac);
    }

    /** The kinds of deadline, by description. */
    public List<GpxDACTpscadenze> listaTpscadenze(AutCFGUserSession session) throws SagaException, RemoteException {
        return readCollection(session, "select t from GpxDACTpscadenze t order by t.desScadenza").getList();
    }

    /** The entities the logon user is given access to (GpxDACAclutrxdoc), by description. */
    public List<GpxDACEnteaz> entiAssociatiAdUtente(AutCFGUserSession session) throws SagaException, RemoteException {
        return readCollection(session, "select distinct e from GpxDACAclutrxdoc a join a.enteaz e where a.utentiruoli.pkid = ? order by e.desEnteaz",
                session.getLogonUser().getPkid()).getList();
    }

    /** The records a kind of deadline reads, by its information: entity, the path to its person, its start and its end. */
    private static final String[][] FONTI = { { "RAPLAV", "GpxDACRaplav", "x.persona", "x.dtaInizio", "x.dtaFine" },
            { "VOXPERS", "GpxDACVoxpers", "x.persona", "x.dtaInizio", "x.dtaFine" },
            { "DEBITO", "GpxDACDebito", "x.persona", "x.dtaInaddebito", "x.dtaFinaddebito" },
            { "PEREVPERS", "GpxDACPerevpers", "x.eventopers.raplav.persona", "x.dtaInizioper", "x.dtaFineper" },
            { "VISMED", "GpxDACPersVisMed", "x.persona", "x.dtaVisita", "x.dtaVisita" } };

    /**
     * The deadlines that fall from the reference date (today when none) to the kind's days after it, on the record's end
     * (its start when the kind checks the start), of the kinds asked for (all when none), of the persons of the entities
     * asked for (all when none) among those the kind applies to (all when it names none). A kind on an information reads
     * the persons' dated values of it (GpxDACPdpers). The kind's filters keep the values (METAVAL) and the kinds of
     * relationship (TPRLAV) they name. Each row: person, kind, record, start, end, the kind's description, the record's,
     * the person's entity and line.
     */
    @SuppressWarnings("unchecked")
    public CdtDACList<Object[]> listaScadenze(AutCFGUserSession session, List<Long> tipi, Date dataRif, List<Long> enti) throws SagaException, RemoteException {
        Date dal = CmnDateUtil.getDateWithoutTime(dataRif == null ? new Date() : dataRif);
        List<Object[]> righe = new ArrayList<>();
        for (GpxDACTpscadenze tipo : listaTpscadenze(session)) {
            String[] fonte = Boolean.TRUE.equals(tipo.getFlgTpmeta()) ? new String[] { null, "GpxDACPdpers", "x.persona", "x.dtaInizio", "x.dtaFine" } : fonte(tipo.getCodInfo());
            if (fonte == null || (tipi != null && !tipi.isEmpty() && !tipi.contains(tipo.getPkid()))) {
                continue;
            }
            Date al = CmnDateUtil.getLastSecondOfDay(CmnDateUtil.addDays(dal, tipo.getQtaGgscadenza() == null ? 0 : tipo.getQtaGgscadenza()));
            List<Long> entiTipo = readCollection(session, "select x.enteaz.pkid from GpxDACTpscadxente x where x.tpscadenze.pkid = ?", tipo.getPkid()).getList();
            List<GpxDACTpscadfiltri> filtri = readCollection(session, "select f from GpxDACTpscadfiltri f where f.tpscadenze.pkid = ?", tipo.getPkid()).getList();
            String data = Boolean.TRUE.equals(tipo.getFlgChkinizio()) ? fonte[3] : fonte[4];
            String hql = "select " + fonte[2] + ", x, " + fonte[3] + ", " + fonte[4] + " from " + fonte[1] + " x where " + data + " between ? and ?"
                    + (fonte[0] == null ? " and x.tpmeta.pkid = ?" : "") + " order by " + data;
            Object[] params = fonte[0] == null ? new Object[] { dal, al, tipo.getTpmeta().getPkid() } : new Object[] { dal, al };
            for (Object[] r : (List<Object[]>) readCollection(session, hql, params).getList()) {
                GpxDACPersona p = (GpxDACPersona) r[0];
                Long ente = p.getEnteaz() == null ? null : p.getEnteaz().getPkid();
                if ((enti == null || enti.isEmpty() || enti.contains(ente)) && (entiTipo.isEmpty() || entiTipo.contains(ente)) && filtrata(filtri, r[1])) {
                    righe.add(new Object[] { p, tipo, r[1], r[2], r[3], tipo.getDesScadenza(), descrizione(r[1]), p.getEnteaz() == null ? null : p.getEnteaz().getDesEnteaz(),
                            p.getTplinealav() == null ? null : p.getTplinealav().getDesTplinealav() });
                }
            }
        }
        return new CdtDACList<>(righe);
    }

    private static String[] fonte(String codInfo) {
        for (String[] fonte : FONTI) {
            if (fonte[0].equals(codInfo)) {
                return fonte;
            }
        }
        return null;
    }

    /** Whether the record passes the kind's filters: its value among the METAVAL ones, its relationship's kind among the TPRLAV ones, when there are some. */
    private static boolean filtrata(List<GpxDACTpscadfiltri> filtri, Object record) {
        GpxDACRaplav raplav = record instanceof GpxDACRaplav ? (GpxDACRaplav) record
                : record instanceof GpxDACPerevpers && ((GpxDACPerevpers) record).getEventopers() != null ? ((GpxDACPerevpers) record).getEventopers().getRaplav() : null;
        List<Long> valori = new ArrayList<>();
        List<Long> tprlav = new ArrayList<>();
        for (GpxDACTpscadfiltri f : filtri) {
            if ("METAVAL".equals(f.getCodInfo()) && f.getMetaval() != null) {
                valori.add(f.getMetaval().getPkid());
            } else if ("TPRLAV".equals(f.getCodInfo()) && f.getTprlav() != null) {
                tprlav.add(f.getTprlav().getPkid());
            }
        }
        boolean valore = valori.isEmpty() || !(record instanceof GpxDACPdpers)
                || (((GpxDACPdpers) record).getMetaval() != null && valori.contains(((GpxDACPdpers) record).getMetaval().getPkid()));
        return valore && (tprlav.isEmpty() || raplav == null || (raplav.getTprlav() != null && tprlav.contains(raplav.getTprlav().getPkid())));
    }

    private static String descrizione(Object record) {
        Object des = null;
        if (record instanceof GpxDACRaplav && ((GpxDACRaplav) record).getTprlav() != null) {
            des = ((GpxDACRaplav) record).getTprlav().getDesTiporl();
        } else if (record instanceof GpxDACVoxpers && ((GpxDACVoxpers) record).getVoce() != null) {
            des = ((GpxDACVoxpers) record).getVoce().getDesVoce();
        } else if (record instanceof GpxDACDebito) {
            des = ((GpxDACDebito) record).getCodTipocalcolo();
        } else if (record instanceof GpxDACPerevpers) {
            des = ((GpxDACPerevpers) record).getGiustif();
        } else if (record instanceof GpxDACPersVisMed && ((GpxDACPersVisMed) record).getVisiteMed() != null) {
            des = ((GpxDACPersVisMed) record).getVisiteMed().getDesVisita();
        } else if (record instanceof GpxDACPdpers && ((GpxDACPdpers) record).getMetaval() != null) {
            des = ((GpxDACPdpers) record).getMetaval().getDesVallst();
        }
        return des == null ? null : des.toString();
    }

    /**
     * Starts, for a person's deadline, the workflow that its kind names (the workflow class of that name): a new instance,
     * described by the information, the person, the detail and the dates. None when no class has that name.
     */
    public WkfDACInstance avvioWorkflow(AutCFGUserSession session, GpxDACPersona persona, GpxDACTpscadenze tipo, Object scadenza, String info, String dettaglio, Date inizio,
            Date fine) throws SagaException, RemoteException {
        WkfDACClass classe = readCollection(session, "select w from WkfDACClass w where w.name = ?", tipo.getDesWkfclassname()).getFirstDAC();
        if (classe == null) {
            return null;
        }
        WkfDACInstance istanza = new WkfDACInstance();
        istanza.setIdClass(classe.getPkid());
        istanza.setDes(info + ": " + persona.getAnagUnica().getNominativo() + (dettaglio == null ? "" : " " + dettaglio)
                + (inizio == null ? "" : " " + CmnDateUtil.dateToString(inizio)) + (fine == null ? "" : " - " + CmnDateUtil.dateToString(fine)));
        return save(session, istanza);
    }
}
