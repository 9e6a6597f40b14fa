/* Stand-in for the backend library it.saga.*: a movement of the deposit account of a subject. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import java.util.Date;
import javax.persistence.Entity;

/** A movement of the deposit account of a subject. */
@Entity
public class PagDACContoDeposito extends CdtDACLogBaseClass {

    private Double importo;
    private Date data;
    private Date dataRif;
    private Date dataReg;
    private Integer flgProceduraOrigine;
    private String note;
    private String noteOperatore;
    private Long idAnagrafica;
    private Long idPosizioneContabile;
    private Long idDocumentoOrigine;
    private Long idDettaglioRiscossione;
    private Long idPagamentoRiscossione;
    private Long idRichiestaRimborso;
    private Long idDepositoNegato;

    public Double getImporto() {
        return importo;
    }

    public void setImporto(Double importo) {
        this.importo = importo;
    }

    public Date getData() {
        return data;
    }

    public void setData(Date data) {
        this.data = data;
    }

    public Date getDataRif() {
        return dataRif;
    }

    public void setDataRif(Date dataRif) {
        this.dataRif = dataRif;
    }

    public Date getDataReg() {
        return dataReg;
    }

    public void setDataReg(Date dataReg) {
        this.dataReg = dataReg;
    }

    public Integer getFlgProceduraOrigine() {
        return flgProceduraOrigine;
    }

    public void setFlgProceduraOrigine(Integer flgProceduraOrigine) {
        this.flgProceduraOrigine = flgProceduraOrigine;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNoteOperatore() {
        return noteOperatore;
    }

    public void setNoteOperatore(String noteOperatore) {
        this.noteOperatore = noteOperatore;
    }

    public Long getIdAnagrafica() {
        return idAnagrafica;
    }

    public void setIdAnagrafica(Long idAnagrafica) {
        this.idAnagrafica = idAnagrafica;
    }

    public Long getIdPosizioneContabile() {
        return idPosizioneContabile;
    }

    public void setIdPosizioneContabile(Long idPosizioneContabile) {
        this.idPosizioneContabile = idPosizioneContabile;
    }

    public Long getIdDocumentoOrigine() {
        return idDocumentoOrigine;
    }

    public void setIdDocumentoOrigine(Long idDocumentoOrigine) {
        this.idDocumentoOrigine = idDocumentoOrigine;
    }

    public Long getIdDettaglioRiscossione() {
        return idDettaglioRiscossione;
    }

    public void setIdDettaglioRiscossione(Long idDettaglioRiscossione) {
        this.idDettaglioRiscossione = idDettaglioRiscossione;
    }

    public Long getIdPagamentoRiscossione() {
        return idPagamentoRiscossione;
    }

    public void setIdPagamentoRiscossione(Long idPagamentoRiscossione) {
        this.idPagamentoRiscossione = idPagamentoRiscossione;
    }

    public Long getIdRichiestaRimborso() {
        return idRichiestaRimborso;
    }

    public void setIdRichiestaRimborso(Long idRichiestaRimborso) {
        this.idRichiestaRimborso = idRichiestaRimborso;
    }

    public Long getIdDepositoNegato() {
        return idDepositoNegato;
    }

    public void setIdDepositoNegato(Long idDepositoNegato) {
        this.idDepositoNegato = idDepositoNegato;
    }

    /** The accounting position of idPosizioneContabile. */
    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    @javax.persistence.JoinColumn(name = "idPosizioneContabile", insertable = false, updatable = false)
    private PagDACPosizioniContabili posizioneContabile;

    public PagDACPosizioniContabili getPosizioneContabile() {
        return posizioneContabile;
    }

    /** The entity as its callers show it: its posizioneContabile and start date. */
    @Override
    public String toString() {
        return posizioneContabile + " " + it.saga.library.common.CmnDateUtil.dateToString(data);
    }
}
