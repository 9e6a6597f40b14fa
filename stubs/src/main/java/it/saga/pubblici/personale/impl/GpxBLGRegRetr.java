/* Stand-in for the backend library it.saga.*: the business object of the rules of pay, here the tables of the pay items' values by value of a kind of curriculum entry (e.g. by level), with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACVoxtabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * A table's columns are the pay items that name the kind of entry (GpxDACVoce.tpmeta), its rows the kind's
 * values (for the levels, those of a contract's revision), its cells the values of a period, kept for the
 * payroll (GpxDACVoxtab), the forecast budget (GpxDACVoxtabbp) or the recalculation of arrears
 * (GpxDACVoxtabrca).
 */
public class GpxBLGRegRetr extends CdtBLGGenericDBOperation {

    /** The end of a period that has none: 31/12/2999. */
    private static final Date FINE = new GregorianCalendar(2999, 11, 31).getTime();
    /** Load modes of saveGridAll: the grid only keeps its period's start. */
    private static final String LOADGRID = "G";

    /** The entity of a table: B the forecast budget's, R the recalculation of arrears', else (S, V) the payroll's. */
    private static String tabella(String val) {
        return "B".equals(val) ? "GpxDACVoxtabbp" : "R".equals(val) ? "GpxDACVoxtabrca" : "GpxDACVoxtab";
    }

    /** The codes of the kinds of entry that some pay item's table is kept by, in order. */
    public List<String> getValoriMetaCurriculum(AutCFGUserSession session) throws SagaException, RemoteException {
        return readCollection(session, "select distinct t.codTpmeta from GpxDACVoce v join v.tpmeta t order by t.codTpmeta")
                .getList();
    }

    /** The description of the kind of entry of that code, or null. */
    public String leggiDesMeta(AutCFGUserSession session, String codTpmeta) throws SagaException, RemoteException {
        List<String> des = readCollection(session, "select t.desTpmeta from GpxDACTpmeta t where t.codTpmeta = ?", codTpmeta)
                .getList();
        return des.isEmpty() ? null : des.get(0);
    }

    /** The columns of the kind's table: for each of its pay items by number, the number, what it gives (VQT, VMP, ...) and its description. */
    public List<List<String>> leggiNumColonne(AutCFGUserSession session, String tpMeta) throws SagaException, RemoteException {
        List<GpxDACVoce> voci = readCollection(session,
                "select v from GpxDACVoce v join v.tpmeta t where t.codTpmeta = ? order by v.numVoce", tpMeta).getList();
        List<List<String>> colonne = new ArrayList<>();
        for (GpxDACVoce voce : voci) {
            colonne.add(Arrays.asList(String.valueOf(voce.getNumVoce()), voce.getCodTipoeltab(), voce.getDesVoce()));
        }
        return colonne;
    }

    /** The rows of the kind's table: its values by code, those of the contract's levels when a contract is named (of its revision starting then, when a date is given). */
    public List<Object> leggiPrimaCol(AutCFGUserSession session, String tpMeta, String codContratto, Date dataIni)
            throws SagaException, RemoteException {
        List<Object> params = new ArrayList<>();
        String hql = metavalDellaTabella("m", tpMeta, codContratto, dataIni, params) + " order by m.codVallst";
        return readCollection(session, hql, params.toArray()).getList();
    }

    /** The cells of a row (a value of the kind) of the period starting then, with their pay items. */
    public List<Object> leggiAltreCol(AutCFGUserSession session, Long idMetaval, Date dtaInizio, String val)
            throws SagaException, RemoteException {
        return readCollection(session, "select x from " + tabella(val) + " x join fetch x.voce where x.metaval.pkid = ? and x.dtaInizio = ?",
                idMetaval, dtaInizio).getList();
    }

    /**
     * Saves a table's cells. Unless only the grid is saved (G), the cells of the period starting at dtaIniApp
     * first take the new start dtaInizio; the cells given are then saved, a period without end ending on 31/12/2999.
     */
    public void saveGridAll(AutCFGUserSession session, String tpMeta, String codContratto, Date dtaInizio, Date dtaIniApp,
            List<? extends GpxDACVoxtabBase> dacs, String mode, String val, boolean rollBack) throws SagaException, RemoteException {
        if (!LOADGRID.equals(mode) && dtaIniApp != null) {
            List<Object> params = new ArrayList<>(Arrays.asList(dtaInizio, dtaIniApp));
            executeHQL(session, "update " + tabella(val) + " x set x.dtaInizio = ? where x.dtaInizio = ? and x.metaval.pkid in ("
                    + metavalDellaTabella("m.pkid", tpMeta, codContratto, null, params) + ")", params.toArray());
        }
        if (dacs != null) {
            for (GpxDACVoxtabBase dac : dacs) {
                if (dac.getDtaFine() == null) {
                    dac.setDtaFine(FINE);
                }
            }
            updateCollection(session, new ArrayList<CdtDACPkBaseClass<?>>(dacs));
        }
    }

    /** Deletes the payroll's table of the kind (of the contract's levels, when one is named) for the period starting then (every period without a date). */
    public void deleteGrid(AutCFGUserSession session, String tpMeta, String codContratto, Date dtaInizio, boolean b1, boolean b2)
            throws SagaException, RemoteException {
        cancella(session, "S", tpMeta, codContratto, dtaInizio);
    }

    /** As deleteGrid, the forecast budget's table. */
    public void deleteGridBp(AutCFGUserSession session, String tpMeta, String codContratto, Date dtaInizio, boolean b1, boolean b2)
            throws SagaException, RemoteException {
        cancella(session, "B", tpMeta, codContratto, dtaInizio);
    }

    /** As deleteGrid, the recalculation of arrears' table. */
    public void deleteGridRca(AutCFGUserSession session, String tpMeta, String codContratto, Date dtaInizio, boolean b1, boolean b2)
            throws SagaException, RemoteException {
        cancella(session, "R", tpMeta, codContratto, dtaInizio);
    }

    private void cancella(AutCFGUserSession session, String val, String tpMeta, String codContratto, Date dtaInizio)
            throws SagaException, RemoteException {
        List<Object> params = new ArrayList<>();
        String hql = "delete from " + tabella(val) + " x where ";
        if (dtaInizio != null) {
            hql += "x.dtaInizio = ? and ";
            params.add(dtaInizio);
        }
        hql += "x.metaval.pkid in (" + metavalDellaTabella("m.pkid", tpMeta, codContratto, null, params) + ")";
        executeHQL(session, hql, params.toArray());
    }

    /** The query of the values (m) of the kind, of the contract's levels and its revision starting then when given; adds its parameters. */
    private static String metavalDellaTabella(String select, String tpMeta, String codContratto, Date dataIni, List<Object> params) {
        StringBuilder hql = new StringBuilder("select ").append(select).append(" from GpxDACMetaval m join m.tpmeta t");
        if (codContratto != null) {
            hql.append(" join m.livello l join l.contrev r join r.contratto c");
        }
        hql.append(" where t.codTpmeta = ?");
        params.add(tpMeta);
        if (codContratto != null) {
            hql.append(" and c.codContratto = ?");
            params.add(codContratto);
            if (dataIni != null) {
                hql.append(" and r.dtaInizio = ?");
                params.add(dataIni);
            }
        }
        return hql.toString();
    }
}
