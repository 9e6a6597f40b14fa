/* Stand-in for the backend library it.saga.*: the business object of the calculations of the occupations of public space. */
package it.saga.pubblici.osap;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.tributi.TriDACPeriodiCalcolo;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/** The calculations not yet invoiced, summed by period. */
public class OsaBLGCalcoloTest extends CdtBLGPkBaseClass {

    private static final String SELECT = "select c.triPeriodo.pkid, sum(case when c.imponibile > 0 then c.imponibile else 0 end), "
            + "sum(case when c.imponibile < 0 then c.imponibile else 0 end), count(c), max(c.tipo) from OsaDACCalcoloTest c "
            + "where c.pagDocumento is null and (c.stato is null or c.stato <> " + OsaDACCalcoloTest.STATO_COPIA + ") and ";

    /** One row a period of the occupation's calculations not yet invoiced: what is due (debito), to give back (credito), how many. */
    public List<OsaDACCalcoloTest> getPeriodiCalcolatiSenzaFatturaPerUtenza(AutCFGUserSession session, OsaDACUtenze utenza)
            throws SagaException, RemoteException {
        return periodi(session, "c.osaUtenza.pkid = ?", new Object[] { utenza.getPkid() });
    }

    /** The same for all the occupations of the occupation's accounting position, of the access lists given (all when none is given). */
    public List<OsaDACCalcoloTest> getPeriodiCalcolatiSenzaFatturaPerPosContabile(AutCFGUserSession session, OsaDACUtenze utenza, List<Long> acl)
            throws SagaException, RemoteException {
        String where = "c.osaUtenza.pagPosizioniContabili.pkid = ?";
        if (acl != null && !acl.isEmpty()) {
            return periodi(session, where + " and (c.osaUtenza.idACL is null or c.osaUtenza.idACL in (?))",
                    new Object[] { utenza.getPagPosizioniContabili().getPkid(), acl });
        }
        return periodi(session, where, new Object[] { utenza.getPagPosizioniContabili().getPkid() });
    }

    private List<OsaDACCalcoloTest> periodi(AutCFGUserSession session, String where, Object[] params) throws SagaException, RemoteException {
        List<OsaDACCalcoloTest> periodi = new ArrayList<>();
        List<Object[]> rows = this.<Object[]>readCollection(session, SELECT + where
                + " group by c.triPeriodo.pkid order by min(c.triPeriodo.dataInizioPeriodo)", params).getList();
        for (Object[] row : rows) {
            OsaDACCalcoloTest periodo = new OsaDACCalcoloTest();
            periodo.setTriPeriodo(read(session, new TriDACPeriodiCalcolo(), (Long) row[0]));
            periodo.setImponibileCalcoliDebito(((Number) row[1]).doubleValue());
            periodo.setImponibileCalcoliCredito(((Number) row[2]).doubleValue());
            periodo.setNumTestate(((Number) row[3]).intValue());
            periodo.setTipo((Integer) row[4]);
            periodi.add(periodo);
        }
        return periodi;
    }

    /** The heads of calculations with their details: the stand-in's heads read theirs when they are asked for, so they come as they are. */
    public List<OsaDACCalcoloTest> addDetailsToTestate(AutCFGUserSession session, List<OsaDACCalcoloTest> testate) {
        return testate;
    }
}
