/* Stand-in for the backend library it.saga.*: the business object of the cumulations of pay items: the cumulations a pay item counts in, a person's situation in a cumulation over time, and the check that a person's items stay within the threshold of each cumulation they count in. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACPersonabp;
import it.saga.pubblici.personale.dac.GpxDACVoccum;
import it.saga.pubblici.personale.dac.GpxDACVoccumdet;
import it.saga.pubblici.personale.dac.GpxDACVoxpersAbstract;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class GpxBLGVoccum extends CdtBLGGenericDBOperation {

    /** The code of block of a cumulation whose threshold may not be passed; passing another's only warns. */
    static final String COD_BLOCCANTE = "B";

    /** A cumulation is saved with its pay items (lstVoccumdet), each tied to it. */
    @Override
    public <T extends it.saga.library.commonDataTypes.CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        List<GpxDACVoccumdet> voci = dac instanceof GpxDACVoccum ? ((GpxDACVoccum) dac).getLstVoccumdet() : null;
        if (voci != null) {
            for (GpxDACVoccumdet voce : voci) {
                voce.setVoccum((GpxDACVoccum) dac);
            }
            dac.addDACsToSave(voci);
            ((GpxDACVoccum) dac).setLstVoccumdet(null);
        }
        return super.save(session, dac);
    }

    /**
     * The cumulations that the item's pay item counts in, by code (none for an item without a pay
     * item). Whether the item is a forecast budget's does not change them: the cumulations are shared.
     */
    public List<GpxDACVoccum> leggiVoccumDiVoce(AutCFGUserSession session, GpxDACVoxpersAbstract voxpers, boolean bilPrev)
            throws SagaException, RemoteException {
        List<GpxDACVoccum> result = new ArrayList<>();
        if (voxpers == null || voxpers.getVoce() == null || voxpers.getVoce().getPkid() == null) {
            return result;
        }
        String hql = "select c from GpxDACVoccum c where exists (select d from GpxDACVoccumdet d where d.voccum = c and d.voce.pkid = ?)"
                + " order by c.codCumulo";
        result.addAll(readCollection(session, hql, new Object[] { voxpers.getVoce().getPkid() }).getList());
        return result;
    }

    /**
     * A person's situation in a cumulation: from each date on which one of the person's items of the
     * cumulation's pay items starts, or the day after one ends, the list of the items in force and
     * the sum of their values. The items handed in stand for the stored ones of the same pkid (once
     * deleted, CRUD 3, they count no more) and count as well when new. The person's kind (of the file
     * or of a forecast budget) tells which items are read.
     */
    public TreeMap<Date, List<Object>> situazioneVoccumDiVoce(AutCFGUserSession session, CdtDACLogBaseClass persona,
            GpxDACVoccum voccum, List<?> modificate) throws SagaException, RemoteException {
        TreeMap<Date, List<Object>> situazione = new TreeMap<>();
        if (persona == null || persona.getPkid() == null || voccum == null || voccum.getPkid() == null) {
            return situazione;
        }
        Set<Long> voci = new HashSet<>(readCollection(session, "select d.voce.pkid from GpxDACVoccumdet d where d.voccum.pkid = ?",
                new Object[] { voccum.getPkid() }).getList());
        String entity = persona instanceof GpxDACPersonabp ? "GpxDACVoxpersbp" : "GpxDACVoxpers";
        List<GpxDACVoxpersAbstract> items = new ArrayList<>();
        Set<Long> replaced = new HashSet<>();
        for (Object item : modificate == null ? new ArrayList<Object>() : modificate) {
            if (item == null) {
                continue;
            }
            GpxDACVoxpersAbstract m = (GpxDACVoxpersAbstract) item;
            if (m.getPkid() != null) {
                replaced.add(m.getPkid());
            }
            if (m.getCRUD() != 3 && m.getVoce() != null && voci.contains(m.getVoce().getPkid())) {
                items.add(m);
            }
        }
        List<GpxDACVoxpersAbstract> stored = readCollection(session, "select v from " + entity + " v where v.persona.pkid = ?"
                + " and v.voce.pkid in (select d.voce.pkid from GpxDACVoccumdet d where d.voccum.pkid = ?)",
                new Object[] { persona.getPkid(), voccum.getPkid() }).getList();
        for (GpxDACVoxpersAbstract v : stored) {
            if (!replaced.contains(v.getPkid())) {
                items.add(v);
            }
        }
        TreeSet<Long> dates = new TreeSet<>();
        for (GpxDACVoxpersAbstract v : items) {
            if (v.getDtaInizio() != null) {
                dates.add(v.getDtaInizio().getTime());
            }
            if (v.getDtaFine() != null) {
                Calendar next = Calendar.getInstance();
                next.setTime(v.getDtaFine());
                next.add(Calendar.DAY_OF_MONTH, 1);
                dates.add(next.getTimeInMillis());
            }
        }
        for (Long date : dates) {
            List<GpxDACVoxpersAbstract> inForza = new ArrayList<>();
            double totale = 0;
            for (GpxDACVoxpersAbstract v : items) {
                if (v.getDtaInizio() != null && v.getDtaInizio().getTime() <= date
                        && (v.getDtaFine() == null || v.getDtaFine().getTime() >= date)) {
                    inForza.add(v);
                    totale += v.getImpValore() == null ? 0 : v.getImpValore();
                }
            }
            if (!inForza.isEmpty()) {
                List<Object> dettagli = new ArrayList<>();
                dettagli.add(inForza);
                dettagli.add(totale);
                situazione.put(new Date(date), dettagli);
            }
        }
        return situazione;
    }

    /**
     * Checks the person's items handed in against each cumulation that their pay items count in:
     * where, from some date, the values in force pass the cumulation's threshold, one message says
     * so, an error when the cumulation's code of block is B, else a warning. The messages come back
     * on the person handed in. The group of the grid the items come from does not narrow the check,
     * a cumulation spanning pay items of any group.
     */
    public CdtDACLogBaseClass verificaVoccum(AutCFGUserSession session, CdtDACLogBaseClass persona, String codTpgrpvoxpers,
            List<? extends GpxDACVoxpersAbstract> lstVoxpers) throws SagaException, RemoteException {
        MsgDACContainer messages = new MsgDACContainer();
        Set<Long> checked = new HashSet<>();
        for (GpxDACVoxpersAbstract voxpers : lstVoxpers) {
            for (GpxDACVoccum voccum : leggiVoccumDiVoce(session, voxpers, persona instanceof GpxDACPersonabp)) {
                if (!checked.add(voccum.getPkid()) || voccum.getImpValoresoglia() == null) {
                    continue;
                }
                for (Map.Entry<Date, List<Object>> entry : situazioneVoccumDiVoce(session, persona, voccum, lstVoxpers).entrySet()) {
                    Double totale = (Double) entry.getValue().get(1);
                    if (totale > voccum.getImpValoresoglia()) {
                        messages.addNoThrow(new MsgDACMessage(COD_BLOCCANTE.equals(voccum.getCodBlocco()) ? MsgDACMessage.ERROR
                                : MsgDACMessage.WARNING, GpxBLGVoccum.class, "sogliaSuperata",
                                new LocParameter("cumulo", voccum.getCodCumulo()), new LocParameter("data", CmnDateUtil.dateToString(entry.getKey())),
                                new LocParameter("totale", totale), new LocParameter("soglia", voccum.getImpValoresoglia())));
                        break;
                    }
                }
            }
        }
        CdtDACLogBaseClass esito = persona != null ? persona : new GpxDACPersona();
        esito.setMessages(messages);
        return esito;
    }
}
