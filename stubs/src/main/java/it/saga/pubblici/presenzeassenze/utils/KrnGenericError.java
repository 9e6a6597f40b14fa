/* Stand-in for the backend library it.saga.*: an error of an import, as four values (line, two codes of the line, message). */
package it.saga.pubblici.presenzeassenze.utils;

import java.io.Serializable;

public class KrnGenericError implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Object v0;
    private final Object v1;
    private final Object v2;
    private final Object v3;

    public KrnGenericError(Object v0, Object v1, Object v2, Object v3) {
        this.v0 = v0;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    public Object get0() {
        return v0;
    }

    public Object get1() {
        return v1;
    }

    public Object get2() {
        return v2;
    }

    public Object get3() {
        return v3;
    }
}
