/* Stand-in for the backend library it.saga.*: a configuration value of an application, with its level and key. */
package it.saga.library.authentication;

import java.io.Serializable;

/** A configuration value: its level, application, key and value, as the session reads and writes them. */
public class AutDACParamDescriptor implements Serializable {

    private final int level;
    private final String appPrefix;
    private final String paramKey;
    private final Object paramValue;

    public AutDACParamDescriptor(int level, String appPrefix, String paramKey, Object paramValue) {
        this.level = level;
        this.appPrefix = appPrefix;
        this.paramKey = paramKey;
        this.paramValue = paramValue;
    }

    public int getLevel() {
        return level;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public String getParamKey() {
        return paramKey;
    }

    public Object getParamValue() {
        return paramValue;
    }
}
