package it.normenix.suite.core.tributi.lib.ricercaProvvedimenti;

/** The form of the search of the provvedimenti: its standard filters and the extra parameters (of type T) of the app. */
public class TriDTOProvvTestSearchForm<T> {

    private TriDTOProvvTestSearchFormStandardFilters filtriStandard;
    private T extraParams;

    public TriDTOProvvTestSearchFormStandardFilters getFiltriStandard() {
        return filtriStandard;
    }

    public void setFiltriStandard(TriDTOProvvTestSearchFormStandardFilters filtriStandard) {
        this.filtriStandard = filtriStandard;
    }

    public T getExtraParams() {
        return extraParams;
    }

    public void setExtraParams(T extraParams) {
        this.extraParams = extraParams;
    }
}
