/* Stand-in for the backend library it.saga.*: the parameters handed to a report, by name. */
package it.saga.library.reports;

import java.util.LinkedHashMap;

/** The report's parameters by name, in the order they were put; filled when the caller has set them all. */
public class RptDACReportParameters extends LinkedHashMap<String, Object> {

    private static final long serialVersionUID = 1L;

    private boolean filled;

    public boolean isFilled() {
        return filled;
    }

    public void setFilled(boolean filled) {
        this.filled = filled;
    }
}
