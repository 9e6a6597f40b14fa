/* Stand-in for the backend library it.saga.*: a state that an authorisation state may pass to. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class KrnDACAutorstatidett extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACAutorstati autorstati;
    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACAutorstati statoSucc;
    private String desAzione;

    public KrnDACAutorstati getAutorstati() {
        return autorstati;
    }

    public void setAutorstati(KrnDACAutorstati autorstati) {
        this.autorstati = autorstati;
    }

    public KrnDACAutorstati getStatoSucc() {
        return statoSucc;
    }

    public void setStatoSucc(KrnDACAutorstati statoSucc) {
        this.statoSucc = statoSucc;
    }

    public String getDesAzione() {
        return desAzione;
    }

    public void setDesAzione(String desAzione) {
        this.desAzione = desAzione;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desAzione;
    }
}
