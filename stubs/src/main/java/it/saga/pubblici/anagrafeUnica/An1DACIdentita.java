/* Stand-in for the backend library it.saga.*: an identity of a person of the single registry: the names it bears from a date, as the acts write them. */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/**
 * The names of a person from dataIni on: cognome, nome and altriNomi as the registry keeps them
 * (upper case) and their ...Out forms as they are to be written out.
 */
@Entity
public class An1DACIdentita extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnica;
    private String cognome;
    private String nome;
    private String altriNomi;
    private String cognomeOut;
    private String nomeOut;
    private String altriNomiOut;
    private Date dataIni;
    /** The start of the previous identity, when this one replaced it. */
    private Date dataIniPrec;
    private Boolean flgCessato;

    public An1DACIdentita() {
    }

    /** A new identity of the person, with the person's names as the registry holds them. */
    public An1DACIdentita(An1DACAnagrafeUnica anagUnica) {
        this.anagUnica = anagUnica;
        this.cognome = anagUnica.getCognome();
        this.nome = anagUnica.getNome();
        this.cognomeOut = anagUnica.getCognome();
        this.nomeOut = anagUnica.getNome();
    }

    /** Surname and name. */
    public String getNominativo() {
        return ((cognome == null ? "" : cognome) + " " + (nome == null ? "" : nome)).trim();
    }

    /** Surname and name as they are written out. */
    public String getNominativoOut() {
        return ((cognomeOut == null ? "" : cognomeOut) + " " + (nomeOut == null ? "" : nomeOut)).trim();
    }

    public An1DACAnagrafeUnica getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(An1DACAnagrafeUnica anagUnica) {
        this.anagUnica = anagUnica;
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

    public String getAltriNomi() {
        return altriNomi;
    }

    public void setAltriNomi(String altriNomi) {
        this.altriNomi = altriNomi;
    }

    public String getCognomeOut() {
        return cognomeOut;
    }

    public void setCognomeOut(String cognomeOut) {
        this.cognomeOut = cognomeOut;
    }

    public String getNomeOut() {
        return nomeOut;
    }

    public void setNomeOut(String nomeOut) {
        this.nomeOut = nomeOut;
    }

    public String getAltriNomiOut() {
        return altriNomiOut;
    }

    public void setAltriNomiOut(String altriNomiOut) {
        this.altriNomiOut = altriNomiOut;
    }

    public Date getDataIni() {
        return dataIni;
    }

    public void setDataIni(Date dataIni) {
        this.dataIni = dataIni;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    public Date getDataIniPrec() {
        return dataIniPrec;
    }

    public void setDataIniPrec(Date dataIniPrec) {
        this.dataIniPrec = dataIniPrec;
    }

    /** Brings the names' whole up to date after a change: the stand-in computes it from the names (getNominativo), so there is nothing to write. */
    public void updateNominativo() {
    }

    /** As updateNominativo, for the names as written out (getNominativoOut). */
    public void updateNominativoOut() {
    }
}
