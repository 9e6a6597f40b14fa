/*
 * Carries one adjustment amount of a UNIEMENS return as a code, an amount and a key to the return,
 * with plain getters and setters and no checks.
 */
package it.normenix.suite.personale.pri.dto.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * An other adjustment amount of the DMA part of a monthly UNIEMENS return.
 */
public class GpxDTODmaaltrcong extends CdtDTOLogBase {

    private String codTpcong;
    private Double impConguaglio;
    private CdtDTOPkLite uniemens;

    public String getCodTpcong() {
        return codTpcong;
    }

    public void setCodTpcong(String codTpcong) {
        this.codTpcong = codTpcong;
    }

    public Double getImpConguaglio() {
        return impConguaglio;
    }

    /**
     * Stores the Double as given, so null means no amount, and unboxing it into a double throws
     * NullPointerException.
     */
    public void setImpConguaglio(Double impConguaglio) {
        this.impConguaglio = impConguaglio;
    }

    public CdtDTOPkLite getUniemens() {
        return uniemens;
    }

    public void setUniemens(CdtDTOPkLite uniemens) {
        this.uniemens = uniemens;
    }
}
