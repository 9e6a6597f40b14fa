/* Stand-in for the backend library it.saga.*: the query of the employment relationships of a print of the TFR or 350P models (its from, where and order by, the values of its parameters) and the institutes it is for. */
package it.saga.pubblici.personale.reports;

import java.util.List;

public class GpxModTFRParams {

    private String from;
    private String where;
    private String oBy;
    private List<Object> parQuery;
    private List<Object> lstIstituti;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getWhere() {
        return where;
    }

    public void setWhere(String where) {
        this.where = where;
    }

    public String getOBy() {
        return oBy;
    }

    public void setOBy(String oBy) {
        this.oBy = oBy;
    }

    public List<Object> getParQuery() {
        return parQuery;
    }

    public void setParQuery(List<Object> parQuery) {
        this.parQuery = parQuery;
    }

    public List<Object> getLstIstituti() {
        return lstIstituti;
    }

    public void setLstIstituti(List<Object> lstIstituti) {
        this.lstIstituti = lstIstituti;
    }
}
