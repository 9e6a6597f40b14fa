package it.normenix.suite.personale.pri.dto.CU.CU2021;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A row of the fourth section of the part A of a 2021 single certification (CU).
 */
public class GpxDTOCucsca extends CdtDTOLogBase {

    private CdtDTOPkLite cua;

    public CdtDTOPkLite getCua() {
        return cua;
    }

    public void setCua(CdtDTOPkLite cua) {
        this.cua = cua;
    }
}
