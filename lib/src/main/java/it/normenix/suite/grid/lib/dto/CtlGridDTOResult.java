package it.normenix.suite.grid.lib.dto;

import java.util.List;

/** A page of a grid's rows (data), with numRec, the count of all the rows that the search found, that the caller sets. */
public class CtlGridDTOResult<T> {

    private List<T> data;
    private Integer numRec;

    public CtlGridDTOResult() {
    }

    public CtlGridDTOResult(List<T> data) {
        this.data = data;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public Integer getNumRec() {
        return numRec;
    }

    public void setNumRec(Integer numRec) {
        this.numRec = numRec;
    }
}
