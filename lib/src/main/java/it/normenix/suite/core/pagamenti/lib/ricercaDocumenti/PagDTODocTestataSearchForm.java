package it.normenix.suite.core.pagamenti.lib.ricercaDocumenti;

/** The form of the search of the accounting documents: its standard filters and the extra parameters (of type T) of the app. */
public class PagDTODocTestataSearchForm<T> {

    private PagDTODocTestataSearchFormStandardFilters filtriStandard;
    private T extraParams;

    public PagDTODocTestataSearchFormStandardFilters getFiltriStandard() {
        return filtriStandard;
    }

    public void setFiltriStandard(PagDTODocTestataSearchFormStandardFilters filtriStandard) {
        this.filtriStandard = filtriStandard;
    }

    public T getExtraParams() {
        return extraParams;
    }

    public void setExtraParams(T extraParams) {
        this.extraParams = extraParams;
    }
}
