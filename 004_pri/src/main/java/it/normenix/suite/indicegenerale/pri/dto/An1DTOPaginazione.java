package it.normenix.suite.indicegenerale.pri.dto;

/** The paging of a grid's search: the rows to skip and the rows of a page. */
public class An1DTOPaginazione {

    private Integer skip;
    private Integer take;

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
}
