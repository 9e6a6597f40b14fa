/* Stand-in for the backend library it.saga.*: an access control list (a permission) of an application. */
package it.saga.pubblici.utentiruoli;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

@Entity
public class UtrDACACL extends CdtDACPkBaseClass<UtrDACACL> {

    private String appPrefix;
    private String name;
    private String description;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }

    /** The text a combo shows for the access list: its description, else its name. */
    public String getComboDescription() {
        return description != null ? description : getName();
    }

    @Override
    public UtrDACACL readServerSide(it.saga.library.authentication.AutCFGUserSession session, Object context, Long pkid)
            throws it.saga.library.messages.SagaException {
        return (UtrDACACL) super.readServerSide(session, context, pkid);
    }
}
