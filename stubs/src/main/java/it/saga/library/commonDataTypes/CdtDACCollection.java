/* Stand-in for the backend library it.saga.*: the rows that a query read, as the older callers name them. */
package it.saga.library.commonDataTypes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CdtDACCollection<T> extends ArrayList<T> {

    private static final long serialVersionUID = 1L;

    public CdtDACCollection(Collection<? extends T> rows) {
        super(rows);
    }

    /** Raw, as the callers cast it or assign it to the list type that they read. */
    @SuppressWarnings("rawtypes")
    public List getList() {
        return this;
    }

    /** The first row, or null when nothing matched. */
    @SuppressWarnings("unchecked")
    public <E> E getFirstDAC() {
        return isEmpty() ? null : (E) get(0);
    }
}
