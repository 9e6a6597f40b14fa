/*
 * Holds one identity of a registry person as a bean. The identity points back to its person by key
 * only, and it has two parallel sets of names: the kept set and the Out set. The pkid, CRUD, audit
 * and message data come from CdtDTOLogBase. Nothing here links the two name sets or derives one
 * from the other, so each of the six name fields must be set on its own.
 */
package it.normenix.suite.core.anagrafe.lib.dto.an1;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/** An identity of a person of the single registry: the names borne from dataIni, kept and as written out. */
public class An1DTOIdentita extends CdtDTOLogBase {

    /**
     * A key reference only; the mapper resolves it to the full person entity when it builds the
     * DAC.
     */
    private CdtDTOPkLite anagUnica;
    private String cognome;
    private String nome;
    private String altriNomi;
    private String cognomeOut;
    private String nomeOut;
    private String altriNomiOut;
    private Date dataIni;
    /**
     * Boxed, so it can be null as well as true or false; nothing here derives it from dataIni.
     */
    private Boolean flgCessato;

    public CdtDTOPkLite getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(CdtDTOPkLite anagUnica) {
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
}
