/* Stand-in for the backend library it.saga.*: a reason why an accounting document was corrected. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

@Entity
public class PagDACMotiviRettifica extends CdtDACPkBaseClass<PagDACMotiviRettifica> {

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
