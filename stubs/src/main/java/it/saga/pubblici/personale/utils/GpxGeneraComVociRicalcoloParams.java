/* Stand-in for the backend library it.saga.*: what a communication of recalculated pay items (GpxBLGRicalcolo.generaComVociRicalcolo) is asked: operType 1 makes the communications of the rows handed in, 3 deletes those of the filter (rca, person, year, month, pay items, run). */
package it.saga.pubblici.personale.utils;

import it.saga.pubblici.personale.frames.gestioneRicalcoli.GpxFRMRicalcoli;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

public class GpxGeneraComVociRicalcoloParams {

    private UtrDACUtentiruoli dacUtente;
    private int operType;
    private Long idRca;
    private Long idPersona;
    private Integer qtaAnno;
    private Integer qtaMese;
    private Long idElab;
    private java.util.List<Long> lstVox;
    private String desAggiuntiva;
    private Long idTassExtra;
    private Boolean flgCalcCassa;
    private Boolean flgDettaglio;
    private java.util.List<GpxFRMRicalcoli.GpxDACWrapperVoxrca> listDacVoxrcaTocom;

    public GpxGeneraComVociRicalcoloParams(UtrDACUtentiruoli dacUtente, int operType) {
        this.dacUtente = dacUtente;
        this.operType = operType;
    }

    public UtrDACUtentiruoli getDacUtente() {
        return dacUtente;
    }

    public void setDacUtente(UtrDACUtentiruoli dacUtente) {
        this.dacUtente = dacUtente;
    }

    public int getOperType() {
        return operType;
    }

    public void setOperType(int operType) {
        this.operType = operType;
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

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public Integer getQtaMese() {
        return qtaMese;
    }

    public void setQtaMese(Integer qtaMese) {
        this.qtaMese = qtaMese;
    }

    public Long getIdElab() {
        return idElab;
    }

    public void setIdElab(Long idElab) {
        this.idElab = idElab;
    }

    public java.util.List<Long> getLstVox() {
        return lstVox;
    }

    public void setLstVox(java.util.List<Long> lstVox) {
        this.lstVox = lstVox;
    }

    public String getDesAggiuntiva() {
        return desAggiuntiva;
    }

    public void setDesAggiuntiva(String desAggiuntiva) {
        this.desAggiuntiva = desAggiuntiva;
    }

    public Long getIdTassExtra() {
        return idTassExtra;
    }

    public void setIdTassExtra(Long idTassExtra) {
        this.idTassExtra = idTassExtra;
    }

    public Boolean getFlgCalcCassa() {
        return flgCalcCassa;
    }

    public void setFlgCalcCassa(Boolean flgCalcCassa) {
        this.flgCalcCassa = flgCalcCassa;
    }

    public Boolean getFlgDettaglio() {
        return flgDettaglio;
    }

    public void setFlgDettaglio(Boolean flgDettaglio) {
        this.flgDettaglio = flgDettaglio;
    }

    public java.util.List<GpxFRMRicalcoli.GpxDACWrapperVoxrca> getListDacVoxrcaTocom() {
        return listDacVoxrcaTocom;
    }

    public void setListDacVoxrcaTocom(java.util.List<GpxFRMRicalcoli.GpxDACWrapperVoxrca> listDacVoxrcaTocom) {
        this.listDacVoxrcaTocom = listDacVoxrcaTocom;
    }
}
