/* Stand-in for the backend library it.saga.*: the business object of the INAIL insurance rates of the contributions, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACAssicinail;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class GpxBLGAssicINAIL extends CdtBLGGenericDBOperation {

    /** The contributions of the INAIL institute at which the entity has a position, by code. */
    public GpxDACContrib[] leggiContribDiIstConAINAIL(AutCFGUserSession session, GpxDACEnteaz enteaz) throws SagaException, RemoteException {
        List<GpxDACContrib> list = readCollection(session, "select c from GpxDACContrib c where c.istituto.codIstituto = ? and exists "
                + "(select p from GpxDACIstposiz p where p.istituto = c.istituto and p.enteaz.pkid = ?) order by c.codContrib", "INAIL",
                enteaz.getPkid()).getList();
        return list.toArray(new GpxDACContrib[0]);
    }

    /** The contribution's rates for the entity's positions, by the date they start from (earliest first). */
    public Map<Date, GpxDACAssicinail[]> leggiAssicINAILxContrib(AutCFGUserSession session, GpxDACContrib contrib, GpxDACEnteaz enteaz)
            throws SagaException, RemoteException {
        List<GpxDACAssicinail> rows = readCollection(session, "select a from GpxDACAssicinail a join fetch a.qualxpos qp join fetch a.qualxcontr "
                + "where a.contrib.pkid = ? and qp.istposiz.enteaz.pkid = ? order by a.dtaInizio, a.pkid", contrib.getPkid(), enteaz.getPkid()).getList();
        Map<Date, List<GpxDACAssicinail>> byDate = new TreeMap<>();
        for (GpxDACAssicinail row : rows)
            byDate.computeIfAbsent(new Date(row.getDtaInizio().getTime()), d -> new ArrayList<>()).add(row);
        Map<Date, GpxDACAssicinail[]> result = new TreeMap<>();
        byDate.forEach((date, list) -> result.put(date, list.toArray(new GpxDACAssicinail[0])));
        return result;
    }

    /**
     * The pairs (qualification at a position of the entity, qualification of the contribution) that share their
     * subjective qualification: one rate each may be given.
     */
    public List<Object[]> leggiCombinazAssicINAILxCtribL(AutCFGUserSession session, GpxDACContrib contrib, GpxDACEnteaz enteaz)
            throws SagaException, RemoteException {
        return readCollection(session, "select qp, qc from GpxDACQualxpos qp, GpxDACQualxcontr qc where qp.istposiz.enteaz.pkid = ? "
                + "and qc.tpregcontr.contrib.pkid = ? and qc.qualsogg = qp.qualsogg order by qp.pkid, qc.pkid", enteaz.getPkid(), contrib.getPkid()).getList();
    }

    /**
     * Saves the rates that each contribution hands in its map, under the date of their entry: a row marked deleted
     * (CRUD 3), or one with no threshold nor percentage, goes; the others are saved.
     */
    public boolean salvaAssicINAIL(AutCFGUserSession session, List<GpxDACContrib> contribs, boolean checks) throws SagaException, RemoteException {
        for (GpxDACContrib contrib : contribs) {
            GpxDACContrib stored = read(session, new GpxDACContrib(), contrib.getPkid());
            for (Object entry : contrib.getMapAssicINAIL().entrySet()) {
                Date date = (Date) ((Map.Entry<?, ?>) entry).getKey();
                for (GpxDACAssicinail row : (GpxDACAssicinail[]) ((Map.Entry<?, ?>) entry).getValue()) {
                    boolean empty = row.getImpSogliamin() == null && row.getImpSogliamax() == null && row.getPrcOnere() == null;
                    if (row.getCRUD() == 3 || empty) {
                        if (row.getPkid() != null)
                            executeHQL(session, "delete from GpxDACAssicinail a where a.pkid = ?", new Object[] { row.getPkid() });
                        continue;
                    }
                    row.setContrib(stored);
                    row.setDtaInizio(date);
                    save(session, row);
                }
            }
        }
        return true;
    }
}
