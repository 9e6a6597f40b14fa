/* Stand-in for the backend library it.saga.*: an application of the suite, as the entity's table of applications describes it. */
package it.saga.library.common;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

/** An application: its prefix (the value a combo gives for it), its description and the description its client shows. */
@Entity
public class CmnDACAppDescriptor extends CdtDACPkBaseClass<CmnDACAppDescriptor> implements CmnAppDescriptorInterface {

    private String appPrefix;
    private String description;
    private String clientDescription;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** The description the client shows; the description when none is given. */
    public String getClientDescription() {
        return clientDescription != null ? clientDescription : description;
    }

    public void setClientDescription(String clientDescription) {
        this.clientDescription = clientDescription;
    }

    /** The value a combo of applications gives for this one: its prefix. */
    public String getComboValue() {
        return appPrefix;
    }
}
