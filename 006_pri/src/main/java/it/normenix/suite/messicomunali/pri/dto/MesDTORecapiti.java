/*
 * Plain bean for one contact record: postal fields, email, mobile number, a Long identifier and
 * the strings des and appPrefix. Every field starts null, and each getter returns exactly what its
 * setter last stored, with no trimming, validation or derivation between fields.
 */
package it.normenix.suite.messicomunali.pri.dto;

/** An address of a person of the single registry, as the forms show it. */
public class MesDTORecapiti {

    private String indirizzo;
    private String citta;
    private String cap;
    private String provincia;
    private String email;
    private String cellulare;
    /**
     * Boxed Long, so a new object reports null here until setIdAn1Recapito is called, and null
     * stays distinct from any numeric id.
     */
    private Long idAn1Recapito;
    private String des;
    /**
     * Stored as given; no field of this class is built from it or from des.
     */
    private String appPrefix;

    public String getIndirizzo() {
        return indirizzo;
    }

    public void setIndirizzo(String indirizzo) {
        this.indirizzo = indirizzo;
    }

    public String getCitta() {
        return citta;
    }

    public void setCitta(String citta) {
        this.citta = citta;
    }

    public String getCap() {
        return cap;
    }

    public void setCap(String cap) {
        this.cap = cap;
    }

    public String getProvincia() {
        return provincia;
    }

    public void setProvincia(String provincia) {
        this.provincia = provincia;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCellulare() {
        return cellulare;
    }

    public void setCellulare(String cellulare) {
        this.cellulare = cellulare;
    }

    public Long getIdAn1Recapito() {
        return idAn1Recapito;
    }

    public void setIdAn1Recapito(Long idAn1Recapito) {
        this.idAn1Recapito = idAn1Recapito;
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
}
