/* Stand-in for the backend library it.saga.*: the attendance minutes of a qualification row of the annual report (conto annuale). */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class KrnDACRelcapresenze extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACRelcacurqual relcacurqual;
    private Integer qtaOrePresenza;

    public KrnDACRelcacurqual getRelcacurqual() {
        return relcacurqual;
    }

    public void setRelcacurqual(KrnDACRelcacurqual relcacurqual) {
        this.relcacurqual = relcacurqual;
    }

    public Integer getQtaOrePresenza() {
        return qtaOrePresenza;
    }

    public void setQtaOrePresenza(Integer qtaOrePresenza) {
        this.qtaOrePresenza = qtaOrePresenza;
    }
}
