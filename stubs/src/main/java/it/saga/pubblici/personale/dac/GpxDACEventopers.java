/* Stand-in for the backend library it.saga.*: an event of a person's employment relationship in the personnel file (an absence, a leave), with its periods, the date from which the pay slips compute it and whether that computation is over. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
public class GpxDACEventopers extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplav;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplavcompute;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACElab elabfinecomp;

    @Temporal(TemporalType.DATE)
    private Date dtaIniziocompute;

    private Boolean flgFinecompute;

    /** The event's periods: read and saved with it by the events' business object (GpxBLGEvass). */
    @Transient
    private List<GpxDACPerevpers> listaPeriodiEvass;

    public GpxDACRaplav getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplav raplav) {
        this.raplav = raplav;
    }

    public GpxDACRaplav getRaplavcompute() {
        return raplavcompute;
    }

    public void setRaplavcompute(GpxDACRaplav raplavcompute) {
        this.raplavcompute = raplavcompute;
    }

    public GpxDACElab getElabfinecomp() {
        return elabfinecomp;
    }

    public void setElabfinecomp(GpxDACElab elabfinecomp) {
        this.elabfinecomp = elabfinecomp;
    }

    public List<GpxDACPerevpers> getListaPeriodiEvass() {
        return listaPeriodiEvass;
    }

    public void setListaPeriodiEvass(List<GpxDACPerevpers> listaPeriodiEvass) {
        this.listaPeriodiEvass = listaPeriodiEvass;
    }

    public Date getDtaIniziocompute() {
        return dtaIniziocompute;
    }

    public void setDtaIniziocompute(Date dtaIniziocompute) {
        this.dtaIniziocompute = dtaIniziocompute;
    }

    public Boolean getFlgFinecompute() {
        return flgFinecompute;
    }

    public void setFlgFinecompute(Boolean flgFinecompute) {
        this.flgFinecompute = flgFinecompute;
    }

    /** The event as a list offers it (its justification and span), as the reading that offers it sets it. */
    @Transient
    private String descrizione;

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    /** The entity as its callers show it: its raplav, raplavcompute and start date. */
    @Override
    public String toString() {
        return raplav + " - " + raplavcompute + " " + it.saga.library.common.CmnDateUtil.dateToString(dtaIniziocompute);
    }
}
