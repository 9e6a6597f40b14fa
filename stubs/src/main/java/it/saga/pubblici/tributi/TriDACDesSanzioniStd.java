/* Stand-in for the backend library it.saga.*: entity TriDACDesSanzioniStd, a standard description of a penalty, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;


@Entity
public class TriDACDesSanzioniStd extends CdtDACLogBaseClass {

    private String appPrefix;
    private String des;
    private Integer tipoSanzione;
    private Boolean flgDefault;
    private Integer tipo;
    private Integer ordinamento;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Integer getTipoSanzione() {
        return tipoSanzione;
    }

    public void setTipoSanzione(Integer tipoSanzione) {
        this.tipoSanzione = tipoSanzione;
    }

    public Boolean getFlgDefault() {
        return flgDefault;
    }

    public void setFlgDefault(Boolean flgDefault) {
        this.flgDefault = flgDefault;
    }

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public Integer getOrdinamento() {
        return ordinamento;
    }

    public void setOrdinamento(Integer ordinamento) {
        this.ordinamento = ordinamento;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return des;
    }
}
