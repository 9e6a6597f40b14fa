/*
 * Gathers nine Double values of a 2022 CU part B section with its detail rows, and links to the
 * part B only through the CdtDTOPkLite key in cub. Callers fill it through the setters in any
 * order. Nothing here computes, totals or validates, so each getter returns exactly what was last
 * set, null included.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2022;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * Holds GpxDTOCubrimpdett2022 items, each carrying its own CdtDTOPkLite in cubrimp. Nothing here
 * compares that value with cub.
 */
public class GpxDTOCubrimp2022 extends CdtDTOLogBase {
    private CdtDTOPkLite cub;
    /**
     * All nine Double fields start null, and nothing here relates them to the values in the detail
     * rows, so any totals must be worked out by the caller.
     */
    private Double imp501;
    private Double imp500;
    private Double imp499;
    private Double imp498;
    private Double imp497;
    private Double imp496;
    private Double imp483;
    private Double imp482;
    private Double imp481;
    /**
     * Starts null rather than empty, so getArrayCubrimpdett returns null until the setter runs;
     * check it before looping.
     */
    private GpxDTOCubrimpdett2022[] arrayCubrimpdett = null;

    public void setCub(CdtDTOPkLite value) {
        this.cub = value;
    }

    public CdtDTOPkLite getCub() {
        return this.cub;
    }

    public void setImp501(Double value) {
        this.imp501 = value;
    }

    public Double getImp501() {
        return this.imp501;
    }

    public void setImp500(Double value) {
        this.imp500 = value;
    }

    public Double getImp500() {
        return this.imp500;
    }

    public void setImp499(Double value) {
        this.imp499 = value;
    }

    public Double getImp499() {
        return this.imp499;
    }

    public void setImp498(Double value) {
        this.imp498 = value;
    }

    public Double getImp498() {
        return this.imp498;
    }

    public void setImp497(Double value) {
        this.imp497 = value;
    }

    public Double getImp497() {
        return this.imp497;
    }

    public void setImp496(Double value) {
        this.imp496 = value;
    }

    public Double getImp496() {
        return this.imp496;
    }

    public void setImp483(Double value) {
        this.imp483 = value;
    }

    public Double getImp483() {
        return this.imp483;
    }

    public void setImp482(Double value) {
        this.imp482 = value;
    }

    public Double getImp482() {
        return this.imp482;
    }

    public void setImp481(Double value) {
        this.imp481 = value;
    }

    public Double getImp481() {
        return this.imp481;
    }

    /**
     * Keeps the caller's array itself, so elements replaced in it later show through this DTO;
     * passing null clears the rows.
     */
    public void setArrayCubrimpdett(GpxDTOCubrimpdett2022[] value) {
        this.arrayCubrimpdett = value;
    }

    public GpxDTOCubrimpdett2022[] getArrayCubrimpdett() {
        return this.arrayCubrimpdett;
    }
}
