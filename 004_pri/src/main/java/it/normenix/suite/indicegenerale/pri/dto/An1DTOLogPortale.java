/*
 * Carries one portal request together with the requester's personal data, as plain get/set
 * properties over the log base fields inherited from CdtDTOLogBase.
 */
package it.normenix.suite.indicegenerale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import java.util.Date;

/** A request that came from the citizens' portal, with the data of who made it. */
public class An1DTOLogPortale extends CdtDTOLogBase {

    /**
     * The setters store each value unchanged, with no format check on the tax code, birth date or
     * email.
     */
    private String codiceFiscale;
    private String cognome;
    private String nome;
    private Date dataNascita;
    private String email;
    /**
     * An Integer rather than an int, so it can be null when the kind of request was not set.
     */
    private Integer tipo;

    public String getCodiceFiscale() {
        return codiceFiscale;
    }

    public void setCodiceFiscale(String codiceFiscale) {
        this.codiceFiscale = codiceFiscale;
    }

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

    public Date getDataNascita() {
        return dataNascita;
    }

    public void setDataNascita(Date dataNascita) {
        this.dataNascita = dataNascita;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }
}
