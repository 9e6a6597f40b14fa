/* Stand-in for the backend library it.saga.*: the business object of the global VAT payments, over the registers of every activity. */
package it.saga.pubblici.iva;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

public class IvaBLGRegistriGlobali extends CdtBLGPkBaseClass {

    /**
     * Calculates the global payment of the period (its dates made from year, periodicity and
     * period when missing): the calculated registers of the period that are not of internal use
     * and not in another payment join it, and its saldo is the sum of theirs.
     */
    public IvaDACRegistriGlobali calcolaRegistroIVAGlobale(AutCFGUserSession session, IvaDACRegistriGlobali globale)
            throws SagaException, RemoteException {
        if ((globale.getDataInizio() == null || globale.getDataFine() == null) && globale.getAnno() != null
                && globale.getPeriodicita() != null && globale.getPeriodo() != null) {
            Date[] date = IvaDACRegistri.calcolaDatePeriodo(globale.getAnno(), globale.getPeriodicita(), globale.getPeriodo());
            globale.setDataInizio(date[0]);
            globale.setDataFine(date[1]);
        }
        return run(s -> {
            IvaDACRegistriGlobali g = (IvaDACRegistriGlobali) s.merge(globale);
            List<IvaDACRegistri> registri = s.createQuery("select r from IvaDACRegistri r where r.dataInizio = ?1 and r.dataFine = ?2"
                    + " and r.dataCalcolo is not null and r.flgUsoInterno = 0 and (r.registroGlobale is null or r.registroGlobale = ?3)",
                    IvaDACRegistri.class).setParameter(1, g.getDataInizio()).setParameter(2, g.getDataFine()).setParameter(3, g).list();
            Double saldo = 0d;
            for (IvaDACRegistri registro : registri) {
                registro.setRegistroGlobale(g);
                saldo = CmnDoubleUtils.sommaDouble(saldo, registro.getSaldo());
            }
            g.setSaldo(saldo);
            g.setDataCalcolo(new Date());
            return g;
        });
    }

    /** Removes the calculation of the global payment: its registers leave it, its saldo and date of calculation are cleared. */
    public IvaDACRegistriGlobali deleteCalcolo(AutCFGUserSession session, IvaDACRegistriGlobali globale) throws SagaException, RemoteException {
        return run(s -> {
            IvaDACRegistriGlobali g = (IvaDACRegistriGlobali) s.merge(globale);
            s.createQuery("update IvaDACRegistri r set r.registroGlobale = null where r.registroGlobale = ?1").setParameter(1, g).executeUpdate();
            g.setSaldo(null);
            g.setDataCalcolo(null);
            return g;
        });
    }
}
