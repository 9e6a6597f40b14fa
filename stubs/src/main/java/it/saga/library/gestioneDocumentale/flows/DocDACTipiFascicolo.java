/* Stand-in for the backend library it.saga.*: a kind of file (dossier) of the document flows. */
package it.saga.library.gestioneDocumentale.flows;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

@Entity
public class DocDACTipiFascicolo extends CdtDACPkBaseClass<DocDACTipiFascicolo> {

    private String codice;
    private String des;
    /** The application whose files are of this kind (e.g. gpx). */
    private String appPrefix;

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

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return codice + " - " + des;
    }
}
