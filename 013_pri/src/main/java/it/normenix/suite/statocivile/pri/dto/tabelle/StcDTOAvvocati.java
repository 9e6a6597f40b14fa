/*
 * Holds one lawyer as a bean with a person reference, register data and name texts, each set on
 * its own and without checks.
 */
package it.normenix.suite.statocivile.pri.dto.tabelle;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** A lawyer; cognome and nome are those of his person, as a search shows them. */
public class StcDTOAvvocati extends CdtDTOLogBase {

    /**
     * Setting anagrafeUnica leaves cognome and nome as they were, so the caller fills all of them.
     */
    private CdtDTOPkLite anagrafeUnica;
    /**
     * albo is an Integer while numAlbo is text, so a register number can keep leading zeros, as in
     * "007".
     */
    private Integer albo;
    private String numAlbo;
    /**
     * A Boolean that may be null besides true or false.
     */
    private Boolean flgDaBonificare;
    private String cognome;
    private String nome;

    public CdtDTOPkLite getAnagrafeUnica() {
        return anagrafeUnica;
    }

    public void setAnagrafeUnica(CdtDTOPkLite anagrafeUnica) {
        this.anagrafeUnica = anagrafeUnica;
    }

    public Integer getAlbo() {
        return albo;
    }

    public void setAlbo(Integer albo) {
        this.albo = albo;
    }

    public String getNumAlbo() {
        return numAlbo;
    }

    public void setNumAlbo(String numAlbo) {
        this.numAlbo = numAlbo;
    }

    public Boolean getFlgDaBonificare() {
        return flgDaBonificare;
    }

    public void setFlgDaBonificare(Boolean flgDaBonificare) {
        this.flgDaBonificare = flgDaBonificare;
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
}
