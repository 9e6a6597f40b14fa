/*
 * Holds one release of a guarantee as a plain bean: the cost item it belongs to by reference, the
 * date, an amount, a note and an insertion code, all stored as given.
 */
package it.normenix.suite.contratti.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import java.util.Date;

/** A release of a guarantee of a cost item. */
public class CttDTOSvincoli extends CdtDTOLogBase {

    /**
     * Points up to its cost item. CttDTOVociSpesa also holds a list of these, so the link runs
     * both ways, and nothing here keeps the two in step.
     */
    private CdtDTOPkLite voceSpesa;
    private Date dataSvincolo;
    private Double importo;
    private String note;
    private Integer tipoIns;

    public CdtDTOPkLite getVoceSpesa() {
        return voceSpesa;
    }

    public void setVoceSpesa(CdtDTOPkLite voceSpesa) {
        this.voceSpesa = voceSpesa;
    }

    public Date getDataSvincolo() {
        return dataSvincolo;
    }

    public void setDataSvincolo(Date dataSvincolo) {
        this.dataSvincolo = dataSvincolo;
    }

    public Double getImporto() {
        return importo;
    }

    public void setImporto(Double importo) {
        this.importo = importo;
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
