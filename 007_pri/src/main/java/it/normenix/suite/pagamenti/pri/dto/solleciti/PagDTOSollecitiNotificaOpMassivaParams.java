/*
 * Adds a PagDTOSollecitiSearch to the four notification fields inherited from
 * PagDTOSollecitiNotificaParams. searchParams stays null until set.
 */
package it.normenix.suite.pagamenti.pri.dto.solleciti;

public class PagDTOSollecitiNotificaOpMassivaParams extends PagDTOSollecitiNotificaParams {
    private PagDTOSollecitiSearch searchParams;

    public void setSearchParams(PagDTOSollecitiSearch searchParams) {
        this.searchParams = searchParams;
    }

    public PagDTOSollecitiSearch getSearchParams() {
        return searchParams;
    }
}
