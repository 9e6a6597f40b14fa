/* Stand-in for the backend library it.saga.*: entity GpxDACCftppart, kind of participant, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;


@Entity
public class GpxDACCftppart extends CdtDACLogBaseClass {

    private String desTppart;
    private String codTppart;

    public String getDesTppart() {
        return desTppart;
    }

    public void setDesTppart(String desTppart) {
        this.desTppart = desTppart;
    }

    public String getCodTppart() {
        return codTppart;
    }

    public void setCodTppart(String codTppart) {
        this.codTppart = codTppart;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desTppart;
    }
}
