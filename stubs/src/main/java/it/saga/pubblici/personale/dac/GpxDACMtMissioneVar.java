/* Stand-in for the backend library it.saga.*: entity GpxDACMtMissioneVar, a change of state of a mission (from, to, note), with the fields that the part's connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACMtMissioneVar extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMtMissione mtMissione;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMtStato statoold;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMtStato statonew;
    private String desNota;

    public GpxDACMtMissione getMtMissione() {
        return mtMissione;
    }

    public void setMtMissione(GpxDACMtMissione mtMissione) {
        this.mtMissione = mtMissione;
    }

    public GpxDACMtStato getStatoold() {
        return statoold;
    }

    public void setStatoold(GpxDACMtStato statoold) {
        this.statoold = statoold;
    }

    public GpxDACMtStato getStatonew() {
        return statonew;
    }

    public void setStatonew(GpxDACMtStato statonew) {
        this.statonew = statonew;
    }

    public String getDesNota() {
        return desNota;
    }

    public void setDesNota(String desNota) {
        this.desNota = desNota;
    }
}
