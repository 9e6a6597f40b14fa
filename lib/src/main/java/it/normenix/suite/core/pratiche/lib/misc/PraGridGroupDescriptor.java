package it.normenix.suite.core.pratiche.lib.misc;

/** One column that a grid groups its rows by, with the direction of the groups. */
public class PraGridGroupDescriptor {

    private String field;
    private String dir;

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }
}
