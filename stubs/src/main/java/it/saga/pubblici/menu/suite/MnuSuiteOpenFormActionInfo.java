/* Stand-in for the backend library it.saga.*: a form that the suite may open. */
package it.saga.pubblici.menu.suite;

import it.saga.pubblici.menu.web.MnuPart;
import it.saga.pubblici.menu.web.MnuPermission;

/**
 * An action that opens a form: through its form class, through a web form of a web application,
 * or both. Status, description and the permissions needed to run it are set fluently.
 */
public class MnuSuiteOpenFormActionInfo extends MnuSuiteActionInfo {

    private final Class<?> formClass;
    private MnuPart.AngularStatus status;
    private String description;
    private MnuPermission executionPermission;
    private MnuPermission[] orExecutionPermission;

    public MnuSuiteOpenFormActionInfo(String appPrefix, String action, String webAppPrefix, String webForm) {
        this(appPrefix, action, null, webAppPrefix, webForm);
    }

    public MnuSuiteOpenFormActionInfo(String appPrefix, String action, Class<?> formClass) {
        this(appPrefix, action, formClass, null, null);
    }

    public MnuSuiteOpenFormActionInfo(String appPrefix, String action, Class<?> formClass, String webAppPrefix, String webForm) {
        super(appPrefix, action, webAppPrefix, webForm);
        this.formClass = formClass;
    }

    public Class<?> getFormClass() {
        return formClass;
    }

    public MnuPart.AngularStatus getStatus() {
        return status;
    }

    public MnuSuiteOpenFormActionInfo setStatus(MnuPart.AngularStatus status) {
        this.status = status;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public MnuSuiteOpenFormActionInfo setDescription(String description) {
        this.description = description;
        return this;
    }

    public MnuPermission getExecutionPermission() {
        return executionPermission;
    }

    public MnuSuiteOpenFormActionInfo setExecutionPermission(MnuPermission executionPermission) {
        this.executionPermission = executionPermission;
        return this;
    }

    /** Any one of these permissions is enough to run the action. */
    public MnuPermission[] getOrExecutionPermission() {
        return orExecutionPermission;
    }

    public MnuSuiteOpenFormActionInfo setOrExecutionPermission(MnuPermission... orExecutionPermission) {
        this.orExecutionPermission = orExecutionPermission;
        return this;
    }
}
