/* Stand-in for the backend library it.saga.*: a civil status (married, single...), with its text. */
package it.saga.pubblici.anagrafe;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;
import javax.persistence.Transient;

/** The text of a civil status; sesso (not stored) tells for whom it is read (-1: anyone). */
@Entity
public class AnaDACStatoCivile extends CdtDACPkBaseClass<AnaDACStatoCivile> {

    private String des;
    @Transient
    private int sesso;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getSesso() {
        return sesso;
    }

    public void setSesso(int sesso) {
        this.sesso = sesso;
    }

    @Override
    public String toString() {
        return des;
    }
}
