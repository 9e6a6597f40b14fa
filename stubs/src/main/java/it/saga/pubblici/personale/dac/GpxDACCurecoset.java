/* Stand-in for the backend library it.saga.*: entity GpxDACCurecoset, a set of the events of the work relation that the CU records of an entity take, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACCurecoset extends CdtDACLogBaseClass {

    private String codSet;
    private String desSet;
    private String desSet2;
    private String desSet3;
    private String desNote;
    private String desNote2;
    private String desNote3;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    @Transient
    private Boolean flgSelezionato;
    /** The events of the set, each flagged when the set takes it; saved as the set's GpxDACCurecosetmot rows. */
    @Transient
    private GpxDACEvrlav[] arrayEvrlavxCurecoset;

    /** Asks that the entity be read with the set; the stand-in reads it when it is used. */
    public void selEnteaz() {
    }

    public String getCodSet() {
        return codSet;
    }

    public void setCodSet(String codSet) {
        this.codSet = codSet;
    }

    public String getDesSet() {
        return desSet;
    }

    public void setDesSet(String desSet) {
        this.desSet = desSet;
    }

    public String getDesSet2() {
        return desSet2;
    }

    public void setDesSet2(String desSet2) {
        this.desSet2 = desSet2;
    }

    public String getDesSet3() {
        return desSet3;
    }

    public void setDesSet3(String desSet3) {
        this.desSet3 = desSet3;
    }

    public String getDesNote() {
        return desNote;
    }

    public void setDesNote(String desNote) {
        this.desNote = desNote;
    }

    public String getDesNote2() {
        return desNote2;
    }

    public void setDesNote2(String desNote2) {
        this.desNote2 = desNote2;
    }

    public String getDesNote3() {
        return desNote3;
    }

    public void setDesNote3(String desNote3) {
        this.desNote3 = desNote3;
    }

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public Boolean getFlgSelezionato() {
        return flgSelezionato;
    }

    public void setFlgSelezionato(Boolean flgSelezionato) {
        this.flgSelezionato = flgSelezionato;
    }

    public GpxDACEvrlav[] getArrayEvrlavxCurecoset() {
        return arrayEvrlavxCurecoset;
    }

    public void setArrayEvrlavxCurecoset(GpxDACEvrlav[] arrayEvrlavxCurecoset) {
        this.arrayEvrlavxCurecoset = arrayEvrlavxCurecoset;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desSet;
    }
}
