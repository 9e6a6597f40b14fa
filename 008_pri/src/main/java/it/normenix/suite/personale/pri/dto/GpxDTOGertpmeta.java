package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A link between two kinds of meta information: the parent kind and the child kind that hangs from it.
 */
public class GpxDTOGertpmeta extends CdtDTOLogBase
{
    private CdtDTOPkLite tpmetapadre;
    private CdtDTOPkLite tpmetafiglio;

    public CdtDTOPkLite getTpmetapadre() {
        return tpmetapadre;
    }

    public void setTpmetapadre(CdtDTOPkLite tpmetapadre) {
        this.tpmetapadre = tpmetapadre;
    }

    public CdtDTOPkLite getTpmetafiglio() {
        return tpmetafiglio;
    }

    public void setTpmetafiglio(CdtDTOPkLite tpmetafiglio) {
        this.tpmetafiglio = tpmetafiglio;
    }
}
