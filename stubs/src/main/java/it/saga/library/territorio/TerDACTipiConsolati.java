/* Stand-in for the backend library it.saga.*: a kind of consular office (embassy, consulate, vice consulate). */
package it.saga.library.territorio;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class TerDACTipiConsolati extends CdtDACLogBaseClass {

    private String des;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    @Override
    public String toString() {
        return des;
    }
}
