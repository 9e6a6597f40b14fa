/* Stand-in for the backend library it.saga.*: a pay group of an entity of the personnel records. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACGrppaga extends CdtDACLogBaseClass {

    private String codGrppaga;
    private String desGrppaga;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;

    public String getCodGrppaga() {
        return codGrppaga;
    }

    public void setCodGrppaga(String codGrppaga) {
        this.codGrppaga = codGrppaga;
    }

    public String getDesGrppaga() {
        return desGrppaga;
    }

    public void setDesGrppaga(String desGrppaga) {
        this.desGrppaga = desGrppaga;
    }

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    /** Its description, as the lists show it. */
    @Override
    public String toString() {
        return desGrppaga;
    }
}
