/* Stand-in for the backend library it.saga.*: entity TriDACMaggSanz, an increase of a penalty valid over a period, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACHistoricBaseClass;
import javax.persistence.Entity;


@Entity
public class TriDACMaggSanz extends CdtDACHistoricBaseClass {

    private String appPrefix;
    private Integer tipo;
    private Integer tipoSanzione;
    private String des;
    private Double perc;
    private Double perc3;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public Integer getTipoSanzione() {
        return tipoSanzione;
    }

    public void setTipoSanzione(Integer tipoSanzione) {
        this.tipoSanzione = tipoSanzione;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Double getPerc() {
        return perc;
    }

    public void setPerc(Double perc) {
        this.perc = perc;
    }

    public Double getPerc3() {
        return perc3;
    }

    public void setPerc3(Double perc3) {
        this.perc3 = perc3;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return des;
    }
}
