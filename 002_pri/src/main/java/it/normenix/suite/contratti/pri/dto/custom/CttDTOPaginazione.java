package it.normenix.suite.contratti.pri.dto.custom;

import java.io.Serializable;
import java.util.List;

/** The page of a grid: rows to skip, rows to take, and the sorts. */
public class CttDTOPaginazione implements Serializable {

    private Integer skip;
    private Integer take;
    private List<CttDTOSort> sort;

    public Integer getSkip() {
        return skip;
    }

    public void setSkip(Integer skip) {
        this.skip = skip;
    }

    public Integer getTake() {
        return take;
    }

    public void setTake(Integer take) {
        this.take = take;
    }

    public List<CttDTOSort> getSort() {
        return sort;
    }

    public void setSort(List<CttDTOSort> sort) {
        this.sort = sort;
    }
}
