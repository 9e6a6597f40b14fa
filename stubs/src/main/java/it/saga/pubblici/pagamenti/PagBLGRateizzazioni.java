/* Stand-in for the backend library it.saga.*: the business object of the instalment plans (rateizzazioni). */
package it.saga.pubblici.pagamenti;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.rateizzazioni.PagDACPianoAmmortamentoTest;
import it.saga.pubblici.pagamenti.rateizzazioni.PagDTOPianoAmmortamentoDett;
import it.saga.pubblici.pagamenti.rateizzazioni.PagDTORateizzazioneInteressi;
import it.saga.pubblici.pagamenti.rateizzazioni.PagDTORateizzazioneQuoteDocDettagli;
import it.saga.pubblici.pagamenti.rateizzazioni.PagDTORateizzazioniAccettazione;

import java.rmi.RemoteException;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * An instalment plan takes what is still owed of its documents (issued less paid). Its
 * amortisation: n instalments, one every given days (months, keeping the day), at the yearly
 * interest pro rata of the period; constant instalments (French), or constant capital with model
 * 0; the expenses and executive charges on the first instalment; each share rounded to the cent,
 * the last capital share taking what rounding left. Accepting it issues the cumulative document of
 * kind "R" (numbered after the application's last document) in those instalments; it may be put back (while nothing of that document is paid),
 * refused (its documents freed), revoked or renounced and reactivated.
 */
public class PagBLGRateizzazioni extends CdtBLGPkBaseClass {

    /** The settings of the application's plans: no application registers its own (see PagRateizzazioniParametri). */
    public PagRateizzazioniParametriAbstract getParametriApplicazione(AutCFGUserSession session, String appPrefix) throws SagaException, RemoteException {
        return new PagRateizzazioniParametri(appPrefix);
    }

    public PagDACPianoAmmortamentoTest calcolaPianoAmmortamento(AutCFGUserSession session, PagDTORateizzazioniAccettazione par)
            throws SagaException, RemoteException {
        PagDACPianoAmmortamentoTest piano = new PagDACPianoAmmortamentoTest();
        piano.setMsgContainer(new MsgDACContainer());
        double capitale = importoDaRateizzare(session, par.getIdRateizzazione());
        if (capitale <= 0) {
            piano.getMsgContainer().addNoThrow(new MsgDACMessage(MsgDACMessage.ERROR, PagBLGRateizzazioni.class, "nessunImportoDaRateizzare"));
            return piano;
        }
        double interessiIniziali = par.isCalcolaInteressiIniziali() ? preparaAccettazione(session, par).getInteressiIniziali() : 0;
        double altri = (par.getSpese() == null ? 0 : par.getSpese()) + (par.isCalcolaOneriProvvExe() && par.getOneriEsecutivi() != null ? par.getOneriEsecutivi() : 0);
        int n = par.getNumRate() == null || par.getNumRate() < 1 ? 1 : par.getNumRate();
        int giorni = par.getGiorniPeriodo() == null ? 30 : par.getGiorniPeriodo();
        double tasso = (par.getInteresseAnnuo() == null ? 0 : par.getInteresseAnnuo()) / 100 * giorni / 365;
        double rataCostante = tasso == 0 ? capitale / n : capitale * tasso / (1 - Math.pow(1 + tasso, -n));
        double residuo = capitale;
        double arrotondamento = 0;
        Date scadenza = par.getDataScadenzaPrimaRata();
        List<PagDTOPianoAmmortamentoDett> rate = new ArrayList<>();
        for (int k = 1; k <= n; k++) {
            double interessi = round(residuo * tasso);
            double quotaCapitale = round(Integer.valueOf(0).equals(par.getModelloRatCostante()) ? capitale / n : rataCostante - residuo * tasso);
            if (k == n) {
                arrotondamento = round(residuo - quotaCapitale);
                quotaCapitale = round(residuo);
            }
            residuo -= quotaCapitale;
            PagDTOPianoAmmortamentoDett rata = new PagDTOPianoAmmortamentoDett();
            rata.setNum(k);
            rata.setScadenza(scadenza);
            rata.setQuotaCapitale(quotaCapitale);
            rata.setQuotaInteressi(round(interessi + (k == 1 ? interessiIniziali : 0)));
            rata.setQuotaAltriImp(k == 1 ? round(altri) : 0.0);
            rata.setQuotaEsente(0.0);
            rata.setTotale(round(rata.getQuotaCapitale() + rata.getQuotaInteressi() + rata.getQuotaAltriImp()));
            rate.add(rata);
            scadenza = scadenza == null ? null : PagUtils.calcolaDataScadenza(scadenza, giorni, par.isMantieniGiorno());
        }
        piano.setDettagli(rate);
        piano.setQuotaCapitale(round(capitale));
        piano.setQuotaInteressi(round(rate.stream().mapToDouble(PagDTOPianoAmmortamentoDett::getQuotaInteressi).sum()));
        piano.setQuotaAltriImp(round(altri));
        piano.setQuotaEsente(0.0);
        piano.setQuotaArrotondamento(arrotondamento);
        piano.setTotale(round(rate.stream().mapToDouble(PagDTOPianoAmmortamentoDett::getTotale).sum()));
        return piano;
    }

    /** The plan with the lines of its documents: what each line still owes, its share of what its document still owes. */
    public PagDACPianoAmmortamentoTest calcolaDocCumulativoPerAccettazione(AutCFGUserSession session, PagDTORateizzazioniAccettazione par)
            throws SagaException, RemoteException {
        PagDACPianoAmmortamentoTest piano = calcolaPianoAmmortamento(session, par);
        List<PagDTORateizzazioneQuoteDocDettagli> quote = new ArrayList<>();
        for (Object[] r : this.<Object[]>rows(session, "select d.pkid, d.des, d.totEmesso, d.totPagato, l.pkid, l.annoImposta, l.codTribF24, "
                + "l.imponibile + coalesce(l.imposta, 0) from PagDACDocDettaglio l join l.docTestata d where d.rateizzazione.pkid = ? "
                + "and l.imponibile is not null order by d.pkid, l.ordinamento, l.pkid", par.getIdRateizzazione())) {
            double emesso = r[2] == null ? 0 : (Double) r[2];
            double daPagare = emesso - (r[3] == null ? 0 : (Double) r[3]);
            PagDTORateizzazioneQuoteDocDettagli quota = new PagDTORateizzazioneQuoteDocDettagli();
            quota.setIdDocumento((Long) r[0]);
            quota.setDesDocumento((String) r[1]);
            quota.setIdDettaglio((Long) r[4]);
            quota.setAnnoImposta((Integer) r[5]);
            quota.setCodTributo((String) r[6]);
            quota.setImporto(emesso == 0 ? 0.0 : round((Double) r[7] * daPagare / emesso));
            quote.add(quota);
        }
        piano.setDettagliDocCumulativo(quote.toArray(new PagDTORateizzazioneQuoteDocDettagli[0]));
        return piano;
    }

    /**
     * What the plan takes, and its initial interest: at the yearly interest, from the latest due date
     * of the instalments of its documents to the date of the plan.
     */
    public PagDTORateizzazioneInteressi preparaAccettazione(AutCFGUserSession session, PagDTORateizzazioniAccettazione par)
            throws SagaException, RemoteException {
        PagDTORateizzazioneInteressi res = new PagDTORateizzazioneInteressi();
        res.setImportoDaRateizzare(importoDaRateizzare(session, par.getIdRateizzazione()));
        res.setDataInizioInteressi(this.<Date>readCollection(session, "select max(r.dataScadenza) from PagDACRate r "
                + "where r.opzionePag.docTestata.rateizzazione.pkid = ?", new Object[] { par.getIdRateizzazione() }).getFirstDAC());
        long giorni = res.getDataInizioInteressi() == null || par.getDataRateizzazione() == null ? 0
                : ChronoUnit.DAYS.between(giorno(res.getDataInizioInteressi()), giorno(par.getDataRateizzazione()));
        res.setInteressiIniziali(giorni <= 0 || par.getInteresseAnnuo() == null ? 0.0
                : round(res.getImportoDaRateizzare() * par.getInteresseAnnuo() / 100 * giorni / 365));
        return res;
    }

    /** Accepts the requested plan: issues its cumulative document in the instalments of its amortisation, and confirms it. */
    public void accetta(AutCFGUserSession session, PagDTORateizzazioniAccettazione par) throws SagaException, RemoteException {
        PagDACRateizzazioni rat = read(session, new PagDACRateizzazioni(), par.getIdRateizzazione());
        if (rat == null || !PagDACRateizzazioni.STATO_RICHIESTA.equals(rat.getStato())) {
            throw new SagaException(new MsgDACMessage(MsgDACMessage.ERROR, PagBLGRateizzazioni.class, "rateizzazioneNonRichiesta"));
        }
        PagDACPianoAmmortamentoTest piano = calcolaDocCumulativoPerAccettazione(session, par);
        if (piano.getMsgContainer().existsNewError()) {
            throw new SagaException(piano.getMsgContainer());
        }
        Date oggi = par.getDataAccettazione() != null ? par.getDataAccettazione() : new Date();
        PagDACDocTestata doc = new PagDACDocTestata();
        doc.setTipo("R");
        doc.setAppPrefix(rat.getAppPrefix());
        doc.setAnagrafica(rat.getAnagrafica());
        doc.setDes(rat.getOggetto() != null ? rat.getOggetto() : "Rateizzazione n. " + rat.getNumero() + "/" + rat.getAnno());
        doc.setDataDoc(oggi);
        Integer ultimo = this.<Integer>readCollection(session, "select max(d.numDoc) from PagDACDocTestata d where d.appPrefix = ?",
                new Object[] { rat.getAppPrefix() }).getFirstDAC();
        doc.setNumDoc(ultimo == null ? 1 : ultimo + 1);
        doc.setTotEmesso(piano.getTotale());
        doc.setTotPagato(0.0);
        doc = save(session, doc);
        for (PagDTORateizzazioneQuoteDocDettagli quota : piano.getDettagliDocCumulativo()) {
            riga(session, doc, quota.getImporto(), quota.getAnnoImposta(), quota.getCodTributo());
        }
        double accessori = round(piano.getTotale() - piano.getQuotaCapitale());
        if (accessori != 0) {
            riga(session, doc, accessori, null, null);
        }
        PagDACOpzioniPag opzione = new PagDACOpzioniPag();
        opzione.setDocTestata(doc);
        opzione.setNum(1);
        opzione.setPredefinita(true);
        opzione.setDes(doc.getDes());
        opzione = save(session, opzione);
        for (PagDTOPianoAmmortamentoDett dett : piano.getDettagli()) {
            PagDACRate rata = new PagDACRate();
            rata.setOpzionePag(opzione);
            rata.setNum(dett.getNum());
            rata.setDataScadenza(dett.getScadenza());
            rata.setQuotaCapitale(dett.getQuotaCapitale());
            rata.setQuotaInteressi(dett.getQuotaInteressi());
            rata.setQuotaAltriImporti(dett.getQuotaAltriImp());
            rata.setQuotaEsente(dett.getQuotaEsente());
            rata.setTotEmesso(dett.getTotale());
            rata.setTotPagato(0.0);
            save(session, rata);
        }
        rat.setDocRateizzazione(doc);
        rat.setStato(PagDACRateizzazioni.STATO_CONFERMATA);
        rat.setDataAccettazione(oggi);
        rat.setMotivoAccettazione(par.getMotivoAccettazione());
        rat.setNumRate(par.getNumRate());
        rat.setGiorniPeriodo(par.getGiorniPeriodo());
        rat.setInteresseAnnuo(par.getInteresseAnnuo());
        rat.setDataRateizzazione(par.getDataRateizzazione());
        rat.setDataScadenzaPrimaRata(par.getDataScadenzaPrimaRata());
        rat.setModelloRatCostante(par.getModelloRatCostante());
        rat.setSpese(par.getSpese());
        rat.setOneriEsecutivi(par.isCalcolaOneriProvvExe() ? par.getOneriEsecutivi() : null);
        rat.setQuotaInteressi(piano.getQuotaInteressi());
        rat.setImporto(piano.getTotale());
        save(session, rat);
    }

    /** Puts the confirmed plan back to requested: its cumulative document, while nothing of it is paid, is deleted. */
    public void ripristinaRateizzazione(AutCFGUserSession session, PagDACRateizzazioni rat) throws SagaException, RemoteException {
        Long idDoc = this.<Long>readCollection(session, "select r.docRateizzazione.pkid from PagDACRateizzazioni r where r.pkid = ?",
                new Object[] { rat.getPkid() }).getFirstDAC();
        if (idDoc != null) {
            if (count(session, "select count(pr) from PagDACPagamentiRate pr where pr.rata.opzionePag.docTestata.pkid = ?", new Object[] { idDoc }) > 0) {
                throw new SagaException(new MsgDACMessage(MsgDACMessage.ERROR, PagBLGRateizzazioni.class, "docRateizzazionePagato"));
            }
            executeHQL(session, "update PagDACRateizzazioni r set r.docRateizzazione = null, r.stato = ?, r.dataAccettazione = null where r.pkid = ?",
                    new Object[] { PagDACRateizzazioni.STATO_RICHIESTA, rat.getPkid() });
            executeHQL(session, "delete from PagDACRate r where r.opzionePag.pkid in (select o.pkid from PagDACOpzioniPag o where o.docTestata.pkid = ?)",
                    new Object[] { idDoc });
            executeHQL(session, "delete from PagDACOpzioniPag o where o.docTestata.pkid = ?", new Object[] { idDoc });
            executeHQL(session, "delete from PagDACDocDettaglio l where l.docTestata.pkid = ?", new Object[] { idDoc });
            executeHQL(session, "delete from PagDACDocTestata d where d.pkid = ?", new Object[] { idDoc });
        } else {
            executeHQL(session, "update PagDACRateizzazioni r set r.stato = ? where r.pkid = ?", new Object[] { PagDACRateizzazioni.STATO_RICHIESTA, rat.getPkid() });
        }
    }

    /** Refuses the requested plan: its documents are freed for another plan. */
    public void respingiRateizzazione(AutCFGUserSession session, Long idRateizzazione) throws SagaException, RemoteException {
        PagDACRateizzazioni rat = read(session, new PagDACRateizzazioni(), idRateizzazione);
        if (rat == null || !PagDACRateizzazioni.STATO_RICHIESTA.equals(rat.getStato())) {
            throw new SagaException(new MsgDACMessage(MsgDACMessage.ERROR, PagBLGRateizzazioni.class, "rateizzazioneNonRichiesta"));
        }
        executeHQL(session, "update PagDACDocTestata d set d.rateizzazione = null where d.rateizzazione.pkid = ?", new Object[] { idRateizzazione });
        rat.setStato(PagDACRateizzazioni.STATO_RESPINTA);
        save(session, rat);
    }

    /** Takes back the revocation or renunciation: the plan is confirmed again (requested, without its document). */
    public PagDACRateizzazioni annullaRevocaRinuncia(AutCFGUserSession session, PagDACRateizzazioni rat) throws SagaException, RemoteException {
        if (!PagDACRateizzazioni.STATO_REVOCATATA.equals(rat.getStato()) && !PagDACRateizzazioni.STATO_RINUNCIATA.equals(rat.getStato())) {
            rat.validate();
            rat.getMessages().addNoThrow(new MsgDACMessage(MsgDACMessage.ERROR, PagBLGRateizzazioni.class, "rateizzazioneNonRevocataNeRinunciata"));
            return rat;
        }
        Long idDoc = this.<Long>readCollection(session, "select r.docRateizzazione.pkid from PagDACRateizzazioni r where r.pkid = ?",
                new Object[] { rat.getPkid() }).getFirstDAC();
        rat.setStato(idDoc != null ? PagDACRateizzazioni.STATO_CONFERMATA : PagDACRateizzazioni.STATO_RICHIESTA);
        return save(session, rat);
    }

    /** Saves as the generic save does; the stored entity comes back with the messages of its checks (validate), as the plans' callers read them. */
    @Override
    public <T extends it.saga.library.commonDataTypes.CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        T saved = super.save(session, dac);
        if (saved != null) {
            saved.validate();
        }
        return saved;
    }

    /** What the plan's documents still owe: issued less paid. */
    private double importoDaRateizzare(AutCFGUserSession session, Long idRateizzazione) throws SagaException, RemoteException {
        Double importo = this.<Double>readCollection(session, "select sum(coalesce(d.totEmesso, 0) - coalesce(d.totPagato, 0)) from PagDACDocTestata d "
                + "where d.rateizzazione.pkid = ?", new Object[] { idRateizzazione }).getFirstDAC();
        return importo == null ? 0 : round(importo);
    }

    private void riga(AutCFGUserSession session, PagDACDocTestata doc, Double importo, Integer anno, String codice) throws SagaException, RemoteException {
        PagDACDocDettaglio riga = new PagDACDocDettaglio();
        riga.setDocTestata(doc);
        riga.setImponibile(importo);
        riga.setAnnoImposta(anno);
        riga.setCodTribF24(codice);
        save(session, riga);
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> rows(AutCFGUserSession session, String hql, Object... params) throws SagaException, RemoteException {
        return readCollection(session, hql, params).getList();
    }

    private static double round(double value) {
        return CmnDoubleUtils.roundDouble(value, 2);
    }

    private static java.time.LocalDate giorno(Date data) {
        return new Date(data.getTime()).toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
