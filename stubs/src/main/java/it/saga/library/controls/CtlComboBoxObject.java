/* Stand-in for the backend library it.saga.*: a combo box element made of a value and the text shown. */
package it.saga.library.controls;

public class CtlComboBoxObject implements CtlComboBoxElement {

    private Object comboValue;
    private String comboDescription;
    /** What the element carries beside its value (any object of the caller's), and the icon shown with it. */
    private Object userObject;
    private javax.swing.Icon icon;

    public CtlComboBoxObject(Object comboValue, String comboDescription) {
        this.comboValue = comboValue;
        this.comboDescription = comboDescription;
    }

    public CtlComboBoxObject(Object comboValue, String comboDescription, Object userObject) {
        this(comboValue, comboDescription);
        this.userObject = userObject;
    }

    public CtlComboBoxObject(Object comboValue, javax.swing.ImageIcon icon) {
        this(comboValue, null, icon, null);
    }

    public CtlComboBoxObject(Object comboValue, String comboDescription, javax.swing.ImageIcon icon) {
        this(comboValue, comboDescription, icon, null);
    }

    public CtlComboBoxObject(Object comboValue, String comboDescription, javax.swing.ImageIcon icon, Object userObject) {
        this(comboValue, comboDescription, userObject);
        this.icon = icon;
    }

    public Object getUserObject() {
        return userObject;
    }

    public void setUserObject(Object userObject) {
        this.userObject = userObject;
    }

    public javax.swing.Icon getIcon() {
        return icon;
    }

    @Override
    public Object getComboValue() {
        return comboValue;
    }

    @Override
    public String getComboDescription() {
        return comboDescription;
    }

    /** The same as getComboValue, under the name some callers use. */
    public Object getValue() {
        return getComboValue();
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
