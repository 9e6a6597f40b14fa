/* Stand-in for the backend library it.saga.*: an F24 tax code handled by the import of F24 payments. */
package it.saga.pubblici.tributi.importTRI.f24;

/** A tax code and the application whose payments it carries. */
public class TriF24CodTributo implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private String codice;
    private String appPrefix;

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }
}
