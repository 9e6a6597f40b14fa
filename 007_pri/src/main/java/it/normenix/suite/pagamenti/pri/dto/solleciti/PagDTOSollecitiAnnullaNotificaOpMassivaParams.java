/*
 * Adds search filters, a PagDTOSollecitiSearch kept as the caller's object, to the destinatario
 * inherited from PagDTOSollecitiAnnullaNotificaParams.
 */
package it.normenix.suite.pagamenti.pri.dto.solleciti;

public class PagDTOSollecitiAnnullaNotificaOpMassivaParams extends PagDTOSollecitiAnnullaNotificaParams {

    private PagDTOSollecitiSearch searchParams;

    public void setSearchParams(PagDTOSollecitiSearch searchParams) {
        this.searchParams = searchParams;
    }

    public PagDTOSollecitiSearch getSearchParams() {
        return searchParams;
    }
}
