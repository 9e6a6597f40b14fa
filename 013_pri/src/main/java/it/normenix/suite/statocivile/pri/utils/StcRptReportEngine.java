/*
 * Runs a set of report links through the library report engine in one execution, optionally with a
 * basket of parameters. The four-argument overload forwards to the five-argument one with no
 * basket.
 */
package it.normenix.suite.statocivile.pri.utils;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.baseForms.BsfFRMBaseInternalFrame;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.reports.RptDACReportLink;
import it.saga.library.reports.RptEXCReportException;
import it.saga.library.reports.RptReportEngine;
import it.saga.library.reports.misc.RptExecuteParams;
import it.saga.library.reports.misc.RptExecuteReportLinkDescriptor;

import java.util.List;

public class StcRptReportEngine extends RptReportEngine {

    public static void executeReportLinks(final BsfFRMBaseInternalFrame parent, final RptDACReportLink[] reportLinks,
            final RptDACReportExecution exec, final AutCFGUserSession userSession) throws RptEXCReportException {
        StcRptReportEngine.executeReportLinks(parent, reportLinks, (List) null, exec, userSession);
    }

    public static void executeReportLinks(final BsfFRMBaseInternalFrame parent, final RptDACReportLink[] reportLinks,
            final List paramsBasket, final RptDACReportExecution exec, final AutCFGUserSession userSession)
            throws RptEXCReportException {
        try {
            // Parameters are chained on one RptExecuteParams with basket fixing switched off. Each
            // link is then added as a descriptor in array order, so a null link array runs the
            // engine with no links added.
            RptExecuteParams params = new RptExecuteParams(parent)
                    .setParamsBasket(paramsBasket)
                    .setFixBasketBehaviour(false)
                    .setExecution(exec);
            if (reportLinks != null) {
                for (int c = 0; c < reportLinks.length; c++) {
                    params.add(new RptExecuteReportLinkDescriptor(reportLinks[c]));
                }
            }
            RptReportEngine.execute(userSession, params);
        } catch (SagaException e) {
            throw new RptEXCReportException(e);
        }
    }

}
