/* Stand-in for the backend library it.saga.*: what a communication of recalculated pay items (GpxBLGRicalcolo.doComVociRicalcoloAngular) is asked: operType 0 deletes the communications, any other makes them; selezType 1 takes the rows of the filter (rca, person, year, month, pay items), any other the rows handed in. */
package it.saga.pubblici.personale.utils;

import it.saga.pubblici.personale.frames.gestioneRicalcoli.GpxFRMRicalcoli;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

public class GpxComVociRicalcoloParams {

    private UtrDACUtentiruoli dacUtente;
    private Integer annoRif;
    private Integer meseRif;
    private Long idRca;
    private Long idPersona;
    private Long idEnte;
    private Long idGrppers;
    private java.util.List<Long> lstVox;
    private Long idElab;
    private Long idTassExtra;
    private String desAggiuntiva;
    private Boolean flgCalcCassa;
    private boolean flgDettaglio;
    private Double percLiq;
    private int operType;
    private Integer selezType;
    private java.util.List<GpxFRMRicalcoli.GpxDACWrapperVoxrca> listWrapperVoxrca;
    private java.util.List<GpxFRMRicalcoli.GpxDACWrapperVoxrcacom> listWrapperVoxrcacom;

    public UtrDACUtentiruoli getDacUtente() {
        return dacUtente;
    }

    public void setDacUtente(UtrDACUtentiruoli dacUtente) {
        this.dacUtente = dacUtente;
    }

    public Integer getAnnoRif() {
        return annoRif;
    }

    public void setAnnoRif(Integer annoRif) {
        this.annoRif = annoRif;
    }

    public Integer getMeseRif() {
        return meseRif;
    }

    public void setMeseRif(Integer meseRif) {
        this.meseRif = meseRif;
    }

    public Long getIdRca() {
        return idRca;
    }

    public void setIdRca(Long idRca) {
        this.idRca = idRca;
    }

    public Long getIdPersona() {
        return idPersona;
    }

    public void setIdPersona(Long idPersona) {
        this.idPersona = idPersona;
    }

    public Long getIdEnte() {
        return idEnte;
    }

    public void setIdEnte(Long idEnte) {
        this.idEnte = idEnte;
    }

    public Long getIdGrppers() {
        return idGrppers;
    }

    public void setIdGrppers(Long idGrppers) {
        this.idGrppers = idGrppers;
    }

    public java.util.List<Long> getLstVox() {
        return lstVox;
    }

    public void setLstVox(java.util.List<Long> lstVox) {
        this.lstVox = lstVox;
    }

    public Long getIdElab() {
        return idElab;
    }

    public void setIdElab(Long idElab) {
        this.idElab = idElab;
    }

    public Long getIdTassExtra() {
        return idTassExtra;
    }

    public void setIdTassExtra(Long idTassExtra) {
        this.idTassExtra = idTassExtra;
    }

    public String getDesAggiuntiva() {
        return desAggiuntiva;
    }

    public void setDesAggiuntiva(String desAggiuntiva) {
        this.desAggiuntiva = desAggiuntiva;
    }

    public Boolean getFlgCalcCassa() {
        return flgCalcCassa;
    }

    public void setFlgCalcCassa(Boolean flgCalcCassa) {
        this.flgCalcCassa = flgCalcCassa;
    }

    public boolean isFlgDettaglio() {
        return flgDettaglio;
    }

    public void setFlgDettaglio(boolean flgDettaglio) {
        this.flgDettaglio = flgDettaglio;
    }

    public Double getPercLiq() {
        return percLiq;
    }

    public void setPercLiq(Double percLiq) {
        this.percLiq = percLiq;
    }

    public int getOperType() {
        return operType;
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }

    public Integer getSelezType() {
        return selezType;
    }

    public void setSelezType(Integer selezType) {
        this.selezType = selezType;
    }

    public java.util.List<GpxFRMRicalcoli.GpxDACWrapperVoxrca> getListWrapperVoxrca() {
        return listWrapperVoxrca;
    }

    public void setListWrapperVoxrca(java.util.List<GpxFRMRicalcoli.GpxDACWrapperVoxrca> listWrapperVoxrca) {
        this.listWrapperVoxrca = listWrapperVoxrca;
    }

    public java.util.List<GpxFRMRicalcoli.GpxDACWrapperVoxrcacom> getListWrapperVoxrcacom() {
        return listWrapperVoxrcacom;
    }

    public void setListWrapperVoxrcacom(java.util.List<GpxFRMRicalcoli.GpxDACWrapperVoxrcacom> listWrapperVoxrcacom) {
        this.listWrapperVoxrcacom = listWrapperVoxrcacom;
    }
}
