/* Stand-in for the backend library it.saga.*: an employee of a forecast budget with calculated pay items (a row of the budget's grid of employees, not stored): the relationship, its number and the person's surname, name and fiscal code. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

public class GpxDACWrapperAllBilDip extends CdtDACPkBaseClass<GpxDACWrapperAllBilDip> {
    private Long idRaplav;
    private Integer numMatricola;
    private String cognome;
    private String nome;
    private String codiceFiscale;


    public Long getIdRaplav() {
        return idRaplav;
    }

    public void setIdRaplav(Long idRaplav) {
        this.idRaplav = idRaplav;
    }

    public Integer getNumMatricola() {
        return numMatricola;
    }

    public void setNumMatricola(Integer numMatricola) {
        this.numMatricola = numMatricola;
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

    public String getCodiceFiscale() {
        return codiceFiscale;
    }

    public void setCodiceFiscale(String codiceFiscale) {
        this.codiceFiscale = codiceFiscale;
    }
}
