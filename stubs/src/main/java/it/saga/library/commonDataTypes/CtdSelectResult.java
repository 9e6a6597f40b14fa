/* Stand-in for the backend library it.saga.*: the rows of a select, under the name some callers give them (CdtSelectResult is one). */
package it.saga.library.commonDataTypes;

import java.util.Collection;

/** The rows that a select gave, in their order. */
public class CtdSelectResult<T> extends CdtDACList<T> {

    public CtdSelectResult(Collection<? extends T> rows) {
        super(rows);
    }

    /** The rows, of the select's type (a page of them when the select asks for one). */
    @Override
    public java.util.List<T> getList() {
        return this;
    }
}
