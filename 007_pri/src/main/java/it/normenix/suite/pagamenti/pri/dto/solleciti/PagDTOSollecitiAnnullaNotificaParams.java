/*
 * Holds one reference, destinatario, with plain accessors;
 * PagDTOSollecitiAnnullaNotificaOpMassivaParams inherits it and adds search filters.
 */
package it.normenix.suite.pagamenti.pri.dto.solleciti;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PagDTOSollecitiAnnullaNotificaParams {

    private CdtDTOPkLite destinatario;

    public void setDestinatario(CdtDTOPkLite destinatario) {
        this.destinatario = destinatario;
    }

    public CdtDTOPkLite getDestinatario() {
        return destinatario;
    }
}
