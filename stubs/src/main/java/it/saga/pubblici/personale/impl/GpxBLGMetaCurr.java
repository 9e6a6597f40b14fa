/* Stand-in for the backend library it.saga.*: the business object of the values of the curriculum entries of the personnel records. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxBLGMetaCurr extends CdtBLGGenericDBOperation {

    /**
     * The values of the type that a search may offer: of the entity or of none, only the leaves when
     * asked, and, when an economic category (a LEVEL value) is given, the levels of the same contract
     * revision. The category of social security (idCategprev) is kept by no value here and narrows nothing.
     */
    public List<GpxDACMetaval> elencoMetavalXSearch(AutCFGUserSession session, String codTpmeta, Long idEnte, boolean flgFoglia,
            Long idCategEcon, Long idCategprev) throws SagaException, RemoteException {
        StringBuilder hql = new StringBuilder("select m from GpxDACMetaval m where m.tpmeta.codTpmeta = ?");
        List<Object> params = new ArrayList<>();
        params.add(codTpmeta);
        if (idEnte != null) {
            hql.append(" and (m.enteaz is null or m.enteaz.pkid = ?)");
            params.add(idEnte);
        }
        if (flgFoglia) {
            hql.append(" and m.flgFoglia = true");
        }
        if (idCategEcon != null) {
            hql.append(" and m.livello.contrev.pkid = (select c.livello.contrev.pkid from GpxDACMetaval c where c.pkid = ?)");
            params.add(idCategEcon);
        }
        return readCollection(session, hql.append(" order by m.codVallst").toString(), params.toArray()).getList();
    }

    /** The types of curriculum entry by description; a flag given (free value, default value changeable) keeps those that have it so. */
    public GpxDACTpmeta[] leggiTpmeta(AutCFGUserSession session, Boolean flgFreeval, Boolean flgValpredmod) throws SagaException, RemoteException {
        StringBuilder hql = new StringBuilder("select t from GpxDACTpmeta t where 1 = 1");
        List<Object> params = new ArrayList<>();
        if (flgFreeval != null) {
            hql.append(" and coalesce(t.flgFreeval, false) = ?");
            params.add(flgFreeval);
        }
        if (flgValpredmod != null) {
            hql.append(" and coalesce(t.flgValpredmod, false) = ?");
            params.add(flgValpredmod);
        }
        List<GpxDACTpmeta> list = readCollection(session, hql.append(" order by t.desTpmeta").toString(), params.toArray()).getList();
        return list.toArray(new GpxDACTpmeta[0]);
    }

    /** The values of the kind of curriculum entry with that pkid, in the order they were added. */
    public GpxDACMetaval[] leggiMetaval(AutCFGUserSession session, Long idTpmeta) throws SagaException, RemoteException {
        List<GpxDACMetaval> list = readCollection(session, "select v from GpxDACMetaval v where v.tpmeta.pkid = ? order by v.pkid", idTpmeta).getList();
        return list.toArray(new GpxDACMetaval[0]);
    }
}
