/* Stand-in for the backend library it.saga.*: a combo box element made of a value and the text shown. */
package it.saga.library.controls;

public class CtlComboBoxObject implements CtlComboBoxElement {

    private Object comboValue;
    private String comboDescription;

    public CtlComboBoxObject(Object comboValue, String comboDescription) {
        this.comboValue = comboValue;
        this.comboDescription = comboDescription;
    }

    @Override
    public Object getComboValue() {
        return comboValue;
    }

    @Override
    public String getComboDescription() {
        return comboDescription;
    }

    /** The same as getComboDescription, under the name some callers use. */
    public String getDescription() {
        return getComboDescription();
    }

    public void setComboValue(Object comboValue) {
        this.comboValue = comboValue;
    }

    public void setComboDescription(String comboDescription) {
        this.comboDescription = comboDescription;
    }

    @Override
    public String toString() {
        return comboDescription;
    }
}
