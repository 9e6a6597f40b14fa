package it.normenix.suite.personale.pri.dto.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A detail row of a DMA2 E0 row.
 */
public class GpxDTODmae0dett extends CdtDTOLogBase {

    private CdtDTOPkLite dmae0;

    public CdtDTOPkLite getDmae0() {
        return dmae0;
    }

    public void setDmae0(CdtDTOPkLite dmae0) {
        this.dmae0 = dmae0;
    }
}
