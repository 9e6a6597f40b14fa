package it.normenix.suite.advancedctl.lib.dto;

/** An element of a combo box as the web client shows it: its value and its label. */
public class CtlDTOComboboxElement {

    private Object value;
    private String label;

    public CtlDTOComboboxElement() {
    }

    public CtlDTOComboboxElement(Object value, String label) {
        this.value = value;
        this.label = label;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
