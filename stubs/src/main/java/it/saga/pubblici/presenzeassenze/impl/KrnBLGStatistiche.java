/* Stand-in for the backend library it.saga.*: the business object of the attendance statistics, with the generic database operations. */
package it.saga.pubblici.presenzeassenze.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperVisStatistAsse;
import it.saga.pubblici.presenzeassenze.utils.KrnVisStatisticheAssenzeParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class KrnBLGStatistiche extends CdtBLGGenericDBOperation {

    /**
     * The eight figures of the PerlaPA absence survey of a period, for a contract, entity, squaring and group of
     * justifications. They come from the attendance calculation engine, which the stand-in does not hold: it reads
     * no figures, and the survey has no rows.
     */
    public List<Object> leggiAssenzePerlaPA(AutCFGUserSession session, Date dtaDa, Date dtaA, Long idContratto, Long idEnte,
            Long idQuadratura, Long idTpgrgiust) throws SagaException, RemoteException {
        return new ArrayList<>();
    }

    /**
     * A row a person (a relationship of the period): the days of the period, those to work (without Saturdays,
     * Sundays and holidays when asked), the days of absence (the working days with an event of the justifications
     * chosen, of their groups) and of presence, with their percentages. A person without absences only when asked.
     * The contract, squaring, organisation chart and meta values are not held by the stand-in's relationships, so
     * they do not narrow the reading.
     */
    public List<KrnDACWrapperVisStatistAsse> leggiRighePersone(AutCFGUserSession session, KrnVisStatisticheAssenzeParams params)
            throws SagaException, RemoteException {
        Set<Date> lavorabili = giorniLavorabili(session, params);
        StringBuilder hql = new StringBuilder("select rl from GpxDACRaplav rl join fetch rl.persona p join fetch p.anagUnica au"
                + " where rl.dtaInizio <= ? and (rl.dtaFine is null or rl.dtaFine >= ?)");
        List<Object> args = new ArrayList<>();
        args.add(params.getDtaAGiorno());
        args.add(params.getDtaDaGiorno());
        KrnBLGTabBase.persona(hql, args, params.getIdAnagUnica(), params.getNumMatricola(), params.getNome(), params.getCognome(),
                params.getCodFiscale(), params.getIdEnte());
        KrnBLGTabBase.elenco(hql, args, "rl.tprlav.codTiporl in (", params.getLstCodTiporl(), ")");
        hql.append(" order by au.nominativo, rl.numMatricola");
        List<KrnDACWrapperVisStatistAsse> righe = new ArrayList<>();
        for (Object riga : readCollection(session, hql.toString(), args.toArray()).getList()) {
            GpxDACRaplav raplav = (GpxDACRaplav) riga;
            int assenze = giorniAssenza(session, params, raplav.getPkid(), lavorabili);
            if (assenze == 0 && !Boolean.TRUE.equals(params.getFlgAnchePersoneNoGiustif())) {
                continue;
            }
            An1DACAnagrafeUnica anag = raplav.getPersona().getAnagUnica();
            KrnDACWrapperVisStatistAsse dac = giorni(params, lavorabili.size(), assenze, 1);
            dac.setIdAnagUnica(anag.getPkid());
            dac.setNumMatricola(raplav.getNumMatricola());
            dac.setNominativo(anag.getNominativo());
            dac.setDtNascita(anag.getDataNascita());
            dac.setCodFiscale(anag.getCodiceFiscale());
            dac.setSesso(anag.getSesso() == null ? null : anag.getSesso().toString());
            righe.add(dac);
        }
        return righe;
    }

    /**
     * The persons' rows summed in one row of the unit chosen (every person when none), with the number of persons;
     * none when fewer persons than the minimum asked. The stand-in's relationships hold no unit of the organisation
     * chart, so the persons are not split by unit.
     */
    public List<KrnDACWrapperVisStatistAsse> leggiRigheAreaUO(AutCFGUserSession session, KrnVisStatisticheAssenzeParams params)
            throws SagaException, RemoteException {
        List<KrnDACWrapperVisStatistAsse> persone = leggiRighePersone(session, params);
        List<KrnDACWrapperVisStatistAsse> righe = new ArrayList<>();
        if (persone.isEmpty() || (params.getQtaNrMinimo() != null && persone.size() < params.getQtaNrMinimo())) {
            return righe;
        }
        int assenze = 0;
        for (KrnDACWrapperVisStatistAsse persona : persone) {
            assenze += persona.getQtaAssenze().intValue();
        }
        KrnDACWrapperVisStatistAsse dac = giorni(params, persone.get(0).getQtaGGLavorabili().intValue() * persone.size(), assenze, persone.size());
        OrgDACOrganigramma org = params.getOrg();
        if (org != null) {
            dac.setIdOrganigramma(org.getPkid());
            dac.setCodOrganigramma(org.getCodUfficio());
            dac.setDesOrganigramma(org.getDenominazione());
        }
        righe.add(dac);
        return righe;
    }

    /** The days of the period, to work, of absence and of presence of so many persons, with the percentages. */
    private static KrnDACWrapperVisStatistAsse giorni(KrnVisStatisticheAssenzeParams params, int lavorabili, int assenze, int persone) {
        KrnDACWrapperVisStatistAsse dac = new KrnDACWrapperVisStatistAsse();
        double periodo = (double) (it.saga.library.common.CmnDateUtil.getDateDiff(params.getDtaDaGiorno(), params.getDtaAGiorno()) + 1) * persone;
        double presenze = lavorabili - assenze;
        dac.setQtaGGPeriodo(periodo);
        dac.setQtaGGLavorabili((double) lavorabili);
        dac.setQtaAssenze((double) assenze);
        dac.setQtaPresenze(presenze);
        dac.setPercAsseSuPeriodo(percentuale(assenze, periodo));
        dac.setPercAsseSuLavorato(percentuale(assenze, lavorabili));
        dac.setPercPresSuPeriodo(percentuale(presenze, periodo));
        dac.setPercPresSuLavorato(percentuale(presenze, lavorabili));
        dac.setQtaNrPersone((double) persone);
        return dac;
    }

    private static Double percentuale(double parte, double totale) {
        return totale == 0 ? 0d : Math.round(parte * 10000d / totale) / 100d;
    }

    /** The days of the period to work: without Saturdays, Sundays, and the holidays stored, each when asked. */
    private Set<Date> giorniLavorabili(AutCFGUserSession session, KrnVisStatisticheAssenzeParams params) throws SagaException, RemoteException {
        Set<Date> feste = new HashSet<>();
        if (Boolean.TRUE.equals(params.getFlgNoFeste())) {
            feste.addAll(this.<Date>readCollection(session, "select f.dtaFesta from KrnDACFestivita f where f.dtaFesta >= ? and f.dtaFesta <= ?",
                    params.getDtaDaGiorno(), params.getDtaAGiorno()).getList());
        }
        Set<Date> giorni = new HashSet<>();
        Calendar cal = Calendar.getInstance();
        cal.setTime(params.getDtaDaGiorno());
        while (!cal.getTime().after(params.getDtaAGiorno())) {
            int giorno = cal.get(Calendar.DAY_OF_WEEK);
            Date data = cal.getTime();
            if (!(giorno == Calendar.SATURDAY && Boolean.TRUE.equals(params.getFlgNoSabati()))
                    && !(giorno == Calendar.SUNDAY && Boolean.TRUE.equals(params.getFlgNoDomeniche()))
                    && feste.stream().noneMatch(f -> f.getTime() == data.getTime())) {
                giorni.add(data);
            }
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        return giorni;
    }

    /** The working days of the period with an event of the relationship of the justifications (or their groups) chosen. */
    private int giorniAssenza(AutCFGUserSession session, KrnVisStatisticheAssenzeParams params, Long idRaplav, Set<Date> lavorabili)
            throws SagaException, RemoteException {
        StringBuilder hql = new StringBuilder("select distinct e.dtaGiustif from KrnDACEvegiustif e join e.giustif g"
                + " where e.cartellino.raplav.pkid = ? and e.dtaGiustif >= ? and e.dtaGiustif <= ?");
        List<Object> args = new ArrayList<>();
        args.add(idRaplav);
        args.add(params.getDtaDaGiorno());
        args.add(params.getDtaAGiorno());
        KrnBLGTabBase.elenco(hql, args, "g.pkid in (", params.getLstGiustif(), ")");
        KrnBLGTabBase.elenco(hql, args, "g.pkid in (select v.giustif.pkid from GpxDACValgrgiust v where v.pkid in (", params.getLstValgrgiust(), "))");
        KrnBLGTabBase.filtro(hql, args, "g.pkid in (select v.giustif.pkid from GpxDACValgrgiust v where v.tpgrgiust.pkid = ?)", params.getIdTpgrgiust());
        int giorni = 0;
        for (Object giorno : readCollection(session, hql.toString(), args.toArray()).getList()) {
            long ora = ((Date) giorno).getTime();
            if (lavorabili.stream().anyMatch(d -> d.getTime() == ora)) {
                giorni++;
            }
        }
        return giorni;
    }
}
