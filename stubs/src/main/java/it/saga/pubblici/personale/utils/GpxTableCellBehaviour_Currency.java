/* Stand-in for the backend library it.saga.*: how a desktop grid's cell shows an amount (its grid, whether it may be edited, its decimals); the web suite only names it in a column's properties. */
package it.saga.pubblici.personale.utils;

public class GpxTableCellBehaviour_Currency {

    private final int decimali;

    public GpxTableCellBehaviour_Currency(Object grid, boolean editabile, int decimali, boolean negativi, boolean vuoto) {
        this.decimali = decimali;
    }

    public int getDecimali() {
        return decimali;
    }
}
