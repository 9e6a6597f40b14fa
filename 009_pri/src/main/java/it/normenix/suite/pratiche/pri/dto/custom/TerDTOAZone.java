/*
 * Adds one nullable Long, tipzon, to what CdtDTOLogBase carries; it is null until set.
 */
package it.normenix.suite.pratiche.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class TerDTOAZone extends CdtDTOLogBase {
    private Long tipzon;

    public Long getTipzon() {
        return tipzon;
    }

    public void setTipzon(Long tipzon) {
        this.tipzon = tipzon;
    }
}
