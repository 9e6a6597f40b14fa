/* Stand-in for the backend library it.saga.*: how a grid is sorted on one column. */
package it.saga.library.controls.grid;

public class CtlGridSortDescriptor {

    private final CtlGridColumnDescriptor column;
    private final boolean descending;

    public CtlGridSortDescriptor(CtlGridColumnDescriptor column, boolean descending) {
        this.column = column;
        this.descending = descending;
    }

    public CtlGridColumnDescriptor getColumn() {
        return column;
    }

    public boolean isDescending() {
        return descending;
    }
}
