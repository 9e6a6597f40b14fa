/* Stand-in for the backend library it.saga.*: the behaviour of a grid cell that shows an amount of money. */
package it.saga.library.controls.grid.tablecell.behaviour;

/** A cell that shows its value as an amount of money, with two decimals. */
public class CtlTableCellBehaviour_Currency {

    public String format(Object value) {
        return value == null ? "" : String.format(java.util.Locale.ITALY, "%,.2f", ((Number) value).doubleValue());
    }
}
