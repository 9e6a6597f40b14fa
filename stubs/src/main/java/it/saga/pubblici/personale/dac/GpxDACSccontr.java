/* Stand-in for the backend library it.saga.*: entity GpxDACSccontr, a bracket of a rule of calculation of a contribution, for a year, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class GpxDACSccontr extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRegcont regcont;
    private Integer qtaAnno;

    public GpxDACRegcont getRegcont() {
        return regcont;
    }

    public void setRegcont(GpxDACRegcont regcont) {
        this.regcont = regcont;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    /** The entity as its callers show it: its regcont. */
    @Override
    public String toString() {
        return String.valueOf(regcont);
    }
}
