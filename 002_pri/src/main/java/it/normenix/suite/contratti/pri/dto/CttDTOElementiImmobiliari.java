/*
 * Holds one real estate element of a contract as a plain bean: the contract through a CdtDTOPkLite
 * reference, plus prog, des, foglio, particella, subalterno and note. Each value is stored as
 * given, with no checks or defaults, so every field starts null.
 */
package it.normenix.suite.contratti.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** A real estate element of a contract. */
public class CttDTOElementiImmobiliari extends CdtDTOLogBase {

    /**
     * Reference to the owning contract, held as the same CdtDTOPkLite object that was passed to
     * the setter.
     */
    private CdtDTOPkLite contratto;
    private Integer prog;
    private String des;
    private String foglio;
    /**
     * foglio, particella and subalterno are Strings, so any leading zeros or letters stay exactly
     * as given.
     */
    private String particella;
    private String subalterno;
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

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getFoglio() {
        return foglio;
    }

    public void setFoglio(String foglio) {
        this.foglio = foglio;
    }

    public String getParticella() {
        return particella;
    }

    public void setParticella(String particella) {
        this.particella = particella;
    }

    public String getSubalterno() {
        return subalterno;
    }

    public void setSubalterno(String subalterno) {
        this.subalterno = subalterno;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
