/* Stand-in for the backend library it.saga.*: the parameters of a check of the recipients' addresses run on its own. */
package it.saga.pubblici.pagamenti.reports;

import it.saga.library.expressions.ExpQuery;
import it.saga.pubblici.pagamenti.PagDACIndirizziDestConfig;
import it.saga.pubblici.tributi.TriDACConfigWkfGestDoc;

/** What is checked (the objects the query selects, of that kind), for which application and municipality, with which workflow and address configuration. */
public class PagControlloIndirizziAsyncParams implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    public enum TipoControllo {
        DOCUMENTI, SOLLECITI
    }

    private TriDACConfigWkfGestDoc wkfConf;
    private PagDACIndirizziDestConfig indDestConf;
    private String appPrefix;
    private Long idComune;
    private TipoControllo tipo;
    private Integer tipoSollecito;
    private ExpQuery query;

    public TriDACConfigWkfGestDoc getWkfConf() {
        return wkfConf;
    }

    public void setWkfConf(TriDACConfigWkfGestDoc wkfConf) {
        this.wkfConf = wkfConf;
    }

    public PagDACIndirizziDestConfig getIndDestConf() {
        return indDestConf;
    }

    public void setIndDestConf(PagDACIndirizziDestConfig indDestConf) {
        this.indDestConf = indDestConf;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Long getIdComune() {
        return idComune;
    }

    public void setIdComune(Long idComune) {
        this.idComune = idComune;
    }

    public TipoControllo getTipo() {
        return tipo;
    }

    public void setTipo(TipoControllo tipo) {
        this.tipo = tipo;
    }

    public Integer getTipoSollecito() {
        return tipoSollecito;
    }

    public void setTipoSollecito(Integer tipoSollecito) {
        this.tipoSollecito = tipoSollecito;
    }

    public ExpQuery getQuery() {
        return query;
    }

    public void setQuery(ExpQuery query) {
        this.query = query;
    }
}
