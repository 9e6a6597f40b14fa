/*
 * Holds one health-board person as a bean with references (anagrafeUnica, comuneRif) alongside
 * texts that the setters fill separately.
 */
package it.normenix.suite.statocivile.pri.dto.tabelle;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import java.util.Date;

/** A person of a health board; cognome, nome, dataNascita and comuneRifString are what a search shows. */
public class StcDTOAddettoDirSanitaria extends CdtDTOLogBase {

    /**
     * Setting anagrafeUnica does not fill cognome, nome or dataNascita.
     */
    private CdtDTOPkLite anagrafeUnica;
    /**
     * comuneRif and comuneRifString are set separately, so one can be null while the other holds a
     * value.
     */
    private CdtDTOPkLite comuneRif;
    private String cognome;
    private String nome;
    private Date dataNascita;
    private String comuneRifString;

    public CdtDTOPkLite getAnagrafeUnica() {
        return anagrafeUnica;
    }

    public void setAnagrafeUnica(CdtDTOPkLite anagrafeUnica) {
        this.anagrafeUnica = anagrafeUnica;
    }

    public CdtDTOPkLite getComuneRif() {
        return comuneRif;
    }

    public void setComuneRif(CdtDTOPkLite comuneRif) {
        this.comuneRif = comuneRif;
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

    /**
     * Returns the stored Date itself, so changing it changes this record.
     */
    public Date getDataNascita() {
        return dataNascita;
    }

    public void setDataNascita(Date dataNascita) {
        this.dataNascita = dataNascita;
    }

    public String getComuneRifString() {
        return comuneRifString;
    }

    public void setComuneRifString(String comuneRifString) {
        this.comuneRifString = comuneRifString;
    }
}
