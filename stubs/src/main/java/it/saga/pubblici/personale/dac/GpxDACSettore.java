/* Stand-in for the backend library it.saga.*: entity GpxDACSettore, the sector that a labour contract belongs to; with the value that the part's mappers and connectors read. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class GpxDACSettore extends CdtDACLogBaseClass {

    private String codValore;

    public String getCodValore() {
        return codValore;
    }

    public void setCodValore(String codValore) {
        this.codValore = codValore;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codValore;
    }
}
