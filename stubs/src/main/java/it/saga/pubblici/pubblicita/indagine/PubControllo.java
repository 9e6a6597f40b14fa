/* Stand-in for the backend library it.saga.*: a check that a bulk inquiry can make. */
package it.saga.pubblici.pubblicita.indagine;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;
import org.hibernate.annotations.Type;

/** A check of a bulk inquiry (cod), for settlements (flgLiquidazione) and/or assessments (flgAccertamento). The flags are 0/1 columns. */
@Entity
public class PubControllo extends CdtDACPkBaseClass<PubControllo> {

    private String cod;
    private String des;
    @Type(type = "numeric_boolean")
    private Boolean flgLiquidazione;
    @Type(type = "numeric_boolean")
    private Boolean flgAccertamento;

    public String getCod() {
        return cod;
    }

    public void setCod(String cod) {
        this.cod = cod;
    }

    /** The number of the check, its code. */
    public String getNumControllo() {
        return cod;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Boolean getFlgLiquidazione() {
        return flgLiquidazione;
    }

    public void setFlgLiquidazione(Boolean flgLiquidazione) {
        this.flgLiquidazione = flgLiquidazione;
    }

    public Boolean getFlgAccertamento() {
        return flgAccertamento;
    }

    public void setFlgAccertamento(Boolean flgAccertamento) {
        this.flgAccertamento = flgAccertamento;
    }
}
