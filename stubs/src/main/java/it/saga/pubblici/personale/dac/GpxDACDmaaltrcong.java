/* Stand-in for the backend library it.saga.*: an other adjustment amount of the DMA part of a monthly UNIEMENS return. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACDmaaltrcong extends CdtDACLogBaseClass {

    private String codTpcong;
    private Double impConguaglio;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACUniemens uniemens;

    public String getCodTpcong() {
        return codTpcong;
    }

    public void setCodTpcong(String codTpcong) {
        this.codTpcong = codTpcong;
    }

    public Double getImpConguaglio() {
        return impConguaglio;
    }

    public void setImpConguaglio(Double impConguaglio) {
        this.impConguaglio = impConguaglio;
    }

    public GpxDACUniemens getUniemens() {
        return uniemens;
    }

    public void setUniemens(GpxDACUniemens uniemens) {
        this.uniemens = uniemens;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codTpcong;
    }
}
