package it.normenix.suite.core.pagamenti.lib.ricercaPagamenti;

/** The form of the search of the payments: its standard filters and the extra parameters (of type T) of the app. */
public class PagDTOPagamentiSearchForm<T> {

    private PagDTOPagamentiSearchFormStandardFilters filtriStandard;
    private T extraParams;

    public PagDTOPagamentiSearchFormStandardFilters getFiltriStandard() {
        return filtriStandard;
    }

    public void setFiltriStandard(PagDTOPagamentiSearchFormStandardFilters filtriStandard) {
        this.filtriStandard = filtriStandard;
    }

    public T getExtraParams() {
        return extraParams;
    }

    public void setExtraParams(T extraParams) {
        this.extraParams = extraParams;
    }
}
