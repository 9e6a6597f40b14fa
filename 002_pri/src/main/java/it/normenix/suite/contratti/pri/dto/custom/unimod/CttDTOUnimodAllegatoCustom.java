/*
 * Describes one attachment line of the UniMod form as a code, a description and a count, all
 * stored as given.
 */
package it.normenix.suite.contratti.pri.dto.custom.unimod;

/** An attachment that the registration form (UniMod) lists. */
public class CttDTOUnimodAllegatoCustom {

    private String codice;
    private String descrizione;
    /**
     * numeroAllegati is an Integer, so null is possible and distinct from 0, and nothing here
     * stops a negative count.
     */
    private Integer numeroAllegati;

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
