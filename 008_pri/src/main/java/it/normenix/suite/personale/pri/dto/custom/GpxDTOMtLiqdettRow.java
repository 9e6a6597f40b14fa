/*
 * Represents one flat row of detail output. It pairs a person's cognome, nome, codiceFiscale and
 * numeroMatricola with one described amount, the mission description and the mission's start and
 * end dates. Fields have no defaults, checks or derived values; a row is filled through setters
 * and read back through getters.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.Date;

public class GpxDTOMtLiqdettRow {
    private String cognome;
    private String nome;
    private String codiceFiscale;
    private Integer numeroMatricola;
    private String desVoce;
    /**
     * Double is binary floating point, so amounts such as 0.1 are not stored exactly and sums over
     * many rows can drift by small fractions. The value is null until set.
     */
    private Double importo;
    private String desMissione;
    /**
     * Both mission dates hold the caller's Date objects by reference, not copies.
     */
    private Date   dtaInizioMiss;
    private Date   dtaFineMiss;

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

    public Integer getNumeroMatricola() {
        return numeroMatricola;
    }

    public void setNumeroMatricola(Integer numeroMatricola) {
        this.numeroMatricola = numeroMatricola;
    }

    public String getDesVoce() {
        return desVoce;
    }

    public void setDesVoce(String desVoce) {
        this.desVoce = desVoce;
    }

    public Double getImporto() {
        return importo;
    }

    public void setImporto(Double importo) {
        this.importo = importo;
    }

    public String getDesMissione() {
        return desMissione;
    }

    public void setDesMissione(String desMissione) {
        this.desMissione = desMissione;
    }

    public Date getDtaInizioMiss() {
        return dtaInizioMiss;
    }

    public void setDtaInizioMiss(Date dtaInizioMiss) {
        this.dtaInizioMiss = dtaInizioMiss;
    }

    public Date getDtaFineMiss() {
        return dtaFineMiss;
    }

    public void setDtaFineMiss(Date dtaFineMiss) {
        this.dtaFineMiss = dtaFineMiss;
    }
}
