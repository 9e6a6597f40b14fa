/*
 * Mutable bean holding one CdtDTOPkLite, motivoAnnullamento; the setter keeps the reference it
 * receives and validates nothing.
 */
package it.normenix.suite.pagamenti.pri.dto.solleciti;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PagDTOSollecitiAnnullaParams {

    private CdtDTOPkLite motivoAnnullamento;

    public void setMotivoAnnullamento(CdtDTOPkLite motivoAnnullamento) {
        this.motivoAnnullamento = motivoAnnullamento;
    }

    public CdtDTOPkLite getMotivoAnnullamento() {
        return motivoAnnullamento;
    }
}
