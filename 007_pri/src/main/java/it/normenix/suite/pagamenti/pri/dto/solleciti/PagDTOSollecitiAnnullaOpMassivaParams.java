/*
 * Adds a PagDTOSollecitiSearch field to the inherited motivoAnnullamento; both setters store the
 * reference they get, null included, with no checks.
 */
package it.normenix.suite.pagamenti.pri.dto.solleciti;

public class PagDTOSollecitiAnnullaOpMassivaParams extends PagDTOSollecitiAnnullaParams {

    private PagDTOSollecitiSearch searchParams;

    public void setSearchParams(PagDTOSollecitiSearch searchParams) {
        this.searchParams = searchParams;
    }

    public PagDTOSollecitiSearch getSearchParams() {
        return searchParams;
    }
}
