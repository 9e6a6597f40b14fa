/* Stand-in for the backend library it.saga.*: the rows of a select, under the name some callers give them (CdtSelectResult is one). */
package it.saga.library.commonDataTypes;

import java.util.Collection;

/** The rows that a select gave, in their order. */
public class CtdSelectResult<T> extends CdtDACList<T> {

    public CtdSelectResult(Collection<? extends T> rows) {
        super(rows);
    }
}
