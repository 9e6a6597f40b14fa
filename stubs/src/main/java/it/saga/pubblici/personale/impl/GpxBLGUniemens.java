/* Stand-in for the backend library it.saga.*: the business object of the monthly UNIEMENS return; a plain stand-in for the return's calculation from the payroll, which is not rebuilt. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACDmae0;
import it.saga.pubblici.personale.dac.GpxDACDmae1;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInpsccc;
import it.saga.pubblici.personale.dac.GpxDACInpsdatigen;
import it.saga.pubblici.personale.dac.GpxDACInpsden;
import it.saga.pubblici.personale.dac.GpxDACInpsdenaz;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACUniemens;
import it.saga.pubblici.personale.utils.GpxDoUniemensParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The return's content (each employee's D0/E0 parts, the DMA, the totals) is computed from the
 * payroll by an engine that is not rebuilt: a run makes or deletes only the month's return record.
 * Making it leaves a return in state "2" (normal) with no content; deleting it removes the record.
 * Copying or deleting past DMA (operType 4 and 5) changes nothing here.
 */
public class GpxBLGUniemens extends CdtBLGGenericDBOperation {

    private static final String COD_STATO_NORMALE = "2";

    public void doUniemens(AutCFGUserSession session, GpxDoUniemensParams params) throws SagaException, RemoteException {
        List<GpxDACUniemens> returns = monthReturns(session, params);
        if (params.getOperType() == 2) {
            for (GpxDACUniemens uniemens : returns) {
                delete(session, uniemens);
            }
        } else if ((params.getOperType() == 1 || params.getOperType() == 3) && returns.isEmpty()) {
            GpxDACUniemens uniemens = new GpxDACUniemens();
            uniemens.setEnteaz(read(session, new GpxDACEnteaz(), (long) params.getIdEnte()));
            uniemens.setQtaAnno(params.getQtaAnno());
            uniemens.setQtaMese(params.getQtaMese());
            uniemens.setCodStato(COD_STATO_NORMALE);
            save(session, uniemens);
        }
    }

    /** Gives the month's return of the entity the state (2 normal, 3 consolidated). */
    public void aggiornaStatoUniemensfromParams(AutCFGUserSession session, GpxDoUniemensParams params, String codStato)
            throws SagaException, RemoteException {
        for (GpxDACUniemens uniemens : monthReturns(session, params)) {
            uniemens.setCodStato(codStato);
            save(session, uniemens);
        }
    }

    /** The E1 rows of the employee's D0 in the return: params holds the return, then the person. */
    public GpxDACDmae1[] leggiDACDmae1(AutCFGUserSession session, List<?> params) throws SagaException, RemoteException {
        List<GpxDACDmae1> rows = readCollection(session, "select e from GpxDACDmae1 e join fetch e.dmad0 d where d.uniemens.pkid = ? "
                + "and d.persona.pkid = ? order by e.dtaInizioper, e.pkid",
                new Object[] { ((GpxDACUniemens) params.get(0)).getPkid(), ((GpxDACPersona) params.get(1)).getPkid() }).getList();
        return rows.toArray(new GpxDACDmae1[0]);
    }

    /**
     * The E0 rows of the employee's D0 in the return: params holds the return, the person, whether
     * the current rows (flgAttuale) are wanted, then whether the changed ones are (flgVariazione;
     * null takes both).
     */
    public GpxDACDmae0[] leggiDACDmae0(AutCFGUserSession session, List<?> params) throws SagaException, RemoteException {
        List<Object> values = new ArrayList<Object>(Arrays.asList(((GpxDACUniemens) params.get(0)).getPkid(),
                ((GpxDACPersona) params.get(1)).getPkid(), params.get(2)));
        String variazione = "";
        if (params.get(3) != null) {
            variazione = "and e.flgVariazione = ? ";
            values.add(params.get(3));
        }
        List<GpxDACDmae0> rows = readCollection(session, "select e from GpxDACDmae0 e join fetch e.dmad0 d where d.uniemens.pkid = ? "
                + "and d.persona.pkid = ? and e.flgAttuale = ? " + variazione + "order by e.pkid", values.toArray()).getList();
        return rows.toArray(new GpxDACDmae0[0]);
    }

    /** The company parts (DenAz) of the return that params holds first, in the order they were made. */
    public GpxDACInpsdenaz[] leggiDACInpsdenaz(AutCFGUserSession session, List<?> params) throws SagaException, RemoteException {
        List<GpxDACInpsdenaz> rows = readCollection(session, "select a from GpxDACInpsdenaz a where a.uniemens.pkid = ? order by a.pkid",
                new Object[] { ((GpxDACUniemens) params.get(0)).getPkid() }).getList();
        return rows.toArray(new GpxDACInpsdenaz[0]);
    }

