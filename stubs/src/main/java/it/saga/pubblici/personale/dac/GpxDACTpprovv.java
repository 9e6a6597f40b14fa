/* Stand-in for the backend library it.saga.*: entity GpxDACTpprovv, kind of administrative measure, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;


@Entity
public class GpxDACTpprovv extends CdtDACLogBaseClass {

    private String codTpprovv;
    private String desTpprovv;

    public String getCodTpprovv() {
        return codTpprovv;
    }

    public void setCodTpprovv(String codTpprovv) {
        this.codTpprovv = codTpprovv;
    }

    public String getDesTpprovv() {
        return desTpprovv;
    }

    public void setDesTpprovv(String desTpprovv) {
        this.desTpprovv = desTpprovv;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return codTpprovv + " - " + desTpprovv;
    }
}
