package it.normenix.suite.core.pratiche.lib.misc;

/** One column of a grid's sort: the field and its direction ("asc" or "desc"). */
public class PraGridSortDescriptor {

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
