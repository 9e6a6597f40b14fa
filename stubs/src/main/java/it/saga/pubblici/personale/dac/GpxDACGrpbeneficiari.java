/* Stand-in for the backend library it.saga.*: a group of beneficiaries (of payments made by the payroll), of an entity or of all. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACGrpbeneficiari extends CdtDACLogBaseClass {

    private String desGrpbeneficiari;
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
}
