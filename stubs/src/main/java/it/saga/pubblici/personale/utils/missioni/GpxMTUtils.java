/* Stand-in for the backend library it.saga.*: the missions' shared readings. */
package it.saga.pubblici.personale.utils.missioni;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.messages.email.MsgBLGEmailSend;
import it.saga.library.messages.email.MsgDACEmail;
import it.saga.library.messages.email.MsgDACEmailAccounts;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACMtAgenzia;
import it.saga.pubblici.personale.dac.GpxDACMtDetAgSpesa;
import it.saga.pubblici.personale.dac.GpxDACMtMezzo;
import it.saga.pubblici.personale.dac.GpxDACMtMissInfoAgg;
import it.saga.pubblici.personale.dac.GpxDACMtMissione;
import it.saga.pubblici.personale.dac.GpxDACMtMissioneVar;
import it.saga.pubblici.personale.dac.GpxDACMtSpese;
import it.saga.pubblici.personale.dac.GpxDACMtSpeseAg;
import it.saga.pubblici.personale.dac.GpxDACMtSpesesost;
import it.saga.pubblici.personale.dac.GpxDACMtStato;
import it.saga.pubblici.personale.dac.GpxDACMtTipoDoc;
import it.saga.pubblici.personale.dac.GpxDACMtViaggio;
import it.saga.pubblici.personale.dac.GpxDACMtfascextipo;
import it.saga.pubblici.personale.dac.GpxDACMtmotivo;
import it.saga.pubblici.personale.dac.GpxDACMttipo;
import it.saga.pubblici.personale.dac.GpxDACMttpspesa;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.impl.GpxBLGMissioniTrasferte;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class GpxMTUtils {

    private GpxMTUtils() {
    }

    /** The changes of state of the mission, with their states, from the first made. */
    public static List<GpxDACMtMissioneVar> getVariazioniStato(AutCFGUserSession session, Long idMissione) throws SagaException, RemoteException {
        return CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class).readCollection(session,
                "select v from GpxDACMtMissioneVar v left join fetch v.statoold left join fetch v.statonew where v.mtMissione.pkid = ? order by v.dataIns, v.pkid",
                new Object[] { idMissione }).getList();
    }

    /** The kind of mission an entity starts from: its own first one, else the first one of every entity. */
    public static GpxDACMttipo getTipoDefault(AutCFGUserSession session, Long enteazPkid) throws SagaException {
        GpxBLGMissioniTrasferte blg = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
        try {
            GpxDACMttipo tipo = (GpxDACMttipo) blg.readCollection(session, "select t from GpxDACMttipo t where t.ente.pkid = ? order by t.pkid",
                    new Object[] { enteazPkid }).getFirstDAC();
            return tipo != null ? tipo
                    : (GpxDACMttipo) blg.readCollection(session, "select t from GpxDACMttipo t where t.ente is null order by t.pkid", new Object[] {}).getFirstDAC();
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The reason of mission an entity starts from: its own first one, else the first one of every entity. */
    public static GpxDACMtmotivo getMotivoDefault(AutCFGUserSession session, Long enteazPkid) throws SagaException {
        GpxBLGMissioniTrasferte blg = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
        try {
            GpxDACMtmotivo motivo = (GpxDACMtmotivo) blg.readCollection(session, "select m from GpxDACMtmotivo m where m.ente.pkid = ? order by m.pkid",
                    new Object[] { enteazPkid }).getFirstDAC();
            return motivo != null ? motivo
                    : (GpxDACMtmotivo) blg.readCollection(session, "select m from GpxDACMtmotivo m where m.ente is null order by m.pkid", new Object[] {}).getFirstDAC();
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /**
     * The journeys made that the planned legs give: one new (unsaved) leg of kind "E" for each, in the same order,
     * with its mission, dates, times, places, municipalities, means and notes.
     */
    public static List<GpxDACMtViaggio> generaViaggiEffettivi(List<GpxDACMtViaggio> itinerario) {
        List<GpxDACMtViaggio> viaggi = new ArrayList<>();
        for (GpxDACMtViaggio tratta : itinerario) {
            GpxDACMtViaggio viaggio = new GpxDACMtViaggio();
            viaggio.setCodTipoviaggio("E");
            viaggio.setMtMissione(tratta.getMtMissione());
            viaggio.setDtaPartenza(tratta.getDtaPartenza());
            viaggio.setOraPartenza(tratta.getOraPartenza());
            viaggio.setDesLocalitapart(tratta.getDesLocalitapart());
            viaggio.setComunepart(tratta.getComunepart());
            viaggio.setDtaArrivo(tratta.getDtaArrivo());
            viaggio.setOraArrivo(tratta.getOraArrivo());
            viaggio.setDesLocalitaarr(tratta.getDesLocalitaarr());
            viaggio.setComunearr(tratta.getComunearr());
            viaggio.setMtMezzo(tratta.getMtMezzo());
            viaggio.setDesNote(tratta.getDesNote());
            viaggio.setDesNote2(tratta.getDesNote2());
            viaggio.setDesNote3(tratta.getDesNote3());
            viaggi.add(viaggio);
        }
        return viaggi;
    }

    /** The additional information given for the mission, with its kind, in the order saved. */
    public static List<GpxDACMtMissInfoAgg> getMissInfoAgg(AutCFGUserSession session, Long idMissione) throws SagaException {
        try {
            return CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class).readCollection(session,
                    "select r from GpxDACMtMissInfoAgg r join fetch r.infoAgg where r.missione.pkid = ? order by r.pkid", new Object[] { idMissione }).getList();
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /**
     * The allowances that the mission's kind, bands and days give, as additional information to pay. Plain stand-in:
     * that calculation is the payroll engine's, so no allowance is given.
     */
    public static List<GpxDACMtMissInfoAgg> getIndennita(AutCFGUserSession session, GpxDACMtMissione missione) throws SagaException {
        return new ArrayList<>();
    }

    /**
     * The expenses incurred on the mission summed by kind of expense, those refunded or the others (a kind not marked
     * refunded is not): each row the kind's description, the sum of the calculated amounts and the kind's charge to the employee, by description.
     */
    public static List getSpeseXRiepilogo(AutCFGUserSession session, Long idMissione, boolean rimborsabili) throws SagaException {
        try {
            return CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class).readCollection(session,
                    "select t.desTpSpesa, sum(s.impImpcalcolato), t.codAddebitoDip from GpxDACMtSpesesost s join s.tpspesa t where s.mtMissione.pkid = ? and coalesce(t.flgRimborsabile, false) = ? group by t.pkid, t.desTpSpesa, t.codAddebitoDip order by t.desTpSpesa",
                    new Object[] { idMissione, rimborsabili }).getList();
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The expenses of the mission booked through a travel agency, in the order saved. */
    public static List<GpxDACMtSpeseAg> getSpeseAgenziaXRiepilogo(AutCFGUserSession session, Long idMissione) throws SagaException {
        try {
            return CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class).readCollection(session,
                    "select s from GpxDACMtSpeseAg s where s.missione.pkid = ? order by s.pkid", new Object[] { idMissione }).getList();
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /**
     * The kinds of expense known by that code (codSpesaCon, e.g. "ALB" for the hotels), in their order, the same in
     * every language (langIndex).
     */
    public static List<GpxDACMttpspesa> getTpSpesaConosciuti(AutCFGUserSession session, String codSpesaCon, int langIndex) throws SagaException {
        try {
            return CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class).readCollection(session,
                    "select t from GpxDACMttpspesa t where t.codSpesaCon = ? order by t.qtaOrdine, t.pkid", new Object[] { codSpesaCon }).getList();
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The mission with that pkid, with its person, entity, registry record and state; null when there is none. */
    public static GpxDACMtMissione readMissione(AutCFGUserSession session, Long idMissione) throws SagaException {
        try {
            return (GpxDACMtMissione) CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class).readCollection(session,
                    "select m from GpxDACMtMissione m left join fetch m.persona p left join fetch p.enteaz left join fetch p.anagUnica left join fetch m.mtstato where m.pkid = ?",
                    new Object[] { idMissione }).getFirstDAC();
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The mission's legs of that kind ("P" planned, "E" made; all when null) and means of transport (all when null), by departure date, with their means and municipalities. */
    public static List<GpxDACMtViaggio> getViaggi(AutCFGUserSession session, GpxDACMtMissione missione, String codTipoviaggio, GpxDACMtMezzo mezzo) throws SagaException {
        List<Object> params = new ArrayList<>();
        params.add(missione.getPkid());
        if (codTipoviaggio != null) {
            params.add(codTipoviaggio);
        }
        if (mezzo != null) {
            params.add(mezzo.getPkid());
        }
        try {
            return CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class).readCollection(session,
                    "select v from GpxDACMtViaggio v left join fetch v.mtMezzo left join fetch v.comunepart left join fetch v.comunearr where v.mtMissione.pkid = ?"
                            + (codTipoviaggio == null ? "" : " and v.codTipoviaggio = ?") + (mezzo == null ? "" : " and v.mtMezzo.pkid = ?") + " order by v.dtaPartenza, v.pkid",
                    params.toArray()).getList();
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The mission's planned expenses, of the kinds known by that code ("ALB" the hotels; all when null), with their kind, in the order saved. */
    public static List<GpxDACMtSpese> getSpese(AutCFGUserSession session, GpxDACMtMissione missione, String codSpesaCon) throws SagaException {
        try {
            return CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class).readCollection(session,
                    "select s from GpxDACMtSpese s left join fetch s.tpspesa t left join fetch s.comune where s.mtMissione.pkid = ?"
                            + (codSpesaCon == null ? "" : " and t.codSpesaCon = ?") + " order by s.pkid",
                    codSpesaCon == null ? new Object[] { missione.getPkid() } : new Object[] { missione.getPkid(), codSpesaCon }).getList();
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The mission's rows booked through an agency as saved, with the agency chosen, in the order saved. */
    public static List<GpxDACMtSpeseAg> getSpeseAgenziaSalvate(AutCFGUserSession session, GpxDACMtMissione missione) throws SagaException {
        try {
            return CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class).readCollection(session,
                    "select s from GpxDACMtSpeseAg s left join fetch s.detAgSpesa d left join fetch d.agenzia a left join fetch a.anagrafica left join fetch s.mezzo"
                            + " left join fetch s.tpspesa where s.missione.pkid = ? order by s.pkid",
                    new Object[] { missione.getPkid() }).getList();
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /**
     * The mission's rows to book through an agency: one for each planned leg whose means of transport an agency offers,
     * then one for each planned expense whose kind an agency offers, at the mission's request date (today without one).
     * Each is the saved row of the same means or kind (in the order saved) or a new one in state "PD", not reconciled,
     * with the first agency offered, and carries the agencies' rows that offer it.
     */
    public static List<GpxDACMtSpeseAg> getSpeseAgenzia(AutCFGUserSession session, GpxDACMtMissione missione, List<GpxDACMtViaggio> viaggi,
            List<GpxDACMtSpese> spese) throws SagaException {
        List<GpxDACMtSpeseAg> salvate = new ArrayList<>(getSpeseAgenziaSalvate(session, missione));
        Date data = missione.getDtaRichiesta() != null ? missione.getDtaRichiesta() : new Date();
        List<GpxDACMtSpeseAg> righe = new ArrayList<>();
        for (GpxDACMtViaggio viaggio : viaggi) {
            if (viaggio.getMtMezzo() != null) {
                aggiungiRigaAgenzia(session, righe, salvate, missione, viaggio.getMtMezzo(), null, data);
            }
        }
        for (GpxDACMtSpese spesa : spese) {
            if (spesa.getTpspesa() != null) {
                aggiungiRigaAgenzia(session, righe, salvate, missione, null, spesa.getTpspesa(), data);
            }
        }
        return righe;
    }

    private static void aggiungiRigaAgenzia(AutCFGUserSession session, List<GpxDACMtSpeseAg> righe, List<GpxDACMtSpeseAg> salvate, GpxDACMtMissione missione,
            GpxDACMtMezzo mezzo, GpxDACMttpspesa tpspesa, Date data) throws SagaException {
        List<GpxDACMtDetAgSpesa> agenzie;
        try {
            agenzie = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class).readCollection(session,
                    "select d from GpxDACMtDetAgSpesa d join fetch d.agenzia a left join fetch a.anagrafica where " + (mezzo != null ? "d.mezzo.pkid = ?" : "d.tpspesa.pkid = ?")
                            + " and (d.dtaInizio is null or d.dtaInizio <= ?) and (d.dtaFine is null or d.dtaFine >= ?) order by d.pkid",
                    new Object[] { mezzo != null ? mezzo.getPkid() : tpspesa.getPkid(), data, data }).getList();
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
        if (agenzie.isEmpty()) {
            return;
        }
        GpxDACMtSpeseAg riga = null;
        for (GpxDACMtSpeseAg salvata : salvate) {
            if (mezzo != null ? salvata.getMezzo() != null && mezzo.getPkid().equals(salvata.getMezzo().getPkid())
                    : salvata.getTpspesa() != null && tpspesa.getPkid().equals(salvata.getTpspesa().getPkid())) {
                riga = salvata;
                break;
            }
        }
        if (riga != null) {
            salvate.remove(riga);
        } else {
            riga = new GpxDACMtSpeseAg();
            riga.setMissione(missione);
            riga.setMezzo(mezzo);
            riga.setTpspesa(tpspesa);
            riga.setCodStato("PD");
            riga.setFlgRiconciliata(false);
            riga.setDetAgSpesa(agenzie.get(0));
        }
        riga.setAgenzieDisponibili(agenzie);
        righe.add(riga);
    }

    /** Whether the row is still to send to its agency: for an estimate when none was sent, for a booking when none was asked. */
    public static boolean checkIfSendSpesaAg(GpxDACMtSpeseAg spesa, boolean preventivo) {
        return preventivo ? spesa.getDtaInvioPrev() == null : spesa.getDtaInvioRich() == null;
    }

    /** The text of the e-mail to an agency: what it is asked for (an estimate or a booking), then a line a row with what is booked, its mission and person. */
    public static String generaTestoEmailAgenzia(AutCFGUserSession session, List<GpxDACMtSpeseAg> speseAg, boolean preventivo) throws SagaException {
        StringBuilder testo = new StringBuilder(preventivo ? "Si richiede un preventivo per:" : "Si richiede la prenotazione di:");
        for (GpxDACMtSpeseAg spesa : speseAg) {
            GpxDACMtMissione missione = spesa.getMissione();
            testo.append("\n- ").append(spesa.getDesSpesa(session)).append(" (missione ").append(missione.getQtaProgr()).append('/').append(missione.getQtaAnno());
            if (missione.getPersona() != null && missione.getPersona().getAnagUnica() != null) {
                testo.append(", ").append(missione.getPersona().getAnagUnica().getNominativo());
            }
            testo.append(')');
            if (spesa.getDesNote() != null) {
                testo.append(": ").append(spesa.getDesNote());
            }
        }
        return testo.toString();
    }

    /** Whether the e-mails to the agencies are locked by the mission's state: the personnel setting "mt_lock_mail_by_status" set to true. */
    public static boolean isLockMailByStatus(AutCFGUserSession session, Long idEnte) throws SagaException {
        Object value = session.get(2, "gpx", "mt_lock_mail_by_status");
        return value != null && Boolean.parseBoolean(value.toString());
    }

    /**
     * Sends the e-mail from the account to the agency of each row's chosen agency (its registry record's first address),
     * once an agency, through the mail stand-in; the rows are marked sent, for an estimate or a booking, today. True when done.
     */
    public static boolean invioEmailAgenzia(AutCFGUserSession session, String oggetto, String testo, Long idEmailAccount, List<GpxDACMtSpeseAg> speseAg,
            boolean preventivo) throws SagaException {
        try {
            GpxBLGMissioniTrasferte blg = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
            MsgDACEmailAccounts account = idEmailAccount == null ? null : blg.read(session, new MsgDACEmailAccounts(), idEmailAccount);
            List<Long> agenzie = new ArrayList<>();
            for (GpxDACMtSpeseAg riga : speseAg) {
                GpxDACMtSpeseAg spesa = (GpxDACMtSpeseAg) blg.readCollection(session,
                        "select s from GpxDACMtSpeseAg s join fetch s.detAgSpesa d join fetch d.agenzia where s.pkid = ?", new Object[] { riga.getPkid() }).getFirstDAC();
                if (spesa == null) {
                    continue;
                }
                GpxDACMtAgenzia agenzia = spesa.getDetAgSpesa().getAgenzia();
                if (!agenzie.contains(agenzia.getPkid())) {
                    agenzie.add(agenzia.getPkid());
                    MsgDACEmail email = new MsgDACEmail();
                    email.setSender(account == null ? null : account.getDes());
                    email.setRecipient((String) blg.readCollection(session, "select e.email from An1DACEmailView e where e.anagrafica.pkid = ? order by e.pkid",
                            new Object[] { agenzia.getAnagrafica() == null ? null : agenzia.getAnagrafica().getPkid() }).getFirstDAC());
                    email.setSubject(oggetto);
                    email.setText(testo);
                    new MsgBLGEmailSend().send(session, email);
                }
                if (preventivo) {
                    spesa.setDtaInvioPrev(new Date());
                } else {
                    spesa.setDtaInvioRich(new Date());
                }
                blg.save(session, spesa);
            }
            return true;
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The agency's row with its attachments: the stored row (the attaching of documents is the document system's, which the stand-in leaves as they are). */
    public static GpxDACMtSpeseAg inserimentoAllegatiAgenzie(AutCFGUserSession session, GpxDACMtSpeseAg spesa) throws SagaException {
        try {
            return CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class).read(session, spesa, spesa.getPkid());
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    private static GpxBLGMissioniTrasferte blg() throws SagaException {
        return CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
    }

    private static boolean impostazione(AutCFGUserSession session, String nome) throws SagaException {
        Object value = session.get(2, "gpx", nome);
        return value != null && Boolean.parseBoolean(value.toString());
    }

    /**
     * The number a new mission of the entity takes in the year (this year when null): {year, the highest number of the
     * entity's missions of that year + 1}; entity 0 or null counts every entity's missions.
     */
    public static Long[] generaNumeroMissione(AutCFGUserSession session, Long anno, Long idEnte) throws SagaException {
        Long annoMissione = anno != null ? anno : Long.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        boolean ente = idEnte != null && idEnte != 0;
        try {
            Object ultimo = blg().readCollection(session, "select max(m.qtaProgr) from GpxDACMtMissione m where m.qtaAnno = ?" + (ente ? " and m.persona.enteaz.pkid = ?" : ""),
                    ente ? new Object[] { annoMissione, idEnte } : new Object[] { annoMissione }).getFirstDAC();
            return new Long[] { annoMissione, ultimo == null ? 1L : ((Number) ultimo).longValue() + 1 };
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The pkid of the entity's mission of that year and number (of any entity for 0 or null), or null when there is none. */
    public static Long existsNumeroMissione(AutCFGUserSession session, Long anno, Long progressivo, Long idEnte) throws SagaException {
        boolean ente = idEnte != null && idEnte != 0;
        try {
            return (Long) blg().readCollection(session, "select m.pkid from GpxDACMtMissione m where m.qtaAnno = ? and m.qtaProgr = ?" + (ente ? " and m.persona.enteaz.pkid = ?" : "")
                    + " order by m.pkid", ente ? new Object[] { anno, progressivo, idEnte } : new Object[] { anno, progressivo }).getFirstDAC();
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The responsible of the person at that date: the organisation chart of the responsibles is not held by the stand-in, so none. */
    public static An1DACAnagrafeUnica getResponsabile(AutCFGUserSession session, Long idPersona, Date data) throws SagaException {
        return null;
    }

    /** Whether an advance may be asked for a mission: the personnel setting "mt_anticipo_enabled" set to true. */
    public static boolean isAnticipoEnabled(AutCFGUserSession session, Long idEnte) throws SagaException {
        return impostazione(session, "mt_anticipo_enabled");
    }

    /** Whether the responsible may set the amount to pay of the expenses: the personnel setting "mt_imp_da_liq_enabled" set to true. */
    public static boolean isImpDaLiqEnabled(AutCFGUserSession session, Long idEnte) throws SagaException {
        return impostazione(session, "mt_imp_da_liq_enabled");
    }

    /** Whether the declaration that the copies of the documents are true is locked: the personnel setting "mt_lock_doc_conformi" set to true. */
    public static boolean isLockDocConformi(AutCFGUserSession session, Long idEnte) throws SagaException {
        return impostazione(session, "mt_lock_doc_conformi");
    }

    /** The count of the mission's attachments: its linked documents, and its incurred and agencies' expenses that have a document. */
    public static int contaGranTotalAllegati(AutCFGUserSession session, GpxDACMtMissione missione) throws SagaException {
        try {
            int allegati = missione.getDocCollegati() == null ? 0
                    : blg().count(session, "select count(d) from DocDACCollegatiDetails d where d.docCollegati.pkid = ?", missione.getDocCollegati().getPkid());
            allegati += blg().count(session, "select count(s) from GpxDACMtSpesesost s where s.mtMissione.pkid = ? and s.docDocumenti is not null", missione.getPkid());
            return allegati + blg().count(session, "select count(s) from GpxDACMtSpeseAg s where s.missione.pkid = ? and s.docDocumenti is not null", missione.getPkid());
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The mission with the attachments of its report: the attaching of documents is the document system's, which the stand-in leaves as they are. */
    public static GpxDACMtMissione inserimentoAllegatiRendicontazione(AutCFGUserSession session, GpxDACMtMissione missione) throws SagaException {
        return missione;
    }

    /** The incurred expense with its attachments: the stored row (the attaching of documents is the document system's). */
    public static GpxDACMtSpesesost inserimentoAllegatiSpeseSost(AutCFGUserSession session, GpxDACMtSpesesost spesa) throws SagaException {
        return spesa;
    }

    /** The municipality of the person's seat at that date: of its entity's seat valid then, the legal seat first. */
    public static TerDACComuni getSede(AutCFGUserSession session, GpxDACPersona persona, Date data) throws SagaException {
        try {
            return (TerDACComuni) blg().readCollection(session, "select c from GpxDACSede s join s.accessi a join a.area r join r.comune c where s.enteaz.pkid = ?"
                    + " and (s.dataInizio is null or s.dataInizio <= ?) and (s.dataFine is null or s.dataFine >= ?) order by coalesce(s.flgSedelegale, false) desc, s.pkid",
                    new Object[] { persona.getEnteaz().getPkid(), data, data }).getFirstDAC();
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /**
     * The mission's incurred expenses of refunded kinds or of the others (a kind not marked refunded is not), with their
     * kind, by day. The check of the rows not yet authorised (checkNoAut) is the workflow's: it changes nothing here.
     */
    public static List<GpxDACMtSpesesost> getSpeseSostenute(AutCFGUserSession session, GpxDACMtMissione missione, boolean rimborsabili, boolean checkNoAut)
            throws SagaException {
        try {
            return blg().readCollection(session, "select s from GpxDACMtSpesesost s join fetch s.tpspesa t where s.mtMissione.pkid = ? and coalesce(t.flgRimborsabile, false) = ?"
                    + " order by s.dtaSpesa, s.pkid", new Object[] { missione.getPkid(), rimborsabili }).getList();
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The incurred expenses over the maximum of their kind: the kinds' maximum amounts are the payroll engine's, which the stand-in does not keep, so none. */
    public static List<GpxDACMtSpesesost> getSpeseOverMassimaliTpSpesa(AutCFGUserSession session, GpxDACMtMissione missione) throws SagaException {
        return new ArrayList<>();
    }

    /** The incurred expenses over the meals and nights of their day's band: the bands' amounts are the payroll engine's rules, so none. */
    public static List<GpxDACMtSpesesost> getSpeseOverFasce(AutCFGUserSession session, GpxDACMtMissione missione) throws SagaException {
        return new ArrayList<>();
    }

    /** The kinds of document of the expenses, by code, the same in every language (langIndex). */
    public static List<GpxDACMtTipoDoc> getTipiDoc(AutCFGUserSession session, int langIndex) throws SagaException {
        try {
            return blg().readCollection(session, "select t from GpxDACMtTipoDoc t order by t.codTipoDoc, t.pkid", new Object[] {}).getList();
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /**
     * The band of the mission's kind that the day gives: the hours of the mission in that day (from its start to its end,
     * as far as they fall in it) between the band's from and to; null when none.
     */
    public static GpxDACMtfascextipo getFasciaXdata(AutCFGUserSession session, GpxDACMtMissione missione, Date data) throws SagaException {
        if (missione == null || missione.getMttipo() == null || missione.getDtaInizio() == null || data == null) {
            return null;
        }
        long giorno = data.getTime();
        long fine = missione.getDtaFine() == null ? giorno + 86400000L : Math.min(missione.getDtaFine().getTime(), giorno + 86400000L);
        double ore = Math.max(0, fine - Math.max(missione.getDtaInizio().getTime(), giorno)) / 3600000.0;
        try {
            return (GpxDACMtfascextipo) blg().readCollection(session,
                    "select f from GpxDACMtfascextipo f where f.mttipo.pkid = ? and (f.qtaDa is null or f.qtaDa <= ?) and (f.qtaA is null or f.qtaA >= ?) order by f.qtaDa, f.pkid",
                    new Object[] { missione.getMttipo().getPkid(), ore, ore }).getFirstDAC();
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /**
     * The incurred expenses that the planned ones give, not saved: one each, of its kind, place, municipality and note, on
     * its day of arrival (else the mission's first day), one unit of the kind's unit of measure; paid by the entity when
     * not refunded (rimborsabili false).
     */
    public static List<GpxDACMtSpesesost> generaSpeseSostenute(AutCFGUserSession session, Long idEnte, Date dtaInizio, Date dtaFine, List<GpxDACMtSpese> spese,
            boolean rimborsabili) throws SagaException {
        List<GpxDACMtSpesesost> sostenute = new ArrayList<>();
        for (GpxDACMtSpese prevista : spese) {
            GpxDACMtSpesesost spesa = new GpxDACMtSpesesost();
            spesa.setMtMissione(prevista.getMtMissione());
            spesa.setTpspesa(prevista.getTpspesa());
            spesa.setComune(prevista.getComune());
            spesa.setDesLocalita(prevista.getDesLocalita());
            spesa.setDesNota(prevista.getDesNota());
            spesa.setDtaSpesa(prevista.getDtaArrivo() != null ? prevista.getDtaArrivo() : dtaInizio);
            spesa.setQtaSpesa(1L);
            spesa.setCodUmSpesa(prevista.getTpspesa() == null ? null : prevista.getTpspesa().getCodUmTpspesa());
            spesa.setFlgEnteaz(!rimborsabili);
            sostenute.add(spesa);
        }
        return sostenute;
    }

    /**
     * A mission of an agency's statement: its reference in the statement, the sums of its amounts and fees there, its rows
     * there (each the list of its cells), the mission's agency's rows that they pay and the result of their comparison.
     */
    public static class SommaMissione {

        private final String numMissione;
        private double totImporto;
        private double totDiritti;
        private List speseAg = new ArrayList<GpxDACMtSpeseAg>();
        private final List righeExcel = new ArrayList<ArrayList<String>>();
        private int resultCode;

        public SommaMissione(String numMissione, double totImporto, double totDiritti) {
            this.numMissione = numMissione;
            this.totImporto = totImporto;
            this.totDiritti = totDiritti;
        }

        /** Adds a row of the statement with its amount and fees. */
        public void addRiga(ArrayList<String> riga, double importo, double diritti) {
            righeExcel.add(riga);
            totImporto += importo;
            totDiritti += diritti;
        }

        public String getNumMissione() {
            return numMissione;
        }

        public double getTotImporto() {
            return totImporto;
        }

        public double getTotDiritti() {
            return totDiritti;
        }

        public List getSpeseAg() {
            return speseAg;
        }

        public void setSpeseAg(List speseAg) {
            this.speseAg = speseAg;
        }

        public List getRigheExcel() {
            return righeExcel;
        }

        public int getResultCode() {
            return resultCode;
        }

        public void setResultCode(int resultCode) {
            this.resultCode = resultCode;
        }
    }

    /**
     * The result of the comparison of a mission of a statement with its agency's rows: the rows' amounts (with their fees
     * when the statement has a column of fees) against the statement's sums are equal, within the tolerance or not; the
     * code: 0 no rows; none reconciled 1 equal, 3 within, 2 not; all reconciled 4 with this file (by its hash), 5 with
     * others; some reconciled with this file only 6 equal, 7 within, 8 not; some reconciled with other files 9 equal, 10
     * within, 11 not.
     */
    public static void impostaRisultatoRiconciliazione(SommaMissione somma, Boolean colDiritti, Double tolleranza, String nomeFile, String hashFile) {
        List<?> righe = somma.getSpeseAg();
        if (righe == null || righe.isEmpty()) {
            somma.setResultCode(0);
            return;
        }
        double importo = 0;
        double diritti = 0;
        int riconciliate = 0;
        boolean altriFile = false;
        for (Object riga : righe) {
            GpxDACMtSpeseAg spesa = (GpxDACMtSpeseAg) riga;
            importo += spesa.getImpSpesa() == null ? 0 : spesa.getImpSpesa();
            diritti += spesa.getImpDiritti() == null ? 0 : spesa.getImpDiritti();
            if (Boolean.TRUE.equals(spesa.getFlgRiconciliata())) {
                riconciliate++;
                altriFile |= hashFile == null || !hashFile.equals(spesa.getDesHashFileRic());
            }
        }
        double scarto = Math.abs(importo - somma.getTotImporto()) + (Boolean.TRUE.equals(colDiritti) ? Math.abs(diritti - somma.getTotDiritti()) : 0);
        int confronto = scarto < 0.005 ? 0 : scarto <= (tolleranza == null ? 0 : tolleranza) ? 1 : 2;
        if (riconciliate == righe.size()) {
            somma.setResultCode(altriFile ? 5 : 4);
        } else if (riconciliate == 0) {
            somma.setResultCode(new int[] { 1, 3, 2 }[confronto]);
        } else {
            somma.setResultCode((altriFile ? new int[] { 9, 10, 11 } : new int[] { 6, 7, 8 })[confronto]);
        }
    }

    /** The codes of the personnel setting of that name, parted by commas; none when it is not set. */
    private static List<String> codici(AutCFGUserSession session, String nome) throws SagaException {
        Object value = session.get(2, "gpx", nome);
        List<String> codici = new ArrayList<>();
        for (String codice : value == null ? new String[0] : value.toString().split(",")) {
            if (!codice.trim().isEmpty()) {
                codici.add(codice.trim());
            }
        }
        return codici;
    }

    private static List<GpxDACMtStato> stati(AutCFGUserSession session, String nome) throws SagaException {
        List<String> codici = codici(session, nome);
        try {
            return codici.isEmpty() ? new ArrayList<>()
                    : blg().readCollection(session, "select s from GpxDACMtStato s where s.codStato in (?) order by s.pkid", new Object[] { codici }).getList();
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The states of the missions whose expenses are to liquidate: those of the codes of the personnel setting "mt_stati_da_liquidare". */
    public static List<GpxDACMtStato> getStatiDaLiquidare(AutCFGUserSession session) throws SagaException {
        return stati(session, "mt_stati_da_liquidare");
    }

    /** The states of the missions liquidated: those of the codes of the personnel setting "mt_stati_liquidati". */
    public static List<GpxDACMtStato> getStatiLiquidati(AutCFGUserSession session) throws SagaException {
        return stati(session, "mt_stati_liquidati");
    }

    /** The codes of the states whose missions' advances are to liquidate: the personnel setting "mt_stati_liq_anticipo"; null when it is not set. */
    public static String[] getStatiLiqAnticipo(AutCFGUserSession session, Long idEnte) throws SagaException {
        List<String> codici = codici(session, "mt_stati_liq_anticipo");
        return codici.isEmpty() ? null : codici.toArray(new String[0]);
    }

    /** The pay item that pays the missions' advances: the one of the number of the personnel setting "mt_voce_anticipo"; null when it is not set. */
    public static GpxDACVoce getVoceAnticipo(AutCFGUserSession session, Long idEnte) throws SagaException {
        List<String> codici = codici(session, "mt_voce_anticipo");
        try {
            return codici.isEmpty() ? null
                    : (GpxDACVoce) blg().readCollection(session, "select v from GpxDACVoce v where v.numVoce = ? order by v.pkid", new Object[] { Integer.valueOf(codici.get(0)) })
                            .getFirstDAC();
        } catch (RemoteException | NumberFormatException e) {
            throw new SagaException(e);
        }
    }

    /** The code of the external payroll's pay item that pays the advances: the personnel setting "mt_cod_voceext"; null when it is not set. */
    public static String getCodVoceext(AutCFGUserSession session, Long idEnte) throws SagaException {
        List<String> codici = codici(session, "mt_cod_voceext");
        return codici.isEmpty() ? null : codici.get(0);
    }
}
