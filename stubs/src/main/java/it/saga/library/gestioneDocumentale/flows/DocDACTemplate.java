/* Stand-in for the backend library it.saga.*: entity DocDACTemplate, with the fields that the part's mappers and connectors use. */
package it.saga.library.gestioneDocumentale.flows;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class DocDACTemplate extends CdtDACLogBaseClass {
    private String codice;
    /** The filing plan's entry of the documents made from it. */
    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    private it.saga.pubblici.protocollo.ProDACTitolario titolario;

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    /** Asks a read for what building a document from the template needs (the stand-in reads it when first used); gives the template back. */
    public DocDACTemplate selToBuildDocument() {
        return this;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codice;
    }
}
