/* Stand-in for the backend library it.saga.*: an item of a combo box: its value and the text shown. */
package it.saga.library.controls;

public class CtlComboBoxStringItem implements CtlComboBoxElement {

    private final Object value;
    private final String description;

    public CtlComboBoxStringItem(Object value, String description) {
        this.value = value;
        this.description = description;
    }

    public Object getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    /** The value, as the combo box names it. */
    public Object getComboValue() {
        return value;
    }

    /** The text shown, as the combo box names it. */
    public String getComboDescription() {
        return description;
    }
}
