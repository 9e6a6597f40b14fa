package it.normenix.suite.advancedctl.lib.exp.queryMassa.dto.filtriAvanzati;

import it.normenix.suite.advancedctl.lib.exp.queryMassa.dto.ExpDTOQueryMassa;

/** A search form: its own filters (dto) and the bulk search criteria (queryMassa). */
public class ExpDTOQueryMassaForm<T> {

    private T dto;
    private ExpDTOQueryMassa queryMassa;

    public T getDto() {
        return dto;
    }

    public void setDto(T dto) {
        this.dto = dto;
    }

    public ExpDTOQueryMassa getQueryMassa() {
        return queryMassa;
    }

    public void setQueryMassa(ExpDTOQueryMassa queryMassa) {
        this.queryMassa = queryMassa;
    }
}
