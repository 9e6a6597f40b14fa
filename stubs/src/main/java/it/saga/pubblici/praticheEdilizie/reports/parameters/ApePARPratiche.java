/* Stand-in for the backend library it.saga.*: the parameters of the building practices' reports (name and value, and whether they were filled). */
package it.saga.pubblici.praticheEdilizie.reports.parameters;

import java.util.LinkedHashMap;

public class ApePARPratiche extends LinkedHashMap<String, Object> {

    private static final long serialVersionUID = 1L;

    private boolean filled;

    public boolean isFilled() {
        return filled;
    }

    public void setFilled(boolean filled) {
        this.filled = filled;
    }
}
