package it.normenix.suite.core.personale.lib.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * A kind of curriculum information reduced to what its saving reads: its key and whether its
 * values are free.
 */
public class GpxDTOTpmetaReduct extends CdtDTOLogBase {

    private Boolean flgFreeval;

    public Boolean getFlgFreeval() {
        return flgFreeval;
    }

    public void setFlgFreeval(Boolean flgFreeval) {
        this.flgFreeval = flgFreeval;
    }
}
