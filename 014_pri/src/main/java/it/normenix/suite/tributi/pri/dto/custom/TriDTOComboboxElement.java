package it.normenix.suite.tributi.pri.dto.custom;

/** An element of a combo box: its value and the text shown. */
public class TriDTOComboboxElement {

    private Object value;
    private String label;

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
