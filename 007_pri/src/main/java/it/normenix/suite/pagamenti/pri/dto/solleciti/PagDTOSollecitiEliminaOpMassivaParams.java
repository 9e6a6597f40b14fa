/*
 * Adds a PagDTOSollecitiSearch to the eliminaPagamenti flag inherited from
 * PagDTOSollecitiEliminaParams, so one instance carries both values; searchParams stays null until
 * its setter runs.
 */
package it.normenix.suite.pagamenti.pri.dto.solleciti;

public class PagDTOSollecitiEliminaOpMassivaParams extends PagDTOSollecitiEliminaParams {

    private PagDTOSollecitiSearch searchParams;

    public void setSearchParams(PagDTOSollecitiSearch searchParams) {
        this.searchParams = searchParams;
    }

    public PagDTOSollecitiSearch getSearchParams() {
        return searchParams;
    }

}
