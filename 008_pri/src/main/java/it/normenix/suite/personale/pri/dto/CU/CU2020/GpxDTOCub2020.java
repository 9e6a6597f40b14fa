package it.normenix.suite.personale.pri.dto.CU.CU2020;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * The part B (tax data) of a 2020 single certification (CU), by its part A (cua); its sections travel
 * as the GpxDTOCub2020Part* DTOs.
 */
public class GpxDTOCub2020 extends CdtDTOLogBase {

    private CdtDTOPkLite cua;

    public CdtDTOPkLite getCua() {
        return cua;
    }

    public void setCua(CdtDTOPkLite cua) {
        this.cua = cua;
    }
}
