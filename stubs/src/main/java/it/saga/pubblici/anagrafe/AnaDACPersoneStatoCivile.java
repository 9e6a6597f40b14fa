/* Stand-in for the backend library it.saga.*: a civil status of a resident of the registry. */
package it.saga.pubblici.anagrafe;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class AnaDACPersoneStatoCivile extends CdtDACPkBaseClass<AnaDACPersoneStatoCivile> {

    @ManyToOne(fetch = FetchType.LAZY)
    private AnaDACPersone persona;
    @ManyToOne(fetch = FetchType.LAZY)
    private AnaDACStatoCivile statoCivile;

    public AnaDACPersone getPersona() {
        return persona;
    }

    public void setPersona(AnaDACPersone persona) {
        this.persona = persona;
    }

    public AnaDACStatoCivile getStatoCivile() {
        return statoCivile;
    }

    public void setStatoCivile(AnaDACStatoCivile statoCivile) {
        this.statoCivile = statoCivile;
    }
}
