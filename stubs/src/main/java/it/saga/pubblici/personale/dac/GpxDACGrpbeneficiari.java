/* Stand-in for the backend library it.saga.*: a group of beneficiaries (of payments made by the payroll), of an entity or of all. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACGrpbeneficiari extends CdtDACLogBaseClass {

    private String desGrpbeneficiari;
    private String desGrpbeneficiari2;
    private String desGrpbeneficiari3;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;

    /** Asks a read to load the entity too; it is read when it is first used. */
    public void selEnteaz() {
    }

    public String getDesGrpbeneficiari() {
        return desGrpbeneficiari;
    }

    public void setDesGrpbeneficiari(String desGrpbeneficiari) {
        this.desGrpbeneficiari = desGrpbeneficiari;
    }

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    /** The description in the second and third language. */
    public String getDesGrpbeneficiari2() {
        return desGrpbeneficiari2;
    }

    public void setDesGrpbeneficiari2(String desGrpbeneficiari2) {
        this.desGrpbeneficiari2 = desGrpbeneficiari2;
    }

    public String getDesGrpbeneficiari3() {
        return desGrpbeneficiari3;
    }

    public void setDesGrpbeneficiari3(String desGrpbeneficiari3) {
        this.desGrpbeneficiari3 = desGrpbeneficiari3;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desGrpbeneficiari;
    }
}
