/* Stand-in for the backend library it.saga.*: the search of the relationships that have not chosen where their severance pay goes (silent), by entity, span, date in service and kinds of relationship, a page and its sort. */
package it.saga.pubblici.personale.utils.previnet;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A mutable holder of search and paging values whose fields all start null, so skip, take and the
 * flag have no defaults here; the sort map is kept as handed in, and LinkedHashMap preserves its
 * insertion order.
 */
public class GpxPrevinetSilentiSearch {

    private Long enteaz;
    private Date dtaInizio;
    private Date dtaFine;
    private Date dtaInServizio;
    private List<Long> listTpraplav;
    private Boolean flgAllRaplav;
    private Integer skip;
    private Integer take;
    private LinkedHashMap<String,String> sort;

    public Long getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(Long enteaz) {
        this.enteaz = enteaz;
    }

    public Date getDtaInizio() {
        return dtaInizio;
    }

    public void setDtaInizio(Date dtaInizio) {
        this.dtaInizio = dtaInizio;
    }

    public Date getDtaFine() {
        return dtaFine;
    }

    public void setDtaFine(Date dtaFine) {
        this.dtaFine = dtaFine;
    }

    public Date getDtaInServizio() {
        return dtaInServizio;
    }

    public void setDtaInServizio(Date dtaInServizio) {
        this.dtaInServizio = dtaInServizio;
    }

    public List<Long> getListTpraplav() {
        return listTpraplav;
    }

    public void setListTpraplav(List<Long> listTpraplav) {
        this.listTpraplav = listTpraplav;
    }

    public Boolean getFlgAllRaplav() {
        return flgAllRaplav;
    }

    public void setFlgAllRaplav(Boolean flgAllRaplav) {
        this.flgAllRaplav = flgAllRaplav;
    }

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

    public LinkedHashMap<String,String> getSort() {
        return sort;
    }

    public void setSort(LinkedHashMap<String,String> sort) {
        this.sort = sort;
    }
}
