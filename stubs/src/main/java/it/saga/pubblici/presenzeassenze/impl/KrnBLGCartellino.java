/* Stand-in for the backend library it.saga.*: the business object of the attendance cards, with the generic database operations. */
package it.saga.pubblici.presenzeassenze.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCartellino;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAnomalia;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAssmodora;
import it.saga.pubblici.presenzeassenze.dac.KrnDACEvegiustif;
import it.saga.pubblici.presenzeassenze.utils.KrnVisCartParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class KrnBLGCartellino extends CdtBLGGenericDBOperation {

    /**
     * The cards of the periods asked for, with their relationship, person, registry entry and line of registry,
     * ordered by name and relationship, so that the cards of one relationship come one after the other. With
     * findAllRL, every relationship that runs in the periods comes too: one that has no card there gets an empty one
     * (no month set). The contract, squaring, organisation chart and group of persons are not held by the
     * stand-in's relationships, so those filters do not narrow the reading.
     */
    public List<KrnDACCartellino> leggiRighe(AutCFGUserSession session, KrnVisCartParams params) throws SagaException, RemoteException {
        List<Object> args = new ArrayList<>();
        StringBuilder periodi = new StringBuilder();
        Date inizio = null;
        Date fine = null;
        for (Object periodo : params.getLstPeriodi()) {
            String testo = periodo.toString().trim();
            int mese = Integer.parseInt(testo.substring(0, testo.lastIndexOf(' ')).trim());
            int anno = Integer.parseInt(testo.substring(testo.lastIndexOf(' ') + 1));
            periodi.append(periodi.length() == 0 ? "(" : " or ").append("(a.qtaMese = ? and a.qtaAnno = ?)");
            args.add(mese);
            args.add(anno);
            Calendar primo = Calendar.getInstance();
            primo.clear();
            primo.set(anno, mese - 1, 1);
            if (inizio == null || primo.getTime().before(inizio)) {
                inizio = primo.getTime();
            }
            primo.set(Calendar.DAY_OF_MONTH, primo.getActualMaximum(Calendar.DAY_OF_MONTH));
            if (fine == null || primo.getTime().after(fine)) {
                fine = primo.getTime();
            }
        }
        if (periodi.length() == 0) {
            return new ArrayList<>();
        }
        periodi.append(")");
        List<Object> argsRl = new ArrayList<>();
        String filtri = filtriRaplav(params, argsRl);
        args.addAll(argsRl);
        StringBuilder hql = new StringBuilder("select a from KrnDACCartellino a join fetch a.raplav rl join fetch rl.persona p"
                + " join fetch p.anagUnica au join fetch p.tplinealav where ").append(periodi).append(filtri);
        if (params.getCodStato() != null) {
            hql.append(" and a.codStato = ?");
            args.add(params.getCodStato());
        }
        if (params.getLstStato() != null && !params.getLstStato().isEmpty()) {
            hql.append(" and a.codStato in (").append(segnaposti(params.getLstStato(), args)).append(")");
        }
        if (params.getLstStatoEscl() != null && !params.getLstStatoEscl().isEmpty()) {
            hql.append(" and (a.codStato is null or a.codStato not in (").append(segnaposti(params.getLstStatoEscl(), args)).append("))");
        }
        hql.append(" order by au.nominativo, rl.pkid, a.qtaAnno, a.qtaMese");
        List<KrnDACCartellino> cartellini = this.<KrnDACCartellino>readCollection(session, hql.toString(), args.toArray()).getList();
        if (Boolean.FALSE.equals(params.getFindAllRL())) {
            return cartellini;
        }
        Map<Long, List<KrnDACCartellino>> perRaplav = new LinkedHashMap<>();
        for (KrnDACCartellino cartellino : cartellini) {
            perRaplav.computeIfAbsent(cartellino.getRaplav().getPkid(), k -> new ArrayList<>()).add(cartellino);
        }
        argsRl.add(0, fine);
        argsRl.add(1, inizio);
        List<GpxDACRaplav> rapporti = this.<GpxDACRaplav>readCollection(session, "select rl from GpxDACRaplav rl join fetch rl.persona p"
                + " join fetch p.anagUnica au join fetch p.tplinealav where rl.dtaInizio <= ? and (rl.dtaFine is null or rl.dtaFine >= ?)"
                + filtri + " order by au.nominativo, rl.pkid", argsRl.toArray()).getList();
        List<KrnDACCartellino> righe = new ArrayList<>();
        for (GpxDACRaplav rapporto : rapporti) {
            List<KrnDACCartellino> suoi = perRaplav.remove(rapporto.getPkid());
            if (suoi == null) {
                KrnDACCartellino vuoto = new KrnDACCartellino();
                vuoto.setRaplav(rapporto);
                righe.add(vuoto);
            } else {
                righe.addAll(suoi);
            }
        }
        for (List<KrnDACCartellino> altri : perRaplav.values()) {
            righe.addAll(altri);
        }
        return righe;
    }

    /** The conditions on the relationship (alias rl, its person p, registry entry au) that the parameters set. */
    private static String filtriRaplav(KrnVisCartParams params, List<Object> args) {
        StringBuilder filtri = new StringBuilder();
        if (params.getIdAnagUnica() != null) {
            filtri.append(" and au.pkid = ?");
            args.add(params.getIdAnagUnica());
        }
        if (params.getNumMatricola() != null) {
            filtri.append(" and rl.numMatricola = ?");
            args.add(params.getNumMatricola());
        }
        if (params.getCognome() != null && !params.getCognome().isEmpty()) {
            filtri.append(" and upper(au.cognome) like ?");
            args.add(params.getCognome().toUpperCase() + "%");
        }
        if (params.getNome() != null && !params.getNome().isEmpty()) {
            filtri.append(" and upper(au.nome) like ?");
            args.add(params.getNome().toUpperCase() + "%");
        }
        if (params.getCodFiscale() != null && !params.getCodFiscale().isEmpty()) {
            filtri.append(" and upper(au.codiceFiscale) = ?");
            args.add(params.getCodFiscale().toUpperCase());
        }
        if (params.getIdEnte() != null) {
            filtri.append(" and p.enteaz.pkid = ?");
            args.add(params.getIdEnte());
        }
        if (params.getLstTpRaplav() != null && !params.getLstTpRaplav().isEmpty()) {
            filtri.append(" and rl.tprlav.codTiporl in (").append(segnaposti(params.getLstTpRaplav(), args)).append(")");
        }
        return filtri.toString();
    }

    private static String segnaposti(List<?> valori, List<Object> args) {
        StringBuilder segni = new StringBuilder();
        for (Object valore : valori) {
            segni.append(segni.length() == 0 ? "?" : ", ?");
            args.add(valore);
        }
        return segni.toString();
    }

    /** The card of the relationship for that month; made (state 0, elaborated now) when there is none yet. The flag (a calculation follows) does not change the card made. */
    public KrnDACCartellino caricaCartellino(AutCFGUserSession session, GpxDACRaplav raplav, Integer anno, Integer mese, boolean calcola)
            throws SagaException, RemoteException {
        KrnDACCartellino cartellino = this.<KrnDACCartellino>readCollection(session,
                "select c from KrnDACCartellino c where c.raplav.pkid = ? and c.qtaAnno = ? and c.qtaMese = ?", new Object[] {raplav.getPkid(), anno, mese}).getFirstDAC();
        if (cartellino == null) {
            cartellino = new KrnDACCartellino();
            cartellino.setRaplav(raplav);
            cartellino.setQtaAnno(anno);
            cartellino.setQtaMese(mese);
            cartellino.setCodStato("0");
            cartellino.setDtaElab(new Date());
            cartellino.setDtaValidita(new Date());
            cartellino = save(session, cartellino);
        }
        return cartellino;
    }

    /** Deletes the card with its justification events, model assignments and anomalies. */
    public void cancellaCartellino(AutCFGUserSession session, Long idCartellino) throws SagaException, RemoteException {
        for (Class<?> dipendente : Arrays.asList(KrnDACEvegiustif.class, KrnDACAssmodora.class, KrnDACAnomalia.class)) {
            for (Object riga : readCollection(session, "from " + dipendente.getSimpleName() + " d where d.cartellino.pkid = ?", new Object[] {idCartellino}).getList()) {
                delete(session, (it.saga.library.commonDataTypes.CdtDACPkBaseClass<?>) riga);
            }
        }
        KrnDACCartellino cartellino = read(session, new KrnDACCartellino(), idCartellino);
        if (cartellino != null) {
            delete(session, cartellino);
        }
    }

    /** Puts the card in that state. */
    public void changeStatoCartellino(AutCFGUserSession session, KrnDACCartellino cartellino, String stato) throws SagaException, RemoteException {
        cartellino.setCodStato(stato);
        save(session, cartellino);
    }

    /**
     * Puts the cards that the parameters read (those that exist) in that state. Closing (CH) or consolidating (C)
     * passes over a card with serious anomalies (severity 2); the message names those cards, or is null when every
     * card changed.
     */
    public String changeStatoCartellini(AutCFGUserSession session, KrnVisCartParams params, String stato) throws SagaException, RemoteException {
        StringBuilder saltati = new StringBuilder();
        for (KrnDACCartellino cartellino : leggiRighe(session, params)) {
            if (cartellino.getPkid() == null) {
                continue;
            }
            if (("CH".equalsIgnoreCase(stato) || "C".equalsIgnoreCase(stato)) && count(session,
                    "from KrnDACAnomalia a where a.cartellino.pkid = ? and a.errore.codSeverita = '2'", new Object[] {cartellino.getPkid()}) > 0) {
                saltati.append(saltati.length() == 0 ? "" : ", ").append(cartellino.getRaplav().getPersona().getAnagUnica().getNominativo())
                        .append(" ").append(cartellino);
                continue;
            }
            changeStatoCartellino(session, cartellino, stato);
        }
        return saltati.length() == 0 ? null : "Cartellini con anomalie gravi non modificati: " + saltati;
    }

    /**
     * Sets the state of a day of the card: desStatogg holds one character a day of the month (0 until a day is
     * set), and the day's character becomes the operation asked.
     */
    public void changeConsolid(AutCFGUserSession session, KrnDACCartellino cartellino, int giorno, int operazione) throws SagaException, RemoteException {
        char[] giorni = statiGiorni(cartellino);
        if (giorno < 1 || giorno > giorni.length) {
            throw new SagaException(new IllegalArgumentException("Giorno " + giorno + " fuori dal mese del cartellino"));
        }
        giorni[giorno - 1] = Character.forDigit(operazione, 10);
        cartellino.setDesStatogg(new String(giorni));
        save(session, cartellino);
    }

    /** Sets the state of every day of the card to the operation asked (see changeConsolid). */
    public void apriChiudiAllGg(AutCFGUserSession session, KrnDACCartellino cartellino, int operazione) throws SagaException, RemoteException {
        char[] giorni = statiGiorni(cartellino);
        Arrays.fill(giorni, Character.forDigit(operazione, 10));
        cartellino.setDesStatogg(new String(giorni));
        save(session, cartellino);
    }

    private static char[] statiGiorni(KrnDACCartellino cartellino) {
        Calendar fine = Calendar.getInstance();
        fine.setTime(cartellino.getDtaFineMese());
        char[] giorni = new char[fine.get(Calendar.DAY_OF_MONTH)];
        Arrays.fill(giorni, '0');
        String stati = cartellino.getDesStatogg();
        for (int i = 0; stati != null && i < Math.min(stati.length(), giorni.length); i++) {
            giorni[i] = stati.charAt(i);
        }
        return giorni;
    }

    /** Saves the justification events, each by its CRUD, in one transaction; returns them as stored, in the order given. */
    public List<KrnDACEvegiustif> salvaRigheEveGiustif(AutCFGUserSession session, List<KrnDACEvegiustif> righe) throws SagaException, RemoteException {
        List<KrnDACEvegiustif> salvate = new ArrayList<>();
        for (KrnDACEvegiustif riga : righe) {
            salvate.add(riga.isDeleted() ? delete(session, riga) : save(session, riga));
        }
        return salvate;
    }

    /** The entity's setting of information kind KRNFILTRAMOD: whether the working-time models offered are only those a person may be given ("1"). */
    public Boolean isFiltraMod(AutCFGUserSession session, Long idEnte) throws SagaException, RemoteException {
        List<it.saga.pubblici.presenzeassenze.dac.KrnDACInfo> info = CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class).leggiInfo(session, idEnte, "KRNFILTRAMOD");
        return !info.isEmpty() && "1".equals(info.get(0).getCodValinfo());
    }

    /** Saves the services of the period of cards, each by its CRUD (3 deletes it), in one transaction. */
    public void salvaRighePrestDiPer(AutCFGUserSession session, List<it.saga.pubblici.presenzeassenze.dac.KrnDACPrestdiper> righe) throws SagaException, RemoteException {
        updateCollection(session, righe);
    }

    /**
     * Saves the clockings, each by its CRUD, in one transaction; when a day is given (a clocking added), the
     * clockings of that day of the card are numbered again in the order of their time.
     */
    public void salvaRigheTimbrLav(AutCFGUserSession session, int giorno, List<it.saga.pubblici.presenzeassenze.dac.KrnDACTimbrlav> righe)
            throws SagaException, RemoteException {
        updateCollection(session, righe);
        if (giorno <= 0 || righe.isEmpty() || righe.get(0).getCartellino() == null) {
            return;
        }
        KrnDACCartellino cartellino = righe.get(0).getCartellino();
        Calendar inizio = Calendar.getInstance();
        inizio.clear();
        inizio.set(cartellino.getQtaAnno(), cartellino.getQtaMese() - 1, giorno);
        Calendar fine = (Calendar) inizio.clone();
        fine.add(Calendar.DAY_OF_MONTH, 1);
        List<it.saga.pubblici.presenzeassenze.dac.KrnDACTimbrlav> delGiorno = this.<it.saga.pubblici.presenzeassenze.dac.KrnDACTimbrlav>readCollection(session,
                "from KrnDACTimbrlav t where t.cartellino.pkid = ? and t.dtaTimbratura >= ? and t.dtaTimbratura < ? order by t.dtaTimbratura, t.pkid",
                new Object[] {cartellino.getPkid(), inizio.getTime(), fine.getTime()}).getList();
        for (int i = 0; i < delGiorno.size(); i++) {
            delGiorno.get(i).setQtaOrder(i + 1);
            delGiorno.get(i).setUpdated();
        }
        updateCollection(session, delGiorno);
    }

    /** Saves the services of days of cards, each by its CRUD, in one transaction; returns them as stored, in the order given. */
    public List<it.saga.pubblici.presenzeassenze.dac.KrnDACPrestdigio> salvaRighePrestDiGio(AutCFGUserSession session,
            List<it.saga.pubblici.presenzeassenze.dac.KrnDACPrestdigio> righe) throws SagaException, RemoteException {
        List<it.saga.pubblici.presenzeassenze.dac.KrnDACPrestdigio> salvate = new ArrayList<>();
        for (it.saga.pubblici.presenzeassenze.dac.KrnDACPrestdigio riga : righe) {
            salvate.add(riga.isDeleted() ? delete(session, riga) : save(session, riga));
        }
        return salvate;
    }

    /** Saves a clocking changed on the grid (its direction, cancelled or restored, moved to another day). */
    public void cambiaVersoTimbrature(AutCFGUserSession session, it.saga.pubblici.presenzeassenze.dac.KrnDACTimbrlav timbratura) throws SagaException, RemoteException {
        timbratura.setUpdated();
        save(session, timbratura);
    }

    /**
     * The headings of the card's grid: the members of the card's group of justifications (the first group of kind
     * CART), in their order; the first heads the column of the day's justifications (dacCol7), the next six the
     * columns of their quantities (lstCol1_6). Those of the overtime and of the hours beyond the due: the members of
     * the first group of kind STRA (lstDesColStraord) and of kind ULTRA (lstDesColUltra).
     */
    public Map<String, Object> initGridCartellino(AutCFGUserSession session, Long idRapLav) throws SagaException, RemoteException {
        List<it.saga.pubblici.personale.dac.GpxDACValgrgiust> membri = this.<it.saga.pubblici.personale.dac.GpxDACValgrgiust>readCollection(session,
                "select v from GpxDACValgrgiust v join v.tpgrgiust t where t.pkid = (select min(t2.pkid) from GpxDACTpgrgiust t2 where t2.codTpgrp = 'CART')"
                        + " order by v.qtaOrdine, v.pkid", new Object[0]).getList();
        Map<String, Object> colonne = new java.util.HashMap<>();
        colonne.put("dacCol7", membri.isEmpty() ? null : membri.get(0));
        colonne.put("lstCol1_6", membri.isEmpty() ? new ArrayList<>() : new ArrayList<>(membri.subList(1, Math.min(7, membri.size()))));
        colonne.put("lstDesColStraord", new ArrayList<>(membriDelTipo(session, GRUPPO_STRAORD)));
        colonne.put("lstDesColUltra", new ArrayList<>(membriDelTipo(session, GRUPPO_ULTRA)));
        return colonne;
    }

    /**
     * The grid of the card, a row a day of its month: the day and its model (the one due that day), whether a
     * holiday, the day's clockings in order (cancelled ones only when asked) as first and second in and out, the
     * codes of the day's justifications (those of no quantity only when asked) and, for each of the six columns of
     * the card's group, the quantity of the day's events of that column's justification; the day's state when the
     * days are managed.
     */
    public List<it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperTimbrature> riempiGridTimbr(AutCFGUserSession session, KrnDACCartellino cartellino, Long idRapLav,
            boolean visAnnullate, boolean visGiustZero, boolean gestConsGg) throws SagaException, RemoteException {
        Date inizio = cartellino.getDtaInizioMese();
        Date fine = cartellino.getDtaFineMese();
        Calendar dopo = Calendar.getInstance();
        dopo.setTime(fine);
        dopo.add(Calendar.DAY_OF_MONTH, 1);
        List<it.saga.pubblici.presenzeassenze.dac.KrnDACTimbrlav> timbrature = this.<it.saga.pubblici.presenzeassenze.dac.KrnDACTimbrlav>readCollection(session,
                "from KrnDACTimbrlav t where t.cartellino.pkid = ? and t.dtaTimbratura >= ? and t.dtaTimbratura < ?" + (visAnnullate ? "" : " and coalesce(t.flgAnnullata, false) = false")
                        + " order by t.dtaTimbratura, t.qtaOrder", new Object[] {cartellino.getPkid(), inizio, dopo.getTime()}).getList();
        List<KrnDACEvegiustif> eventi = this.<KrnDACEvegiustif>readCollection(session, "select e from KrnDACEvegiustif e join fetch e.giustif where e.cartellino.pkid = ?"
                + (visGiustZero ? "" : " and coalesce(e.qtaGiustif, 0) <> 0") + " order by e.dtaGiustif, e.dtaOrainizio", new Object[] {cartellino.getPkid()}).getList();
        List<Date> festivi = this.<Date>readCollection(session, "select f.dtaFesta from KrnDACFestivita f where f.dtaFesta >= ? and f.dtaFesta <= ?",
                new Object[] {inizio, fine}).getList();
        @SuppressWarnings("unchecked")
        List<it.saga.pubblici.personale.dac.GpxDACValgrgiust> colonne = (List<it.saga.pubblici.personale.dac.GpxDACValgrgiust>) initGridCartellino(session, idRapLav).get("lstCol1_6");
        Map<Date, it.saga.pubblici.presenzeassenze.dac.KrnDACModorario> dovuto = cartellino.getRaplav() == null || cartellino.getRaplav().getPersona() == null ? new java.util.HashMap<>()
                : CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class).calcoloDovuto(session, cartellino.getRaplav().getPersona().getPkid(), inizio, fine, false);
        java.text.SimpleDateFormat ora = new java.text.SimpleDateFormat("HH:mm");
        List<it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperTimbrature> righe = new ArrayList<>();
        Calendar giorno = Calendar.getInstance();
        giorno.setTime(inizio);
        for (int n = 1; !giorno.getTime().after(fine); n++, giorno.add(Calendar.DAY_OF_MONTH, 1)) {
            Date oggi = giorno.getTime();
            Calendar domani = (Calendar) giorno.clone();
            domani.add(Calendar.DAY_OF_MONTH, 1);
            it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperTimbrature riga = new it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperTimbrature();
            riga.setNumRiga(n);
            riga.setDateValid(oggi);
            riga.setGiorno(String.format("%02d", n));
            riga.setModOrario(dovuto.get(oggi) == null ? null : dovuto.get(oggi).getCodModello());
            riga.setFlgFestivo(festivi.stream().anyMatch(f -> !f.before(oggi) && f.before(domani.getTime())));
            int entrate = 0;
            int uscite = 0;
            for (it.saga.pubblici.presenzeassenze.dac.KrnDACTimbrlav t : timbrature) {
                if (t.getDtaTimbratura().before(oggi) || !t.getDtaTimbratura().before(domani.getTime())) {
                    continue;
                }
                if ("E".equals(t.getCodEu()) && entrate < 2) {
                    if (entrate++ == 0) {
                        riga.setTimbrLav_e1(t);
                        riga.setEntrata1(ora.format(t.getDtaTimbratura()));
                    } else {
                        riga.setTimbrLav_e2(t);
                        riga.setEntrata2(ora.format(t.getDtaTimbratura()));
                    }
                } else if ("U".equals(t.getCodEu()) && uscite < 2) {
                    if (uscite++ == 0) {
                        riga.setTimbrLav_u1(t);
                        riga.setUscita1(ora.format(t.getDtaTimbratura()));
                    } else {
                        riga.setTimbrLav_u2(t);
                        riga.setUscita2(ora.format(t.getDtaTimbratura()));
                    }
                }
            }
            StringBuilder codici = new StringBuilder();
            Double[] quantita = new Double[6];
            for (KrnDACEvegiustif e : eventi) {
                if (e.getDtaGiustif() == null || e.getDtaGiustif().before(oggi) || !e.getDtaGiustif().before(domani.getTime())) {
                    continue;
                }
                codici.append(codici.length() == 0 ? "" : " ").append(e.getGiustif().getCodGiustif());
                for (int c = 0; c < colonne.size(); c++) {
                    if (colonne.get(c).getGiustif() != null && colonne.get(c).getGiustif().getPkid().equals(e.getGiustif().getPkid())) {
                        quantita[c] = (quantita[c] == null ? 0 : quantita[c]) + (e.getQtaGiustif() == null ? 0 : e.getQtaGiustif());
                    }
                }
            }
            riga.setCol7(codici.length() == 0 ? null : codici.toString());
            riga.setCol8(quantita[0]);
            riga.setCol9(quantita[1]);
            riga.setCol10(quantita[2]);
            riga.setCol11(quantita[3]);
            riga.setCol12(quantita[4]);
            riga.setCol13(quantita[5]);
            String stati = cartellino.getDesStatogg();
            if (gestConsGg && stati != null && stati.length() >= n) {
                riga.setConsGg(Character.digit(stati.charAt(n - 1), 10));
            }
            righe.add(riga);
        }
        return righe;
    }

    /**
     * The anomalies of a day settled: each row given a new justification becomes a justification event of its card on
     * the anomaly's day (the new justification, times and quantity) and the anomaly is deleted; the other rows stay as
     * they are. All in one transaction.
     */
    public boolean salvaRigheAnomalia(AutCFGUserSession session, List<it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperAnomalia> righe)
            throws SagaException, RemoteException {
        List<it.saga.library.commonDataTypes.CdtDACPkBaseClass<?>> modifiche = new ArrayList<>();
        for (it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperAnomalia riga : righe) {
            if (riga.getGiustifNew() == null) {
                continue;
            }
            KrnDACEvegiustif evento = new KrnDACEvegiustif();
            evento.setCartellino(riga.getCartellino());
            evento.setRaplav(riga.getCartellino().getRaplav());
            evento.setGiustif(riga.getGiustifNew());
            evento.setDtaGiustif(riga.getDtaValidita());
            evento.setDtaOrainizio(riga.getDtaInizioNew());
            evento.setDtaOrafine(riga.getDtaFineNew());
            evento.setQtaGiustif(riga.getQtaAnomNew());
            evento.setQtaGiustifDec(riga.getQtaAnomNewDec());
            modifiche.add(evento);
            KrnDACAnomalia anomalia = read(session, new KrnDACAnomalia(), riga.getPkid());
            if (anomalia != null) {
                anomalia.setDeleted();
                modifiche.add(anomalia);
            }
        }
        updateCollection(session, modifiche);
        return true;
    }

    /**
     * The hours due on the day of the card (the model of the day, as the calculation of the due gives it; 0 without
     * one) and the model's additional description (null without one).
     */
    public List findModOra(AutCFGUserSession session, KrnDACCartellino cartellino, Date giorno, int numGiorno) throws SagaException, RemoteException {
        Long idPersona = this.<Long>readCollection(session, "select c.raplav.persona.pkid from KrnDACCartellino c where c.pkid = ?",
                new Object[] {cartellino.getPkid()}).getFirstDAC();
        it.saga.pubblici.presenzeassenze.dac.KrnDACModorario modello = idPersona == null ? null
                : CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class).calcoloDovuto(session, idPersona, giorno, giorno, true).get(giorno);
        List<Object> esito = new ArrayList<>();
        esito.add(modello == null || modello.getQtaDov() == null ? 0d : modello.getQtaDov() / 60d);
        esito.add(modello == null ? null : modello.getDesModagg());
        return esito;
    }

    /** The kinds of the groups of justifications whose members are the columns of the overtime and of the hours beyond the due. */
    private static final String GRUPPO_STRAORD = "STRA";
    private static final String GRUPPO_ULTRA = "ULTRA";

    /** The members of the group of justifications, in their order, with their justifications. */
    private List<it.saga.pubblici.personale.dac.GpxDACValgrgiust> membri(AutCFGUserSession session, Long idTpGrGiustif) throws SagaException, RemoteException {
        return this.<it.saga.pubblici.personale.dac.GpxDACValgrgiust>readCollection(session, "select v from GpxDACValgrgiust v left join fetch v.giustif"
                + " where v.tpgrgiust.pkid = ? order by v.qtaOrdine, v.pkid", new Object[] {idTpGrGiustif}).getList();
    }

    /** The members of the first group of justifications of that kind. */
    private List<it.saga.pubblici.personale.dac.GpxDACValgrgiust> membriDelTipo(AutCFGUserSession session, String codTpgrp) throws SagaException, RemoteException {
        Long idTpGrGiustif = this.<Long>readCollection(session, "select min(t.pkid) from GpxDACTpgrgiust t where t.codTpgrp = ?", new Object[] {codTpgrp}).getFirstDAC();
        return idTpGrGiustif == null ? new ArrayList<>() : membri(session, idTpGrGiustif);
    }

    /** The events of the relationship's cards from the day to the other (both included), with their justifications. */
    private List<KrnDACEvegiustif> eventi(AutCFGUserSession session, Long idRapLav, Date dal, Date al) throws SagaException, RemoteException {
        Calendar dopo = Calendar.getInstance();
        dopo.setTime(al);
        dopo.add(Calendar.DAY_OF_MONTH, 1);
        return this.<KrnDACEvegiustif>readCollection(session, "select e from KrnDACEvegiustif e join fetch e.giustif where e.cartellino.raplav.pkid = ?"
                + " and e.dtaGiustif >= ? and e.dtaGiustif < ? order by e.dtaGiustif", new Object[] {idRapLav, dal, dopo.getTime()}).getList();
    }

    /** The sum of the quantities of the events of the member's justification on the day (every day when null). */
    private static double quantita(List<KrnDACEvegiustif> eventi, it.saga.pubblici.personale.dac.GpxDACValgrgiust membro, Date giorno) {
        double somma = 0;
        for (KrnDACEvegiustif e : eventi) {
            if (membro.getGiustif() != null && membro.getGiustif().getPkid().equals(e.getGiustif().getPkid())
                    && (giorno == null || giorno.equals(inizioGiorno(e.getDtaGiustif())))) {
                somma += e.getQtaGiustif() == null ? 0 : e.getQtaGiustif();
            }
        }
        return somma;
    }

    private static Date inizioGiorno(Date data) {
        Calendar c = Calendar.getInstance();
        c.setTime(data);
        return new java.util.GregorianCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).getTime();
    }

    private static String testo(double quantita) {
        return java.math.BigDecimal.valueOf(quantita).stripTrailingZeros().toPlainString();
    }

    /** The card as stored (null when the card given has none). */
    private KrnDACCartellino memorizzato(AutCFGUserSession session, KrnDACCartellino cartellino) throws SagaException, RemoteException {
        return cartellino == null || cartellino.getPkid() == null ? null
                : this.<KrnDACCartellino>readCollection(session, "select c from KrnDACCartellino c join fetch c.raplav where c.pkid = ?", new Object[] {cartellino.getPkid()}).getFirstDAC();
    }

    /**
     * The services of the card's period: a row for each member of the card's group of justifications, in its order,
     * with its short and long description, its justification's code, the quantity of the card month's events of the
     * justification, the number of days they fall on and the quantity from the start of the card's year to the end of
     * its month; flgGiuMisti when those events of the month are both of whole days and of hours. None for a card not
     * stored.
     */
    public List<it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperPrestazioni> riempiGridPrestazioni(AutCFGUserSession session, KrnDACCartellino cartellino,
            Long idTpGrGiustif) throws SagaException, RemoteException {
        List<it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperPrestazioni> righe = new ArrayList<>();
        KrnDACCartellino cart = memorizzato(session, cartellino);
        if (cart == null) {
            return righe;
        }
        List<KrnDACEvegiustif> anno = eventi(session, cart.getRaplav().getPkid(), new java.util.GregorianCalendar(cart.getQtaAnno(), Calendar.JANUARY, 1).getTime(),
                cart.getDtaFineMese());
        List<KrnDACEvegiustif> mese = new ArrayList<>();
        for (KrnDACEvegiustif e : anno) {
            if (!e.getDtaGiustif().before(cart.getDtaInizioMese())) {
                mese.add(e);
            }
        }
        for (it.saga.pubblici.personale.dac.GpxDACValgrgiust membro : membri(session, idTpGrGiustif)) {
            it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperPrestazioni riga = new it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperPrestazioni();
            riga.setDesCol0(membro.getDesValgrgiustbreve());
            riga.setDesCol1(membro.getDesValgrgiust());
            riga.setDesCol2(membro.getGiustif() == null ? null : membro.getGiustif().getCodGiustif());
            riga.setDesCol3(testo(quantita(mese, membro, null)));
            java.util.Set<Date> giorni = new java.util.HashSet<>();
            java.util.Set<Boolean> tipi = new java.util.HashSet<>();
            for (KrnDACEvegiustif e : mese) {
                if (membro.getGiustif() != null && membro.getGiustif().getPkid().equals(e.getGiustif().getPkid())) {
                    giorni.add(inizioGiorno(e.getDtaGiustif()));
                    tipi.add(Boolean.TRUE.equals(e.getFlgGiorno()));
                }
            }
            riga.setDesCol4(String.valueOf(giorni.size()));
            riga.setDesCol5(testo(quantita(anno, membro, null)));
            riga.setFlgGiuMisti(tipi.size() > 1);
            righe.add(riga);
        }
        return righe;
    }

    /**
     * The days of the card's month with events of the group's members, in order: the day (dd/MM/yyyy) and, in the next
     * columns, the day's quantity of each member's justification, as many members as the columns hold.
     */
    private <T> List<T> righeGiornaliere(AutCFGUserSession session, KrnDACCartellino cartellino, String codTpgrp, java.util.function.Supplier<T> nuova,
            java.util.function.BiConsumer<T, String[]> riempi, int colonne) throws SagaException, RemoteException {
        List<T> righe = new ArrayList<>();
        KrnDACCartellino cart = memorizzato(session, cartellino);
        if (cart == null) {
            return righe;
        }
        List<it.saga.pubblici.personale.dac.GpxDACValgrgiust> membri = membriDelTipo(session, codTpgrp);
        List<KrnDACEvegiustif> eventi = eventi(session, cart.getRaplav().getPkid(), cart.getDtaInizioMese(), cart.getDtaFineMese());
        java.text.SimpleDateFormat formato = new java.text.SimpleDateFormat("dd/MM/yyyy");
        Calendar giorno = Calendar.getInstance();
        for (giorno.setTime(cart.getDtaInizioMese()); !giorno.getTime().after(cart.getDtaFineMese()); giorno.add(Calendar.DAY_OF_MONTH, 1)) {
            String[] valori = new String[colonne];
            valori[0] = formato.format(giorno.getTime());
            boolean presente = false;
            for (int c = 1; c < colonne && c <= membri.size(); c++) {
                double q = quantita(eventi, membri.get(c - 1), giorno.getTime());
                valori[c] = q == 0 ? null : testo(q);
                presente |= q != 0;
            }
            if (presente) {
                T riga = nuova.get();
                riempi.accept(riga, valori);
                righe.add(riga);
            }
        }
        return righe;
    }

    /** The overtime of the card's month: its days with events of the overtime group (kind STRA), the first four members' quantities. */
    public List<it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperExtra> riempiGridExtra(AutCFGUserSession session, KrnDACCartellino cartellino, Long idTpGrGiustif)
            throws SagaException, RemoteException {
        return righeGiornaliere(session, cartellino, GRUPPO_STRAORD, it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperExtra::new, (r, v) -> {
            r.setDesCol0(v[0]);
            r.setDesCol1(v[1]);
            r.setDesCol2(v[2]);
            r.setDesCol3(v[3]);
            r.setDesCol4(v[4]);
        }, 5);
    }

    /** The hours beyond the due of the card's month: its days with events of the group of kind ULTRA, the first three members' quantities. */
    public List<it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperUltra> riempiGridUltra(AutCFGUserSession session, KrnDACCartellino cartellino, Long idTpGrGiustif)
            throws SagaException, RemoteException {
        return righeGiornaliere(session, cartellino, GRUPPO_ULTRA, it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperUltra::new, (r, v) -> {
            r.setDesCol0(v[0]);
            r.setDesCol1(v[1]);
            r.setDesCol2(v[2]);
            r.setDesCol3(v[3]);
        }, 4);
    }

    /**
     * The progressive totals of the card: a row for each member of the card's group of justifications, its description
     * and the quantity of the relationship's events of its justification over the card's month (kind "M") or from the
     * start of the card's year to the end of its month (any other kind). None for a card not stored.
     */
    public List<it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperProgressivi> riempiGridProgressivi(AutCFGUserSession session, KrnDACCartellino cartellino,
            Long idTpGrGiustif, String progType) throws SagaException, RemoteException {
        List<it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperProgressivi> righe = new ArrayList<>();
        KrnDACCartellino cart = memorizzato(session, cartellino);
        if (cart == null) {
            return righe;
        }
        Date dal = "M".equals(progType) ? cart.getDtaInizioMese() : new java.util.GregorianCalendar(cart.getQtaAnno(), Calendar.JANUARY, 1).getTime();
        List<KrnDACEvegiustif> eventi = eventi(session, cart.getRaplav().getPkid(), dal, cart.getDtaFineMese());
        for (it.saga.pubblici.personale.dac.GpxDACValgrgiust membro : membri(session, idTpGrGiustif)) {
            it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperProgressivi riga = new it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperProgressivi();
            riga.setDesCol0(membro.getDesValgrgiust());
            riga.setDesCol1(testo(quantita(eventi, membro, null)));
            righe.add(riga);
        }
        return righe;
    }
}
