/* Stand-in for the backend library it.saga.*: a withholding on a row of the postings of an accounting of the payroll (its kind of withholding and amount), with the fields that the part's connector uses. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACRitriscont extends CdtDACLogBaseClass {

    @ManyToOne
    private GpxDACRiscont riscont;
    @ManyToOne
    private GpxDACTpritenute tpritenute;
    private Double impRitenuta;
    private Boolean flgUsoInterno;

    public GpxDACRiscont getRiscont() {
        return riscont;
    }

    public void setRiscont(GpxDACRiscont riscont) {
        this.riscont = riscont;
    }

    public GpxDACTpritenute getTpritenute() {
        return tpritenute;
    }

    public void setTpritenute(GpxDACTpritenute tpritenute) {
        this.tpritenute = tpritenute;
    }

    public Double getImpRitenuta() {
        return impRitenuta;
    }

    public void setImpRitenuta(Double impRitenuta) {
        this.impRitenuta = impRitenuta;
    }

    public Boolean getFlgUsoInterno() {
        return flgUsoInterno;
    }

    public void setFlgUsoInterno(Boolean flgUsoInterno) {
        this.flgUsoInterno = flgUsoInterno;
    }
}
