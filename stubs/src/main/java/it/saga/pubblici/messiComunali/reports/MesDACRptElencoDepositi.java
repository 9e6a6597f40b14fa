/* Stand-in for the backend library it.saga.*: the parameters of the report of the list of depositi. */
package it.saga.pubblici.messiComunali.reports;

import java.util.LinkedHashMap;

/** The report's parameters by name; filled tells that they pick what the report lists. */
public class MesDACRptElencoDepositi extends LinkedHashMap<String, Object> {

    private static final long serialVersionUID = 1L;

    private boolean filled;

    public boolean isFilled() {
        return filled;
    }

    public void setFilled(boolean filled) {
        this.filled = filled;
    }
}
