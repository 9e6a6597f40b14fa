/*
 * Stand-in for the backend library it.saga.*: the report engine, a renderer that is not rebuilt.
 * The document it gives is plain text made from the report's name and its parameters, not the
 * report's layout; it is stored in the document repository like any other document.
 */
package it.saga.library.reports;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACList;
import it.saga.library.controls.grid.datasource.CtlGridQueryDataSource;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.web.RptBrowserExecuteReportLinkParams;
import it.saga.library.reports.web.RptBrowserExecuteReportParams;
import it.saga.library.repository.RepDACDocument;

import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.util.Map;

public class RptBLGReportEngine extends CdtBLGPkBaseClass {

    /**
     * The report links of the application, in the order they were stored. This stand-in keeps no
     * kind nor level of a link, so the last two arguments narrow nothing.
     */
    public CdtDACList<RptDACReportLink> getReportLinks(AutCFGUserSession session, String appPrefix, Long kind, int level)
            throws SagaException, RemoteException {
        return readCollection(session, "from RptDACReportLink l where l.appPrefix = ? order by l.pkid", appPrefix);
    }

    /**
     * The report links of those spaces (a link's name is its space's, or is under it after a dot),
     * in the order they were stored. This stand-in keeps no visibility of a link, so the flags and
     * the visibility narrow nothing.
     */
    public CdtDACList<RptDACReportLink> getReportLinks(AutCFGUserSession session, String[] spaces, boolean withSubSpaces, boolean all,
            int visibility) throws SagaException, RemoteException {
        StringBuilder hql = new StringBuilder("from RptDACReportLink l where 1 = 0");
        java.util.List<Object> params = new java.util.ArrayList<>();
        for (String space : spaces) {
            hql.append(" or l.name = ? or l.name like ?");
            params.add(space);
            params.add(space + ".%");
        }
        return readCollection(session, hql.append(" order by l.pkid").toString(), params.toArray());
    }

    /** The same, with the default visibility. */
    public CdtDACList<RptDACReportLink> getReportLinks(AutCFGUserSession session, String[] spaces, boolean withSubSpaces)
            throws SagaException, RemoteException {
        return getReportLinks(session, spaces, withSubSpaces, false, 0);
    }

    /** Runs the report of the link: a text document "<link name>.txt", a line per parameter (name=value). */
    public RepDACDocument browserExecuteReportLink(AutCFGUserSession session, RptBrowserExecuteReportLinkParams params)
            throws SagaException, RemoteException {
        StringBuilder text = new StringBuilder(params.getReportLinkName()).append('\n');
        Object reportParams = params.getReportParams();
        if (reportParams instanceof Map) {
            for (Map.Entry<?, ?> param : ((Map<?, ?>) reportParams).entrySet()) {
                text.append(param.getKey()).append('=').append(param.getValue()).append('\n');
            }
        } else if (reportParams != null) {
            text.append(reportParams).append('\n');
        }
        RepDACDocument document = new RepDACDocument();
        document.setDocumentName(params.getReportLinkName() + ".txt");
        document.setMimeType("text/plain");
        document.setContent(text.toString().getBytes(StandardCharsets.UTF_8));
        return save(session, document);
    }

    /**
     * Runs the report: a text document "<report name>.txt", a line per parameter (name=value);
     * a parameter that is the datasource of a grid gives its rows, a line each, and so do the rows
     * that the run hands in as its local data.
     */
    public RepDACDocument browserExecuteReport(AutCFGUserSession session, RptBrowserExecuteReportParams params)
            throws SagaException, RemoteException {
        StringBuilder text = new StringBuilder(params.getReportName()).append('\n');
        Object reportParams = params.getReportParams();
        if (reportParams instanceof Map) {
            for (Map.Entry<?, ?> param : ((Map<?, ?>) reportParams).entrySet()) {
                if (param.getValue() instanceof CtlGridQueryDataSource) {
                    for (Object row : ((CtlGridQueryDataSource) param.getValue()).readRows()) {
                        text.append(row).append('\n');
                    }
                } else {
                    text.append(param.getKey()).append('=').append(param.getValue()).append('\n');
                }
            }
        }
        if (params.getExec() != null && params.getExec().getLocalDataList() != null) {
            for (Object row : params.getExec().getLocalDataList()) {
                text.append(row).append('\n');
            }
        }
        RepDACDocument document = new RepDACDocument();
        document.setDocumentName(params.getReportName() + ".txt");
        document.setMimeType("text/plain");
        document.setContent(text.toString().getBytes(StandardCharsets.UTF_8));
        return save(session, document);
    }
}
