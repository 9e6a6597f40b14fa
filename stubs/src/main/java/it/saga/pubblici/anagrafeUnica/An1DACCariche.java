/* Stand-in for the backend library it.saga.*: the offices (cariche) that link two persons of the single registry. */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

/**
 * An office (carica) that links a person to another, e.g. the legal representative of a company;
 * its kind (tipoCarica) and names.
 */
@Entity
public class An1DACCariche extends CdtDACPkBaseClass<An1DACCariche> {

    public static final String TIPO_LEGALE_RAPPRESENTANTE = "LR";
    public static final String TIPO_EREDE = "ER";

    private Long cod;
    private Integer tipoCarica;
    private String des;
    private String desBreve;

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public Integer getTipoCarica() {
        return tipoCarica;
    }

    public void setTipoCarica(Integer tipoCarica) {
        this.tipoCarica = tipoCarica;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getDesBreve() {
        return desBreve;
    }

    public void setDesBreve(String desBreve) {
        this.desBreve = desBreve;
    }
}
