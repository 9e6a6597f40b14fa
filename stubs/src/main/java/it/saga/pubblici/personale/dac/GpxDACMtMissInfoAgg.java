/* Stand-in for the backend library it.saga.*: entity GpxDACMtMissInfoAgg, an additional information given for a mission, with its amount to pay, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACMtMissInfoAgg extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMtMissione missione;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMtInfoAgg infoAgg;
    private Double impQtaimpdaliq;

    public GpxDACMtMissione getMissione() {
        return missione;
    }

    public void setMissione(GpxDACMtMissione missione) {
        this.missione = missione;
    }

    public GpxDACMtInfoAgg getInfoAgg() {
        return infoAgg;
    }

    public void setInfoAgg(GpxDACMtInfoAgg infoAgg) {
        this.infoAgg = infoAgg;
    }

    public Double getImpQtaimpdaliq() {
        return impQtaimpdaliq;
    }

    public void setImpQtaimpdaliq(Double impQtaimpdaliq) {
        this.impQtaimpdaliq = impQtaimpdaliq;
    }

    /** The entity as its callers show it: its missione and infoAgg. */
    @Override
    public String toString() {
        return missione + " - " + infoAgg;
    }
}

