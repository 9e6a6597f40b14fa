/* Stand-in for the backend library it.saga.*: a kind of document element that the prints of the payments store. */
package it.saga.pubblici.pagamenti.reports;

/** A kind of document element, known by its name. */
public class PagTipoElementoDocumentaleInfo implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;

    public PagTipoElementoDocumentaleInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
