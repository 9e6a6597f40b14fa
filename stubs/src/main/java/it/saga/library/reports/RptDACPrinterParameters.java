/* Stand-in for the backend library it.saga.*: where a report goes (its output type). */
package it.saga.library.reports;

public class RptDACPrinterParameters {

    private long outputType;

    public long getOutputType() {
        return outputType;
    }

    public void setOutputType(long outputType) {
        this.outputType = outputType;
    }
}
