/* Stand-in for the backend library it.saga.*: a type of debt that the JPPA payment service knows, for a combo box. */
package it.saga.pubblici.pagamenti.extra.cruscottoJppa;

public class PaxDtoCmbTipoDebito {

    private String codice;
    private String descrizione;

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }
}
