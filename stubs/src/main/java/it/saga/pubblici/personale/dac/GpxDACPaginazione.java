/* Stand-in for the backend library it.saga.*: the page of a paged reading (rows skipped, rows taken) and its sorting. */
package it.saga.pubblici.personale.dac;

import java.io.Serializable;
import java.util.List;

public class GpxDACPaginazione implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer skip;
    private Integer take;
    private List<GpxDACSort> sort;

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

    public List<GpxDACSort> getSort() {
        return sort;
    }

    public void setSort(List<GpxDACSort> sort) {
        this.sort = sort;
    }
}
