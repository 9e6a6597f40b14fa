/*
 * Carries one act linked to a contract, with its description, date, number and notes, plus the log
 * fields of CdtDTOLogBase. Values pass through the setters unchanged.
 */
package it.normenix.suite.contratti.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import java.util.Date;

/** An act linked to a contract. */
public class CttDTOAttiCollegati extends CdtDTOLogBase {

    /**
     * The contract is held only as a light key reference.
     */
    private CdtDTOPkLite contratto;
    private Integer prog;
    private String des;
    private Date dataAtto;
    /**
     * The act number is a String, so values that are not numbers are kept as written.
     */
    private String numAtto;
    private String note;
    /**
     * Boxed, so an unset value stays null instead of 0.
     */
    private Integer tipoIns;

    public CdtDTOPkLite getContratto() {
        return contratto;
    }

    public void setContratto(CdtDTOPkLite contratto) {
        this.contratto = contratto;
    }

    public Integer getProg() {
        return prog;
    }

    public void setProg(Integer prog) {
        this.prog = prog;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Date getDataAtto() {
        return dataAtto;
    }

    public void setDataAtto(Date dataAtto) {
        this.dataAtto = dataAtto;
    }

    public String getNumAtto() {
        return numAtto;
    }

    public void setNumAtto(String numAtto) {
        this.numAtto = numAtto;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Integer getTipoIns() {
        return tipoIns;
    }

    public void setTipoIns(Integer tipoIns) {
        this.tipoIns = tipoIns;
    }
}
