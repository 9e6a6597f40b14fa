/* Stand-in for the backend library it.saga.*: a level of confidentiality of the protocol. */
package it.saga.pubblici.protocollo;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

/** A level of confidentiality of an AOO, and which parts of a protocol it hides. */
@Entity
public class ProDACTipiRiservatezza extends CdtDACLogBaseClass {

    private Long idAoo;
    private String livello;
    private Boolean flgMittdest;
    private Boolean flgMittdestCitta;
    private Boolean flgAltriMittdest;
    private Boolean flgOggetto;
    private Boolean flgAllegati;
    private Boolean flgUffDest;
    private Boolean flgDifferito;
    private Boolean flgCessato;
    private String note;
    private Long idAcl;

    @Override
    public String toString() {
        return livello;
    }

    public Long getIdAoo() {
        return idAoo;
    }

    public void setIdAoo(Long idAoo) {
        this.idAoo = idAoo;
    }

    public String getLivello() {
        return livello;
    }

    public void setLivello(String livello) {
        this.livello = livello;
    }

    public Boolean getFlgMittdest() {
        return flgMittdest;
    }

    public void setFlgMittdest(Boolean flgMittdest) {
        this.flgMittdest = flgMittdest;
    }

    public Boolean getFlgMittdestCitta() {
        return flgMittdestCitta;
    }

    public void setFlgMittdestCitta(Boolean flgMittdestCitta) {
        this.flgMittdestCitta = flgMittdestCitta;
    }

    public Boolean getFlgAltriMittdest() {
        return flgAltriMittdest;
    }

    public void setFlgAltriMittdest(Boolean flgAltriMittdest) {
        this.flgAltriMittdest = flgAltriMittdest;
    }

    public Boolean getFlgOggetto() {
        return flgOggetto;
    }

    public void setFlgOggetto(Boolean flgOggetto) {
        this.flgOggetto = flgOggetto;
    }

    public Boolean getFlgAllegati() {
        return flgAllegati;
    }

    public void setFlgAllegati(Boolean flgAllegati) {
        this.flgAllegati = flgAllegati;
    }

    public Boolean getFlgUffDest() {
        return flgUffDest;
    }

    public void setFlgUffDest(Boolean flgUffDest) {
        this.flgUffDest = flgUffDest;
    }

    public Boolean getFlgDifferito() {
        return flgDifferito;
    }

    public void setFlgDifferito(Boolean flgDifferito) {
        this.flgDifferito = flgDifferito;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Long getIdAcl() {
        return idAcl;
    }

    public void setIdAcl(Long idAcl) {
        this.idAcl = idAcl;
    }
}
