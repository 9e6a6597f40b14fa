/* Stand-in for the backend library it.saga.*: the suspensions of a practice's terms (made for an opinion or a services conference, their days summed). */
package it.saga.pubblici.pratiche.misc;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraDACPraticheCds;
import it.saga.pubblici.pratiche.PraDACPratichePareri;
import it.saga.pubblici.pratiche.PraDACSospensioni;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACG6sosp;

import java.rmi.RemoteException;
import java.util.List;

public final class PraSospensioni {

    private PraSospensioni() {
    }

    /** The days of a set of suspensions. */
    public static class Totale {
        private final Long ggSosp;

        public Totale(Long ggSosp) {
            this.ggSosp = ggSosp;
        }

        public Long getGgSosp() {
            return ggSosp;
        }
    }

    /** The days that the suspensions hold in all (a suspension without days counts none). */
    public static Totale calcolaNGiorniSospTotale(AutCFGUserSession session, String appPrefix, List<PraDACSospensioni> sospensioni) {
        long gg = 0;
        if (sospensioni != null) {
            for (PraDACSospensioni sosp : sospensioni) {
                if (sosp.getGgsosp() != null) {
                    gg += sosp.getGgsosp();
                }
            }
        }
        return new Totale(gg);
    }

    /** A new suspension (not stored) of the conference's practice, from the conference's request, of the conference's origin. */
    public static PraDACSospensioni creaNuovaSospensione(AutCFGUserSession session, ApeDACConces conces, PraDACPraticheCds cds) {
        PraDACSospensioni sosp = new PraDACSospensioni();
        sosp.setCreated();
        sosp.setPratica(cds.getPratica());
        sosp.setConces(conces);
        sosp.setCds(cds);
        sosp.setOrigine(ApeDACG6sosp.ORIGINE_CDS);
        sosp.setTipsos(ApeDACG6sosp.SOSPENSIONE);
        return sosp;
    }

    /**
     * Brings the conference's suspension up to date: it starts on the conference's request and
     * ends on its closing date, with the days between them (both counted).
     */
    public static void aggiornaSosp(AutCFGUserSession session, List<PraDACSospensioni> sospensioni, PraDACPraticheCds cds,
            PraDACSospensioni sosp, ApeDACConces conces, boolean salva) throws SagaException {
        sosp.setInisos(cds.getDriccds());
        sosp.setFinsos(cds.getDsccds());
        if (sosp.getInisos() != null && sosp.getFinsos() != null) {
            sosp.setGgsosp((sosp.getFinsos().getTime() - sosp.getInisos().getTime()) / 86400000L + 1);
        }
        if (salva) {
            save(session, sosp);
        }
    }

    /**
     * The opinion's suspension of the given origins: an opinion that suspends the terms (its
     * request date given) gets one from its request to its answer, stored; one already there is
     * brought up to date.
     */
    public static void interagisciConSospensioni(AutCFGUserSession session, ApeDACConces conces, PraDACPratichePareri parere, boolean salva,
            Long[] origini) throws SagaException {
        if (parere.getPkid() == null || parere.getDricez() == null) {
            return;
        }
        try {
            PraDACSospensioni sosp = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).<PraDACSospensioni>readCollection(session,
                    "from PraDACSospensioni s where s.parere.pkid = ? order by s.pkid", parere.getPkid()).getFirstDAC();
            if (sosp == null) {
                sosp = new PraDACSospensioni();
                sosp.setCreated();
                sosp.setParere(parere);
                sosp.setPratica(parere.getPratica());
                sosp.setConces(conces);
                sosp.setOrigine(origini != null && origini.length > 0 ? origini[0] : ApeDACG6sosp.ORIGINE_PARERE);
                sosp.setTipsos(ApeDACG6sosp.SOSPENSIONE);
            }
            sosp.setInisos(parere.getDricez());
            sosp.setFinsos(parere.getDparer1());
            if (sosp.getInisos() != null && sosp.getFinsos() != null) {
                sosp.setGgsosp((sosp.getFinsos().getTime() - sosp.getInisos().getTime()) / 86400000L + 1);
            }
            if (salva) {
                save(session, sosp);
            }
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    private static void save(AutCFGUserSession session, PraDACSospensioni sosp) throws SagaException {
        try {
            CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).save(session, sosp);
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The earliest start of the suspensions still open (without an end), or null. */
    public static java.util.Date minimaDataSospensioneAperta(List<PraDACSospensioni> sospensioni) {
        java.util.Date min = null;
        if (sospensioni != null) {
            for (PraDACSospensioni sosp : sospensioni) {
                if (sosp.getFinsos() == null && sosp.getInisos() != null && (min == null || sosp.getInisos().before(min))) {
                    min = sosp.getInisos();
                }
            }
        }
        return min;
    }

    /** The practice's total of suspended days brought up to date from its suspensions, and stored when asked. */
    public static void calcolaSospensioniScadenze(AutCFGUserSession session, ApeDACConces conces, List<PraDACSospensioni> sospensioni, boolean salva)
            throws SagaException {
        conces.setTotsosp(calcolaNGiorniSospTotale(session, conces.getAppPrefix(), sospensioni).getGgSosp());
        if (salva) {
            try {
                it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class).save(session, conces);
            } catch (java.rmi.RemoteException e) {
                throw new SagaException(e);
            }
        }
    }
}
