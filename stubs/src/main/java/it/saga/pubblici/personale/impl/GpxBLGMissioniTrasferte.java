/* Stand-in for the backend library it.saga.*: the business object of the missions and transfers of the personnel, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACMtFranchDett;
import it.saga.pubblici.personale.dac.GpxDACMtFranchigia;
import it.saga.pubblici.personale.dac.GpxDACMtStatoDett;
import it.saga.pubblici.personale.dac.GpxDACMtfascextipo;
import it.saga.pubblici.personale.dac.GpxDACMtfiltri;
import it.saga.pubblici.personale.dac.GpxDACMttpspeimpval;
import it.saga.pubblici.personale.dac.GpxDACMttpspesa;
import it.saga.pubblici.personale.dac.GpxDACMttpspesaimp;
import it.saga.pubblici.personale.dac.GpxDACMttipo;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxBLGMissioniTrasferte extends CdtBLGGenericDBOperation {

    /** The passages of the missions' workflow out of that state, with the state they lead to, in the order saved. */
    public List<GpxDACMtStatoDett> ReadStatiMissioneDett(AutCFGUserSession session, Long pkidMtstato) throws SagaException, RemoteException {
        return readCollection(session, "select d from GpxDACMtStatoDett d join fetch d.mtstatoda left join fetch d.mtstatoa where d.mtstatoda.pkid = ? order by d.pkid",
                new Object[] { pkidMtstato }).getList();
    }

    /** The workflow classes a state may start, by name. */
    public List listaWkfValidi(AutCFGUserSession session) throws SagaException, RemoteException {
        return readCollection(session, "select w from WkfDACClass w order by w.name", new Object[] {}).getList();
    }

    /** The bands of that kind of band of the kind of mission, from the lowest. */
    public List<GpxDACMtfascextipo> readDettagliFascePerTipo(AutCFGUserSession session, Long pkidMttipo, String codTipofascia) throws SagaException, RemoteException {
        return readCollection(session, "select f from GpxDACMtfascextipo f where f.mttipo.pkid = ? and f.codTipofascia = ? order by f.qtaDa, f.pkid",
                new Object[] { pkidMttipo, codTipofascia }).getList();
    }

    /** Deletes the rows of the allowance, then the allowance; true when done. */
    public boolean deleteFranchigia(AutCFGUserSession session, List<GpxDACMtFranchDett> righe, GpxDACMtFranchigia franchigia) throws SagaException, RemoteException {
        for (GpxDACMtFranchDett riga : righe) {
            delete(session, riga);
        }
        delete(session, franchigia);
        return true;
    }

    /**
     * Saves the allowance, then its rows pointing at it, each by its CRUD (3 deletes it); true when done. The flag
     * (whether the business object's own checks run first) does not change the stand-in's save.
     */
    public boolean saveFranchigia(AutCFGUserSession session, List<GpxDACMtFranchDett> righe, GpxDACMtFranchigia franchigia, boolean checks)
            throws SagaException, RemoteException {
        GpxDACMtFranchigia salvata = save(session, franchigia);
        for (GpxDACMtFranchDett riga : righe) {
            riga.setFranchigia(salvata);
            save(session, riga);
        }
        return true;
    }

    /** Deletes the entity; a kind of mission goes with its bands. */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T delete(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        if (dac instanceof GpxDACMttipo && dac.getPkid() != null) {
            executeHQL(session, "delete from GpxDACMtfascextipo f where f.mttipo.pkid = ?", new Object[] { dac.getPkid() });
        }
        return super.delete(session, dac);
    }

    /** The amounts of a kind of expense, in the order saved. */
    public List<GpxDACMttpspesaimp> readDettagliSpesa(AutCFGUserSession session, Long pkidTpspesa) throws SagaException, RemoteException {
        return readCollection(session, "select i from GpxDACMttpspesaimp i where i.mttpSpesa.pkid = ? order by i.pkid", new Object[] { pkidTpspesa }).getList();
    }

    /** The unit values of that kind (MAX, MXD, UNI, DDY, HHD) of an amount, in the order saved. */
    public List<GpxDACMttpspeimpval> readDettagliImpVal(AutCFGUserSession session, Long pkidSpesaImp, String codTipo) throws SagaException, RemoteException {
        return readCollection(session, "select v from GpxDACMttpspeimpval v where v.mttpspesaimp.pkid = ? and v.codTipo = ? order by v.pkid",
                new Object[] { pkidSpesaImp, codTipo }).getList();
    }

    /** The criteria of application of an amount, with their kinds of meta value, in the order saved. */
    public List<GpxDACMtfiltri> readDettagliFiltri(AutCFGUserSession session, Long pkidSpesaImp) throws SagaException, RemoteException {
        return readCollection(session, "select f from GpxDACMtfiltri f left join fetch f.tpmeta where f.mttpspesaimp.pkid = ? order by f.pkid",
                new Object[] { pkidSpesaImp }).getList();
    }

    /**
     * Saves the entity; a kind of expense is saved with the amounts of its list, each with its unit values and criteria
     * pointing at it, each by its CRUD: an amount marked deleted goes with its unit values and criteria.
     */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        T saved = super.save(session, dac);
        if (dac instanceof GpxDACMttpspesa && ((GpxDACMttpspesa) dac).getListDacMttpspesaimp() != null) {
            for (GpxDACMttpspesaimp imp : ((GpxDACMttpspesa) dac).getListDacMttpspesaimp()) {
                if (imp.isDeleted()) {
                    executeHQL(session, "delete from GpxDACMttpspeimpval v where v.mttpspesaimp.pkid = ?", new Object[] { imp.getPkid() });
                    executeHQL(session, "delete from GpxDACMtfiltri f where f.mttpspesaimp.pkid = ?", new Object[] { imp.getPkid() });
                    super.save(session, imp);
                    continue;
                }
                imp.setMttpSpesa((GpxDACMttpspesa) saved);
                GpxDACMttpspesaimp impSaved = super.save(session, imp);
                List<CdtDACPkBaseClass<?>> righe = new ArrayList<>();
                for (List<GpxDACMttpspeimpval> valori : java.util.Arrays.asList(imp.getListDacMttpspeimpval_max(), imp.getListDacMttpspeimpval_maxDett(),
                        imp.getListDacMttpspeimpval_uni(), imp.getListDacMttpspeimpval_ggAnno(), imp.getListDacMttpspeimpval_hhGiorno())) {
                    if (valori != null) {
                        for (GpxDACMttpspeimpval valore : valori) {
                            valore.setMttpspesaimp(impSaved);
                            righe.add(valore);
                        }
                    }
                }
                if (imp.getListDacmtfiltri() != null) {
                    for (GpxDACMtfiltri filtro : imp.getListDacmtfiltri()) {
                        filtro.setMttpspesaimp(impSaved);
                        righe.add(filtro);
                    }
                }
                for (CdtDACPkBaseClass<?> riga : righe) {
                    super.save(session, riga);
                }
            }
        }
        return saved;
    }
}
