/* Stand-in for the backend library it.saga.*: the business object of the debts that the payroll deducts, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACDebito;
import it.saga.pubblici.personale.dac.GpxDACVoxced;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class GpxBLGDebito extends CdtBLGGenericDBOperation {

    /**
     * The debts of the probe's person whose deduction overlaps the period (a start after its end, or an end before
     * its start, leaves a debt out; an open start or end does not), by start of the deduction.
     */
    public GpxDACDebito[] leggiIntervalDebiti(AutCFGUserSession session, GpxDACDebito probe, Date dtaIni, Date dtaFin)
            throws SagaException, RemoteException {
        List<Object> params = new ArrayList<>(Arrays.<Object>asList(probe.getPersona().getPkid(), dtaFin));
        String hql = "select d from GpxDACDebito d where d.persona.pkid = ? and (d.dtaInaddebito is null or d.dtaInaddebito <= ?) ";
        if (dtaIni != null) {
            hql += "and (d.dtaFinaddebito is null or d.dtaFinaddebito >= ?) ";
            params.add(dtaIni);
        }
        List<GpxDACDebito> debiti = readCollection(session, hql + "order by d.dtaInaddebito, d.pkid", params.toArray()).getList();
        return debiti.toArray(new GpxDACDebito[0]);
    }

    /**
     * The day a new debt of the person starts to be deducted: the first day of the month after the person's latest
     * closed pay slip (state 2); null when none is closed.
     */
    public Date leggiDtaIniAddebito(AutCFGUserSession session, Long idPersona) throws SagaException, RemoteException {
        Date ultimo = readFirstElement(session, new it.saga.library.commonDataTypes.CdtReadCollectionParams<Date>(
                "select max(c.dtaElab) from GpxDACCedolino c where c.raplav.persona.pkid = ? and c.codStato = '2'", new Object[] { idPersona }));
        return ultimo == null ? null : CmnDateUtil.addDays(CmnDateUtil.getLastDayOfMonth(CmnDateUtil.getDateWithoutTime(ultimo)), 1);
    }

    /**
     * The rows of the export of the debts deducted in the chosen payroll runs, one a pay item that deducts an
     * instalment: entity, employee number, item code, start of the deduction (yyyyMMdd), amount, amount left,
     * instalment (as text with a dot), year and month of the run.
     */
    public List<List<Object>> leggiDebitiIPA(AutCFGUserSession session, List<?> elabSel, String codEnte) throws SagaException, RemoteException {
        List<Long> elabs = new ArrayList<>();
        for (Object elab : elabSel) {
            elabs.add(((Number) elab).longValue());
        }
        List<GpxDACVoxced> voci = readCollection(session, "select v from GpxDACVoxced v join fetch v.debito join fetch v.cedolino c join fetch c.elab "
                + "join fetch c.raplav left join fetch v.voce where c.elab.pkid in (?) order by c.raplav.numMatricola, v.pkid", new Object[] { elabs }).getList();
        List<List<Object>> righe = new ArrayList<>();
        for (GpxDACVoxced voce : voci) {
            GpxDACDebito debito = voce.getDebito();
            double importo = debito.getImpDebito() == null ? 0 : debito.getImpDebito();
            double consumato = debito.getImpConsvoci() == null ? 0 : debito.getImpConsvoci();
            righe.add(Arrays.<Object>asList(codEnte, voce.getCedolino().getRaplav().getNumMatricola(),
                    voce.getVoce() == null ? null : voce.getVoce().getCodVoce(),
                    debito.getDtaInaddebito() == null ? null : CmnDateUtil.dateToString(debito.getDtaInaddebito(), "yyyyMMdd"),
                    importo, importo - consumato, String.valueOf(voce.getImpImpvox() == null ? 0d : voce.getImpImpvox()),
                    voce.getCedolino().getElab().getQtaAnnoelab(), voce.getCedolino().getElab().getQtaMesefisc()));
        }
        return righe;
    }
}
