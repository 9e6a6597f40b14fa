/* Stand-in for the backend library it.saga.*: the business object of the canteen (meals consumed), with the generic database operations. */
package it.saga.pubblici.presenzeassenze.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAssbadge;
import it.saga.pubblici.presenzeassenze.dac.KrnDACPasticonsumati;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTracpasti;

import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * A canteen file has a meal a line: "badge;dd/MM/yyyy HH:mm;caterer;kind of transaction;transaction;service;dd/MM/yyyy
 * (invoice);kind of meal". A meal is matched to the relationship of the person the badge is assigned to at that time:
 * state 0; a badge assigned to no one then: state 2; a line that can't be read: state 3.
 */
public class KrnBLGMensa extends CdtBLGGenericDBOperation {

    public static final String ABBINATO = "0";
    public static final String BADGE_NON_ASSEGNATO = "2";
    public static final String RIGA_NON_VALIDA = "3";

    /** Imports the meals of the document (read by the layout named); returns the document of the outcome, a line for each line read. */
    public RepDACDocument importazionePastiAngular(AutCFGUserSession session, KrnDACTracpasti tracciato, RepDACDocument file, String nomeFile)
            throws SagaException, RemoteException {
        RepBLGRepository repository = CdtBeanBuilder.getBlg(RepBLGRepository.class);
        RepDACDocument letto = repository.readDocumentWithContent(session, file.getPkid());
        String testo = letto == null || letto.getContent() == null ? "" : new String(letto.getContent(), StandardCharsets.UTF_8);
        SimpleDateFormat ora = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        SimpleDateFormat giorno = new SimpleDateFormat("dd/MM/yyyy");
        ora.setLenient(false);
        giorno.setLenient(false);
        StringBuilder esito = new StringBuilder();
        int n = 0;
        for (String riga : testo.split("\\r?\\n")) {
            if (riga.trim().isEmpty()) {
                continue;
            }
            n++;
            String[] campi = Arrays.copyOf(riga.split(";", -1), 8);
            KrnDACPasticonsumati pasto = new KrnDACPasticonsumati();
            pasto.setCodBadge(campo(campi[0]));
            pasto.setCodRistoratore(campo(campi[2]));
            pasto.setCodTipotransaz(campo(campi[3]));
            pasto.setDesTransazione(campo(campi[4]));
            pasto.setDesPrestazione(campo(campi[5]));
            pasto.setDesTipopasto(campo(campi[7]));
            try {
                pasto.setDtaOrapasto(ora.parse(campo(campi[1])));
                pasto.setDtaFattura(campo(campi[6]).isEmpty() ? null : giorno.parse(campo(campi[6])));
                pasto.setRaplav(rapportoDelBadge(session, pasto.getCodBadge(), pasto.getDtaOrapasto()));
                pasto.setCodStato(pasto.getRaplav() == null ? BADGE_NON_ASSEGNATO : ABBINATO);
                pasto.setDesErrore(pasto.getRaplav() == null ? "Badge non assegnato" : null);
            } catch (ParseException e) {
                pasto.setCodStato(RIGA_NON_VALIDA);
                pasto.setDesErrore("Riga non valida");
            }
            save(session, pasto);
            esito.append("Riga ").append(n).append(": ").append(pasto.getDesErrore() == null ? "importata" : pasto.getDesErrore()).append("\n");
        }
        RepDACDocument documento = new RepDACDocument();
        documento.prepareForNewInsert();
        documento.setDocumentName("esito_" + nomeFile + ".txt");
        documento.setDocumentDescription("Esito importazione pasti " + (tracciato == null ? "" : tracciato.getCodTracpasti()));
        documento.setContent(esito.toString().getBytes(StandardCharsets.UTF_8));
        return repository.docInsert(session, documento);
    }

    /** The relationship, running that day, of the person the badge (logical or physical code) is assigned to at that time; null if none. */
    private GpxDACRaplav rapportoDelBadge(AutCFGUserSession session, String codBadge, Date quando) throws SagaException, RemoteException {
        KrnDACAssbadge assegnato = this.<KrnDACAssbadge>readCollection(session, "select a from KrnDACAssbadge a join a.badge b where (b.codLogico = ? or b.codFisico = ?)"
                + " and a.dtaInizio <= ? and (a.dtaFine is null or a.dtaFine >= ?)", new Object[] {codBadge, codBadge, quando, inizioGiorno(quando)}).getFirstDAC();
        if (assegnato == null || assegnato.getPersona() == null) {
            return null;
        }
        return this.<GpxDACRaplav>readCollection(session, "from GpxDACRaplav rl where rl.persona.pkid = ? and rl.dtaInizio <= ? and (rl.dtaFine is null or rl.dtaFine >= ?)"
                + " order by rl.dtaInizio desc", new Object[] {assegnato.getPersona().getPkid(), quando, inizioGiorno(quando)}).getFirstDAC();
    }

