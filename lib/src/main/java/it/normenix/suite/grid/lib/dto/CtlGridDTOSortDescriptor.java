package it.normenix.suite.grid.lib.dto;

/** How a grid is sorted by one column: the column's field and the direction (asc or desc). */
public class CtlGridDTOSortDescriptor {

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
