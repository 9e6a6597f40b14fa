/* Stand-in for the backend library it.saga.*: an item of a combo whose value is a number (a pkid). */
package it.saga.library.controls;

public class CtlComboBoxItem extends CtlComboBoxObject {

    public CtlComboBoxItem(Long comboValue, String comboDescription) {
        super(comboValue, comboDescription);
    }

    /** An item whose value is of another kind (such as an int). */
    public CtlComboBoxItem(Object comboValue, String comboDescription) {
        super(comboValue, comboDescription);
    }
}
