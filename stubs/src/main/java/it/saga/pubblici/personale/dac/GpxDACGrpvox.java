/* Stand-in for the backend library it.saga.*: entity GpxDACGrpvox, the place of a version of a pay item in a value of a grouping, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class GpxDACGrpvox extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVervoce vervoce;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACValgrvox valgrvox;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpgrvox tpgrvox;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;

    public GpxDACVervoce getVervoce() {
        return vervoce;
    }

    public void setVervoce(GpxDACVervoce vervoce) {
        this.vervoce = vervoce;
    }

    public GpxDACValgrvox getValgrvox() {
        return valgrvox;
    }

    public void setValgrvox(GpxDACValgrvox valgrvox) {
        this.valgrvox = valgrvox;
    }

    public GpxDACTpgrvox getTpgrvox() {
        return tpgrvox;
    }

    public void setTpgrvox(GpxDACTpgrvox tpgrvox) {
        this.tpgrvox = tpgrvox;
    }

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    /** The entity as its callers show it: its vervoce and valgrvox. */
    @Override
    public String toString() {
        return vervoce + " - " + valgrvox;
    }
}
