/* Stand-in for the backend library it.saga.*: a configuration value of an application written as text, with its scope (4: the global parameters). */
package it.saga.library.authentication;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

/** The value of an application's key that AutBLGParameters.alterParameters writes or deletes; not stored itself. */
public class AutDACStringParamDescriptor extends CdtDACLogBaseClass {

    private static final long serialVersionUID = 1L;

    private String appPrefix;
    private String paramKey;
    private String paramValue;
    private int scope;

    /** Marks the descriptor as read, neither new nor changed (CRUD 1). */
    public void setRead() {
        setCRUD(1);
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getParamKey() {
        return paramKey;
    }

    public void setParamKey(String paramKey) {
        this.paramKey = paramKey;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public int getScope() {
        return scope;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }
}
