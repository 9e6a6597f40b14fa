/* Stand-in for the backend library it.saga.*: entity GpxDAC770recb, the record B (the supply and its signature) of an entity's 770 return. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDAC770recb extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    private String codFornitura770;
    private Boolean flgFirma;

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public String getCodFornitura770() {
        return codFornitura770;
    }

    public void setCodFornitura770(String codFornitura770) {
        this.codFornitura770 = codFornitura770;
    }

    public Boolean getFlgFirma() {
        return flgFirma;
    }

    public void setFlgFirma(Boolean flgFirma) {
        this.flgFirma = flgFirma;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codFornitura770;
    }
}
