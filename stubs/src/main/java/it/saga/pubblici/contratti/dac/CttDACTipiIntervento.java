/* Stand-in for the backend library it.saga.*: a kind of intervention of a contract. */
package it.saga.pubblici.contratti.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

/** A kind of intervention of a contract. */
@Entity
public class CttDACTipiIntervento extends CdtDACLogBaseClass {

    private String cod;
    private String des;
    private String note;
    private String applicazione;
    private String codiceTrasco;
    private Integer tipoIns;

    @Override
    public String toString() {
        return des;
    }

    public String getCod() {
        return cod;
    }

    public void setCod(String cod) {
        this.cod = cod;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
    }

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    public Integer getTipoIns() {
        return tipoIns;
    }

    public void setTipoIns(Integer tipoIns) {
        this.tipoIns = tipoIns;
    }
}
