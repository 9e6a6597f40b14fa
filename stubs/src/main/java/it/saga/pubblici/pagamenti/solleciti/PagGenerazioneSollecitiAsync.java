/* Stand-in for the backend library it.saga.*: the asynchronous generation of the reminders of a mailing's unpaid documents. */
package it.saga.pubblici.pagamenti.solleciti;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.common.opAsincrone.CmnOpAsincrona;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagDACDocDettaglio;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACOpzioniPag;
import it.saga.pubblici.pagamenti.PagDACRate;
import it.saga.pubblici.pagamenti.PagDACSanzioniCalcolo;
import it.saga.pubblici.pagamenti.PagDACSolleciti;
import it.saga.pubblici.pagamenti.PagService;
import it.saga.pubblici.pagamenti.PagSollecitiParams;
import it.saga.pubblici.tributi.TriDACInteressi;
import it.saga.pubblici.tributi.TriUtil;

import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reminds the documents of the mailing (of the application) that are collectable and still owe
 * something: one reminder a subject (or a document, as asked), a document of kind "S" that asks for
 * what is unpaid, with the penalty of each document's tax year (from its minimum unpaid amount), the
 * simple interest at the kind's yearly rate from the document's last due date to the reference date
 * (neither for a deceased subject unless asked) and the expenses, the total rounded to the
 * multiple asked; it is offered in the payment options given (one instalment of the whole when
 * none), and a reminder row binds each reminded document to it.
 */
public class PagGenerazioneSollecitiAsync implements CmnOpAsincrona {

    @Override
    public void esegui(AutCFGUserSession session, String classParams) throws Exception {
        PagGenerazioneSollecitiAsyncParams op = (PagGenerazioneSollecitiAsyncParams) TriUtil.decodeObject(classParams);
        PagSollecitiParams par = op.getParamsGenerazione();
        PagBLG blg = PagService.getBLG();
        TriDACInteressi interessi = par.getInteressi() == null ? null : blg.read(session, new TriDACInteressi(), par.getInteressi().getPkid());
        List<Object[]> righe = blg.<Object[]>readCollection(session, "select d, dett.flgDecesso, (select max(r.dataScadenza) from PagDACRate r "
                + "where r.opzionePag.docTestata = d) from PagDACDocTestata d left join fetch d.anagrafica a left join a.dettagli dett "
                + "where d.spedizione.pkid = ? and d.appPrefix = ? and d.nonEsigibile = false order by a.pkid, d.pkid",
                new Object[] { op.getIdSpedizioneInsoluti(), op.getAppPrefix() }).getList();
        Map<Object, List<Object[]>> gruppi = new LinkedHashMap<>();
        for (Object[] riga : righe) {
            PagDACDocTestata doc = (PagDACDocTestata) riga[0];
            if (residuo(doc) > 0) {
                Object chiave = Boolean.TRUE.equals(par.getGeneraSollPerOgniDoc()) || doc.getAnagrafica() == null ? "d" + doc.getPkid()
                        : doc.getAnagrafica().getPkid();
                gruppi.computeIfAbsent(chiave, k -> new ArrayList<>()).add(riga);
            }
        }
        for (List<Object[]> gruppo : gruppi.values()) {
            genera(session, blg, par, op.getAppPrefix(), interessi, gruppo);
        }
    }

    private static double residuo(PagDACDocTestata doc) {
        Double daPagare = doc.getTotDaPagare() != null ? doc.getTotDaPagare() : doc.getTotEmesso();
        return CmnDoubleUtils.roundDouble((daPagare == null ? 0 : daPagare) - (doc.getTotPagato() == null ? 0 : doc.getTotPagato()), 2);
    }

