/*
 * Builds a query container from an app's query context and a submitted form, then either counts
 * the entities it finds or reads the form back out of it. createQueryContainer is the shared step:
 * it adds the entity and the context's condition, then one named criterion per user code, then the
 * subclass's form criteria through addFormData. gridSearchCount builds its query from that
 * container, while getForm hands it to readForm, which asks extractFormData for the DTO and keeps
 * only the user criteria still present and visible.
 */
package it.normenix.suite.advancedctl.lib.exp.queryMassa.filtriAvanzati;

import it.normenix.suite.advancedctl.lib.exp.queryMassa.dto.ExpDTOQueryMassa;
import it.normenix.suite.advancedctl.lib.exp.queryMassa.dto.filtriAvanzati.ExpDTOQueryMassaForm;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.utils.GridWarUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.expressions.query.ExpQueryContainer;
import it.saga.library.expressions.query.ExpQueryContext;
import it.saga.library.expressions.query.ExpQueryDescriptor;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * The search of an app with advanced filters: the entity of the app's query context (its group),
 * the criteria that the user picked (queryMassa: a code names a property of the entity, equal to
 * its value) and the form's own filters (T), which addFormData turns into named criteria and
 * extractFormData reads back.
 */
public abstract class ExpFiltriAvanzatiAbstractConnector<T> extends CdtAbstractConnector {

    protected abstract ExpQueryContext getQueryContext();

    protected abstract String getAppPrefix();

    protected abstract String getGroup();

    protected abstract void addFormData(AutCFGUserSession userSession, ExpQueryContainer queryContainer, T dto) throws WebException;

    protected abstract T extractFormData(AutCFGUserSession userSession, ExpQueryContainer queryContainer) throws WebException;

    /** The query of the form: the context's entity and condition, the user's criteria, then the form's. */
    protected ExpQueryContainer createQueryContainer(AutCFGUserSession userSession, ExpQueryContext queryContext, String appPrefix, String group,
            ExpDTOQueryMassaForm<T> form) throws WebException {
        // The alias names the entity in every criterion below; Class.forName needs the entity name
        // fully qualified, and a missing class becomes a WebException.
        String alias = queryContext.getAlias(group);
        ExpQueryDescriptor base;
        try {
            base = new ExpQueryDescriptor(group).addEntity(Class.forName(queryContext.getEntity(group)), alias);
        } catch (ClassNotFoundException e) {
            throw buildWebException(e);
        }
        // The context's condition is written with {a}; replacing it by the alias in braces ties it
        // to this entity, e.g. with alias p, "{a}.x = ?" becomes "{p}.x = ?".
        if (queryContext.getCondition(group) != null) {
            base.addCriteria(queryContext.getCondition(group).replace("{a}", "{" + alias + "}"), queryContext.getConditionParams(group));
        }
        ExpQueryContainer queryContainer = new ExpQueryContainer(base);
        ExpDTOQueryMassa queryMassa = form.getQueryMassa();
        // Codes and values are paired by index, so lstCriteriaValue needs an entry at every index
        // of lstCodCriteria; each criterion is named by its code, which readForm later uses to
        // find it again.
        if (queryMassa != null && queryMassa.getLstCodCriteria() != null) {
            for (int i = 0; i < queryMassa.getLstCodCriteria().size(); i++) {
                String cod = queryMassa.getLstCodCriteria().get(i);
                // A code that is not a sort path is refused with a WebException before it is put
                // into the criterion's text.
                if (!GridWarUtils.isSortPath(cod)) {
                    throw buildWebException(new IllegalArgumentException("Invalid criteria code: " + cod));
                }
                queryContainer.addCriteria(new ExpQueryDescriptor(cod).addCriteria("{" + alias + "}." + cod + " = ?", queryMassa.getLstCriteriaValue().get(i)));
            }
        }
        // A null dto adds no form criteria, so the query keeps only the context's condition and
        // the user's criteria.
        if (form.getDto() != null) {
            addFormData(userSession, queryContainer, form.getDto());
        }
        return queryContainer;
    }

    /** How many rows of the entity the form finds. */
    public CdtDTOOptional<Integer> gridSearchCount(ExpDTOQueryMassaForm<T> form) throws WebException {
        AutCFGUserSession userSession = getUserSession();
        try {
            ExpQuery query = createQueryContainer(userSession, getQueryContext(), getAppPrefix(), getGroup(), form).buildQueryDescriptor().buildQuery();
            // Fetches are removed because the select is replaced by a count, which returns no
            // entity for them to fill; counting distinct pkid counts each entity once even when
            // joins repeat its row.
            query.removeFetch();
            query.setSelectClause("select count(distinct " + query.getMainAlias() + ".pkid)");
            return CdtDTOOptional.of(CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).count(userSession, query.getHQLText(), query.getParams()));
        } catch (SagaException | RemoteException e) {
            throw buildWebException(e);
        }
    }

    /**
     * The form as its query holds it: the form's filters read back from their criteria (their
     * references with what they show), and the user's criteria that are left.
     */
    public ExpDTOQueryMassaForm<T> getForm(ExpDTOQueryMassaForm<T> form) throws WebException {
        AutCFGUserSession userSession = getUserSession();
        return readForm(userSession, createQueryContainer(userSession, getQueryContext(), getAppPrefix(), getGroup(), form), form);
    }

    protected ExpDTOQueryMassaForm<T> readForm(AutCFGUserSession userSession, ExpQueryContainer queryContainer, ExpDTOQueryMassaForm<T> form) throws WebException {
        ExpDTOQueryMassaForm<T> read = new ExpDTOQueryMassaForm<>();
        read.setDto(extractFormData(userSession, queryContainer));
        ExpDTOQueryMassa queryMassa = new ExpDTOQueryMassa();
        queryMassa.setLstCodCriteria(new ArrayList<>());
        queryMassa.setLstCriteriaValue(new ArrayList<>());
        // Only codes whose criterion is in the container and not hidden come back, each with its
        // criterion's first parameter as value, so the returned lists can be shorter than the
        // form's; selection codes are copied unchanged.
        List<String> codes = form.getQueryMassa() == null ? null : form.getQueryMassa().getLstCodCriteria();
        for (int i = 0; codes != null && i < codes.size(); i++) {
            ExpQueryDescriptor criterion = queryContainer.getCriteriaByName(codes.get(i));
            if (criterion != null && !criterion.isHidden()) {
                queryMassa.getLstCodCriteria().add(codes.get(i));
                queryMassa.getLstCriteriaValue().add(criterion.getParamsList().get(0));
            }
        }
        queryMassa.setLstCodSelection(form.getQueryMassa() == null ? null : form.getQueryMassa().getLstCodSelection());
        read.setQueryMassa(queryMassa);
        return read;
    }
}
