/* Stand-in for the backend library it.saga.*: entity GpxDACCfedizione, an edition of a training course: its dates, kind of participation, place and the currencies of its costs. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACAccessi;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class GpxDACCfedizione extends CdtDACLogBaseClass {

    @ManyToOne
    private GpxDACCfcorso cfcorso;
    /** The edition's code and description, as the training prints read them. */
    private String codEdizione;
    private String desEdizione;
    @Temporal(TemporalType.DATE)
    private Date dtaInizio;
    @Temporal(TemporalType.DATE)
    private Date dtaFine;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCftppart cftppart;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCfluogoform cfluogoform;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACAccessi teraccessi;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACValuta valutacediz;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACValuta valutactras;

    public GpxDACCfcorso getCfcorso() {
        return cfcorso;
    }

    public void setCfcorso(GpxDACCfcorso cfcorso) {
        this.cfcorso = cfcorso;
    }

    public Date getDtaInizio() {
        return dtaInizio;
    }

    public void setDtaInizio(Date dtaInizio) {
        this.dtaInizio = dtaInizio;
    }

    public Date getDtaFine() {
        return dtaFine;
    }

    public void setDtaFine(Date dtaFine) {
        this.dtaFine = dtaFine;
    }

    public GpxDACCftppart getCftppart() {
        return cftppart;
    }

    public void setCftppart(GpxDACCftppart cftppart) {
        this.cftppart = cftppart;
    }

    public GpxDACCfluogoform getCfluogoform() {
        return cfluogoform;
    }

    public void setCfluogoform(GpxDACCfluogoform cfluogoform) {
        this.cfluogoform = cfluogoform;
    }

    public TerDACAccessi getTeraccessi() {
        return teraccessi;
    }

    public void setTeraccessi(TerDACAccessi teraccessi) {
        this.teraccessi = teraccessi;
    }

    public GpxDACValuta getValutacediz() {
        return valutacediz;
    }

    public void setValutacediz(GpxDACValuta valutacediz) {
        this.valutacediz = valutacediz;
    }

    public GpxDACValuta getValutactras() {
        return valutactras;
    }

    public void setValutactras(GpxDACValuta valutactras) {
        this.valutactras = valutactras;
    }

    /** Asks that a read bring the course along, which every read of an edition does. */
    public void selCfcorso() {
    }

    /** The entity as its callers show it: its cfcorso, cftppart and start date. */
    @Override
    public String toString() {
        return cfcorso + " - " + cftppart + " " + it.saga.library.common.CmnDateUtil.dateToString(dtaInizio);
    }
}
