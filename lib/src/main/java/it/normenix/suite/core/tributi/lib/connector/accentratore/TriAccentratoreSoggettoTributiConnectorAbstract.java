package it.normenix.suite.core.tributi.lib.connector.accentratore;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * A tax app's part of a subject's hub: the badge (how many of the app's objects the subject
 * has), the years the app has annual parameters for, and whether the user may see it.
 */
public abstract class TriAccentratoreSoggettoTributiConnectorAbstract extends CdtAbstractConnector {

    protected abstract String getAppPrefix();

    /** The count of the subject's objects, the subject's pkid bound to its one placeholder. */
    protected abstract String getBadgeQuery();

    protected abstract Class<? extends CdtDACPkBaseClass<?>> getParametriAnnualiClass();

    public abstract Boolean hasPermission(AutCFGUserSession userSession) throws WebException;

    /** How many of the last years the hub offers; null: all those with annual parameters. */
    protected Integer getRangeYearFromParams(AutCFGUserSession userSession) throws RemoteException, SagaException {
        return null;
    }

    protected CdtBLGGenericDBOperation getBlg() throws SagaException {
        return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
    }

    public CdtDTOOptional<Integer> getBadge(AutCFGUserSession userSession, Long pkid) throws WebException {
        try {
            return CdtDTOOptional.of(getBlg().count(userSession, getBadgeQuery(), new Object[] { pkid }));
        } catch (SagaException | RemoteException e) {
            throw buildWebException(e);
        }
    }

    /** The years the app has annual parameters for, the latest first (the last ones of the range only). */
    public List<Integer> getAnni(AutCFGUserSession userSession) throws WebException {
        try {
            List<Integer> anni = getBlg().<Integer>readCollection(userSession,
                    "select p.anno from " + getParametriAnnualiClass().getName() + " p order by p.anno desc", null).getList();
            Integer range = getRangeYearFromParams(userSession);
            return range == null || range >= anni.size() ? anni : anni.subList(0, Math.max(range, 0));
        } catch (SagaException | RemoteException e) {
            throw buildWebException(e);
        }
    }
}
