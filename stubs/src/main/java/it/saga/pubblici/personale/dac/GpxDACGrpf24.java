/* Stand-in for the backend library it.saga.*: entity GpxDACGrpf24, a group of the F24 payment forms of an entity (its code, description, kind of calculation and sections; whether it gathers runs), with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACGrpf24 extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    private Boolean flgElab;
    private String codTpelab;
    private String codSezioni;
    private String desGrpf24;
    private String codGrpf24;

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public Boolean getFlgElab() {
        return flgElab;
    }

    public void setFlgElab(Boolean flgElab) {
        this.flgElab = flgElab;
    }

    public String getCodTpelab() {
        return codTpelab;
    }

    public void setCodTpelab(String codTpelab) {
        this.codTpelab = codTpelab;
    }

    public String getCodSezioni() {
        return codSezioni;
    }

    public void setCodSezioni(String codSezioni) {
        this.codSezioni = codSezioni;
    }

    public String getDesGrpf24() {
        return desGrpf24;
    }

    public void setDesGrpf24(String desGrpf24) {
        this.desGrpf24 = desGrpf24;
    }

    public String getCodGrpf24() {
        return codGrpf24;
    }

    public void setCodGrpf24(String codGrpf24) {
        this.codGrpf24 = codGrpf24;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return codGrpf24 + " - " + desGrpf24;
    }
}

