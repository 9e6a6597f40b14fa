package it.normenix.suite.core.pratiche.lib.dto;

/** An element of a combo box as the web client shows it: the text, the value and whether it is disabled. */
public class PraDTOCtlComboboxDataSourceElement implements Comparable<PraDTOCtlComboboxDataSourceElement> {

    private String label;
    private Object value;
    private Boolean disabled;

    public PraDTOCtlComboboxDataSourceElement() {
    }

    public PraDTOCtlComboboxDataSourceElement(String label, Object value, Boolean disabled) {
        this.label = label;
        this.value = value;
        this.disabled = disabled;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public Boolean getDisabled() {
        return disabled;
    }

    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

    /** Combo elements sort by their text, those without text first. */
    @Override
    public int compareTo(PraDTOCtlComboboxDataSourceElement other) {
        String a = label == null ? "" : label;
        String b = other.label == null ? "" : other.label;
        return a.compareTo(b);
    }
}
