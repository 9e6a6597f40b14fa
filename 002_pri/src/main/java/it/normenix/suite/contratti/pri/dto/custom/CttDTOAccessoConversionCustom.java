/*
 * Carries an address as four free-text Strings (indirizzo, cap, comune and provincia), with no
 * CdtDTOLogBase parent and no checks on format. The cap stays a String, so a value such as 00184
 * keeps its leading zeros.
 */
package it.normenix.suite.contratti.pri.dto.custom;

/** An address written as text, to convert to an area of the territory. */
public class CttDTOAccessoConversionCustom {

    private String indirizzo;
    private String cap;
    private String comune;
    private String provincia;

    public String getIndirizzo() {
        return indirizzo;
    }

    public void setIndirizzo(String indirizzo) {
        this.indirizzo = indirizzo;
    }

    public String getCap() {
        return cap;
    }

    public void setCap(String cap) {
        this.cap = cap;
    }

    public String getComune() {
        return comune;
    }

    public void setComune(String comune) {
        this.comune = comune;
    }

    public String getProvincia() {
        return provincia;
    }

    public void setProvincia(String provincia) {
        this.provincia = provincia;
    }
}
