/* Stand-in for the backend library it.saga.*: a category of the advertising media. */
package it.saga.pubblici.pubblicita;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

/** A category of the advertising media. */
@Entity
public class PubDACCategorie extends CdtDACPkBaseClass<PubDACCategorie> {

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
