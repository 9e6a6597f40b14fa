/* Stand-in for the backend library it.saga.*: entity TriDACMotiviSospensione, a reason of suspension, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.tributi.provvedimenti;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;


@Entity
public class TriDACMotiviSospensione extends CdtDACLogBaseClass {

    private String des;
    private String appPrefix;
    private Integer tipo;
    private Integer tipoRiscossione;
    /** The kinds of collection (tipoRiscossione) of a suspended measure: the tax only, the tax with a share of the penalties. */
    public static final Integer TIPO_RISC_SOLO_IMPOSTA_OBJ = 1;
    public static final Integer TIPO_RISC_IMPOSTA_PERC_SANZIONI_OBJ = 2;
    private Double percSanzioni;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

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

    public Integer getTipoRiscossione() {
        return tipoRiscossione;
    }

    public void setTipoRiscossione(Integer tipoRiscossione) {
        this.tipoRiscossione = tipoRiscossione;
    }

    public Double getPercSanzioni() {
        return percSanzioni;
    }

    public void setPercSanzioni(Double percSanzioni) {
        this.percSanzioni = percSanzioni;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return des;
    }
}
