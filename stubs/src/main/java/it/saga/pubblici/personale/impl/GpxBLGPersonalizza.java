/* Stand-in for the backend library it.saga.*: the business object of the settings of the personnel records, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

public class GpxBLGPersonalizza extends CdtBLGGenericDBOperation {

    /** Whether a secondary work line may be added to a person: the personnel setting "add_linea_sec_enabled" set to true. */
    public boolean isAddLineaSecEnabled(AutCFGUserSession session) throws SagaException, RemoteException {
        Object value = session.get(2, "gpx", "add_linea_sec_enabled");
        return value != null && Boolean.parseBoolean(value.toString());
    }

    /** Whether a pay item's accounting groupings are kept by entity: the personnel setting "grp_contab_multi_enabled" set to true. */
    public boolean isGrpContabMultiEnabled(AutCFGUserSession session) throws SagaException, RemoteException {
        Object value = session.get(2, "gpx", "grp_contab_multi_enabled");
        return value != null && Boolean.parseBoolean(value.toString());
    }

    /** The entity's settings of the type (of no entity when idEnte is null), by code. */
    public it.saga.pubblici.personale.dac.GpxDACInfo[] leggiInfo(AutCFGUserSession session, Long idEnte, String codTpinfo) throws SagaException, RemoteException {
        java.util.List<Object> params = new java.util.ArrayList<>();
        params.add(codTpinfo);
        java.util.List<it.saga.pubblici.personale.dac.GpxDACInfo> righe = readCollection(session,
                "select i from GpxDACInfo i where i.codTpinfo = ? and " + ente(idEnte, params) + " order by i.codInfo", params.toArray()).getList();
        return righe.toArray(new it.saga.pubblici.personale.dac.GpxDACInfo[0]);
    }

    /** The settings of the entity's types, then those of the types that belong to no entity. */
    public it.saga.pubblici.personale.dac.GpxDACInfo[] leggiMultInfo(AutCFGUserSession session, Long idEnte, java.util.List<?> lstCodTpinfoEnte,
            java.util.List<?> lstCodTpinfoNoEnte) throws SagaException, RemoteException {
        java.util.List<it.saga.pubblici.personale.dac.GpxDACInfo> righe = new java.util.ArrayList<>();
        if (lstCodTpinfoEnte != null && !lstCodTpinfoEnte.isEmpty()) {
            java.util.List<Object> params = new java.util.ArrayList<>();
            params.add(lstCodTpinfoEnte);
            righe.addAll(this.<it.saga.pubblici.personale.dac.GpxDACInfo>readCollection(session, "select i from GpxDACInfo i where i.codTpinfo in (?) and "
                    + ente(idEnte, params) + " order by i.codTpinfo, i.codInfo", params.toArray()).getList());
        }
        if (lstCodTpinfoNoEnte != null && !lstCodTpinfoNoEnte.isEmpty()) {
            righe.addAll(this.<it.saga.pubblici.personale.dac.GpxDACInfo>readCollection(session,
                    "select i from GpxDACInfo i where i.codTpinfo in (?) and i.enteaz is null order by i.codTpinfo, i.codInfo", new Object[] {lstCodTpinfoNoEnte}).getList());
        }
        return righe.toArray(new it.saga.pubblici.personale.dac.GpxDACInfo[0]);
    }

    /** Saves the settings, each by its CRUD, in one transaction. */
    public boolean salvaInfo(AutCFGUserSession session, it.saga.pubblici.personale.dac.GpxDACInfo[] infos) throws SagaException, RemoteException {
        updateCollection(session, java.util.Arrays.asList(infos));
        return true;
    }

    /** The settings of the type (every type when null) of the entity (of none when null). */
    public java.util.List<it.saga.pubblici.personale.dac.GpxDACInfo> leggiInfoVarie(AutCFGUserSession session, Long idEnte, String codTpinfo)
            throws SagaException, RemoteException {
        java.util.List<Object> params = new java.util.ArrayList<>();
        String tipo = "";
        if (codTpinfo != null) {
            params.add(codTpinfo);
            tipo = "i.codTpinfo = ? and ";
        }
        return readCollection(session, "select i from GpxDACInfo i where " + tipo + ente(idEnte, params) + " order by i.codTpinfo, i.codInfo", params.toArray()).getList();
    }

    /** Saves the settings, each by its CRUD, in one transaction. */
    public boolean salvaInfoVarie(AutCFGUserSession session, it.saga.pubblici.personale.dac.GpxDACInfo[] infos) throws SagaException, RemoteException {
        return salvaInfo(session, infos);
    }

    /** The pay item of that number, or null. */
    public it.saga.pubblici.personale.dac.GpxDACVoce readVoceDaNumvoce(AutCFGUserSession session, Integer numVoce) throws SagaException, RemoteException {
        return this.<it.saga.pubblici.personale.dac.GpxDACVoce>readCollection(session, "select v from GpxDACVoce v where v.numVoce = ? order by v.pkid", numVoce).getFirstDAC();
    }

    private static String ente(Long idEnte, java.util.List<Object> params) {
        if (idEnte == null) {
            return "i.enteaz is null";
        }
        params.add(idEnte);
        return "i.enteaz.pkid = ?";
    }
}
