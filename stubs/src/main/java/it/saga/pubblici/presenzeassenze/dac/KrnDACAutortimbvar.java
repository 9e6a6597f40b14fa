/* Stand-in for the backend library it.saga.*: a change of state of a clocking requested for authorisation. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class KrnDACAutortimbvar extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACAutortimb autortimb;
    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACAutorstati statoold;
    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACAutorstati statonew;
    private Boolean flgAutomatico;

    public KrnDACAutortimb getAutortimb() {
        return autortimb;
    }

    public void setAutortimb(KrnDACAutortimb autortimb) {
        this.autortimb = autortimb;
    }

    public KrnDACAutorstati getStatoold() {
        return statoold;
    }

    public void setStatoold(KrnDACAutorstati statoold) {
        this.statoold = statoold;
    }

    public KrnDACAutorstati getStatonew() {
        return statonew;
    }

    public void setStatonew(KrnDACAutorstati statonew) {
        this.statonew = statonew;
    }

    public Boolean getFlgAutomatico() {
        return flgAutomatico;
    }

    public void setFlgAutomatico(Boolean flgAutomatico) {
        this.flgAutomatico = flgAutomatico;
    }

    /** The entity as its callers show it: its autortimb and statoold. */
    @Override
    public String toString() {
        return autortimb + " - " + statoold;
    }
}
