/* Stand-in for the backend library it.saga.*: an event of a relationship of a forecast budget, with its periods. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACEventopersbp extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplavbp raplav;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplavbp raplavcompute;

    /** The event's periods: read and saved with it by the events' business object (GpxBLGEvass). */
    @Transient
    private List<GpxDACPerevpersbp> listaPeriodiEvass;

    public GpxDACRaplavbp getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplavbp raplav) {
        this.raplav = raplav;
    }

    public GpxDACRaplavbp getRaplavcompute() {
        return raplavcompute;
    }

    public void setRaplavcompute(GpxDACRaplavbp raplavcompute) {
        this.raplavcompute = raplavcompute;
    }

    public List<GpxDACPerevpersbp> getListaPeriodiEvass() {
        return listaPeriodiEvass;
    }

    public void setListaPeriodiEvass(List<GpxDACPerevpersbp> listaPeriodiEvass) {
        this.listaPeriodiEvass = listaPeriodiEvass;
    }

    /** The entity as its callers show it: its raplav and raplavcompute. */
    @Override
    public String toString() {
        return raplav + " - " + raplavcompute;
    }
}
