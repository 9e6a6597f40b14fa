/* Stand-in for the backend library it.saga.*: the failure of a report's run, one of the backend's failures (callers catch it before a SagaException and rethrow it as one). */
package it.saga.library.reports;

public class RptEXCReportException extends it.saga.library.messages.SagaException {

    private static final long serialVersionUID = 1L;

    public RptEXCReportException(String message) {
        super(message);
    }

    /** The backend failure that stopped the run. */
    public RptEXCReportException(it.saga.library.messages.SagaException cause) {
        super(cause);
    }
}
