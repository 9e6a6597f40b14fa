/* Stand-in for the backend library it.saga.*: the death data of an act of civil status: the hospital of the death. */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class StcDACAttiMorte extends StcDACAttiVariabileBase {

    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACAttiTestata atto;
    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACOspedali ospedale;
    private Boolean flgMortePresunta;
    private Boolean flgMorteViolenta;

    public StcDACAttiTestata getAtto() {
        return atto;
    }

    public void setAtto(StcDACAttiTestata atto) {
        this.atto = atto;
    }

    public StcDACOspedali getOspedale() {
        return ospedale;
    }

    public void setOspedale(StcDACOspedali ospedale) {
        this.ospedale = ospedale;
    }
    public Boolean getFlgMortePresunta() {
        return flgMortePresunta;
    }

    public void setFlgMortePresunta(Boolean flgMortePresunta) {
        this.flgMortePresunta = flgMortePresunta;
    }

    public Boolean getFlgMorteViolenta() {
        return flgMorteViolenta;
    }

    public void setFlgMorteViolenta(Boolean flgMorteViolenta) {
        this.flgMorteViolenta = flgMorteViolenta;
    }
}
