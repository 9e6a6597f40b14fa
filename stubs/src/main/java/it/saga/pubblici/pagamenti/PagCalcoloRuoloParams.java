/* Stand-in for the backend library it.saga.*: the parameters of the emission of rolls. */
package it.saga.pubblici.pagamenti;

/** The application, the taxing entity's code, whether the documents with anomalies are left out, whether the request comes from the web container. */
public class PagCalcoloRuoloParams {

    private String appPrefix;
    private Long codEnteImpositoreEmiss;
    private Boolean escludiAnomalie;
    private Boolean fromWebContainer;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Long getCodEnteImpositoreEmiss() {
        return codEnteImpositoreEmiss;
    }

    public void setCodEnteImpositoreEmiss(Long codEnteImpositoreEmiss) {
        this.codEnteImpositoreEmiss = codEnteImpositoreEmiss;
    }

    public Boolean getEscludiAnomalie() {
        return escludiAnomalie;
    }

    public void setEscludiAnomalie(Boolean escludiAnomalie) {
        this.escludiAnomalie = escludiAnomalie;
    }

    public Boolean getFromWebContainer() {
        return fromWebContainer;
    }

    public void setFromWebContainer(Boolean fromWebContainer) {
        this.fromWebContainer = fromWebContainer;
    }
}
