/* Stand-in for the backend library it.saga.*: the page of the contract search: rows to skip, rows to take, and the sorts. */
package it.saga.pubblici.contratti.query.web;

import java.util.List;

/** The page of the contract search: rows to skip, rows to take, and the sorts. */
public class CttDACPaginazione {

    private Integer skip;
    private Integer take;
    private List<CttDACSort> sort;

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

    public List<CttDACSort> getSort() {
        return sort;
    }

    public void setSort(List<CttDACSort> sort) {
        this.sort = sort;
    }
}
