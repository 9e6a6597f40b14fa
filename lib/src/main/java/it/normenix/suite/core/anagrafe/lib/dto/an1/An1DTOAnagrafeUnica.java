package it.normenix.suite.core.anagrafe.lib.dto.an1;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/** A person of the single registry: names, tax code, sex. */
public class An1DTOAnagrafeUnica extends CdtDTOLogBase {

    private String cognome;
    private String nome;
    private String nominativo;
    private String codiceFiscale;
    private Integer sesso;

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
}
