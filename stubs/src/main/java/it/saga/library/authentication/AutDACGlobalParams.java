/* Stand-in for the backend library it.saga.*: a configuration value of an application, by key. */
package it.saga.library.authentication;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Column;
import javax.persistence.Entity;

@Entity
public class AutDACGlobalParams extends CdtDACLogBaseClass {

    private String appPrefix;
    private String paramKey;
    @Column(length = 4000)
    private String paramValue;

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

    /** The entity as its callers show it: its paramKey. */
    @Override
    public String toString() {
        return paramKey;
    }
}
