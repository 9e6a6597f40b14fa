/* Stand-in for the backend library it.saga.*: entity GpxDACFisced, the fiscal amounts of a pay slip by taxation, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACFisced extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCedolino cedolino;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTassloc tassloc;
    private Double impImponibnetto;

    public GpxDACCedolino getCedolino() {
        return cedolino;
    }

    public void setCedolino(GpxDACCedolino cedolino) {
        this.cedolino = cedolino;
    }

    public GpxDACTassloc getTassloc() {
        return tassloc;
    }

    public void setTassloc(GpxDACTassloc tassloc) {
        this.tassloc = tassloc;
    }

    public Double getImpImponibnetto() {
        return impImponibnetto;
    }

    public void setImpImponibnetto(Double impImponibnetto) {
        this.impImponibnetto = impImponibnetto;
    }
}
