/* Stand-in for the backend library it.saga.*: the parameters of the contracts' search reports, by name. */
package it.saga.pubblici.contratti.reports.parameters;

import java.util.LinkedHashMap;

/** The values by name (e.g. the datasource of the rows); filled once they are all set. */
public class CttPARRicerche extends LinkedHashMap<String, Object> {

    private static final long serialVersionUID = 1L;

    private boolean filled;

    public boolean isFilled() {
        return filled;
    }

    public void setFilled(boolean filled) {
        this.filled = filled;
    }
}
