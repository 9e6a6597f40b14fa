/* Stand-in for the backend library it.saga.*: an attachment that the registration form (unimod) lists: its code, description and how many. */
package it.saga.pubblici.contratti.web.unimod;

import java.io.Serializable;

/** An attachment that the registration form (UniMod) lists: its code, description and how many. */
public class CttUnimodAllegatoCustom implements Serializable {

    private String codice;
    private String descrizione;
    private Integer numeroAllegati;

    private static final long serialVersionUID = 1L;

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

    public Integer getNumeroAllegati() {
        return numeroAllegati;
    }

    public void setNumeroAllegati(Integer numeroAllegati) {
        this.numeroAllegati = numeroAllegati;
    }
}
