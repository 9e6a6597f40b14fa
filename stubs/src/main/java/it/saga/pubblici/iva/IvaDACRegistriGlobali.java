/* Stand-in for the backend library it.saga.*: a global VAT payment (versamento globale) of a period, over the registers of every activity. */
package it.saga.pubblici.iva;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class IvaDACRegistriGlobali extends CdtDACLogBaseClass {

    private Integer anno;
    private Integer periodicita;
    private Integer periodo;
    @Temporal(TemporalType.DATE)
    private Date dataInizio;
    @Temporal(TemporalType.DATE)
    private Date dataFine;
    @Temporal(TemporalType.DATE)
    private Date dataCalcolo;
    private Double saldo;
    @Temporal(TemporalType.DATE)
    private Date dataVersamento;
    private String note;

    public Integer getAnno() {
        return anno;
    }

    public void setAnno(Integer anno) {
        this.anno = anno;
    }

    public Integer getPeriodicita() {
        return periodicita;
    }

    public void setPeriodicita(Integer periodicita) {
        this.periodicita = periodicita;
    }

    public Integer getPeriodo() {
        return periodo;
    }

    public void setPeriodo(Integer periodo) {
        this.periodo = periodo;
    }

    public Date getDataInizio() {
        return dataInizio;
    }

    public void setDataInizio(Date dataInizio) {
        this.dataInizio = dataInizio;
    }

    public Date getDataFine() {
        return dataFine;
    }

    public void setDataFine(Date dataFine) {
        this.dataFine = dataFine;
    }

    public Date getDataCalcolo() {
        return dataCalcolo;
    }

    public void setDataCalcolo(Date dataCalcolo) {
        this.dataCalcolo = dataCalcolo;
    }

    public Double getSaldo() {
        return saldo;
    }

    public void setSaldo(Double saldo) {
        this.saldo = saldo;
    }

    public Date getDataVersamento() {
        return dataVersamento;
    }

    public void setDataVersamento(Date dataVersamento) {
        this.dataVersamento = dataVersamento;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public String toString() {
        return anno + "/" + periodo;
    }
}
