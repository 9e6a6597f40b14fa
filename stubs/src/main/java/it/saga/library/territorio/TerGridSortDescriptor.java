/* Stand-in for the backend library it.saga.*: the sorting of a grid by a field and a direction. */
package it.saga.library.territorio;

public class TerGridSortDescriptor {

    private final String field;
    private final String dir;

    public TerGridSortDescriptor(String field, String dir) {
        this.field = field;
        this.dir = dir;
    }

    public String getField() {
        return field;
    }

    public String getDir() {
        return dir;
    }
}
