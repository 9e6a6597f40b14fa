/* Stand-in for the backend library it.saga.*: entity GpxDACPerfixcom, a fixed item of a person communicated for a span (its relationship, the pay slip it went into, its span and whether it counts for past years). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACPerfixcom extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCedolino cedolino;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplavcom;
    private java.util.Date dtaInizioper;
    private java.util.Date dtaFineper;
    private Boolean flgSepanniprec;
    /** The grid's error of the row and the run it is shown for (not stored here). */
    @Transient
    private String msgErrorOnGrid;
    @Transient
    private Long idElabSelezionata;

    public GpxDACCedolino getCedolino() {
        return cedolino;
    }

    public void setCedolino(GpxDACCedolino cedolino) {
        this.cedolino = cedolino;
    }

    public GpxDACRaplav getRaplavcom() {
        return raplavcom;
    }

    public void setRaplavcom(GpxDACRaplav raplavcom) {
        this.raplavcom = raplavcom;
    }

    public java.util.Date getDtaInizioper() {
        return dtaInizioper;
    }

    public void setDtaInizioper(java.util.Date dtaInizioper) {
        this.dtaInizioper = dtaInizioper;
    }

    public java.util.Date getDtaFineper() {
        return dtaFineper;
    }

    public void setDtaFineper(java.util.Date dtaFineper) {
        this.dtaFineper = dtaFineper;
    }

    public Boolean getFlgSepanniprec() {
        return flgSepanniprec;
    }

    public void setFlgSepanniprec(Boolean flgSepanniprec) {
        this.flgSepanniprec = flgSepanniprec;
    }

    public String getMsgErrorOnGrid() {
        return msgErrorOnGrid;
    }

    public void setMsgErrorOnGrid(String msgErrorOnGrid) {
        this.msgErrorOnGrid = msgErrorOnGrid;
    }

    public Long getIdElabSelezionata() {
        return idElabSelezionata;
    }

    public void setIdElabSelezionata(Long idElabSelezionata) {
        this.idElabSelezionata = idElabSelezionata;
    }

    /** The entity as its callers show it: its cedolino, raplavcom and start date. */
    @Override
    public String toString() {
        return cedolino + " - " + raplavcom + " " + it.saga.library.common.CmnDateUtil.dateToString(dtaInizioper);
    }
}
