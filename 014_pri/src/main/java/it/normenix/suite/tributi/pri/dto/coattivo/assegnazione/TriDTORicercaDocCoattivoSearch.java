/*
 * Pairs one TriDTORicercaDocCoattivo with CtlGridDTOPaginationParams so that criteria and paging
 * travel as a single object. Unlike the other classes, it does not extend CdtDTOBase, and both
 * parts stay null until set.
 */
package it.normenix.suite.tributi.pri.dto.coattivo.assegnazione;

import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

public class TriDTORicercaDocCoattivoSearch {

    private TriDTORicercaDocCoattivo params;
    private CtlGridDTOPaginationParams paginationParams;

    public TriDTORicercaDocCoattivoSearch() {
        super();
    }

    public void setParams(final TriDTORicercaDocCoattivo params) {
        this.params = params;
    }

    public TriDTORicercaDocCoattivo getParams() {
        return this.params;
    }

    public void setPaginationParams(final CtlGridDTOPaginationParams paginationParams) {
        this.paginationParams = paginationParams;
    }

    public CtlGridDTOPaginationParams getPaginationParams() {
        return this.paginationParams;
    }

}
