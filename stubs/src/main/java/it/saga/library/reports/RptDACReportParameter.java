/* Stand-in for the backend library it.saga.*: a parameter handed to a report, such as a document of the repository (a form's background). */
package it.saga.library.reports;

import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepDACDocument;

import java.rmi.RemoteException;

public class RptDACReportParameter {

    private final String name;
    private final String documentName;

    private RptDACReportParameter(String name, String documentName) {
        this.name = name;
        this.documentName = documentName;
    }

    /** A parameter that is the repository's document of that name. */
    public static RptDACReportParameter newDocument(String name, String documentName) {
        return new RptDACReportParameter(name, documentName);
    }

    public String getName() {
        return name;
    }

    /** The value that the report reads: the content of the document (its latest of that name), or null when the repository has none. */
    public Object getJasperValue() throws SagaException, RemoteException {
        RepDACDocument document = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).<RepDACDocument>readCollection(null,
                "from RepDACDocument d where d.documentName = ? order by d.pkid desc", documentName).getFirstDAC();
        return document == null ? null : document.getContent();
    }
}
