/*
 * Plain mutable holder of six values, each with one getter and one setter. Setters store the
 * argument as given and getters return it, with no validation or conversion. Every field is a
 * reference type, so each reads as null until it is set.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOTfrrival {

    private Integer qtaAnno;
    private Integer qtaMese;
    private Double prcCoefriv;
    /**
     * The setter keeps the passed reference itself, so later changes to that object also show
     * through getEnteaz.
     */
    private CdtDTOPkLite enteaz;
    private String tipoOper;
    /**
     * Held as a String, unlike the two Integer quantities, so any numeric use has to parse it
     * first.
     */
    private String qtaPeririv;

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public Integer getQtaMese() {
        return qtaMese;
    }

    public void setQtaMese(Integer qtaMese) {
        this.qtaMese = qtaMese;
    }

    public Double getPrcCoefriv() {
        return prcCoefriv;
    }

    public void setPrcCoefriv(Double prcCoefriv) {
        this.prcCoefriv = prcCoefriv;
    }

    public CdtDTOPkLite getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(CdtDTOPkLite enteaz) {
        this.enteaz = enteaz;
    }

    public String getTipoOper() {
        return tipoOper;
    }

    public void setTipoOper(String tipoOper) {
        this.tipoOper = tipoOper;
    }

    public String getQtaPeririv() {
        return qtaPeririv;
    }

    public void setQtaPeririv(String qtaPeririv) {
        this.qtaPeririv = qtaPeririv;
    }
}