    private static void genera(AutCFGUserSession session, PagBLG blg, PagSollecitiParams par, String appPrefix, TriDACInteressi interessi,
            List<Object[]> gruppo) throws Exception {
        double importo = 0;
        double accessori = par.getSpese() == null ? 0 : par.getSpese();
        for (Object[] riga : gruppo) {
            PagDACDocTestata doc = (PagDACDocTestata) riga[0];
            boolean deceduto = Boolean.TRUE.equals(riga[1]);
            double residuo = residuo(doc);
            importo += residuo;
            PagDACSanzioniCalcolo sanzione = sanzione(par, doc.getAnno());
            if (Boolean.TRUE.equals(par.getIncludiSanzioni()) && sanzione != null && (!deceduto || Boolean.TRUE.equals(par.getCalcolaSanzioniDeceduti()))
                    && (sanzione.getSogliaMinima() == null || residuo >= sanzione.getSogliaMinima())) {
                accessori += CmnDoubleUtils.roundDouble(residuo * sanzione.getPerc() / 100, 2);
            }
            if (interessi != null && interessi.getTasso() != null && par.getDataRifInteressiSanzioni() != null && riga[2] != null
                    && (!deceduto || Boolean.TRUE.equals(par.getCalcolaInteressiDeceduti()))) {
                long giorni = ChronoUnit.DAYS.between(giorno((Date) riga[2]), giorno(par.getDataRifInteressiSanzioni()));
                accessori += giorni > 0 ? CmnDoubleUtils.roundDouble(residuo * interessi.getTasso() / 100 * giorni / 365, 2) : 0;
            }
        }
        double totale = importo + accessori;
        if (par.getArrotondamento() != null && par.getArrotondamento() > 0) {
            totale = Math.round(totale / par.getArrotondamento()) * par.getArrotondamento();
        }
        totale = CmnDoubleUtils.roundDouble(totale, 2);
        An1DACAnagrafeUnica anagrafica = ((PagDACDocTestata) gruppo.get(0)[0]).getAnagrafica();
        PagDACDocTestata sollecito = new PagDACDocTestata();
        sollecito.setTipo("S");
        sollecito.setAppPrefix(appPrefix);
        sollecito.setAnagrafica(anagrafica);
        sollecito.setCausale(par.getCausaleSollecito());
        sollecito.setSpedizione(par.getSpedizione());
        sollecito.setDes(par.getOggetto());
        sollecito.setDataDoc(new Date());
        sollecito.setTotEmesso(totale);
        sollecito.setTotPagato(0.0);
        sollecito = blg.save(session, sollecito);
        for (Object[] riga : gruppo) {
            PagDACDocTestata doc = (PagDACDocTestata) riga[0];
            riga(session, blg, sollecito, residuo(doc), doc.getAnno());
        }
        if (totale - importo != 0) {
            riga(session, blg, sollecito, CmnDoubleUtils.roundDouble(totale - importo, 2), null);
        }
        boolean conNotifica = PagDACSolleciti.isConNotifica(par.getTipo());
        PagDACOpzioniPag[] modelli = par.getOpzioniPag() == null || par.getOpzioniPag().length == 0 ? new PagDACOpzioniPag[] { new PagDACOpzioniPag() }
                : par.getOpzioniPag();
        for (PagDACOpzioniPag modello : modelli) {
            PagDACOpzioniPag opzione = new PagDACOpzioniPag();
            opzione.setDocTestata(sollecito);
            opzione.setDes(modello.getDes());
            opzione.setNum(modello.getNum() == null ? 1 : modello.getNum());
            opzione.setPredefinita(modello.getPredefinita() == null || modello.getPredefinita());
            opzione = blg.save(session, opzione);
            List<PagDACRate> rate = modello.getRate() == null || modello.getRate().isEmpty() ? List.of(new PagDACRate()) : modello.getRate();
            double assegnato = 0;
            for (int i = 0; i < rate.size(); i++) {
                PagDACRate schema = rate.get(i);
                PagDACRate rata = new PagDACRate();
                rata.setOpzionePag(opzione);
                rata.setNum(schema.getNum() == null ? i + 1 : schema.getNum());
                rata.setPercRata(schema.getPercRata() == null ? 100.0 : schema.getPercRata());
                double quota = i == rate.size() - 1 ? CmnDoubleUtils.roundDouble(totale - assegnato, 2)
                        : CmnDoubleUtils.roundDouble(totale * rata.getPercRata() / 100, 2);
                assegnato += quota;
                rata.setTotEmesso(quota);
                rata.setTotPagato(0.0);
                rata.setDataScadenza(schema.getDataScadenza() != null || conNotifica ? schema.getDataScadenza() : par.getDataScadenza());
                rata.setGgScadenzaDaNotifica(schema.getGgScadenzaDaNotifica() != null || !conNotifica ? schema.getGgScadenzaDaNotifica() : par.getGiorniScadenza());
                blg.save(session, rata);
            }
        }
        Integer numero = blg.<Integer>readCollection(session, "select coalesce(max(s.numSollecito), 0) + 1 from PagDACSolleciti s where s.appPrefix = ?",
                appPrefix).getFirstDAC();
        for (Object[] riga : gruppo) {
            PagDACSolleciti row = new PagDACSolleciti();
            row.setTipo(par.getTipo());
            row.setDocumento((PagDACDocTestata) riga[0]);
            row.setDocumentoSollecito(sollecito);
            row.setDataScadenza(conNotifica ? null : par.getDataScadenza());
            row.setGiorniScadenza(conNotifica ? par.getGiorniScadenza() : null);
            row.setNote(par.getNote());
            row.setAppPrefix(appPrefix);
            row.setAnagrafica(anagrafica);
            row.setPosizioneContabile(((PagDACDocTestata) riga[0]).getPosizioneContabile());
            row.setNumSollecito(numero);
            row.setDataSollecito(sollecito.getDataDoc());
            blg.save(session, row);
        }
    }

    private static java.time.LocalDate giorno(Date data) {
        return new Date(data.getTime()).toInstant().atZone(java.time.ZoneId.systemDefault()).toLocalDate();
    }

    /** The penalty rule of the tax year, else the one of every year; null when none. */
    private static PagDACSanzioniCalcolo sanzione(PagSollecitiParams par, Integer anno) {
        PagDACSanzioniCalcolo tutti = null;
        for (PagDACSanzioniCalcolo s : par.getSanzioniCalcolo() == null ? List.<PagDACSanzioniCalcolo>of() : par.getSanzioniCalcolo()) {
            if (s.getAnnoImposta() != null && s.getAnnoImposta().equals(anno)) {
                return s;
            }
            tutti = s.getAnnoImposta() == null ? s : tutti;
        }
        return tutti;
    }

    private static void riga(AutCFGUserSession session, PagBLG blg, PagDACDocTestata sollecito, double importo, Integer anno) throws Exception {
        PagDACDocDettaglio dettaglio = new PagDACDocDettaglio();
        dettaglio.setDocTestata(sollecito);
        dettaglio.setImponibile(importo);
        dettaglio.setAnnoImposta(anno);
        blg.save(session, dettaglio);
    }
}
