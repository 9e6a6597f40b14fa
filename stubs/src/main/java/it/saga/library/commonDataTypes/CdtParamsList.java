/* Stand-in for the backend library it.saga.*: the parameters of a query, collected while its text is written. */
package it.saga.library.commonDataTypes;

import java.util.ArrayList;
import java.util.List;

/** add keeps the value and gives the placeholder to write in its place: "select ... where x = " + params.add(value). */
public class CdtParamsList {

    private final List<Object> params = new ArrayList<Object>();

    public String add(Object value) {
        params.add(value);
        return "?";
    }

    public Object[] toArray() {
        return params.toArray();
    }

    public int size() {
        return params.size();
    }
}
