/*
 * Wraps a single CdtDTOPkLite named spedizione; the getter and setter pass the reference straight
 * through with no checks.
 */
package it.normenix.suite.pagamenti.pri.dto.solleciti;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PagDTOSollecitiAssegnaSpedizioneParams {

    private CdtDTOPkLite spedizione;

    public void setSpedizione(CdtDTOPkLite spedizione) {
        this.spedizione = spedizione;
    }

    public CdtDTOPkLite getSpedizione() {
        return spedizione;
    }
}
