/* Stand-in for the backend library it.saga.*: a sort of the contract search: the field of the result and its direction (asc or desc). */
package it.saga.pubblici.contratti.query.web;

/** A sort of the contract search: the field of the result and its direction (asc or desc). */
public class CttDACSort {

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
