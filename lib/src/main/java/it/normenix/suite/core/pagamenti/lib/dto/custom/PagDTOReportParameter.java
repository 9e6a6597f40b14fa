package it.normenix.suite.core.pagamenti.lib.dto.custom;

/** A parameter handed to a report: its key, its type (string, long, ...) and its value. */
public class PagDTOReportParameter {

    private String key;
    private String type;
    private Object value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
