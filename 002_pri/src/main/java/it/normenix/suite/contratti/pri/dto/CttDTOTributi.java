/*
 * Holds one tax as a plain bean. CttDTOVociSpesa's tributo field is a CdtDTOPkLite, not this type,
 * so a cost item carries no CttDTOTributi object directly.
 */
package it.normenix.suite.contratti.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/** A tax that a cost item refers to. */
public class CttDTOTributi extends CdtDTOLogBase {

    private String cod;
    private String des;
    private String note;
    /**
     * applicazione and codiceTrasco are Strings stored as given; the same pair also appears on
     * CttDTOVociSpesa and CttDTOTipiIntervento.
     */
    private String applicazione;
    private String codiceTrasco;
    /**
     * tipoIns is an Integer, and null means it was not set.
     */
    private Integer tipoIns;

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
