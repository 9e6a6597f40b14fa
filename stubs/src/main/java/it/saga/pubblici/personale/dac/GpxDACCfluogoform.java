/* Stand-in for the backend library it.saga.*: entity GpxDACCfluogoform, place of training, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class GpxDACCfluogoform extends CdtDACLogBaseClass {

    private String desLuogoform;
    private String codLuogoform;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;

    public String getDesLuogoform() {
        return desLuogoform;
    }

    public void setDesLuogoform(String desLuogoform) {
        this.desLuogoform = desLuogoform;
    }

    public String getCodLuogoform() {
        return codLuogoform;
    }

    public void setCodLuogoform(String codLuogoform) {
        this.codLuogoform = codLuogoform;
    }

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desLuogoform;
    }
}
