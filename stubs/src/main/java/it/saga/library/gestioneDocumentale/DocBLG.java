/* Stand-in for the backend library it.saga.*: the business object of the document management (documents, their numbers and registers). */
package it.saga.library.gestioneDocumentale;

public class DocBLG extends it.saga.library.commonDataTypes.CdtBLGGenericDBOperation {

    /**
     * The document that the model gives filled with the data (a GpxModelDescriptor's, by name): made by the report
     * engine's stand-in from the model's name and the data, which stores every document it makes in the repository.
     */
    public it.saga.library.repository.RepDACDocument creaDocumentoDaModello(it.saga.library.authentication.AutCFGUserSession session,
            it.saga.library.gestioneDocumentale.models.DocCreaDocumentoDaModelloParams params) throws it.saga.library.messages.SagaException, java.rmi.RemoteException {
        it.saga.library.reports.web.RptBrowserExecuteReportParams report = new it.saga.library.reports.web.RptBrowserExecuteReportParams();
        report.setReportName(params.getModello().getDes());
        report.setReportParams(((it.saga.pubblici.personale.modelli.GpxModelDescriptor) params.getDati()).getDati());
        return it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.reports.RptBLGReportEngine.class).browserExecuteReport(session, report);
    }
}
