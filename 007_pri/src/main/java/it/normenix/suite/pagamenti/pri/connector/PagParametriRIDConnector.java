/*
 * Ties the generic CRUD connector to RID parameter records and adds three reads: all records of
 * one application prefix, the SIA code from session values, and an activation-level flag. Checked
 * exceptions are turned into WebException by the base class's buildWebException.
 */
package it.normenix.suite.pagamenti.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.pri.dto.PagDTOParametriRID;
import it.normenix.suite.pagamenti.pri.mapper.PagParametriRIDMapper;
import it.saga.library.activation.AtnActivationLevelDescriptor;
import it.saga.library.activation.AtnUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagDACBancheFiliali;
import it.saga.pubblici.pagamenti.PagDACParametriRID;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class PagParametriRIDConnector
        extends CdtCrudConnector<CdtBLGGenericDBOperation, PagDTOParametriRID, PagDACParametriRID, PagParametriRIDMapper> {

    /**
     * A new filiale with selIstituto called on it is attached before selFiliale. This extends the
     * requested details one level further, to the branch's istituto, whereas the MAV connector
     * stops at filiale.
     */
    @Override
    protected void fillRequestedDetails(PagDACParametriRID pagDACParametriRID) {
        PagDACBancheFiliali filiale = new PagDACBancheFiliali();
        filiale.selIstituto();

        pagDACParametriRID.setFiliale(filiale);
        pagDACParametriRID.selFiliale();

        pagDACParametriRID.selTipoIncasso();
        pagDACParametriRID.selAccesso();
    }

    public PagParametriRIDConnector(Class<CdtBLGGenericDBOperation> ejbClass, Class<PagDTOParametriRID> dtoClass,
                                    Class<PagDACParametriRID> dacClass, Class<PagParametriRIDMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    public List<PagDTOParametriRID> getAll(AutCFGUserSession session, String appPrefix) throws WebException {
        try {
            CdtBLGGenericDBOperation blgGenericDBOperation = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);

            // The outer fetch joins load each record's branch and its institute while keeping
            // records that lack them. Ordering ends on pkid, so records with equal prefix and cod
            // still come back in a fixed order.
            String sql = "SELECT als" +
                    " FROM it.saga.pubblici.pagamenti.PagDACParametriRID als" +
                    " left outer join fetch als.filiale" +
                    " left outer join fetch als.filiale.istituto" +
                    " WHERE ( als.appPrefix = ? )" +
                    " ORDER BY als.appPrefix, als.cod, als.pkid";
            // The single positional parameter binds appPrefix.
            List p = new ArrayList();
            p.add(appPrefix);

            List<PagDACParametriRID> result = blgGenericDBOperation.readCollection(session, sql, p.toArray()).getList();
            return getMapper().toDTO(result);

        } catch (RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    public CdtDTOOptional<String> getParametroSIA(AutCFGUserSession session, String appPrefix) throws WebException {
        try {
            String codSIA = null;
            
            // A null prefix skips the application lookup and goes straight to the "pag" value;
            // null is wrapped when both are missing.
            if (appPrefix != null) {
                codSIA = (String)session.get(4, appPrefix, "codice_sia");
			}
            
            if (codSIA == null) {
                codSIA = (String)session.get(4, "pag", "codice_sia");
			}
            
            return CdtDTOOptional.of(codSIA);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    public CdtDTOOptional<Boolean> getChiaveAttivazione(AutCFGUserSession session) throws WebException {
        try {
            // The result is true only when the function key
            // sicraweb.pag.sdd.numero_minimo_distinte is at read-write level for this session; any
            // other level gives false.
            AtnActivationLevelDescriptor atnLevelPostWkfGestioneDoc = AtnUtils.getFunctionActivationLevel(session, "sicraweb.pag.sdd.numero_minimo_distinte");
            return CdtDTOOptional.of(atnLevelPostWkfGestioneDoc.isReadWrite());
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }
}
