/* Stand-in for the backend library it.saga.*: entity OdgDACOrgani, a board of the body (council, committee) that sits on the proposals of the agendas. */
package it.saga.pubblici.ordiniDelGiorno;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class OdgDACOrgani extends CdtDACLogBaseClass {

    private String descrizione;

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }
}
