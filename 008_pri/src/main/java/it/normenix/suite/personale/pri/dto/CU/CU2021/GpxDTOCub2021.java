package it.normenix.suite.personale.pri.dto.CU.CU2021;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * The part B (tax data) of a 2021 single certification (CU), by its part A (cua); its sections travel
 * as the GpxDTOCub2021Part* DTOs.
 */
public class GpxDTOCub2021 extends CdtDTOLogBase {

    private CdtDTOPkLite cua;

    public CdtDTOPkLite getCua() {
        return cua;
    }

    public void setCua(CdtDTOPkLite cua) {
        this.cua = cua;
    }
}
