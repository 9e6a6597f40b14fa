/* Stand-in for the backend library it.saga.*: entity GpxDACMtTipoDoc, a kind of document of the expenses of a mission, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;


@Entity
public class GpxDACMtTipoDoc extends CdtDACLogBaseClass {

    private String codTipoDoc;
    private String desTipoDoc;

    public String getCodTipoDoc() {
        return codTipoDoc;
    }

    public void setCodTipoDoc(String codTipoDoc) {
        this.codTipoDoc = codTipoDoc;
    }

    public String getDesTipoDoc() {
        return desTipoDoc;
    }

    public void setDesTipoDoc(String desTipoDoc) {
        this.desTipoDoc = desTipoDoc;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desTipoDoc;
    }
}
