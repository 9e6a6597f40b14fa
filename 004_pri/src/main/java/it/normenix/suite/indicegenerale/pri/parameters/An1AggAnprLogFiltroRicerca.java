/*
 * Carries the filter criteria for a paginated grid search over log entries: codiceFiscale, esito,
 * note, nominativo and two update dates, on top of the paging parameters inherited from the base
 * class. The order-by overload is its only logic; the rest is plain accessors with no checks.
 */
package it.normenix.suite.indicegenerale.pri.parameters;

import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

import java.util.Date;

public class An1AggAnprLogFiltroRicerca extends CtlGridDTOPaginationParams {

    private String codiceFiscale;

    private Integer esito;

    private String note;

    private String nominativo;

    private Date dataAggiornamentoDal;

    private Date dataAggiornamentoAl;

    public String getCodiceFiscale() {
        return codiceFiscale;
    }

    public void setCodiceFiscale(String codiceFiscale) {
        this.codiceFiscale = codiceFiscale;
    }

    public Integer getEsito() {
        return esito;
    }

    public void setEsito(Integer esito) {
        this.esito = esito;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNominativo() {
        return nominativo;
    }

    public void setNominativo(String nominativo) {
        this.nominativo = nominativo;
    }

    public Date getDataAggiornamentoDal() {
        return dataAggiornamentoDal;
    }

    public void setDataAggiornamentoDal(Date dataAggiornamentoDal) {
        this.dataAggiornamentoDal = dataAggiornamentoDal;
    }

    public Date getDataAggiornamentoAl() {
        return dataAggiornamentoAl;
    }

    public void setDataAggiornamentoAl(Date dataAggiornamentoAl) {
        this.dataAggiornamentoAl = dataAggiornamentoAl;
    }

    /**
     * Takes the order-by string the base class builds for this alias and default order. When
     * cdtDacQuery is true, it removes every " order by " substring, spaces included, so that only
     * the sort terms remain. For example, if the base returns " order by x.nome asc", the result
     * is "x.nome asc". When the flag is false, the base string is returned unchanged.
     */
    public String getOrderBy(String alias, String orderDefault, boolean cdtDacQuery) {
        String ob = super.getOrderBy(alias, orderDefault);
        if(cdtDacQuery) {
            ob = ob.replace(" order by ", "");
        }
        return ob; 
    }
}
