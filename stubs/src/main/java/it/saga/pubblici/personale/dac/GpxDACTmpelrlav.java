/* Stand-in for the backend library it.saga.*: entity GpxDACTmpelrlav, a relationship that a user chose for an operation (by its code), kept until the operation takes it. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACTmpelrlav extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplav;
    private Integer codOperazione;

    public GpxDACRaplav getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplav raplav) {
        this.raplav = raplav;
    }

    public Integer getCodOperazione() {
        return codOperazione;
    }

    public void setCodOperazione(Integer codOperazione) {
        this.codOperazione = codOperazione;
    }
}
