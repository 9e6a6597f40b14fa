/* Stand-in for the backend library it.saga.*: a datum of the payroll, which may be tied to a kind of curriculum information. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACDato extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpmeta tpmeta;

    public GpxDACTpmeta getTpmeta() {
        return tpmeta;
    }

    public void setTpmeta(GpxDACTpmeta tpmeta) {
        this.tpmeta = tpmeta;
    }

    /** Its code, description and whether the pay slip shows it. */
    private Integer codDato;
    private String desDato;
    private Boolean flgCedolino;

    public Integer getCodDato() {
        return codDato;
    }

    public void setCodDato(Integer codDato) {
        this.codDato = codDato;
    }

    public String getDesDato() {
        return desDato;
    }

    public void setDesDato(String desDato) {
        this.desDato = desDato;
    }

    public Boolean getFlgCedolino() {
        return flgCedolino;
    }

    public void setFlgCedolino(Boolean flgCedolino) {
        this.flgCedolino = flgCedolino;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return codDato + " - " + desDato;
    }
}
