/* Stand-in for the backend library it.saga.*: entity WkfDACToDo (an activity on a user's to-do list), shown by its description. */
package it.saga.library.workflow;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class WkfDACToDo extends CdtDACLogBaseClass {

    private String descrizione;

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    @Override
    public String toString() {
        return descrizione;
    }
}
