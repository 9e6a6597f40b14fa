/* Stand-in for the backend library it.saga.*: the business object of the severance pay (TFR); its matured and revalued sums are worked out by the backend's payroll engine, which this stand-in does not hold. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCurecocat;
import it.saga.pubblici.personale.dac.GpxDACCurecoliqtfr;
import it.saga.pubblici.personale.dac.GpxDACCurecoprliqtfr;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/** Both the sums and the revaluation come from the payroll engine: each call says so instead of answering. The provisions settling the TFR instalments of the CU records work on the database. */
public class GpxBLGTfr extends CdtBLGGenericDBOperation {

    private static final String NO_ENGINE = "the TFR matured and revalued sums are computed by the backend's payroll engine, which this stand-in does not hold";

    public List<Object[]> leggiTfrMatriv(AutCFGUserSession session, Long idEnte) throws SagaException, RemoteException {
        throw new SagaException(NO_ENGINE);
    }

    public void salvaPerstfrMatriv(AutCFGUserSession session, Long idEnte, Integer anno, Double prcCoefriv, String tipoOper) throws SagaException, RemoteException {
        throw new SagaException(NO_ENGINE);
    }

    /** The entity's provisions settling TFR instalments, by category, number and state when they are given, latest first. */
    public List<GpxDACCurecoprliqtfr> getListPrliqtfr(AutCFGUserSession session, Long idEnte, Long idCurecoCat, String codNumdereg, String codStato)
            throws SagaException, RemoteException {
        StringBuilder hql = new StringBuilder("select p from GpxDACCurecoprliqtfr p where p.enteaz.pkid = ?");
        List<Object> params = new ArrayList<Object>();
        params.add(idEnte);
        if (idCurecoCat != null) {
            hql.append(" and p.curecoCat.pkid = ?");
            params.add(idCurecoCat);
        }
        if (codNumdereg != null && !codNumdereg.isEmpty()) {
            hql.append(" and p.codNumdereg = ?");
            params.add(codNumdereg);
        }
        if (codStato != null && !codStato.isEmpty()) {
            hql.append(" and p.codStato = ?");
            params.add(codStato);
        }
        return readCollection(session, hql.append(" order by p.dtaDereg desc, p.pkid desc").toString(), params.toArray()).getList();
    }

    /** The categories of the CU records, by code. */
    public List<GpxDACCurecocat> getListCurecoCat(AutCFGUserSession session) throws SagaException, RemoteException {
        return readCollection(session, "select c from GpxDACCurecocat c order by c.codCat", new Object[0]).getList();
    }

    /** The instalments that the provision settles, by date and number. */
    public List<GpxDACCurecoliqtfr> getListLiqtfr(AutCFGUserSession session, Long idPrliqtfr) throws SagaException, RemoteException {
        return readCollection(session, "select l from GpxDACCurecoliqtfr l where l.curecoPr.pkid = ? order by l.dataRata, l.numRata",
                new Object[] { idPrliqtfr }).getList();
    }

    /** The instalments of the entity's sets of that category that no provision settles yet. */
    public List<GpxDACCurecoliqtfr> getListLiqTfrAdd(AutCFGUserSession session, Long idCurecoCat, Long idEnte) throws SagaException, RemoteException {
        return readCollection(session, "select l from GpxDACCurecoliqtfr l where l.curecoPr is null and l.curecoSet.curecoCat.pkid = ? "
                + "and l.curecoSet.enteaz.pkid = ? order by l.dataRata, l.numRata", new Object[] { idCurecoCat, idEnte }).getList();
    }

    /** Saves the provision and links to it the instalments it carries (each saved by its CRUD); returns it as stored. */
    public GpxDACCurecoprliqtfr savePrliqtfr(AutCFGUserSession session, GpxDACCurecoprliqtfr provvedimento) throws SagaException, RemoteException {
        if (provvedimento.getArrLiqtfr() != null) {
            for (GpxDACCurecoliqtfr rata : provvedimento.getArrLiqtfr()) {
                rata.setCurecoPr(provvedimento);
            }
            provvedimento.addDACsToSave(provvedimento.getArrLiqtfr());
        }
        return save(session, provvedimento);
    }

    /** Deletes the provision; its instalments stay, settled by no provision again. */
    public Boolean deletePrliqtfr(AutCFGUserSession session, GpxDACCurecoprliqtfr provvedimento) throws SagaException, RemoteException {
        for (GpxDACCurecoliqtfr rata : getListLiqtfr(session, provvedimento.getPkid())) {
            rata.setCurecoPr(null);
            rata.setCRUD(2);
            save(session, rata);
        }
        delete(session, provvedimento);
        return true;
    }
}
