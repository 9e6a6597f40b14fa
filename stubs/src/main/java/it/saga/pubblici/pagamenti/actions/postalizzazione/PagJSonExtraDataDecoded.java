/* Stand-in for the backend library it.saga.*: the extra parameters of a print of a mailing, read back from the user's cache. */
package it.saga.pubblici.pagamenti.actions.postalizzazione;

/** The values of a print's extra parameters, by name. */
public class PagJSonExtraDataDecoded implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private java.util.Map<String, Object> valori = new java.util.LinkedHashMap<>();

    public java.util.Map<String, Object> getValori() {
        return valori;
    }

    public void setValori(java.util.Map<String, Object> valori) {
        this.valori = valori;
    }
}
