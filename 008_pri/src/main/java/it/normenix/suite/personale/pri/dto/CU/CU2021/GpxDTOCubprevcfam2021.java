/*
 * Holds one record of three nullable Double values, a CdtDTOPkLite reference and an array of
 * GpxDTOCubprevcfamdett2021 rows, with getters and setters only.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2021;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCubprevcfam2021 extends CdtDTOLogBase {
    private CdtDTOPkLite cub;
    private Double imp421;
    private Double imp422;
    private Double imp423;
    /**
     * Null until setArrayCubprevcfamdett is called. The setter keeps the caller's array itself, so
     * this record, its getter and the caller all share one array.
     */
    private GpxDTOCubprevcfamdett2021[] arrayCubprevcfamdett = null;

    public void setCub(CdtDTOPkLite value) {
        this.cub = value;
    }

    public CdtDTOPkLite getCub() {
        return this.cub;
    }

    public void setImp421(Double value) {
        this.imp421 = value;
    }

    public Double getImp421() {
        return this.imp421;
    }

    public void setImp422(Double value) {
        this.imp422 = value;
    }

    public Double getImp422() {
        return this.imp422;
    }

    public void setImp423(Double value) {
        this.imp423 = value;
    }

    public Double getImp423() {
        return this.imp423;
    }

    public void setArrayCubprevcfamdett(GpxDTOCubprevcfamdett2021[] value) {
        this.arrayCubprevcfamdett = value;
    }

    public GpxDTOCubprevcfamdett2021[] getArrayCubprevcfamdett() {
        return this.arrayCubprevcfamdett;
    }
}
