/* Stand-in for the backend library it.saga.*: a group of persons, of a kind. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class GpxDACGrppers extends CdtDACLogBaseClass {

    private String codTipo;

    public String getCodTipo() {
        return codTipo;
    }

    public void setCodTipo(String codTipo) {
        this.codTipo = codTipo;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codTipo;
    }
}
