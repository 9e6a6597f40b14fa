/* Stand-in for the backend library it.saga.*: the business object of the personnel's prints, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACVoxTass730;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GpxBLGStampe extends CdtBLGGenericDBOperation {

    /**
     * The 730 amounts of the entity's employees that the given payroll runs settled, by employee, year and row. The
     * group of personnel asked for takes every employee of the entity (see GpxBLGGrpPersonale).
     */
    public List<GpxDACVoxTass730> leggiVoxTass730(AutCFGUserSession session, List<Long> elabList, Long idEnteaz, Long idGrppers)
            throws SagaException, RemoteException {
        if (elabList == null || elabList.isEmpty()) {
            return new ArrayList<>();
        }
        List<Object> params = new ArrayList<>();
        params.add(idEnteaz);
        params.addAll(elabList);
        return this.<GpxDACVoxTass730>readCollection(session, "select v from GpxDACVoxTass730 v where v.enteaz.pkid = ? and v.elab.pkid in ("
                + String.join(", ", Collections.nCopies(elabList.size(), "?")) + ") order by v.dipendente, v.qtaAnno, v.codRiga", params.toArray()).getList();
    }

    /**
     * The INAIL rates in force at the date, by qualification at a position, its qualification, contribution and the
     * year given ("qualxpos_qualsogg_contrib_year"): the highest threshold and the rate of each (its latest start not
     * after the date).
     */
    public java.util.HashMap<String, Object[]> leggiAssicInail(AutCFGUserSession session, java.util.Date data, String anno)
            throws SagaException, RemoteException {
        java.util.HashMap<String, Object[]> tassi = new java.util.HashMap<>();
        List<it.saga.pubblici.personale.dac.GpxDACAssicinail> righe = this.<it.saga.pubblici.personale.dac.GpxDACAssicinail>readCollection(session,
                "select a from GpxDACAssicinail a join fetch a.qualxpos q join fetch q.qualsogg join fetch a.contrib where a.dtaInizio <= ? order by a.dtaInizio",
                new Object[] { data }).getList();
        for (it.saga.pubblici.personale.dac.GpxDACAssicinail riga : righe) {
            tassi.put(riga.getQualxpos().getPkid() + "_" + riga.getQualxpos().getQualsogg().getPkid() + "_" + riga.getContrib().getPkid() + "_" + anno,
                    new Object[] { riga.getImpSogliamax(), riga.getPrcOnere() });
        }
        return tassi;
    }

    /**
     * The rows of the INAIL print weighted by the employees' part time (by information of their files, in the
     * second). The weighting is the payroll engine's, which is not rebuilt (plain stand-in): they answer with an error.
     */
    public List<it.saga.pubblici.personale.frames.stampe.GpxFRMStampeInail.GpxDACWrapRow> leggiRigheStampaInailPT(AutCFGUserSession session,
            List<Long> elab, int annoComp, Long idGrpPers, Long idEnteaz) throws SagaException, RemoteException {
        throw new SagaException("leggiRigheStampaInailPT: the part time weighting of the payroll engine is not available");
    }

    public List<it.saga.pubblici.personale.frames.stampe.GpxFRMStampeInail.GpxDACWrapRow> leggiRigheStampaInailPTMeta(AutCFGUserSession session,
            List<Long> elab, int annoComp, it.saga.pubblici.personale.dac.GpxDACTpmeta tpmeta, Long idGrpPers, Long idEnteaz)
            throws SagaException, RemoteException {
        throw new SagaException("leggiRigheStampaInailPTMeta: the part time weighting of the payroll engine is not available");
    }
}
