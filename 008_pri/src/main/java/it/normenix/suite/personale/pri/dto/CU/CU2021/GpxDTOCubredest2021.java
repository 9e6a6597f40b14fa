/*
 * Holds one flat record of nullable values tied to a CdtDTOPkLite reference. It has no array of
 * detail rows and no logic beyond getters and setters.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2021;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCubredest2021 extends CdtDTOLogBase {
    /**
     * Each setter replaces its field without validation, so negative amounts or NaN are kept as
     * given.
     */
    private Double imp380;
    private Double imp379;
    /**
     * Integer, not int, so qta378 can be null. Unboxing an unset value throws
     * NullPointerException.
     */
    private Integer qta378;
    private String cod377;
    private CdtDTOPkLite cub;

    public void setImp380(Double value) {
        this.imp380 = value;
    }

    public Double getImp380() {
        return this.imp380;
    }

    public void setImp379(Double value) {
        this.imp379 = value;
    }

    public Double getImp379() {
        return this.imp379;
    }

    public void setQta378(Integer value) {
        this.qta378 = value;
    }

    public Integer getQta378() {
        return this.qta378;
    }

    public void setCod377(String value) {
        this.cod377 = value;
    }

    public String getCod377() {
        return this.cod377;
    }

    public void setCub(CdtDTOPkLite value) {
        this.cub = value;
    }

    public CdtDTOPkLite getCub() {
        return this.cub;
    }
}
