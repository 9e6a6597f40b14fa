/* Stand-in for the backend library it.saga.*: a configuration value that a menu entry needs. */
package it.saga.pubblici.menu.web;

/** The entry is offered only where the application's configuration key holds this value. */
public class MnuAutParam {

    private final String appPrefix;
    private final String key;
    private final String value;

    public MnuAutParam(String appPrefix, String key, String value) {
        this.appPrefix = appPrefix;
        this.key = key;
        this.value = value;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
