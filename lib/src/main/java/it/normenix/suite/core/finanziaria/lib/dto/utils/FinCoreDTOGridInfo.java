package it.normenix.suite.core.finanziaria.lib.dto.utils;

/** The page a grid asks for: how many rows (take) after how many (skip), and its sort. */
public class FinCoreDTOGridInfo {

    private Integer take;
    private Integer skip;
    private FinCoreDTOSortingInfo[] sort;

    public Integer getTake() {
        return take;
    }

    public void setTake(Integer take) {
        this.take = take;
    }

    public Integer getSkip() {
        return skip;
    }

    public void setSkip(Integer skip) {
        this.skip = skip;
    }

    public FinCoreDTOSortingInfo[] getSort() {
        return sort;
    }

    public void setSort(FinCoreDTOSortingInfo[] sort) {
        this.sort = sort;
    }
}
