/* Stand-in for the backend library it.saga.*: the failure of a report's run. */
package it.saga.library.reports;

public class RptEXCReportException extends Exception {

    private static final long serialVersionUID = 1L;

    public RptEXCReportException(String message) {
        super(message);
    }

    /** The backend failure that stopped the run. */
    public RptEXCReportException(it.saga.library.messages.SagaException cause) {
        super(cause.getMessage(), cause);
    }
}
