/* Stand-in for the backend library it.saga.*: a subjective qualification of an institute that applies to one of its positions. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACQualxpos extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACIstposiz istposiz;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACQualsogg qualsogg;

    public GpxDACIstposiz getIstposiz() {
        return istposiz;
    }

    public void setIstposiz(GpxDACIstposiz istposiz) {
        this.istposiz = istposiz;
    }

    public GpxDACQualsogg getQualsogg() {
        return qualsogg;
    }

    public void setQualsogg(GpxDACQualsogg qualsogg) {
        this.qualsogg = qualsogg;
    }

    /** Asks a read to load the related record too; it is read when it is first used. */
    public void selQualsogg() {
    }

    /** Asks a read to load the related record too; it is read when it is first used. */
    public void selIstposiz() {
    }

    /** The entity as its callers show it: its istposiz and qualsogg. */
    @Override
    public String toString() {
        return istposiz + " - " + qualsogg;
    }
}
