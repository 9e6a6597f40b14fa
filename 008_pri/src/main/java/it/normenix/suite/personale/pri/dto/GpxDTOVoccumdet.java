/*
 * Joins a voccum reference to a voce reference as one detail row, with the CdtDTOLogBase fields;
 * both are CdtDTOPkLite, start null and are stored exactly as passed.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOVoccumdet extends CdtDTOLogBase
{

    private CdtDTOPkLite voccum;
    private CdtDTOPkLite voce;

    public CdtDTOPkLite getVoccum() {
        return voccum;
    }

    public void setVoccum(CdtDTOPkLite voccum) {
        this.voccum = voccum;
    }

    public CdtDTOPkLite getVoce() {
        return voce;
    }

    public void setVoce(CdtDTOPkLite voce) {
        this.voce = voce;
    }

}
