/* Stand-in for the backend library it.saga.*: entity DocDACModelli, with the fields that the part's mappers and connectors use. */
package it.saga.library.gestioneDocumentale;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class DocDACModelli extends CdtDACLogBaseClass {

    private String modelClassName;


    public String getModelClassName() {
        return modelClassName;
    }

    public void setModelClassName(String modelClassName) {
        this.modelClassName = modelClassName;
    }
}
