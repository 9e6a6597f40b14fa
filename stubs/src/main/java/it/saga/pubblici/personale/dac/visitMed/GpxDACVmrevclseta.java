/* Stand-in for the backend library it.saga.*: entity GpxDACVmrevclseta, an age class of a period of a medical visit. */
package it.saga.pubblici.personale.dac.visitMed;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACVmrevclseta extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVmperiod vmperiod;
    private Integer qtaAnni;

    public GpxDACVmperiod getVmperiod() {
        return vmperiod;
    }

    public void setVmperiod(GpxDACVmperiod vmperiod) {
        this.vmperiod = vmperiod;
    }

    public Integer getQtaAnni() {
        return qtaAnni;
    }

    public void setQtaAnni(Integer qtaAnni) {
        this.qtaAnni = qtaAnni;
    }
}
