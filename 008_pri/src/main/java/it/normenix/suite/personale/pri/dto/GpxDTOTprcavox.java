package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A pay item that a kind of recalculation of arrears takes in.
 */
public class GpxDTOTprcavox extends CdtDTOLogBase {

    private CdtDTOPkLite tprca;
    private CdtDTOPkLite voce;

    public CdtDTOPkLite getTprca() {
        return tprca;
    }

    public void setTprca(CdtDTOPkLite tprca) {
        this.tprca = tprca;
    }

    public CdtDTOPkLite getVoce() {
        return voce;
    }

    public void setVoce(CdtDTOPkLite voce) {
        this.voce = voce;
    }
}
