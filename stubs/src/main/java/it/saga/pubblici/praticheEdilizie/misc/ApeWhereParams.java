/* Stand-in for the backend library it.saga.*: a piece of a where clause with its parameters, in the order of its '?'. */
package it.saga.pubblici.praticheEdilizie.misc;

import java.util.ArrayList;
import java.util.List;

public class ApeWhereParams {

    private final String where;
    private final List<Object> parametri;

    public ApeWhereParams(String where, List<Object> parametri) {
        this.where = where;
        this.parametri = parametri == null ? new ArrayList<Object>() : parametri;
    }

    public String getWhere() {
        return where;
    }

    public List<Object> getParametri() {
        return parametri;
    }
}
