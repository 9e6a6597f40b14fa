/* Stand-in for the backend library it.saga.*: a kind (specie) of area of the territory: street, square, ... */
package it.saga.library.territorio;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

/** A kind of area of the territory (via, piazza, ...). */
@Entity
public class TerDACSpecie extends CdtDACPkBaseClass<TerDACSpecie> {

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
