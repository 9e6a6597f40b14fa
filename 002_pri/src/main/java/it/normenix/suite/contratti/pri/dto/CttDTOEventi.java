/*
 * Carries one event of a contract as a plain bean that the caller fills through setters. Every
 * field is a boxed type or a reference, so each starts null, and null means unset rather than
 * false or zero. Nothing here checks that the fields agree with one another.
 */
package it.normenix.suite.contratti.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import java.util.Date;

/** An event of a contract. */
public class CttDTOEventi extends CdtDTOLogBase {

    private CdtDTOPkLite contratto;
    /**
     * tipoEvento is a plain Integer code, and this class sets no allowed range for it.
     */
    private Integer tipoEvento;
    /**
     * The getter hands back this same Date object, so changing it afterwards also changes the
     * event.
     */
    private Date dataEvento;
    /**
     * A Boolean object, so null is a third state besides true and false.
     */
    private Boolean flgParziale;
    private String numVoltura;
    private CdtDTOPkLite comuneVoltura;
    private String note;
    private Integer tipoIns;

    public CdtDTOPkLite getContratto() {
        return contratto;
    }

    public void setContratto(CdtDTOPkLite contratto) {
        this.contratto = contratto;
    }

    public Integer getTipoEvento() {
        return tipoEvento;
    }

    public void setTipoEvento(Integer tipoEvento) {
        this.tipoEvento = tipoEvento;
    }

    public Date getDataEvento() {
        return dataEvento;
    }

    public void setDataEvento(Date dataEvento) {
        this.dataEvento = dataEvento;
    }

    public Boolean getFlgParziale() {
        return flgParziale;
    }

    public void setFlgParziale(Boolean flgParziale) {
        this.flgParziale = flgParziale;
    }

    public String getNumVoltura() {
        return numVoltura;
    }

    public void setNumVoltura(String numVoltura) {
        this.numVoltura = numVoltura;
    }

    public CdtDTOPkLite getComuneVoltura() {
        return comuneVoltura;
    }

    public void setComuneVoltura(CdtDTOPkLite comuneVoltura) {
        this.comuneVoltura = comuneVoltura;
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
