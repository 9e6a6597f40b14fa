/* Stand-in for the backend library it.saga.*: the header of an act of civil status, which its parts (birth, death, marriage data, requests, publications, log) point at. */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class StcDACAttiTestata extends CdtDACLogBaseClass {

    /** The act's number in its register; 0 while it is being drafted. */
    private Long numero;

    public Long getNumero() {
        return numero;
    }

    public void setNumero(Long numero) {
        this.numero = numero;
    }
}
