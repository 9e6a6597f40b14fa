/* Stand-in for the backend library it.saga.*: a reason of a deadline of a contract. */
package it.saga.pubblici.contratti.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

/** A reason of a deadline of a contract. */
@Entity
public class CttDACCausaliScadenze extends CdtDACLogBaseClass {

    private String cod;
    private String des;

    @Override
    public String toString() {
        return des;
    }

    public String getCod() {
        return cod;
    }

    public void setCod(String cod) {
        this.cod = cod;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
