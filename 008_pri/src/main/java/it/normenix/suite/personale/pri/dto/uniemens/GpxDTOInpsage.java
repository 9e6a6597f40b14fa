package it.normenix.suite.personale.pri.dto.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A row of the collaborator's record of a monthly UNIEMENS return.
 */
public class GpxDTOInpsage extends CdtDTOLogBase {

    private CdtDTOPkLite inpsccc;

    public CdtDTOPkLite getInpsccc() {
        return inpsccc;
    }

    public void setInpsccc(CdtDTOPkLite inpsccc) {
        this.inpsccc = inpsccc;
    }
}
