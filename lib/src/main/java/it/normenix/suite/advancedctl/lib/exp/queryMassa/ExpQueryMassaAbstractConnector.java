package it.normenix.suite.advancedctl.lib.exp.queryMassa;

import it.normenix.suite.advancedctl.lib.exp.queryMassa.dto.ExpDTOQueryMassa;
import it.normenix.suite.advancedctl.lib.exp.queryMassa.dto.filtriAvanzati.ExpDTOQueryMassaForm;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.utils.GridWarUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.expressions.query.ExpQueryContext;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * The bulk search (query massa) of an app on one kind of rows: the app's query context gives the
 * entity and the condition it keeps, the form's criteria and standard filters (F) the rest.
 */
public abstract class ExpQueryMassaAbstractConnector<F> extends CdtAbstractConnector {

    protected abstract String getAppPrefix();

    protected abstract String getGroup();

    protected abstract ExpQueryContext getQueryContext();

    /** The conditions of the form's standard filters ({a} standing for the alias), each with its value (null: not filtered). */
    protected abstract Map<String, Object> getConditions(F dto, String appPrefix);

    protected CdtBLGGenericDBOperation getBlg() throws SagaException {
        return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
    }

    /** The search of the form in the context's group, selecting what select names ({a}: the alias). */
    protected ExpQuery getSearchQuery(ExpQueryContext queryContext, String appPrefix, String group, String select, ExpDTOQueryMassaForm<F> form) {
        ExpDTOQueryMassa queryMassa = form.getQueryMassa() == null ? new ExpDTOQueryMassa() : form.getQueryMassa();
        for (String cod : queryMassa.getLstCodCriteria() == null ? List.<String>of() : queryMassa.getLstCodCriteria()) {
            if (!GridWarUtils.isSortPath(cod)) {
                throw new IllegalArgumentException("Invalid criteria code: " + cod);
            }
        }
        return queryContext.getQuery(group, select, queryMassa.getLstCodCriteria(), queryMassa.getLstCriteriaValue(),
                getConditions(form.getDto(), appPrefix));
    }

    /** The rows found: each its pkid and the text it shows. */
    public List<CdtDTOPkLite> gridSearch(ExpDTOQueryMassaForm<F> form) throws WebException {
        ExpQuery query = getSearchQuery(getQueryContext(), getAppPrefix(), getGroup(), "{a}", form);
        query.setOrderbyClause("order by " + query.getMainAlias() + ".pkid");
        try {
            return CdtMapper.toCdtDTOPkLite(getBlg().readCollection(getUserSession(), query.getHQLText(), query.getParams()).getList());
        } catch (SagaException | RemoteException e) {
            throw buildWebException(e);
        }
    }

    public CdtDTOOptional<Integer> gridSearchCount(ExpDTOQueryMassaForm<F> form) throws WebException {
        return gridSearchCount(getUserSession(), getQueryContext(), getAppPrefix(), getGroup(), form);
    }

    /** How many rows the search of the form finds in the context's group, for the app of that prefix. */
    public CdtDTOOptional<Integer> gridSearchCount(AutCFGUserSession userSession, ExpQueryContext queryContext, String appPrefix, String group,
            ExpDTOQueryMassaForm<F> form) throws WebException {
        ExpQuery query = getSearchQuery(queryContext, appPrefix, group, "count({a})", form);
        try {
            return CdtDTOOptional.of(getBlg().count(userSession, query.getHQLText(), query.getParams()));
        } catch (SagaException | RemoteException e) {
            throw buildWebException(e);
        }
    }
}
