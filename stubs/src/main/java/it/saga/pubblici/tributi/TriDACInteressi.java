/* Stand-in for the backend library it.saga.*: entity TriDACInteressi, an interest rate valid over a period, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACHistoricBaseClass;
import javax.persistence.Entity;


@Entity
public class TriDACInteressi extends CdtDACHistoricBaseClass {

    private String appPrefix;
    private Integer genereInteressi;
    private Double tasso;
    private Integer criterio;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Integer getGenereInteressi() {
        return genereInteressi;
    }

    public void setGenereInteressi(Integer genereInteressi) {
        this.genereInteressi = genereInteressi;
    }

    public Double getTasso() {
        return tasso;
    }

    public void setTasso(Double tasso) {
        this.tasso = tasso;
    }

    public Integer getCriterio() {
        return criterio;
    }

    public void setCriterio(Integer criterio) {
        this.criterio = criterio;
    }

    /** The kind (genereInteressi) of the rates of the tax itself, as against those of other kinds of interest. */
    public static final Integer _GENERE_INTERESSI_DEL_TRIBUTO = 1;

    /** The entity as its callers show it: its rate. */
    @Override
    public String toString() {
        return String.valueOf(tasso);
    }
}
