package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A criterion of application of an amount of a kind of expense of the missions: a kind of meta value.
 */
public class GpxDTOMtfiltri extends CdtDTOLogBase {

    /** The amount it belongs to. */
    private CdtDTOPkLite mttpspesaimp;
    /** The kind of meta value, with its descriptions. */
    private CdtDTOPkLite tpmeta;

    public CdtDTOPkLite getMttpspesaimp() {
        return mttpspesaimp;
    }

    public void setMttpspesaimp(CdtDTOPkLite mttpspesaimp) {
        this.mttpspesaimp = mttpspesaimp;
    }

    public CdtDTOPkLite getTpmeta() {
        return tpmeta;
    }

    public void setTpmeta(CdtDTOPkLite tpmeta) {
        this.tpmeta = tpmeta;
    }
}
