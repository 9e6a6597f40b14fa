package it.normenix.suite.cdt.lib.dto;

/** A single value (a flag, a count, a text) sent as a JSON object. */
public class CdtDTOOptional<T> {

    private T value;

    public static <T> CdtDTOOptional<T> of(T value) {
        CdtDTOOptional<T> optional = new CdtDTOOptional<T>();
        optional.setValue(value);
        return optional;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
