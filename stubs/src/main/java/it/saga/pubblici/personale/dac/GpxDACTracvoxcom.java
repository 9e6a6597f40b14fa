/* Stand-in for the backend library it.saga.*: entity GpxDACTracvoxcom, a layout of a file of communicated pay items to import, with its code and description. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class GpxDACTracvoxcom extends CdtDACLogBaseClass {

    private String codTracciato;
    private String desTracciato;

    public String getCodTracciato() {
        return codTracciato;
    }

    public void setCodTracciato(String codTracciato) {
        this.codTracciato = codTracciato;
    }

    public String getDesTracciato() {
        return desTracciato;
    }

    public void setDesTracciato(String desTracciato) {
        this.desTracciato = desTracciato;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desTracciato;
    }
}
