/*
 * Reads parameter records for the web layer through the generic CRUD connector. getAll builds an
 * entity query with optional case-insensitive substring filters on appPrefix and des. It runs the
 * query through the generic DB-operation bean and maps the entities to DTOs.
 * getAppPrefixDataSource turns the application combo items into value/description DTOs. Both
 * methods rethrow RemoteException and SagaException as WebException via buildWebException.
 */
package it.normenix.suite.pagamenti.extra.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.extra.pri.dto.PaxDTOParametriPagoPa;
import it.normenix.suite.pagamenti.extra.pri.dto.custom.PaxDTOParametriPagoPaSearch;
import it.normenix.suite.pagamenti.extra.pri.mapper.PaxParametriPagoPaMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.controls.CtlComboBoxStringItem;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.extra.pagopa.PaxDACParametriPagoPa;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class PaxParametriPagoPaConnector
        extends CdtCrudConnector<CdtBLGGenericDBOperation, PaxDTOParametriPagoPa, PaxDACParametriPagoPa, PaxParametriPagoPaMapper> {

    public PaxParametriPagoPaConnector(Class<CdtBLGGenericDBOperation> ejbClass, Class<PaxDTOParametriPagoPa> dtoClass, Class<PaxDACParametriPagoPa> dacClass, Class<PaxParametriPagoPaMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    public List<PaxDTOParametriPagoPa> getAll(AutCFGUserSession session, PaxDTOParametriPagoPaSearch params) throws WebException {
        try {
            CdtBLGGenericDBOperation blgGenericDBOperation = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
            String sql = "SELECT als FROM PaxDACParametriPagoPa als ";
            List sqlParams = new ArrayList();
            // The appPrefix filter is added for any non-null value, even an empty one. An empty
            // value gives the pattern "%%", which matches every non-null appPrefix.
            if (params.getAppPrefix() != null) {
                sql += " WHERE upper(als.appPrefix) LIKE upper(?) ";
                sqlParams.add("%" + params.getAppPrefix() + "%");
            }

            // Unlike appPrefix, des is skipped when blank. The pattern still uses the untrimmed
            // value.
            if (params.getDes() != null && !params.getDes().trim().isEmpty()) {
                // A non-empty parameter list here means the appPrefix clause already opened the
                // WHERE.
                if (sqlParams.size() > 0) {
                    sql += " AND";
                } else {
                    sql += " WHERE";
                }
                sql += " upper(als.des) LIKE upper(?) ";
                sqlParams.add("%" + params.getDes() + "%");
            }
            // This clause has no leading space and relies on the trailing space of the earlier
            // fragments. For example, with only des "abc", the query ends "upper(?) ORDER BY ..."
            // and the parameters are ["%abc%"].
            sql += "ORDER BY als.codiceTipoDebito, als.pkid";

            // Parameters bind positionally, in the order they were added, matching the order of
            // the ? markers.
            List<PaxDACParametriPagoPa> result = blgGenericDBOperation.readCollection(session, sql, sqlParams.toArray()).getList();
            return getMapper().toDTO(result);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    public List<CdtDTOPkLite> getAppPrefixDataSource(AutCFGUserSession session) throws WebException {

        try {
            PagBLG blg = CdtBeanBuilder.getBlg(PagBLG.class);
            CtlComboBoxStringItem[] apps = blg.getItemsComboApplications(session);
            List<CdtDTOPkLite> lstDTO = new ArrayList<>();
            for (CtlComboBoxStringItem item : apps) {
                // Items with an empty description are left out. Each kept item's value goes to
                // asString and its description to asString2.
                if(!item.getDescription().isEmpty()){
                    CdtDTOPkLite dto = new CdtDTOPkLite();
                    dto.setAsString(item.getValue().toString());
                    dto.setAsString2(item.getDescription());
                    lstDTO.add(dto);
                }                
            }
            return lstDTO;
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

}
