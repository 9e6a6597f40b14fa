/* Stand-in for the backend library it.saga.*: where a report goes (its output type). */
package it.saga.library.reports;

public class RptDACPrinterParameters {

    private long outputType;
    /** The file that the report is written to, when it goes to a file. */
    private String outputFileName;

    /** The output types: the printer, a PDF file. */
    public static final long OUTPUT_PRINTER = 1;
    public static final long OUTPUT_PDF_FILE = 2;

    /** A run written as PDF to that file. */
    public static RptDACPrinterParameters newOutputToPDFFile(String fileName) {
        RptDACPrinterParameters parameters = new RptDACPrinterParameters();
        parameters.outputType = OUTPUT_PDF_FILE;
        parameters.outputFileName = fileName;
        return parameters;
    }

    public String getOutputFileName() {
        return outputFileName;
    }

    public long getOutputType() {
        return outputType;
    }

    public void setOutputType(long outputType) {
        this.outputType = outputType;
    }
}
