/* Stand-in for the backend library it.saga.*: a class of workflow that a document or request may follow. */
package it.saga.library.workflow;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

@Entity
public class WkfDACClass extends CdtDACPkBaseClass<WkfDACClass> {

    private String name;
    private String description;

    @Override
    public String toString() {
        return description;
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
}
