/* Stand-in for the backend library it.saga.*: entity GpxDACGrpperscontab, a group of personnel of the accounting rules of an entity, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class GpxDACGrpperscontab extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;

    /** Asks that the entity be read with the group; the stand-in reads it when it is used. */
    public void selEnteaz() {
    }
    private String codGrpperscontab;
    private String desGrpperscontab;
    private String desGrpperscontab2;
    private String desGrpperscontab3;

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public String getCodGrpperscontab() {
        return codGrpperscontab;
    }

    public void setCodGrpperscontab(String codGrpperscontab) {
        this.codGrpperscontab = codGrpperscontab;
    }

    public String getDesGrpperscontab() {
        return desGrpperscontab;
    }

    public void setDesGrpperscontab(String desGrpperscontab) {
        this.desGrpperscontab = desGrpperscontab;
    }

    public String getDesGrpperscontab2() {
        return desGrpperscontab2;
    }

    public void setDesGrpperscontab2(String desGrpperscontab2) {
        this.desGrpperscontab2 = desGrpperscontab2;
    }

    public String getDesGrpperscontab3() {
        return desGrpperscontab3;
    }

    public void setDesGrpperscontab3(String desGrpperscontab3) {
        this.desGrpperscontab3 = desGrpperscontab3;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return codGrpperscontab + " - " + desGrpperscontab;
    }
}
