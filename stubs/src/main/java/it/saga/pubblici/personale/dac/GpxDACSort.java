/* Stand-in for the backend library it.saga.*: the sorting of a paged reading, by a field and a direction. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

public class GpxDACSort extends CdtDACLogBaseClass {

    private static final long serialVersionUID = 1L;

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

    /** The entity as its callers show it: its field. */
    @Override
    public String toString() {
        return field;
    }
}
