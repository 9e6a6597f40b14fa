/*
 * Holds one register as a plain bean: a code, a description and a note as Strings, two Boolean
 * flags and two Integer type codes. Each is stored as given, with no defaults.
 */
package it.normenix.suite.contratti.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/** A register in which contracts are numbered. */
public class CttDTORegistri extends CdtDTOLogBase {

    private String codice;
    private String des;
    private String note;
    /**
     * flgAnnuale and flgCessato are Boolean objects, so a caller that reads them as boolean gets a
     * NullPointerException when they were never set.
     */
    private Boolean flgAnnuale;
    private Boolean flgCessato;
    /**
     * tipoReg and tipoIns are Integer codes, and this class sets no range for them.
     */
    private Integer tipoReg;
    private Integer tipoIns;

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
