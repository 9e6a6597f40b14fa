/*
 * Plain holder, with no base class, for one row of annotation totals: registro, titolo and
 * ufficiale as strings, numero and totale as Long values that stay null until set.
 */
package it.normenix.suite.statocivile.pri.dto.utilita;

public class StcDTOConteggioAnnotazioni  {

    private String registro;

    public String getRegistro() {
        return registro;
    }

    public void setRegistro(String registro) {
        this.registro = registro;
    }

    private Long numero;

    public Long getNumero() {
        return numero;
    }

    public void setNumero(Long numero) {
        this.numero = numero;
    }

    private String titolo;

    public String getTitolo() {
        return titolo;
    }

    public void setTitolo(String titolo) {
        this.titolo = titolo;
    }

    private String ufficiale;

    public String getUfficiale() {
        return ufficiale;
    }

    public void setUfficiale(String ufficiale) {
        this.ufficiale = ufficiale;
    }

    /**
     * Boxed Long, so a row that was never filled reads back as null rather than zero.
     */
    private Long totale;

    public Long getTotale() {
        return totale;
    }

    public void setTotale(Long totale) {
        this.totale = totale;
    }

}
