/* Stand-in for the backend library it.saga.*: a user of the suite. */
package it.saga.pubblici.utentiruoli;

import javax.persistence.ManyToOne;
import javax.persistence.FetchType;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Column;
import javax.persistence.Entity;

@Entity
public class UtrDACUtentiruoli extends CdtDACLogBaseClass {

    @Column(unique = true)
    private String codice;
    private String descrizione;
    private String email;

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String toString() {
        return descrizione != null ? descrizione : codice;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnica;

    /** The user as a person of the single registry, if known. */
    public An1DACAnagrafeUnica getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(An1DACAnagrafeUnica anagUnica) {
        this.anagUnica = anagUnica;
    }

    /** The pkid of the user's person of the single registry: the column of anagUnica, read only. */
    @Column(name = "anagUnica_pkid", insertable = false, updatable = false)
    private Long idAnagUnica;

    public Long getIdAnagUnica() {
        return idAnagUnica;
    }

    /** Kinds of entry (tipo): a user (the others are roles). */
    public static final Long UTENTE = 1L;

    private Long tipo;
    /** 1 when the user has ceased, 0 when active. */
    private Long cessato;
    private Boolean flgAbstract;

    public Long getTipo() {
        return tipo;
    }

    public void setTipo(Long tipo) {
        this.tipo = tipo;
    }

    public Long getCessato() {
        return cessato;
    }

    public void setCessato(Long cessato) {
        this.cessato = cessato;
    }

    /** Whether this is a role (a group of users) rather than a user. */
    public Boolean getFlgAbstract() {
        return flgAbstract;
    }

    public void setFlgAbstract(Boolean flgAbstract) {
        this.flgAbstract = flgAbstract;
    }
}
