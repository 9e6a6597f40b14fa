/* Stand-in for the backend library it.saga.*: the business object of the payroll's credit transfers and of the entities' settings they read. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACInfo;

import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGAccrediti extends CdtBLGGenericDBOperation {

    /** The entity's settings of that type, in the order they were made; with no entity, the settings of all (of none). */
    public GpxDACInfo[] leggiInfo(AutCFGUserSession session, Long idEnte, String codTpinfo) throws SagaException, RemoteException {
        List<GpxDACInfo> info = idEnte == null
                ? readCollection(session, "select i from GpxDACInfo i where i.enteaz is null and i.codTpinfo = ? order by i.pkid",
                        new Object[] { codTpinfo }).getList()
                : readCollection(session, "select i from GpxDACInfo i where i.enteaz.pkid = ? and i.codTpinfo = ? order by i.pkid",
                        new Object[] { idEnte, codTpinfo }).getList();
        return info.toArray(new GpxDACInfo[0]);
    }

    /**
     * The pay slips of the chosen payroll runs in that state (a blank one for those not computed yet), by employee
     * number. netPos "S" asks only those with a positive net pay, which the stand-in's pay slips do not hold, so it is
     * not read.
     */
    public it.saga.pubblici.personale.dac.GpxDACCedolino[] leggiCedolino(AutCFGUserSession session, List<?> elabSel, String stato, String netPos)
            throws SagaException, RemoteException {
        List<Long> elabs = new java.util.ArrayList<>();
        for (Object elab : elabSel) {
            elabs.add(((Number) elab).longValue());
        }
        List<it.saga.pubblici.personale.dac.GpxDACCedolino> cedolini = readCollection(session,
                "select c from GpxDACCedolino c join fetch c.raplav where c.elab.pkid in (?) and c.codStato = ? order by c.raplav.numMatricola, c.pkid",
                new Object[] { elabs, stato }).getList();
        return cedolini.toArray(new it.saga.pubblici.personale.dac.GpxDACCedolino[0]);
    }

    /**
     * Saves the settings of the treasury's payment lists of the entity (PAGTES), one info record each by its name
     * (codInfo): a number in qtaUlt, any other value as text in codUlt. An entity that is not stored is refused.
     */
    public boolean salvaInfoPAGTES(AutCFGUserSession session, java.util.Map<Object, Object> parametri, it.saga.pubblici.personale.dac.GpxDACEnteaz ente)
            throws SagaException, RemoteException {
        if (ente == null) {
            throw new SagaException("salvaInfoPAGTES: no entity to save the settings of");
        }
        for (java.util.Map.Entry<Object, Object> parametro : parametri.entrySet()) {
            GpxDACInfo info = (GpxDACInfo) readCollection(session, "select i from GpxDACInfo i where i.enteaz.pkid = ? and i.codTpinfo = 'PAGTES' and i.codInfo = ?",
                    new Object[] { ente.getPkid(), String.valueOf(parametro.getKey()) }).getFirstDAC();
            if (info == null) {
                info = new GpxDACInfo();
                info.setEnteaz(ente);
                info.setCodTpinfo("PAGTES");
                info.setCodInfo(String.valueOf(parametro.getKey()));
            }
            Object valore = parametro.getValue();
            info.setQtaUlt(valore instanceof Number ? ((Number) valore).doubleValue() : null);
            info.setCodUlt(valore == null || valore instanceof Number ? null : String.valueOf(valore));
            save(session, info);
        }
        return true;
    }

    /** The CBI settings of the entity, by code; entity 0 stands for the general ones, which belong to no entity. */
    public GpxDACInfo[] leggiInfoCBI(AutCFGUserSession session, Long idEnte) throws SagaException, RemoteException {
        return leggiInfo(session, idEnte == null || idEnte == 0 ? null : idEnte, "CBI");
    }

    /** Saves the entity's settings given, each made the entity's. */
    public boolean salvaInfoCBI(AutCFGUserSession session, List<GpxDACInfo> info, it.saga.pubblici.personale.dac.GpxDACEnteaz ente)
            throws SagaException, RemoteException {
        for (GpxDACInfo riga : info) {
            riga.setEnteaz(ente);
            save(session, riga);
        }
        return true;
    }
}
