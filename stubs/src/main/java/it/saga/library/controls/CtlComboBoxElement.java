/* Stand-in for the backend library it.saga.*: an element of a combo box: its value and the text shown. */
package it.saga.library.controls;

public interface CtlComboBoxElement {

    Object getComboValue();

    String getComboDescription();
}
