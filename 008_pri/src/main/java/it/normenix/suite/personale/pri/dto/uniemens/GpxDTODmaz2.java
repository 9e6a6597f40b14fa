/*
 * Holds one Z2 row: two Integer fields, two String fields and a uniemens key to the return, read
 * and written by plain getters and setters with no checks.
 */
package it.normenix.suite.personale.pri.dto.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A Z2 row (a reference month of a management) of the DMA2 part of a monthly UNIEMENS return.
 */
public class GpxDTODmaz2 extends CdtDTOLogBase {

    /**
     * These are Integers here but Strings in codAnnorif and codMeserif of GpxDTODmaf1. Null marks
     * an unset value, and unboxing it to int throws NullPointerException.
     */
    private Integer qtaAnnorif;
    private Integer qtaMeserif;
    private String codGestione;
    private String desDAC;
    private CdtDTOPkLite uniemens;

    public Integer getQtaAnnorif() {
        return qtaAnnorif;
    }

    public void setQtaAnnorif(Integer qtaAnnorif) {
        this.qtaAnnorif = qtaAnnorif;
    }

    public Integer getQtaMeserif() {
        return qtaMeserif;
    }

    public void setQtaMeserif(Integer qtaMeserif) {
        this.qtaMeserif = qtaMeserif;
    }

    public String getCodGestione() {
        return codGestione;
    }

    public void setCodGestione(String codGestione) {
        this.codGestione = codGestione;
    }

    public String getDesDAC() {
        return desDAC;
    }

    public void setDesDAC(String desDAC) {
        this.desDAC = desDAC;
    }

    public CdtDTOPkLite getUniemens() {
        return uniemens;
    }

    public void setUniemens(CdtDTOPkLite uniemens) {
        this.uniemens = uniemens;
    }
}
