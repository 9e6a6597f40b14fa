/* Stand-in for the backend library it.saga.*: the description of an application of the suite. */
package it.saga.library.common;

public class CmnAppDescriptor {

    private final String appPrefix;
    private final String description;

    public CmnAppDescriptor(String appPrefix, String description) {
        this.appPrefix = appPrefix;
        this.description = description;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public String getDescription() {
        return description;
    }
}
