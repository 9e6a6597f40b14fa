/* Stand-in for the backend library it.saga.*: a desktop wide grid, which the web suite holds only to hand its grid to the cells' behaviours. */
package it.saga.library.controls.grid;

public class CtlWCNWideGrid {

    private final Object grid = new Object();

    /** The inner grid the cells' behaviours are made for. */
    public Object getGrid() {
        return grid;
    }
}
