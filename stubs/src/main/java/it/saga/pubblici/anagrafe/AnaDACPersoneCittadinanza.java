/* Stand-in for the backend library it.saga.*: a citizenship of a resident of the registry. */
package it.saga.pubblici.anagrafe;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class AnaDACPersoneCittadinanza extends CdtDACPkBaseClass<AnaDACPersoneCittadinanza> {

    @ManyToOne(fetch = FetchType.LAZY)
    private AnaDACPersone persona;
    @ManyToOne(fetch = FetchType.LAZY)
    private it.saga.library.territorio.TerDACStati statoCittadinanza;

    public AnaDACPersone getPersona() {
        return persona;
    }

    public void setPersona(AnaDACPersone persona) {
        this.persona = persona;
    }

    public it.saga.library.territorio.TerDACStati getStatoCittadinanza() {
        return statoCittadinanza;
    }

    public void setStatoCittadinanza(it.saga.library.territorio.TerDACStati statoCittadinanza) {
        this.statoCittadinanza = statoCittadinanza;
    }
}
