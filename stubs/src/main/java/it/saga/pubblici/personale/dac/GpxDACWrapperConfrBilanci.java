/* Stand-in for the backend library it.saga.*: a row of the comparison of two forecast budgets: an element with the amounts of each and their differences. */
package it.saga.pubblici.personale.dac;

public class GpxDACWrapperConfrBilanci {

    private Double impImporto1Diff;
    private Double impImporto2Diff;
    private Double impImporto3Diff;
    private Double impImporto4Diff;
    private Double impImporto5Diff;
    private Long idDipendente;
    private String nominativo;
    private Double impImporto1Bil1;
    private Double impImporto2Bil1;
    private Double impImporto3Bil1;
    private Double impImporto4Bil1;
    private Double impImporto5Bil1;
    private Double impImporto1Bil2;
    private Double impImporto2Bil2;
    private Double impImporto3Bil2;
    private Double impImporto4Bil2;
    private Double impImporto5Bil2;
    private String flgModPrestaz;
    private String flgModStatoLav;
    private String flgEventi;
    private java.util.Date dtaAssunz;
    private java.util.Date dtaCessaz;
    private String provenienza;

    public Double getImpImporto1Diff() {
        return impImporto1Diff;
    }

    public void setImpImporto1Diff(Double impImporto1Diff) {
        this.impImporto1Diff = impImporto1Diff;
    }

    public Double getImpImporto2Diff() {
        return impImporto2Diff;
    }

    public void setImpImporto2Diff(Double impImporto2Diff) {
        this.impImporto2Diff = impImporto2Diff;
    }

    public Double getImpImporto3Diff() {
        return impImporto3Diff;
    }

    public void setImpImporto3Diff(Double impImporto3Diff) {
        this.impImporto3Diff = impImporto3Diff;
    }

    public Double getImpImporto4Diff() {
        return impImporto4Diff;
    }

    public void setImpImporto4Diff(Double impImporto4Diff) {
        this.impImporto4Diff = impImporto4Diff;
    }

    public Double getImpImporto5Diff() {
        return impImporto5Diff;
    }

    public void setImpImporto5Diff(Double impImporto5Diff) {
        this.impImporto5Diff = impImporto5Diff;
    }

    public Long getIdDipendente() {
        return idDipendente;
    }

    public void setIdDipendente(Long idDipendente) {
        this.idDipendente = idDipendente;
    }

    public String getNominativo() {
        return nominativo;
    }

    public void setNominativo(String nominativo) {
        this.nominativo = nominativo;
    }

    public Double getImpImporto1Bil1() {
        return impImporto1Bil1;
    }

    public void setImpImporto1Bil1(Double impImporto1Bil1) {
        this.impImporto1Bil1 = impImporto1Bil1;
    }

    public Double getImpImporto2Bil1() {
        return impImporto2Bil1;
    }

    public void setImpImporto2Bil1(Double impImporto2Bil1) {
        this.impImporto2Bil1 = impImporto2Bil1;
    }

    public Double getImpImporto3Bil1() {
        return impImporto3Bil1;
    }

    public void setImpImporto3Bil1(Double impImporto3Bil1) {
        this.impImporto3Bil1 = impImporto3Bil1;
    }

    public Double getImpImporto4Bil1() {
        return impImporto4Bil1;
    }

    public void setImpImporto4Bil1(Double impImporto4Bil1) {
        this.impImporto4Bil1 = impImporto4Bil1;
    }

    public Double getImpImporto5Bil1() {
        return impImporto5Bil1;
    }

    public void setImpImporto5Bil1(Double impImporto5Bil1) {
        this.impImporto5Bil1 = impImporto5Bil1;
    }

    public Double getImpImporto1Bil2() {
        return impImporto1Bil2;
    }

    public void setImpImporto1Bil2(Double impImporto1Bil2) {
        this.impImporto1Bil2 = impImporto1Bil2;
    }

    public Double getImpImporto2Bil2() {
        return impImporto2Bil2;
    }

    public void setImpImporto2Bil2(Double impImporto2Bil2) {
        this.impImporto2Bil2 = impImporto2Bil2;
    }

    public Double getImpImporto3Bil2() {
        return impImporto3Bil2;
    }

    public void setImpImporto3Bil2(Double impImporto3Bil2) {
        this.impImporto3Bil2 = impImporto3Bil2;
    }

    public Double getImpImporto4Bil2() {
        return impImporto4Bil2;
    }

    public void setImpImporto4Bil2(Double impImporto4Bil2) {
        this.impImporto4Bil2 = impImporto4Bil2;
    }

    public Double getImpImporto5Bil2() {
        return impImporto5Bil2;
    }

    public void setImpImporto5Bil2(Double impImporto5Bil2) {
        this.impImporto5Bil2 = impImporto5Bil2;
    }

    public String getFlgModPrestaz() {
        return flgModPrestaz;
    }

    public void setFlgModPrestaz(String flgModPrestaz) {
        this.flgModPrestaz = flgModPrestaz;
    }

    public String getFlgModStatoLav() {
        return flgModStatoLav;
    }

    public void setFlgModStatoLav(String flgModStatoLav) {
        this.flgModStatoLav = flgModStatoLav;
    }

    public String getFlgEventi() {
        return flgEventi;
    }

    public void setFlgEventi(String flgEventi) {
        this.flgEventi = flgEventi;
    }

    public java.util.Date getDtaAssunz() {
        return dtaAssunz;
    }

    public void setDtaAssunz(java.util.Date dtaAssunz) {
        this.dtaAssunz = dtaAssunz;
    }

    public java.util.Date getDtaCessaz() {
        return dtaCessaz;
    }

    public void setDtaCessaz(java.util.Date dtaCessaz) {
        this.dtaCessaz = dtaCessaz;
    }

    public String getProvenienza() {
        return provenienza;
    }

    public void setProvenienza(String provenienza) {
        this.provenienza = provenienza;
    }
}
