/* Stand-in for the backend library it.saga.*: what the last segment of a where clause on an access list is made of. */
package it.saga.pubblici.utentiruoli.misc;

import java.util.List;

/** The field (path of the access list's pkid), the permission (app and name) that opens it, and the list its parameters go to. */
public class UtrGetACLQueryWhereFinalSegmentParams {

    private final String field;
    private final String appPrefix;
    private final String permesso;
    private final List<Object> params;

    public UtrGetACLQueryWhereFinalSegmentParams(String field, String appPrefix, String permesso, List<Object> params) {
        this.field = field;
        this.appPrefix = appPrefix;
        this.permesso = permesso;
        this.params = params;
    }

    public String getField() {
        return field;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public String getPermesso() {
        return permesso;
    }

    public List<Object> getParams() {
        return params;
    }
}
