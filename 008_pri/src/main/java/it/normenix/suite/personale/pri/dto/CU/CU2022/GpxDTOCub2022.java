package it.normenix.suite.personale.pri.dto.CU.CU2022;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * The part B (tax data) of a 2022 single certification (CU), by its part A (cua); its sections travel
 * as the GpxDTOCub2022Part* DTOs.
 */
public class GpxDTOCub2022 extends CdtDTOLogBase {

    private CdtDTOPkLite cua;

    public CdtDTOPkLite getCua() {
        return cua;
    }

    public void setCua(CdtDTOPkLite cua) {
        this.cua = cua;
    }
}
