/* Stand-in for the backend library it.saga.*: entity GpxDACContrcateg, category of a contract, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;


@Entity
public class GpxDACContrcateg extends CdtDACLogBaseClass {

    private String desContrcateg3;
    private String desContrcateg2;
    private String desContrcateg;
    private String codContrcateg;

    public String getDesContrcateg3() {
        return desContrcateg3;
    }

    public void setDesContrcateg3(String desContrcateg3) {
        this.desContrcateg3 = desContrcateg3;
    }

    public String getDesContrcateg2() {
        return desContrcateg2;
    }

    public void setDesContrcateg2(String desContrcateg2) {
        this.desContrcateg2 = desContrcateg2;
    }

    public String getDesContrcateg() {
        return desContrcateg;
    }

    public void setDesContrcateg(String desContrcateg) {
        this.desContrcateg = desContrcateg;
    }

    public String getCodContrcateg() {
        return codContrcateg;
    }

    public void setCodContrcateg(String codContrcateg) {
        this.codContrcateg = codContrcateg;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return codContrcateg + " - " + desContrcateg;
    }
}
