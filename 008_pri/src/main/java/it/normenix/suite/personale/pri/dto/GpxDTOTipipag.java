/*
 * Pairs the codTipipag code with one GpxDTOPagTipipag object; both are stored and returned as
 * given.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOTipipag extends CdtDTOLogBase {

    private String codTipipag;
    /**
     * A single object, not a list, so each instance links to at most one GpxDTOPagTipipag.
     */
    private GpxDTOPagTipipag pagTipipag;

    public void setCodTipipag(String codTipipag) {
        this.codTipipag = codTipipag;
    }

    public String getCodTipipag() {
        return codTipipag;
    }

    public void setPagTipipag(GpxDTOPagTipipag pagTipipag) {
        this.pagTipipag = pagTipipag;
    }

    public GpxDTOPagTipipag getPagTipipag() {
        return pagTipipag;
    }
}
