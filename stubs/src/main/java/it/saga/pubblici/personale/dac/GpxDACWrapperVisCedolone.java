/* Stand-in for the backend library it.saga.*: a row of the summary of the pay slip book: a person of the group with the registry data chosen and the amounts of the year by kind of cost (competences, charges, INAIL, IRAP; CE, EC, NC and their own). */
package it.saga.pubblici.personale.dac;

public class GpxDACWrapperVisCedolone {

    private Long anagUnica;
    private Integer matricola;
    private String nominativo;
    private String codFiscale;
    private String rapLav;
    private String statoLav;
    private String posLavoro;
    private String posEcon;
    private String erogPres;
    private String ceco;
    private String collStru;
    private String altraTpmeta1;
    private String altraTpmeta2;
    private String altraTpmeta3;
    private Double competenzaCE;
    private Double competenzaEC;
    private Double competenzaNC;
    private Double altriOneriCE;
    private Double altriOneriEC;
    private Double altriOneriNC;
    private Double altriOneriSoloCE;
    private Double altriOneriSoloEC;
    private Double INAILCE;
    private Double INAILEC;
    private Double INAILNC;
    private Double INAILSoloCE;
    private Double INAILSoloEC;
    private Double IRAPCE;
    private Double IRAPEC;
    private Double IRAPNC;
    private Double IRAPSoloCE;
    private Double IRAPSoloEC;
    private Double costoEnte;

    public Long getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(Long anagUnica) {
        this.anagUnica = anagUnica;
    }

    public Integer getMatricola() {
        return matricola;
    }

    public void setMatricola(Integer matricola) {
        this.matricola = matricola;
    }

    public String getNominativo() {
        return nominativo;
    }

    public void setNominativo(String nominativo) {
        this.nominativo = nominativo;
    }

    public String getCodFiscale() {
        return codFiscale;
    }

    public void setCodFiscale(String codFiscale) {
        this.codFiscale = codFiscale;
    }

    public String getRapLav() {
        return rapLav;
    }

    public void setRapLav(String rapLav) {
        this.rapLav = rapLav;
    }

    public String getStatoLav() {
        return statoLav;
    }

    public void setStatoLav(String statoLav) {
        this.statoLav = statoLav;
    }

    public String getPosLavoro() {
        return posLavoro;
    }

    public void setPosLavoro(String posLavoro) {
        this.posLavoro = posLavoro;
    }

    public String getPosEcon() {
        return posEcon;
    }

    public void setPosEcon(String posEcon) {
        this.posEcon = posEcon;
    }

    public String getErogPres() {
        return erogPres;
    }

    public void setErogPres(String erogPres) {
        this.erogPres = erogPres;
    }

    public String getCeco() {
        return ceco;
    }

    public void setCeco(String ceco) {
        this.ceco = ceco;
    }

    public String getCollStru() {
        return collStru;
    }

    public void setCollStru(String collStru) {
        this.collStru = collStru;
    }

    public String getAltraTpmeta1() {
        return altraTpmeta1;
    }

    public void setAltraTpmeta1(String altraTpmeta1) {
        this.altraTpmeta1 = altraTpmeta1;
    }

    public String getAltraTpmeta2() {
        return altraTpmeta2;
    }

    public void setAltraTpmeta2(String altraTpmeta2) {
        this.altraTpmeta2 = altraTpmeta2;
    }

    public String getAltraTpmeta3() {
        return altraTpmeta3;
    }

    public void setAltraTpmeta3(String altraTpmeta3) {
        this.altraTpmeta3 = altraTpmeta3;
    }

    public Double getCompetenzaCE() {
        return competenzaCE;
    }

    public void setCompetenzaCE(Double competenzaCE) {
        this.competenzaCE = competenzaCE;
    }

    public Double getCompetenzaEC() {
        return competenzaEC;
    }

    public void setCompetenzaEC(Double competenzaEC) {
        this.competenzaEC = competenzaEC;
    }

    public Double getCompetenzaNC() {
        return competenzaNC;
    }

    public void setCompetenzaNC(Double competenzaNC) {
        this.competenzaNC = competenzaNC;
    }

    public Double getAltriOneriCE() {
        return altriOneriCE;
    }

    public void setAltriOneriCE(Double altriOneriCE) {
        this.altriOneriCE = altriOneriCE;
    }

    public Double getAltriOneriEC() {
        return altriOneriEC;
    }

    public void setAltriOneriEC(Double altriOneriEC) {
        this.altriOneriEC = altriOneriEC;
    }

    public Double getAltriOneriNC() {
        return altriOneriNC;
    }

    public void setAltriOneriNC(Double altriOneriNC) {
        this.altriOneriNC = altriOneriNC;
    }

    public Double getAltriOneriSoloCE() {
        return altriOneriSoloCE;
    }

    public void setAltriOneriSoloCE(Double altriOneriSoloCE) {
        this.altriOneriSoloCE = altriOneriSoloCE;
    }

    public Double getAltriOneriSoloEC() {
        return altriOneriSoloEC;
    }

    public void setAltriOneriSoloEC(Double altriOneriSoloEC) {
        this.altriOneriSoloEC = altriOneriSoloEC;
    }

    public Double getINAILCE() {
        return INAILCE;
    }

    public void setINAILCE(Double INAILCE) {
        this.INAILCE = INAILCE;
    }

    public Double getINAILEC() {
        return INAILEC;
    }

    public void setINAILEC(Double INAILEC) {
        this.INAILEC = INAILEC;
    }

    public Double getINAILNC() {
        return INAILNC;
    }

    public void setINAILNC(Double INAILNC) {
        this.INAILNC = INAILNC;
    }

    public Double getINAILSoloCE() {
        return INAILSoloCE;
    }

    public void setINAILSoloCE(Double INAILSoloCE) {
        this.INAILSoloCE = INAILSoloCE;
    }

    public Double getINAILSoloEC() {
        return INAILSoloEC;
    }

    public void setINAILSoloEC(Double INAILSoloEC) {
        this.INAILSoloEC = INAILSoloEC;
    }

    public Double getIRAPCE() {
        return IRAPCE;
    }

    public void setIRAPCE(Double IRAPCE) {
        this.IRAPCE = IRAPCE;
    }

    public Double getIRAPEC() {
        return IRAPEC;
    }

    public void setIRAPEC(Double IRAPEC) {
        this.IRAPEC = IRAPEC;
    }

    public Double getIRAPNC() {
        return IRAPNC;
    }

    public void setIRAPNC(Double IRAPNC) {
        this.IRAPNC = IRAPNC;
    }

    public Double getIRAPSoloCE() {
        return IRAPSoloCE;
    }

    public void setIRAPSoloCE(Double IRAPSoloCE) {
        this.IRAPSoloCE = IRAPSoloCE;
    }

    public Double getIRAPSoloEC() {
        return IRAPSoloEC;
    }

    public void setIRAPSoloEC(Double IRAPSoloEC) {
        this.IRAPSoloEC = IRAPSoloEC;
    }

    public Double getCostoEnte() {
        return costoEnte;
    }

    public void setCostoEnte(Double costoEnte) {
        this.costoEnte = costoEnte;
    }
}
