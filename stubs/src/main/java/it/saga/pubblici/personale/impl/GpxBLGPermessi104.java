/* Stand-in for the backend library it.saga.*: the business object of the permits of law 104 (a person's permits and their days), with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.messages.SagaException;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACPersl104;
import it.saga.pubblici.personale.dac.GpxDACPersl104WSLog;
import it.saga.pubblici.personale.dac.GpxDACPersl104dett;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.presenzeassenze.dac.KrnDACEvegiustif;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class GpxBLGPermessi104 extends CdtBLGGenericDBOperation {

    /** Every permit of the person, on any of its employment relationships, from the earliest. */
    public GpxDACPersl104[] leggiTuttiPermessi(AutCFGUserSession session, GpxDACPersona persona) throws SagaException, RemoteException {
        List<GpxDACPersl104> permessi = readCollection(session, "select p from GpxDACPersl104 p join fetch p.raplav where p.raplav.persona.pkid = ? order by p.dtaInizio, p.pkid",
                persona == null ? null : persona.getPkid()).getList();
        return permessi.toArray(new GpxDACPersl104[0]);
    }

    /** The days of the permit, in date order, the page from skip that take asks for (all of them without take). */
    public List<GpxDACPersl104dett> leggiPagePermessiDett(AutCFGUserSession session, Long idPersl104, Integer skip, Integer take) throws SagaException, RemoteException {
        return select(new CdtSelectParams<GpxDACPersl104dett>(session, "select d from GpxDACPersl104dett d where d.persl104.pkid = ? order by d.dtaPermesso, d.pkid", idPersl104)
                .setSkipTake(skip, take)).getList();
    }

    /** The entity's chosen justifications for the permits (setting GIUSTKRONPERML104, or GIUSTJPAPERML104 for JPPA): "codeçdescription" or pkids, joined by "§". */
    private List<String> giustifScelti(AutCFGUserSession session, Long idEnte, String fromPerm) throws SagaException, RemoteException {
        GpxDACInfo[] info = CdtBeanBuilder.getBlg(GpxBLGPersonale.class).leggiInfo(session, idEnte, "J".equals(fromPerm) ? "GIUSTJPAPERML104" : "GIUSTKRONPERML104");
        String scelti = info.length == 0 || info[0].getDesUlt() == null ? "" : info[0].getDesUlt();
        return Arrays.asList(scelti.split("\u00a7"));
    }

    /**
     * The justifications taken in the attendance system (KrnDACEvegiustif) in the period by the
     * entity's relationships, of those the entity chose for the permits, by relationship and day.
     */
    private List<KrnDACEvegiustif> leggiEventi(AutCFGUserSession session, Long idEnte, String fromPerm, Date dataInizio, Date dataFine)
            throws SagaException, RemoteException {
        List<String> scelti = giustifScelti(session, idEnte, fromPerm);
        List<KrnDACEvegiustif> eventi = readCollection(session, "select e from KrnDACEvegiustif e join fetch e.raplav r join fetch e.giustif g"
                + " where r.grppaga.enteaz.pkid = ? and e.dtaGiustif >= ? and e.dtaGiustif <= ? order by r.numMatricola, e.dtaGiustif",
                new Object[] { idEnte, dataInizio, dataFine }).getList();
        List<KrnDACEvegiustif> out = new ArrayList<>();
        for (KrnDACEvegiustif e : eventi) {
            GpxDACGiustif g = e.getGiustif();
            if (scelti.contains("J".equals(fromPerm) ? String.valueOf(g.getPkid()) : g.getCodGiustif() + "\u00e7" + g.getDesGiustif())) {
                out.add(e);
            }
        }
        return out;
    }

    /** The permit's day of the relationship imported on that date, or null. */
    private GpxDACPersl104dett giornoImportato(AutCFGUserSession session, KrnDACEvegiustif e) throws SagaException, RemoteException {
        return (GpxDACPersl104dett) readCollection(session, "select d from GpxDACPersl104dett d where d.persl104.raplav.pkid = ? and d.dtaPermesso = ?",
                new Object[] { e.getRaplav().getPkid(), e.getDtaGiustif() }).getFirstDAC();
    }

    private List<Object> riga(AutCFGUserSession session, KrnDACEvegiustif e) throws SagaException, RemoteException {
        GpxDACRaplav r = e.getRaplav();
        return new ArrayList<>(Arrays.asList(String.valueOf(r.getNumMatricola()), r.getPersona().getAnagUnica().getNominativo(), e.getDtaGiustif(),
                e.getFlgGiorno(), e.getQtaGiustif(), e.getGiustif().getCodGiustif(), giornoImportato(session, e) != null ? "Importato" : "Da importare"));
    }

    /** The permits taken in the period: {employee number, name, day, whole day, hours, justification, whether imported}. */
    public List<List<Object>> leggiDettPerm(AutCFGUserSession session, Long idEnte, String fromPerm, Date dataInizio, Date dataFine)
            throws SagaException, RemoteException {
        List<List<Object>> righe = new ArrayList<>();
        for (KrnDACEvegiustif e : leggiEventi(session, idEnte, fromPerm, dataInizio, dataFine)) {
            righe.add(riga(session, e));
        }
        return righe;
    }

    /**
     * Imports the permits taken in the period as days of the relationships' permits of law 104 that
     * cover them (with dellAll the days imported in the period are replaced, else a day already
     * there is left); answers the rows as leggiDettPerm with the outcome of each.
     */
    public List<List<Object>> importDettPerm(AutCFGUserSession session, Long idEnte, String fromPerm, Date dataInizio, Date dataFine, Boolean dellAll)
            throws SagaException, RemoteException {
        List<List<Object>> righe = new ArrayList<>();
        for (KrnDACEvegiustif e : leggiEventi(session, idEnte, fromPerm, dataInizio, dataFine)) {
            GpxDACPersl104dett giorno = giornoImportato(session, e);
            String esito;
            GpxDACPersl104 permesso = (GpxDACPersl104) readCollection(session, "select p from GpxDACPersl104 p where p.raplav.pkid = ? and p.dtaInizio <= ? and (p.dtaFine is null or p.dtaFine >= ?)",
                    new Object[] { e.getRaplav().getPkid(), e.getDtaGiustif(), e.getDtaGiustif() }).getFirstDAC();
            if (permesso == null) {
                esito = "no permit of law 104 of the relationship covers the day";
            } else if (giorno != null && !Boolean.TRUE.equals(dellAll)) {
                esito = "already imported";
            } else {
                if (giorno != null) {
                    delete(session, giorno);
                }
                GpxDACPersl104dett nuovo = new GpxDACPersl104dett();
                nuovo.setPersl104(permesso);
                nuovo.setDtaPermesso(e.getDtaGiustif());
                nuovo.setFlgGiorno(e.getFlgGiorno());
                nuovo.setQtaOre(e.getQtaGiustif());
                save(session, nuovo);
                esito = "imported";
            }
            List<Object> riga = riga(session, e);
            riga.add(esito);
            righe.add(riga);
        }
        return righe;
    }

    /** The justifications offered for JPPA's permits: {code, description, chosen by the entity, pkid, the system's}, by code. */
    public List<List<Object>> leggiGiustif(AutCFGUserSession session, Long idEnte, String fromPerm) throws SagaException, RemoteException {
        List<String> scelti = giustifScelti(session, idEnte, fromPerm);
        List<List<Object>> righe = new ArrayList<>();
        List<GpxDACGiustif> giustif = readCollection(session, "select g from GpxDACGiustif g order by g.codGiustif", new Object[0]).getList();
        for (GpxDACGiustif g : giustif) {
            righe.add(new ArrayList<>(Arrays.asList(g.getCodGiustif(), g.getDesGiustif(), scelti.contains(String.valueOf(g.getPkid())), g.getPkid(),
                    Boolean.TRUE.equals(g.getFlgSistema()))));
        }
        return righe;
    }

    /**
     * Sends the entity's permits of the year (of the employees of that surname, name and number
     * when given) to the Public Function's service of the permits (PerlaPA): {employee number,
     * fiscal code, name, outcome, relative's name, success, warnings, errors, the permit's pkid}.
     * The service cannot be reached from this program: a simulation lists what would be sent; a
     * sending sends nothing, answers each permit as not sent and logs it (GpxDACPersl104WSLog).
     */
    public List<List<Object>> sendPermCallWS(AutCFGUserSession session, Long idEnte, Integer anno, String cognome, String nome, String matricola,
            Boolean flgSimula) throws SagaException, RemoteException {
        StringBuilder hql = new StringBuilder("select p from GpxDACPersl104 p join fetch p.raplav r where r.persona.enteaz.pkid = ? and p.dtaInizio <= ?"
                + " and (p.dtaFine is null or p.dtaFine >= ?)");
        List<Object> params = new ArrayList<>(Arrays.asList(idEnte, CmnDateUtil.newDate(anno, 12, 31), CmnDateUtil.newDate(anno, 1, 1)));
        if (cognome != null && !cognome.isEmpty()) {
            hql.append(" and r.persona.anagUnica.cognome = ?");
            params.add(cognome);
        }
        if (nome != null && !nome.isEmpty()) {
            hql.append(" and r.persona.anagUnica.nome = ?");
            params.add(nome);
        }
        if (matricola != null && !matricola.isEmpty()) {
            hql.append(" and r.numMatricola = ?");
            params.add(Integer.valueOf(matricola));
        }
        List<GpxDACPersl104> permessi = readCollection(session, hql + " order by r.numMatricola, p.dtaInizio", params.toArray()).getList();
        boolean simula = Boolean.TRUE.equals(flgSimula);
        String errore = simula ? "" : "the PerlaPA service cannot be reached from this program: nothing was sent";
        List<List<Object>> esiti = new ArrayList<>();
        for (GpxDACPersl104 p : permessi) {
            An1DACAnagrafeUnica anag = p.getRaplav().getPersona().getAnagUnica();
            String successo = simula ? "Autorizzazione da inviare" : "Autorizzazione non Inviata";
            esiti.add(new ArrayList<>(Arrays.asList(p.getRaplav().getNumMatricola(), anag.getCodiceFiscale(), anag.getNominativo(), simula, "", successo, "",
                    errore, String.valueOf(p.getPkid()))));
            if (!simula) {
                GpxDACPersl104WSLog log = new GpxDACPersl104WSLog();
                log.setPersl104(p);
                log.setDtaInvio(new Date());
                log.setFlgEsito(Boolean.FALSE);
                log.setDesEsito(successo);
                log.setDesError(errore);
                save(session, log);
            }
        }
        return esiti;
    }
}
