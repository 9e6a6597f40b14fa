/*
 * Carries one person of the single registry as a plain bean, each field read and written only
 * through its getter and setter. The pkid, CRUD, audit and message data that the mapper also fills
 * come from CdtDTOLogBase. The birthplace travels as a lightweight reference, not a full object.
 */
package it.normenix.suite.core.anagrafe.lib.dto.an1;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/** A person of the single registry: names, tax code, sex. */
public class An1DTOAnagrafeUnica extends CdtDTOLogBase {

    private String cognome;
    private String nome;
    /**
     * Kept as its own field beside cognome and nome: nothing here builds it from them, so all
     * three have to be set separately.
     */
    private String nominativo;
    private String codiceFiscale;
    /**
     * Boxed, so null means unset; nothing in this class gives the numbers a meaning.
     */
    private Integer sesso;
    private java.util.Date dataNascita;
    /**
     * Birthplace as a CdtDTOStaticIdLite reference; the mapper reduces the town entity to this and
     * resolves it back.
     */
    private it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite comuneNascita;
    /** Whether the person is in the municipality's own registry. */
    private Boolean flgAnagrafe;

    public String getCognome() {
        return cognome;
    }

    public void setCognome(String cognome) {
        this.cognome = cognome;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getNominativo() {
        return nominativo;
    }

    public void setNominativo(String nominativo) {
        this.nominativo = nominativo;
    }

    public String getCodiceFiscale() {
        return codiceFiscale;
    }

    public void setCodiceFiscale(String codiceFiscale) {
        this.codiceFiscale = codiceFiscale;
    }

    public Integer getSesso() {
        return sesso;
    }

    public void setSesso(Integer sesso) {
        this.sesso = sesso;
    }

    public java.util.Date getDataNascita() {
        return dataNascita;
    }

    public void setDataNascita(java.util.Date dataNascita) {
        this.dataNascita = dataNascita;
    }

    public it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite getComuneNascita() {
        return comuneNascita;
    }

    public void setComuneNascita(it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite comuneNascita) {
        this.comuneNascita = comuneNascita;
    }

    public Boolean getFlgAnagrafe() {
        return flgAnagrafe;
    }

    public void setFlgAnagrafe(Boolean flgAnagrafe) {
        this.flgAnagrafe = flgAnagrafe;
    }
}
