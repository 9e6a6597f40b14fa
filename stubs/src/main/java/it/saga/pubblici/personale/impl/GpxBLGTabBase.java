/* Stand-in for the backend library it.saga.*: the business object of the personnel tables, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCatasf;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACValasf;
import it.saga.pubblici.personale.dac.GpxDACVercatasf;
import it.saga.pubblici.personale.utils.GpxDuplicaANFParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GpxBLGTabBase extends CdtBLGGenericDBOperation {

    /** The entity's person of the same registry record when there is one already; else the person, saved. */
    public GpxDACPersona savePersonaNoDup(AutCFGUserSession session, GpxDACPersona persona) throws SagaException, RemoteException {
        GpxDACPersona found = readCollection(session, "select p from GpxDACPersona p where p.anagUnica.pkid = ? and p.enteaz.pkid = ?",
                new Object[] { persona.getAnagUnica().getPkid(), persona.getEnteaz().getPkid() }).getFirstDAC();
        return found != null ? found : save(session, persona);
    }

    /** The amounts of a version of a family allowance category: by income up to, then by members of the household. */
    public List<GpxDACValasf> getValoriAssegno(AutCFGUserSession session, Long idVercatasf) throws SagaException, RemoteException {
        return readCollection(session, "select v from GpxDACValasf v where v.vercatasf.pkid = ? order by v.impFinoa, v.qtaNumFam",
                new Object[] { idVercatasf }).getList();
    }

    /**
     * Whether a version of the category may cover the period (dd/MM/yyyy, an open end on 31/12/2999): true when no
     * other version of the category overlaps it.
     */
    public Boolean controlloPeriodiAssegni(AutCFGUserSession session, Long idCatasf, Long idVercatasf, String dtaIni, String dtaFin)
            throws SagaException, RemoteException {
        Date inizio = CmnDateUtil.stringToDate(dtaIni);
        Date fine = CmnDateUtil.stringToDate(dtaFin);
        List<GpxDACVercatasf> versioni = readCollection(session, "select v from GpxDACVercatasf v where v.catasf.pkid = ?", new Object[] { idCatasf }).getList();
        for (GpxDACVercatasf versione : versioni) {
            Date altraFine = versione.getDtaFine() == null ? CmnDateUtil.stringToDate("31/12/2999") : versione.getDtaFine();
            if (!versione.getPkid().equals(idVercatasf) && !versione.getDtaInizio().after(fine) && !altraFine.before(inizio)) {
                return false;
            }
        }
        return true;
    }

    /** A family allowance category is saved with the version (period) that it carries as testataValori, when one is given. */
    @Override
    public <T extends it.saga.library.commonDataTypes.CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        T saved = super.save(session, dac);
        GpxDACVercatasf versione = dac instanceof GpxDACCatasf ? ((GpxDACCatasf) dac).getTestataValori() : null;
        if (versione != null && versione.getDtaInizio() != null) {
            versione.setCatasf((GpxDACCatasf) saved);
            versione.setPkid(super.save(session, versione).getPkid());
        }
        return saved;
    }

    /** Deletes the version of the category that it carries (testataValori), with its amounts. */
    public void deleteANF(AutCFGUserSession session, GpxDACCatasf catasf) throws SagaException, RemoteException {
        GpxDACVercatasf versione = catasf.getTestataValori();
        for (GpxDACValasf valore : getValoriAssegno(session, versione.getPkid())) {
            delete(session, valore);
        }
        delete(session, versione);
    }

    /** The latest start of the versions of the category (of all categories when none is given). */
    public Date getMaxDate(AutCFGUserSession session, Long idCatasf) throws SagaException, RemoteException {
        return idCatasf == null ? (Date) readCollection(session, "select max(v.dtaInizio) from GpxDACVercatasf v", new Object[0]).getFirstItem()
                : (Date) readCollection(session, "select max(v.dtaInizio) from GpxDACVercatasf v where v.catasf.pkid = ?", new Object[] { idCatasf }).getFirstItem();
    }

    /**
     * Copies the version of the category that starts on the date given into a new one for the new period, its incomes
     * and allowances changed by the percentages given (none changes them).
     */
    public void duplicaANF(AutCFGUserSession session, GpxDuplicaANFParams params) throws SagaException, RemoteException {
        GpxDACVercatasf origine = this.<GpxDACVercatasf>readCollection(session, "select v from GpxDACVercatasf v where v.catasf.pkid = ? and v.dtaInizio = ?",
                new Object[] { params.getIdCatasf(), params.getDtaInizioDuplicare() }).getFirstDAC();
        if (origine == null) {
            throw new SagaException("the category has no version starting on the date to copy");
        }
        GpxDACVercatasf nuova = new GpxDACVercatasf();
        nuova.setCatasf(origine.getCatasf());
        nuova.setDtaInizio(params.getDtaInizioNuovo());
        nuova.setDtaFine(params.getDtaFineNuovo());
        nuova.setImpDecurta1(origine.getImpDecurta1());
        nuova.setImpDecurta2(origine.getImpDecurta2());
        nuova.setImpMaggioraz(origine.getImpMaggioraz());
        nuova.setPrcMaggioraz(origine.getPrcMaggioraz());
        List<GpxDACValasf> valori = new ArrayList<GpxDACValasf>();
        for (GpxDACValasf valore : getValoriAssegno(session, origine.getPkid())) {
            GpxDACValasf copia = new GpxDACValasf();
            copia.setVercatasf(nuova);
            copia.setQtaNumFam(valore.getQtaNumFam());
            copia.setImpFinoa(variato(valore.getImpFinoa(), params.getVariazioneReddito()));
            copia.setImpValAssegno(variato(valore.getImpValAssegno(), params.getVariazioneAssegno()));
            valori.add(copia);
        }
        nuova.addDACsToSave(valori);
        save(session, nuova);
    }

    private static Double variato(Double importo, Double percentuale) {
        return importo == null || percentuale == null ? importo : Math.round(importo * (100 + percentuale)) / 100.0;
    }

    /** The rows of the caller's SQL query with its positional parameters, each as its columns. */
    public List<Object[]> readCollectionSQL(AutCFGUserSession session, String sql, Object[] params) throws SagaException, RemoteException {
        return run(s -> {
            javax.persistence.Query q = s.createNativeQuery(sql);
            for (int i = 0; params != null && i < params.length; i++) {
                q.setParameter(i + 1, params[i]);
            }
            List<Object[]> rows = new java.util.ArrayList<>();
            for (Object row : q.getResultList()) {
                rows.add(row instanceof Object[] ? (Object[]) row : new Object[] { row });
            }
            return rows;
        });
    }
}
