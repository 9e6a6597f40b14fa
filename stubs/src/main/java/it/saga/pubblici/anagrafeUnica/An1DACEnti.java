/* Stand-in for the backend library it.saga.*: an entity of the single registry (Enti). */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class An1DACEnti extends CdtDACLogBaseClass {

    /** The codes of the kinds of bodies that the acts' prints address. */
    public static final Long PREFETTURA = 1L;
    public static final Long QUESTURA = 2L;
    public static final Long TRIBUNALE = 3L;
    public static final Long CASELLARIO_GIUD = 4L;
    public static final Long DEPOSITO_ATTI = 5L;
    private Long cod;
    private String des;

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return cod + " - " + des;
    }
}
