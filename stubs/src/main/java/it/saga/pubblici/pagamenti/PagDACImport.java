/* Stand-in for the backend library it.saga.*: an import of payments (a flow): how many records it read, imported and discarded, and their totals. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class PagDACImport extends CdtDACLogBaseClass {

    private String des;
    private Integer tipo;
    private Integer numRecord;
    private Integer numRecordImportati;
    private Integer numRecordAnomali;
    private Integer numRecordScartati;
    private Integer numRecordScartatiOcr;
    private Double totaleImportato;
    private Double totaleAnomalie;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public Integer getNumRecord() {
        return numRecord;
    }

    public void setNumRecord(Integer numRecord) {
        this.numRecord = numRecord;
    }

    public Integer getNumRecordImportati() {
        return numRecordImportati;
    }

    public void setNumRecordImportati(Integer numRecordImportati) {
        this.numRecordImportati = numRecordImportati;
    }

    public Integer getNumRecordAnomali() {
        return numRecordAnomali;
    }

    public void setNumRecordAnomali(Integer numRecordAnomali) {
        this.numRecordAnomali = numRecordAnomali;
    }

    public Integer getNumRecordScartati() {
        return numRecordScartati;
    }

    public void setNumRecordScartati(Integer numRecordScartati) {
        this.numRecordScartati = numRecordScartati;
    }

    public Integer getNumRecordScartatiOcr() {
        return numRecordScartatiOcr;
    }

    public void setNumRecordScartatiOcr(Integer numRecordScartatiOcr) {
        this.numRecordScartatiOcr = numRecordScartatiOcr;
    }

    public Double getTotaleImportato() {
        return totaleImportato;
    }

    public void setTotaleImportato(Double totaleImportato) {
        this.totaleImportato = totaleImportato;
    }

    public Double getTotaleAnomalie() {
        return totaleAnomalie;
    }

    public void setTotaleAnomalie(Double totaleAnomalie) {
        this.totaleAnomalie = totaleAnomalie;
    }

    @Override
    public String toString() {
        return des;
    }
}
