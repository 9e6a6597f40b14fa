/* Stand-in for the backend library it.saga.*: entity ApeDACVinurb, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACZone;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class ApeDACVinurb extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACAvincoli avincolo;

    public ApeDACConces getConces() {
        return conces;
    }

    public void setConces(ApeDACConces conces) {
        this.conces = conces;
    }

    public ApeDACAvincoli getAvincolo() {
        return avincolo;
    }

    public void setAvincolo(ApeDACAvincoli avincolo) {
        this.avincolo = avincolo;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACProge proge;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACZone zonatura;
    private Long nord;

    public ApeDACProge getProge() {
        return proge;
    }

    public void setProge(ApeDACProge proge) {
        this.proge = proge;
    }

    public TerDACZone getZonatura() {
        return zonatura;
    }

    public void setZonatura(TerDACZone zonatura) {
        this.zonatura = zonatura;
    }

    public Long getNord() {
        return nord;
    }

    public void setNord(Long nord) {
        this.nord = nord;
    }

    /** The entity as its callers show it: its conces and avincolo. */
    @Override
    public String toString() {
        return conces + " - " + avincolo;
    }
}
