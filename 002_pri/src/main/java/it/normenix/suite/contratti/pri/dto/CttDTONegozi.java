/*
 * Holds one legal transaction of a contract as a plain bean. It has the contract and the kind of
 * transaction by reference, a position number, an amount with a flag, a note and two insertion
 * fields, all stored as given with no checks.
 */
package it.normenix.suite.contratti.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** A legal transaction of a contract. */
public class CttDTONegozi extends CdtDTOLogBase {

    private CdtDTOPkLite contratto;
    private Integer prog;
    private CdtDTOPkLite tipoNegozio;
    /**
     * A Double, so an amount built as 0.1 + 0.2 is held in binary floating point as
     * 0.30000000000000004, not as an exact decimal; null means no amount.
     */
    private Double importo;
    private Boolean flgSommaImportoCTT;
    private String note;
    /**
     * The two insertion fields, the Integer tipoIns and the String tipoInserimento, are set
     * separately, and nothing here keeps them consistent.
     */
    private Integer tipoIns;
    private String tipoInserimento;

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

    public CdtDTOPkLite getTipoNegozio() {
        return tipoNegozio;
    }

    public void setTipoNegozio(CdtDTOPkLite tipoNegozio) {
        this.tipoNegozio = tipoNegozio;
    }

    public Double getImporto() {
        return importo;
    }

    public void setImporto(Double importo) {
        this.importo = importo;
    }

    public Boolean getFlgSommaImportoCTT() {
        return flgSommaImportoCTT;
    }

    public void setFlgSommaImportoCTT(Boolean flgSommaImportoCTT) {
        this.flgSommaImportoCTT = flgSommaImportoCTT;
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

    public String getTipoInserimento() {
        return tipoInserimento;
    }

    public void setTipoInserimento(String tipoInserimento) {
        this.tipoInserimento = tipoInserimento;
    }
}
