/*
 * Holds a single reference, protocollo, as a CdtDTOPkLite, stored and returned exactly as given,
 * null included.
 */
package it.normenix.suite.pagamenti.pri.dto.solleciti;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PagDTOSollecitiAltriDati {

    private CdtDTOPkLite protocollo;

    public void setProtocollo(CdtDTOPkLite protocollo) {
        this.protocollo = protocollo;
    }

    public CdtDTOPkLite getProtocollo() {
        return protocollo;
    }
}
