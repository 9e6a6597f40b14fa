/* Stand-in for the backend library it.saga.*: a sub-period of a calculation. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class TriDACCalcoloSottoPeriodi extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACCalcoloTest testata;

    public TriDACCalcoloTest getTestata() {
        return testata;
    }

    public void setTestata(TriDACCalcoloTest testata) {
        this.testata = testata;
    }
}
