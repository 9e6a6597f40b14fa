/*
 * Holds one contribution row of a forecast budget as a plain bean of an Integer, a String code and
 * three Double amounts, with no checks or derived values.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/** A contribution of a forecast budget's pay slip, as the budget's prints list it. */
public class GpxDTOSoccedbp extends CdtDTOLogBase {

    /**
     * An Integer, so an unset value is null; nothing here limits its range.
     */
    private Integer qtaMesedet;
    private String codIstituto;
    /**
     * The three amounts are stored as given, with no rounding, and nothing here derives
     * impTrattenuta from the taxable ones.
     */
    private Double impImponibprimo;
    private Double impImponibultimo;
    private Double impTrattenuta;

    public Integer getQtaMesedet() {
        return qtaMesedet;
    }

    public void setQtaMesedet(Integer qtaMesedet) {
        this.qtaMesedet = qtaMesedet;
    }

    public String getCodIstituto() {
        return codIstituto;
    }

    public void setCodIstituto(String codIstituto) {
        this.codIstituto = codIstituto;
    }

    public Double getImpImponibprimo() {
        return impImponibprimo;
    }

    public void setImpImponibprimo(Double impImponibprimo) {
        this.impImponibprimo = impImponibprimo;
    }

    public Double getImpImponibultimo() {
        return impImponibultimo;
    }

    public void setImpImponibultimo(Double impImponibultimo) {
        this.impImponibultimo = impImponibultimo;
    }

    public Double getImpTrattenuta() {
        return impTrattenuta;
    }

    public void setImpTrattenuta(Double impTrattenuta) {
        this.impTrattenuta = impTrattenuta;
    }
}
