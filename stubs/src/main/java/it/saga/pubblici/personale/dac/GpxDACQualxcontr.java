/* Stand-in for the backend library it.saga.*: entity GpxDACQualxcontr, kind of contribution scheme that a qualification of a subject takes, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class GpxDACQualxcontr extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACQualsogg qualsogg;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpregcontr tpregcontr;

    public GpxDACQualsogg getQualsogg() {
        return qualsogg;
    }

    public void setQualsogg(GpxDACQualsogg qualsogg) {
        this.qualsogg = qualsogg;
    }

    public GpxDACTpregcontr getTpregcontr() {
        return tpregcontr;
    }

    public void setTpregcontr(GpxDACTpregcontr tpregcontr) {
        this.tpregcontr = tpregcontr;
    }

    /** The entity as its callers show it: its qualsogg and tpregcontr. */
    @Override
    public String toString() {
        return qualsogg + " - " + tpregcontr;
    }
}
