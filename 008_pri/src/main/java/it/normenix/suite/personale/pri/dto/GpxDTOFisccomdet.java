/*
 * Holds one datum of a communication as a kind and value pair, tied to the communication through
 * the fisccom reference; its accessors store values unchanged.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A datum of a fiscal communication: its kind and value.
 */
public class GpxDTOFisccomdet extends CdtDTOLogBase {

    private CdtDTOPkLite fisccom;
    private String codTipodet;
    /**
     * The value is always text, whatever kind codTipodet names, so a numeric or date value has to
     * be parsed by whoever reads it.
     */
    private String desValore;

    public CdtDTOPkLite getFisccom() {
        return fisccom;
    }

    public void setFisccom(CdtDTOPkLite fisccom) {
        this.fisccom = fisccom;
    }

    public String getCodTipodet() {
        return codTipodet;
    }

    public void setCodTipodet(String codTipodet) {
        this.codTipodet = codTipodet;
    }

    public String getDesValore() {
        return desValore;
    }

    public void setDesValore(String desValore) {
        this.desValore = desValore;
    }
}
