/* Stand-in for the backend library it.saga.*: the business object of the personnel's prints, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGStampe extends CdtBLGGenericDBOperation {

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
