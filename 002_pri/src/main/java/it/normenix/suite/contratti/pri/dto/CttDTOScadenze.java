/*
 * Holds one deadline of a contract as a plain bean. It has the contract, a causale and an assigned
 * unit by reference, a position number, the due date, a count of notice days and a note, all set
 * independently.
 */
package it.normenix.suite.contratti.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import java.util.Date;

/** A deadline of a contract. */
public class CttDTOScadenze extends CdtDTOLogBase {

    private CdtDTOPkLite contratto;
    private Integer prog;
    private CdtDTOPkLite causale;
    /**
     * UOAssegnataria keeps its capitalised name in the field, getter and setter alike, so bean
     * tools see the property as UOAssegnataria.
     */
    private CdtDTOPkLite UOAssegnataria;
    private Date dataScadenza;
    /**
     * giorniPreavviso is a plain Integer; this class computes nothing from it or from
     * dataScadenza, so any date derived from the two is left to the caller.
     */
    private Integer giorniPreavviso;
    private String note;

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

    public CdtDTOPkLite getCausale() {
        return causale;
    }

    public void setCausale(CdtDTOPkLite causale) {
        this.causale = causale;
    }

    public CdtDTOPkLite getUOAssegnataria() {
        return UOAssegnataria;
    }

    public void setUOAssegnataria(CdtDTOPkLite UOAssegnataria) {
        this.UOAssegnataria = UOAssegnataria;
    }

    public Date getDataScadenza() {
        return dataScadenza;
    }

    public void setDataScadenza(Date dataScadenza) {
        this.dataScadenza = dataScadenza;
    }

    public Integer getGiorniPreavviso() {
        return giorniPreavviso;
    }

    public void setGiorniPreavviso(Integer giorniPreavviso) {
        this.giorniPreavviso = giorniPreavviso;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
