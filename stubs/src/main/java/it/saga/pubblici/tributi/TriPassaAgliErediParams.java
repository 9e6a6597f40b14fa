/* Stand-in for the backend library it.saga.*: what the passing of a deceased's documents to the heirs is given. */
package it.saga.pubblici.tributi;

import java.util.Map;

/** The application, the heirs (registry pkid) with their share in percent, the address configuration and the provvedimento. */
public class TriPassaAgliErediParams implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private String appPrefix;
    private Map<Long, Double> mapErediConPerc;
    private Long idIndDestConf;
    private Long idProvvedimento;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Map<Long, Double> getMapErediConPerc() {
        return mapErediConPerc;
    }

    public void setMapErediConPerc(Map<Long, Double> mapErediConPerc) {
        this.mapErediConPerc = mapErediConPerc;
    }

    public Long getIdIndDestConf() {
        return idIndDestConf;
    }

    public void setIdIndDestConf(Long idIndDestConf) {
        this.idIndDestConf = idIndDestConf;
    }

    public Long getIdProvvedimento() {
        return idProvvedimento;
    }

    public void setIdProvvedimento(Long idProvvedimento) {
        this.idProvvedimento = idProvvedimento;
    }
}
