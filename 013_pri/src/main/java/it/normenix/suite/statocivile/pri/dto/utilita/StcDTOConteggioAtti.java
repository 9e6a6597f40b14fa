/*
 * Plain holder, with no base class, for one row of act totals, pairing identifying fields with a
 * total. The strings cover registro, serie, sub-series, volume, ufficio, caso and ufficiale, while
 * anno, numero, parte and totale are Long values. Nothing is validated or derived here, so each
 * getter returns exactly what was last set.
 */
package it.normenix.suite.statocivile.pri.dto.utilita;

public class StcDTOConteggioAtti  {

    private String registro;

    public String getRegistro() {
        return registro;
    }

    public void setRegistro(String registro) {
        this.registro = registro;
    }

    /**
     * The numeric fields are boxed Longs and start as null, so callers must check for null before
     * unboxing.
     */
    private Long anno;

    public Long getAnno() {
        return anno;
    }

    public void setAnno(Long anno) {
        this.anno = anno;
    }

    private Long numero;

    public Long getNumero() {
        return numero;
    }

    public void setNumero(Long numero) {
        this.numero = numero;
    }

    private Long parte;

    public Long getParte() {
        return parte;
    }

    public void setParte(Long parte) {
        this.parte = parte;
    }

    private String serie;

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    /**
     * Unlike the numeric fields, the sub-series id is kept as a String.
     */
    private String idSubSerie;

    public String getIdSubSerie() {
        return idSubSerie;
    }

    public void setIdSubSerie(String idSubSerie) {
        this.idSubSerie = idSubSerie;
    }

    private String volume;

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    private String ufficio;

    public String getUfficio() {
        return ufficio;
    }

    public void setUfficio(String ufficio) {
        this.ufficio = ufficio;
    }

    private String caso;

    public String getCaso() {
        return caso;
    }

    public void setCaso(String caso) {
        this.caso = caso;
    }

    private String ufficiale;

    public String getUfficiale() {
        return ufficiale;
    }

    public void setUfficiale(String ufficiale) {
        this.ufficiale = ufficiale;
    }

    /**
     * Set from outside like every other field; the class computes nothing from the other fields.
     */
    private Long totale;

    public Long getTotale() {
        return totale;
    }

    public void setTotale(Long totale) {
        this.totale = totale;
    }

}