    /** The collaborators' records of the person in the return: params holds the return, then the person. */
    public GpxDACInpsccc[] leggiDACInpsccc(AutCFGUserSession session, List<?> params) throws SagaException, RemoteException {
        List<GpxDACInpsccc> rows = readCollection(session, "select c from GpxDACInpsccc c where c.uniemens.pkid = ? and c.persona.pkid = ? "
                + "order by c.dtaInizio, c.pkid",
                new Object[] { ((GpxDACUniemens) params.get(0)).getPkid(), ((GpxDACPersona) params.get(1)).getPkid() }).getList();
        return rows.toArray(new GpxDACInpsccc[0]);
    }

    /** The INPS general data of the entity whose pkid params holds first, in the order they were made. */
    public GpxDACInpsdatigen[] leggiDACInpsdatigen(AutCFGUserSession session, List<?> params) throws SagaException, RemoteException {
        List<GpxDACInpsdatigen> rows = readCollection(session, "select g from GpxDACInpsdatigen g where g.enteaz.pkid = ? order by g.pkid",
                new Object[] { params.get(0) }).getList();
        return rows.toArray(new GpxDACInpsdatigen[0]);
    }

    /**
     * The individual returns of the person in the return: params holds the return, the person,
     * whether the current ones are wanted (null takes all), then, when given, the one individual
     * return asked for. The latest month comes first.
     */
    public GpxDACInpsden[] leggiDACInpsden(AutCFGUserSession session, List<?> params) throws SagaException, RemoteException {
        List<Object> values = new ArrayList<Object>(Arrays.asList(((GpxDACUniemens) params.get(0)).getPkid(),
                ((GpxDACPersona) params.get(1)).getPkid()));
        String filter = "";
        if (params.get(2) != null) {
            filter += "and a.flgAttuale = ? ";
            values.add(params.get(2));
        }
        if (params.size() > 3 && params.get(3) != null) {
            filter += "and a.pkid = ? ";
            values.add(((GpxDACInpsden) params.get(3)).getPkid());
        }
        List<GpxDACInpsden> rows = readCollection(session, "select a from GpxDACInpsden a where a.uniemens.pkid = ? and a.persona.pkid = ? "
                + filter + "order by a.qtaAnnoden desc, a.qtaMeseden desc, a.pkid", values.toArray()).getList();
        return rows.toArray(new GpxDACInpsden[0]);
    }

    /**
     * Extracts the company parts (DenAz) of the return that params holds first: the ones made
     * before are deleted, then one is made for each registration number and month of the return's
     * individual returns, counting them. With TRUE as second element the parts are only deleted.
     */
    public boolean estraiDenaz(AutCFGUserSession session, List<?> params) throws SagaException, RemoteException {
        GpxDACUniemens uniemens = (GpxDACUniemens) params.get(0);
        for (GpxDACInpsdenaz denaz : leggiDACInpsdenaz(session, params)) {
            delete(session, denaz);
        }
        if (params.size() > 1 && Boolean.TRUE.equals(params.get(1))) {
            return true;
        }
        List<Object[]> groups = readCollection(session, "select a.codMatricolaaz, a.qtaAnnoden, a.qtaMeseden, count(a) from GpxDACInpsden a "
                + "where a.uniemens.pkid = ? and a.codMatricolaaz is not null group by a.codMatricolaaz, a.qtaAnnoden, a.qtaMeseden "
                + "order by a.codMatricolaaz, a.qtaAnnoden, a.qtaMeseden", new Object[] { uniemens.getPkid() }).getList();
        for (Object[] group : groups) {
            GpxDACInpsdenaz denaz = new GpxDACInpsdenaz();
            denaz.setUniemens(uniemens);
            denaz.setCodMatricolaaz((String) group[0]);
            denaz.setQtaAnnoden((Integer) group[1]);
            denaz.setQtaMeseden((Integer) group[2]);
            denaz.setQtaDenind(((Number) group[3]).intValue());
            save(session, denaz);
        }
        return true;
    }

    private List<GpxDACUniemens> monthReturns(AutCFGUserSession session, GpxDoUniemensParams params) throws SagaException, RemoteException {
        return readCollection(session, "select u from GpxDACUniemens u where u.enteaz.pkid = ? and u.qtaAnno = ? and u.qtaMese = ?",
                new Object[] { (long) params.getIdEnte(), params.getQtaAnno(), params.getQtaMese() }).getList();
    }

    /** The contributions (E0 and V1 records) of a return are computed by the backend's payroll engine, which this stand-in does not hold: it says so instead of answering. */
    public void calcolaContribCDE0V1(AutCFGUserSession session, GpxDACUniemens uniemens) throws SagaException, RemoteException {
        throw new SagaException("the contributions of the UNIEMENS return are computed by the backend's payroll engine, which this stand-in does not hold");
    }
}
