package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;

/**
 * A relative of a person of the personnel records: the person, the relative's entry of the single register and
 * relation to the person, and the name.
 */
public class GpxDTOFamiliare extends CdtDTOLogBase
{
    private GpxDTOPersona persona;
    private String cognome;
    private String nome;
    private CdtDTOPkLite an1Fam;
    private CdtDTOPkLite relazioni;

    public GpxDTOPersona getPersona() {
        return persona;
    }

    public void setPersona(GpxDTOPersona persona) {
        this.persona = persona;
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

    public CdtDTOPkLite getAn1Fam() {
        return an1Fam;
    }

    public void setAn1Fam(CdtDTOPkLite an1Fam) {
        this.an1Fam = an1Fam;
    }

    public CdtDTOPkLite getRelazioni() {
        return relazioni;
    }

    public void setRelazioni(CdtDTOPkLite relazioni) {
        this.relazioni = relazioni;
    }
}
