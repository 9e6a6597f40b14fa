/* Stand-in for the backend library it.saga.*: a row of the absence statistics, of a person or of an organisational unit, with its days and percentages. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

public class KrnDACWrapperVisStatistAsse extends CdtDACLogBaseClass {

    private static final long serialVersionUID = 1L;

    private Long idAnagUnica;
    private Integer numMatricola;
    private String nominativo;
    private Date dtNascita;
    private String codFiscale;
    private String sesso;
    private Long idOrganigramma;
    private String codOrganigramma;
    private String desOrganigramma;
    private Double qtaAssenze;
    private Double qtaPresenze;
    private Double qtaGGLavorabili;
    private Double qtaGGPeriodo;
    private Double percAsseSuPeriodo;
    private Double percAsseSuLavorato;
    private Double percPresSuPeriodo;
    private Double percPresSuLavorato;
    private Double qtaNrPersone;

    public Long getIdAnagUnica() {
        return idAnagUnica;
    }

    public void setIdAnagUnica(Long idAnagUnica) {
        this.idAnagUnica = idAnagUnica;
    }

    public Integer getNumMatricola() {
        return numMatricola;
    }

    public void setNumMatricola(Integer numMatricola) {
        this.numMatricola = numMatricola;
    }

    public String getNominativo() {
        return nominativo;
    }

    public void setNominativo(String nominativo) {
        this.nominativo = nominativo;
    }

    public Date getDtNascita() {
        return dtNascita;
    }

    public void setDtNascita(Date dtNascita) {
        this.dtNascita = dtNascita;
    }

    public String getCodFiscale() {
        return codFiscale;
    }

    public void setCodFiscale(String codFiscale) {
        this.codFiscale = codFiscale;
    }

    public String getSesso() {
        return sesso;
    }

    public void setSesso(String sesso) {
        this.sesso = sesso;
    }

    public Long getIdOrganigramma() {
        return idOrganigramma;
    }

    public void setIdOrganigramma(Long idOrganigramma) {
        this.idOrganigramma = idOrganigramma;
    }

    public String getCodOrganigramma() {
        return codOrganigramma;
    }

    public void setCodOrganigramma(String codOrganigramma) {
        this.codOrganigramma = codOrganigramma;
    }

    public String getDesOrganigramma() {
        return desOrganigramma;
    }

    public void setDesOrganigramma(String desOrganigramma) {
        this.desOrganigramma = desOrganigramma;
    }

    public Double getQtaAssenze() {
        return qtaAssenze;
    }

    public void setQtaAssenze(Double qtaAssenze) {
        this.qtaAssenze = qtaAssenze;
    }

    public Double getQtaPresenze() {
        return qtaPresenze;
    }

    public void setQtaPresenze(Double qtaPresenze) {
        this.qtaPresenze = qtaPresenze;
    }

    public Double getQtaGGLavorabili() {
        return qtaGGLavorabili;
    }

    public void setQtaGGLavorabili(Double qtaGGLavorabili) {
        this.qtaGGLavorabili = qtaGGLavorabili;
    }

    public Double getQtaGGPeriodo() {
        return qtaGGPeriodo;
    }

    public void setQtaGGPeriodo(Double qtaGGPeriodo) {
        this.qtaGGPeriodo = qtaGGPeriodo;
    }

    public Double getPercAsseSuPeriodo() {
        return percAsseSuPeriodo;
    }

    public void setPercAsseSuPeriodo(Double percAsseSuPeriodo) {
        this.percAsseSuPeriodo = percAsseSuPeriodo;
    }

    public Double getPercAsseSuLavorato() {
        return percAsseSuLavorato;
    }

    public void setPercAsseSuLavorato(Double percAsseSuLavorato) {
        this.percAsseSuLavorato = percAsseSuLavorato;
    }

    public Double getPercPresSuPeriodo() {
        return percPresSuPeriodo;
    }

    public void setPercPresSuPeriodo(Double percPresSuPeriodo) {
        this.percPresSuPeriodo = percPresSuPeriodo;
    }

    public Double getPercPresSuLavorato() {
        return percPresSuLavorato;
    }

    public void setPercPresSuLavorato(Double percPresSuLavorato) {
        this.percPresSuLavorato = percPresSuLavorato;
    }

    public Double getQtaNrPersone() {
        return qtaNrPersone;
    }

    public void setQtaNrPersone(Double qtaNrPersone) {
        this.qtaNrPersone = qtaNrPersone;
    }
}
