/* Stand-in for the backend library it.saga.*: entity GpxDACMttpspesa, a kind of expense of the missions, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class GpxDACMttpspesa extends CdtDACLogBaseClass {

    private String desTpSpesa;
    private Boolean flgRimborsabile;

    public String getDesTpSpesa() {
        return desTpSpesa;
    }

    public void setDesTpSpesa(String desTpSpesa) {
        this.desTpSpesa = desTpSpesa;
    }

    public Boolean getFlgRimborsabile() {
        return flgRimborsabile;
    }

    public void setFlgRimborsabile(Boolean flgRimborsabile) {
        this.flgRimborsabile = flgRimborsabile;
    }
}
