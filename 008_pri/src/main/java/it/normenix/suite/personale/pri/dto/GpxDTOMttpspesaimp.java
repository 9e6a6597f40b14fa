package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * An amount of a kind of expense of the missions.
 */
public class GpxDTOMttpspesaimp extends CdtDTOLogBase {

    /** The kind of expense it belongs to. */
    private CdtDTOPkLite mttpSpesa;

    public CdtDTOPkLite getMttpSpesa() {
        return mttpSpesa;
    }

    public void setMttpSpesa(CdtDTOPkLite mttpSpesa) {
        this.mttpSpesa = mttpSpesa;
    }
}
