/* Stand-in for the backend library it.saga.*: the business object of the employees' assignments to the units of the organisation chart, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACAddetti;
import it.saga.pubblici.personale.dac.GpxDACAddettibp;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** An open period ends on 31/12/2999, as the callers read it. */
public class GpxBLGAddetto extends CdtBLGGenericDBOperation {

    private static final Date FINE_APERTA = CmnDateUtil.stringToDate("31/12/2999");

    /** Whether an assignment may start on that date: the unit (any of its versions) exists by then. */
    public boolean validaMinDateAddetto(AutCFGUserSession session, Long hcod, Date dtaInizio) throws SagaException, RemoteException {
        Date inizio = (Date) readCollection(session, "select min(o.dataIni) from OrgDACOrganigramma o where o.hcod = ?", new Object[] { hcod }).getFirstItem();
        return inizio != null && !inizio.after(dtaInizio);
    }

    /**
     * Checks an employee's assignment against the others of the same employee (and secondary person): a period that
     * ends before it starts, or an in-force one that overlaps another in-force one, gives the message to show; null
     * when it may be saved.
     */
    public String validaPeriodiAddetti(AutCFGUserSession session, Long idDipendente, Long idAddetto, Long idOrg, Boolean flgInforza, String tipoRuolo,
            Date dataIni, Date dataFin, Long idPersonaSec) throws SagaException, RemoteException {
        List<Object> params = new ArrayList<Object>();
        params.add(idDipendente);
        String hql = "select a.dataIni, a.dataFin from GpxDACAddetti a where a.dipendente.pkid = ? and a.flgInforza = true";
        if (idAddetto != null) {
            hql += " and a.pkid <> ?";
            params.add(idAddetto);
        }
        hql += idPersonaSec == null ? " and a.personasec is null" : " and a.personasec.pkid = ?";
        if (idPersonaSec != null) {
            params.add(idPersonaSec);
        }
        return controllaPeriodo(readCollection(session, hql, params.toArray()).getList(), flgInforza, dataIni, dataFin);
    }

    /** The same check for an assignment of a forecast budget, against the employee's others in that budget. */
    public String validaPeriodiAddettibp(AutCFGUserSession session, Long idDipendente, Long idAddetto, Long idOrg, Boolean flgInforza, String tipoRuolo,
            Date dataIni, Date dataFin, Long idBilprev) throws SagaException, RemoteException {
        List<Object[]> periodi = readCollection(session, "select a.dataIni, a.dataFin from GpxDACAddettibp a where a.dipendente.pkid = ? "
                + "and a.bilprev.pkid = ? and a.flgInforza = true and a.pkid <> ?", new Object[] { idDipendente, idBilprev, idAddetto == null ? -1L : idAddetto }).getList();
        return controllaPeriodo(periodi, flgInforza, dataIni, dataFin);
    }

    /** The employee's assignments, latest first, an open one ending on 31/12/2999. */
    public List<GpxDACAddetti> leggiIntervalliStorici(AutCFGUserSession session, Long idDipendente) throws SagaException, RemoteException {
        List<GpxDACAddetti> addetti = readCollection(session, "select a from GpxDACAddetti a join fetch a.organigramma where a.dipendente.pkid = ? "
                + "order by a.dataIni desc, a.pkid desc", new Object[] { idDipendente }).getList();
        for (GpxDACAddetti addetto : addetti) {
            addetto.setDataFin(addetto.getDataFin() == null ? FINE_APERTA : addetto.getDataFin());
        }
        return addetti;
    }

    /** The employee's assignments in the forecast budget, latest first, an open one ending on 31/12/2999. */
    public List<GpxDACAddettibp> leggiIntervalliStoricibp(AutCFGUserSession session, Long idDipendente, Long idBilprev) throws SagaException, RemoteException {
        List<GpxDACAddettibp> addetti = readCollection(session, "select a from GpxDACAddettibp a join fetch a.organigramma where a.dipendente.pkid = ? "
                + "and a.bilprev.pkid = ? order by a.dataIni desc, a.pkid desc", new Object[] { idDipendente, idBilprev }).getList();
        for (GpxDACAddettibp addetto : addetti) {
            addetto.setDataFin(addetto.getDataFin() == null ? FINE_APERTA : addetto.getDataFin());
        }
        return addetti;
    }

    private static String controllaPeriodo(List<?> altri, Boolean flgInforza, Date dataIni, Date dataFin) {
        Date fine = dataFin == null ? FINE_APERTA : dataFin;
        if (dataIni != null && dataIni.after(fine)) {
            return "La data di fine precede la data di inizio";
        }
        if (!Boolean.TRUE.equals(flgInforza) || dataIni == null) {
            return null;
        }
        SimpleDateFormat data = new SimpleDateFormat("dd/MM/yyyy");
        for (Object o : altri) {
            Object[] periodo = (Object[]) o;
            Date altroIni = (Date) periodo[0];
            Date altroFin = periodo[1] == null ? FINE_APERTA : (Date) periodo[1];
            if (altroIni != null && !altroIni.after(fine) && !altroFin.before(dataIni)) {
                return "Il periodo si sovrappone a un'altra assegnazione in forza dal " + data.format(altroIni);
            }
        }
        return null;
    }
}
