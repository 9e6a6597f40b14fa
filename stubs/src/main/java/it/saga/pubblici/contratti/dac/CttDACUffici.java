/* Stand-in for the backend library it.saga.*: a revenue office where contracts are registered. */
package it.saga.pubblici.contratti.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

/** A revenue office where contracts are registered. */
@Entity
public class CttDACUffici extends CdtDACLogBaseClass {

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