    /** The meals of the filters whose badge is assigned to no one at the meal's time, as "badge dd/MM/yyyy HH:mm". */
    public List<String> verificaBadge(AutCFGUserSession session, Date dataDa, Date dataA, Date dataFatDa, Date dataFatA, String codBadge, String codRistoratore,
            String codTipotransaz, String desTransazione, String desPrestazione, String desTipopasto) throws SagaException, RemoteException {
        SimpleDateFormat ora = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        List<String> errori = new ArrayList<>();
        for (KrnDACPasticonsumati pasto : pasti(session, dataDa, dataA, dataFatDa, dataFatA, codBadge, codRistoratore, codTipotransaz, desTransazione,
                desPrestazione, desTipopasto, null, null)) {
            if (rapportoDelBadge(session, pasto.getCodBadge(), pasto.getDtaOrapasto()) == null) {
                errori.add(pasto.getCodBadge() + " " + ora.format(pasto.getDtaOrapasto()));
            }
        }
        return errori;
    }

    /**
     * The check of the meals of the filters: a badge that has more than one meal on a day, as "badge dd/MM/yyyy:
     * n pasti". The stand-in knows this check alone, whatever kind is asked.
     */
    public List<String> controlloPasti(AutCFGUserSession session, Integer tipoControllo, Date dataDa, Date dataA, Date dataFatDa, Date dataFatA, String codBadge,
            String codRistoratore, String codTipotransaz, String desTransazione, String desPrestazione, String desTipopasto, String codMatch, String codAzione)
            throws SagaException, RemoteException {
        SimpleDateFormat giorno = new SimpleDateFormat("dd/MM/yyyy");
        java.util.Map<String, Integer> perGiorno = new java.util.LinkedHashMap<>();
        for (KrnDACPasticonsumati pasto : pasti(session, dataDa, dataA, dataFatDa, dataFatA, codBadge, codRistoratore, codTipotransaz, desTransazione,
                desPrestazione, desTipopasto, codMatch, codAzione)) {
            perGiorno.merge(pasto.getCodBadge() + " " + giorno.format(pasto.getDtaOrapasto()), 1, Integer::sum);
        }
        List<String> errori = new ArrayList<>();
        perGiorno.forEach((chiave, quanti) -> {
            if (quanti > 1) {
                errori.add(chiave + ": " + quanti + " pasti");
            }
        });
        return errori;
    }

    private List<KrnDACPasticonsumati> pasti(AutCFGUserSession session, Date dataDa, Date dataA, Date dataFatDa, Date dataFatA, String codBadge, String codRistoratore,
            String codTipotransaz, String desTransazione, String desPrestazione, String desTipopasto, String codMatch, String codAzione)
            throws SagaException, RemoteException {
        StringBuilder hql = new StringBuilder("from KrnDACPasticonsumati p where 1 = 1");
        List<Object> args = new ArrayList<>();
        Object[][] filtri = {{"p.dtaOrapasto >= ?", dataDa}, {"p.dtaOrapasto <= ?", dataA}, {"p.dtaFattura >= ?", dataFatDa}, {"p.dtaFattura <= ?", dataFatA},
            {"p.codBadge = ?", codBadge}, {"p.codRistoratore = ?", codRistoratore}, {"p.codTipotransaz = ?", codTipotransaz}, {"p.desTransazione = ?", desTransazione},
            {"p.desPrestazione = ?", desPrestazione}, {"p.desTipopasto = ?", desTipopasto}, {"p.codMatch = ?", codMatch}, {"p.codAzione = ?", codAzione}};
        for (Object[] filtro : filtri) {
            if (filtro[1] != null) {
                hql.append(" and ").append(filtro[0]);
                args.add(filtro[1]);
            }
        }
        return this.<KrnDACPasticonsumati>readCollection(session, hql.append(" order by p.codBadge, p.dtaOrapasto").toString(), args.toArray()).getList();
    }

    private static Date inizioGiorno(Date quando) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTime(quando);
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    private static String campo(String valore) {
        return valore == null ? "" : valore.trim();
    }
}
