package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A social security row of another employment income of a person.
 */
public class GpxDTOSocaltra extends CdtDTOLogBase
{
    private CdtDTOPkLite altraretr;

    public CdtDTOPkLite getAltraretr() {
        return altraretr;
    }

    public void setAltraretr(CdtDTOPkLite altraretr) {
        this.altraretr = altraretr;
    }
}
