package it.normenix.suite.advancedctl.lib.exp.queryMassa.estrazioneDati;

import it.normenix.suite.advancedctl.lib.exp.queryMassa.dto.filtriAvanzati.ExpDTOQueryMassaForm;
import it.normenix.suite.advancedctl.lib.exp.queryMassa.filtriAvanzati.ExpFiltriAvanzatiAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.utils.GridWarUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.expressions.query.ExpQueryContainer;
import it.saga.library.expressions.query.ExpQueryDescriptor;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * The extraction of data of an app: the rows that the form finds (as the advanced filters do),
 * each with what the app's standard selection names first, then the properties of the entity whose
 * codes the user picked (queryMassa's selection).
 */
public abstract class ExpEstrazioneDatiAbstractConnector<T> extends ExpFiltriAvanzatiAbstractConnector<T> {

    protected abstract void addStandardSelection(AutCFGUserSession userSession, ExpQueryContainer queryContainer);

    protected abstract void removeStandardSelection(AutCFGUserSession userSession, ExpQueryContainer queryContainer);

    protected ExpQueryContainer createExtractionContainer(AutCFGUserSession userSession, ExpDTOQueryMassaForm<T> form) throws WebException {
        ExpQueryContainer queryContainer = createQueryContainer(userSession, getQueryContext(), getAppPrefix(), getGroup(), form);
        addStandardSelection(userSession, queryContainer);
        List<String> codes = form.getQueryMassa() == null ? null : form.getQueryMassa().getLstCodSelection();
        String alias = getQueryContext().getAlias(getGroup());
        for (int i = 0; codes != null && i < codes.size(); i++) {
            if (!GridWarUtils.isSortPath(codes.get(i))) {
                continue;
            }
            queryContainer.getSelectionElements().add(new ExpQueryDescriptor(codes.get(i)).addSelection(alias + "." + codes.get(i)));
        }
        return queryContainer;
    }

    /** The rows found, in the order of their entity's pkid: each the values selected. */
    public List<Object> estrai(ExpDTOQueryMassaForm<T> form) throws WebException {
        AutCFGUserSession userSession = getUserSession();
        try {
            ExpQuery query = createExtractionContainer(userSession, form).buildQueryDescriptor().buildQuery();
            query.setOrderbyClause("order by " + query.getMainAlias() + ".pkid");
            return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).readCollection(userSession, query.getHQLText(), query.getParams()).getList();
        } catch (SagaException | RemoteException e) {
            throw buildWebException(e);
        }
    }

    /** The form as its extraction holds it, the standard selection left out. */
    @Override
    public ExpDTOQueryMassaForm<T> getForm(ExpDTOQueryMassaForm<T> form) throws WebException {
        AutCFGUserSession userSession = getUserSession();
        ExpQueryContainer queryContainer = createExtractionContainer(userSession, form);
        removeStandardSelection(userSession, queryContainer);
        return readForm(userSession, queryContainer, form);
    }
}
