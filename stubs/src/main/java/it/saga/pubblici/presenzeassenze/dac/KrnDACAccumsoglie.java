/* Stand-in for the backend library it.saga.*: a threshold of a ceiling, from its lower limit. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class KrnDACAccumsoglie extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACAccumpa accumpa;

    private Double qtaLiminf;

    public KrnDACAccumpa getAccumpa() {
        return accumpa;
    }

    public void setAccumpa(KrnDACAccumpa accumpa) {
        this.accumpa = accumpa;
    }

    public Double getQtaLiminf() {
        return qtaLiminf;
    }

    public void setQtaLiminf(Double qtaLiminf) {
        this.qtaLiminf = qtaLiminf;
    }

    /** The entity as its callers show it: its accumpa. */
    @Override
    public String toString() {
        return String.valueOf(accumpa);
    }
}
