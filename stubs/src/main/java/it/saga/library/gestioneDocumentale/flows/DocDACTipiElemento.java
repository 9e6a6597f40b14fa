/* Stand-in for the backend library it.saga.*: entity DocDACTipiElemento, a kind of element of the document flows (its code and description), as a register's number names it. */
package it.saga.library.gestioneDocumentale.flows;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

@Entity
public class DocDACTipiElemento extends CdtDACPkBaseClass<DocDACTipiElemento> {

    private String codice;
    private String des;

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return codice + " - " + des;
    }
}
