/* Stand-in for the backend library it.saga.*: a suite action of an application. */
package it.saga.pubblici.menu.suite;

/** Binds an action of an application to the web form, in a web application, that performs it. */
public class MnuSuiteActionInfo {

    private final String appPrefix;
    private final String action;
    private final String webAppPrefix;
    private final String webForm;

    public MnuSuiteActionInfo(String appPrefix, String action, String webAppPrefix, String webForm) {
        this.appPrefix = appPrefix;
        this.action = action;
        this.webAppPrefix = webAppPrefix;
        this.webForm = webForm;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public String getAction() {
        return action;
    }

    public String getWebAppPrefix() {
        return webAppPrefix;
    }

    public String getWebForm() {
        return webForm;
    }
}
