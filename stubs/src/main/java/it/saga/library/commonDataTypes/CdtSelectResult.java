/* Stand-in for the backend library it.saga.*: the rows of a select (a page of them when the select asks for one). */
package it.saga.library.commonDataTypes;

import java.util.Collection;

/** The rows that a select gave, in their order. */
public class CdtSelectResult<T> extends CtdSelectResult<T> {

    public CdtSelectResult(Collection<? extends T> rows) {
        super(rows);
    }
}
