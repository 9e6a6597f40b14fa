/*
 * Combo box entry that passes every constructor and accessor through to CtlComboBoxObject while
 * also declaring the CtlComboBoxElement interface, so one object can be handed to code expecting
 * either type.
 */
package it.normenix.suite.statocivile.pri.dto.utilita;

import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class StcCtlComboBoxElement extends CtlComboBoxObject implements CtlComboBoxElement {

    public StcCtlComboBoxElement() {
        // The no-argument form builds a blank entry with a null value and an empty description,
        // usable as a "nothing selected" choice.
        super(null, "");
    }



    public StcCtlComboBoxElement(Object value, String description) {
        super(value, description);
    }

    public StcCtlComboBoxElement(Object value, String description, Object userObject) {
        super(value, description, userObject);
    }

    public StcCtlComboBoxElement(Object value, ImageIcon icon) {
        super(value, icon);
    }

    public StcCtlComboBoxElement(Object value, String description, ImageIcon icon) {
        super(value, description, icon);
    }

    public StcCtlComboBoxElement(Object value, String description, ImageIcon icon, Object userObject) {
        super(value, description, icon, userObject);
    }



    /**
     * These overrides only delegate to the superclass, so what the combo shows and returns is
     * decided there.
     */
    @Override
    public Object getComboValue() {
        return super.getComboValue();
    }

    @Override
    public String getComboDescription() {
        return super.getComboDescription();
    }

    @Override
    public Icon getIcon() {
        return super.getIcon();
    }    
}
