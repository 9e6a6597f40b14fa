/* Stand-in for the backend library it.saga.*: the default of a kind of justification group: the group, or a curriculum type whose values name the groups. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.personale.dac.GpxDACTpgrgiust;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class KrnDACTpgrgiudef extends CdtDACLogBaseClass {

    private Boolean flgTpmeta;
    private String codTpgrp;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpgrgiust tpgrgiust;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpmeta tpmeta;
    @Transient
    private KrnDACTpgrgiudet[] arrayTpgrgiudet;

    public Boolean getFlgTpmeta() {
        return flgTpmeta;
    }

    public void setFlgTpmeta(Boolean flgTpmeta) {
        this.flgTpmeta = flgTpmeta;
    }

    public String getCodTpgrp() {
        return codTpgrp;
    }

    public void setCodTpgrp(String codTpgrp) {
        this.codTpgrp = codTpgrp;
    }

    public GpxDACTpgrgiust getTpgrgiust() {
        return tpgrgiust;
    }

    public void setTpgrgiust(GpxDACTpgrgiust tpgrgiust) {
        this.tpgrgiust = tpgrgiust;
    }

    public GpxDACTpmeta getTpmeta() {
        return tpmeta;
    }

    public void setTpmeta(GpxDACTpmeta tpmeta) {
        this.tpmeta = tpmeta;
    }

    public KrnDACTpgrgiudet[] getArrayTpgrgiudet() {
        return arrayTpgrgiudet;
    }

    public void setArrayTpgrgiudet(KrnDACTpgrgiudet[] arrayTpgrgiudet) {
        this.arrayTpgrgiudet = arrayTpgrgiudet;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codTpgrp;
    }
}
