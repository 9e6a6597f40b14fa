/* Stand-in for the backend library it.saga.*: a kind of relation of the document elements of the document flows. */
package it.saga.library.gestioneDocumentale.flows;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

/** A kind of relation of the document elements, by its code (e.g. #CRAMM_CTT, the check of administrative regularity of the contracts). */
@Entity
public class DocDACTipiRelazione extends CdtDACPkBaseClass<DocDACTipiRelazione> {

    private String codice;

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }
}
