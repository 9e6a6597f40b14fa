/* Stand-in for the backend library it.saga.*: a register (repertorio) in which contracts are numbered. */
package it.saga.pubblici.contratti.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

/** A register (repertorio) in which contracts are numbered. */
@Entity
public class CttDACRegistri extends CdtDACLogBaseClass {

    private String codice;
    private String des;
    private String note;
    private Boolean flgAnnuale;
    private Boolean flgCessato;
    private Integer tipoReg;
    private Integer tipoIns;

    @Override
    public String toString() {
        return des;
    }

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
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

    public Boolean getFlgAnnuale() {
        return flgAnnuale;
    }

    public void setFlgAnnuale(Boolean flgAnnuale) {
        this.flgAnnuale = flgAnnuale;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    public Integer getTipoReg() {
        return tipoReg;
    }

    public void setTipoReg(Integer tipoReg) {
        this.tipoReg = tipoReg;
    }

    public Integer getTipoIns() {
        return tipoIns;
    }

    public void setTipoIns(Integer tipoIns) {
        this.tipoIns = tipoIns;
    }
}
