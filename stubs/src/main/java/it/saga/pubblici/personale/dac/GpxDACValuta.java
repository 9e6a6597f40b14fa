/* Stand-in for the backend library it.saga.*: entity GpxDACValuta, a currency, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;


@Entity
public class GpxDACValuta extends CdtDACLogBaseClass {

    private String desValuta;

    public String getDesValuta() {
        return desValuta;
    }

    public void setDesValuta(String desValuta) {
        this.desValuta = desValuta;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desValuta;
    }
}
