package it.normenix.suite.core.pratiche.lib.misc;

/** What a grid sends to read its rows: the practice it shows, sort, filter, grouping and the page. */
public interface PraPraticheDataSourceParamsInterface {

    Long getIdPratica();

    void setIdPratica(Long idPratica);

    PraGridSortDescriptor[] getSort();

    void setSort(PraGridSortDescriptor[] sort);

    PraGridCompositeFilterDescriptor getFilter();

    void setFilter(PraGridCompositeFilterDescriptor filter);

    PraGridGroupDescriptor[] getGroup();

    void setGroup(PraGridGroupDescriptor[] group);

    boolean isEdit();

    void setEdit(boolean edit);

    Integer getSkip();

    void setSkip(Integer skip);

    Integer getTake();

    void setTake(Integer take);
}
