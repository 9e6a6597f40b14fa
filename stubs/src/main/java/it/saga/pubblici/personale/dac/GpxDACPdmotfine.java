/* Stand-in for the backend library it.saga.*: entity GpxDACPdmotfine, a reason for which a disciplinary proceeding ends: a code and its text in the three languages. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class GpxDACPdmotfine extends CdtDACLogBaseClass {

    private String codMotfine;
    private String desMotfine;
    private String desMotfine2;
    private String desMotfine3;

    public String getCodMotfine() {
        return codMotfine;
    }

    public void setCodMotfine(String codMotfine) {
        this.codMotfine = codMotfine;
    }

    public String getDesMotfine() {
        return desMotfine;
    }

    public void setDesMotfine(String desMotfine) {
        this.desMotfine = desMotfine;
    }

    public String getDesMotfine2() {
        return desMotfine2;
    }

    public void setDesMotfine2(String desMotfine2) {
        this.desMotfine2 = desMotfine2;
    }

    public String getDesMotfine3() {
        return desMotfine3;
    }

    public void setDesMotfine3(String desMotfine3) {
        this.desMotfine3 = desMotfine3;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desMotfine;
    }
}
