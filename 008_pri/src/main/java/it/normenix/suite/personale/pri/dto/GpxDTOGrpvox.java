package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * The place of a version of a pay item in a value of a kind of grouping of the pay items (for an entity, or for all).
 */
public class GpxDTOGrpvox extends CdtDTOLogBase
{
    private CdtDTOPkLite vervoce;
    private CdtDTOPkLite valgrvox;
    private CdtDTOPkLite tpgrvox;
    private CdtDTOPkLite enteaz;

    public CdtDTOPkLite getVervoce() {
        return vervoce;
    }

    public void setVervoce(CdtDTOPkLite vervoce) {
        this.vervoce = vervoce;
    }

    public CdtDTOPkLite getValgrvox() {
        return valgrvox;
    }

    public void setValgrvox(CdtDTOPkLite valgrvox) {
        this.valgrvox = valgrvox;
    }

    public CdtDTOPkLite getTpgrvox() {
        return tpgrvox;
    }

    public void setTpgrvox(CdtDTOPkLite tpgrvox) {
        this.tpgrvox = tpgrvox;
    }

    public CdtDTOPkLite getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(CdtDTOPkLite enteaz) {
        this.enteaz = enteaz;
    }
}
