/* Stand-in for the backend library it.saga.*: which documents of an application are looked at for a change of payment option. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACQuery;

/** The documents of the application that a filter selects: an HQL text with its parameters, or a query. */
public class PagCambioOpzioniParameters implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private final String appPrefix;
    private String hqlFiltro;
    private Object[] parFiltro;
    private CdtDACQuery qFiltro;

    public PagCambioOpzioniParameters(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public String getHqlFiltro() {
        return hqlFiltro;
    }

    public void setHqlFiltro(String hqlFiltro) {
        this.hqlFiltro = hqlFiltro;
    }

    public Object[] getParFiltro() {
        return parFiltro;
    }

    public void setParFiltro(Object[] parFiltro) {
        this.parFiltro = parFiltro;
    }

    public CdtDACQuery getQFiltro() {
        return qFiltro;
    }

    public void setQFiltro(CdtDACQuery qFiltro) {
        this.qFiltro = qFiltro;
    }
}
