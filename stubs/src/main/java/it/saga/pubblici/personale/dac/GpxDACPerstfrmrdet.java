/* Stand-in for the backend library it.saga.*: entity GpxDACPerstfrmrdet, the amounts of a TFR matured or revalued that go to a pension fund. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACPerstfrmrdet extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPerstfrmatriv perstfrmatriv;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACFondipens fondipens;
    private Double impRivalutaz;
    private Double impImpsostrivsaldo;
    private Double impImpsostrivacc;
    private Double impTfr;

    public GpxDACPerstfrmatriv getPerstfrmatriv() {
        return perstfrmatriv;
    }

    public void setPerstfrmatriv(GpxDACPerstfrmatriv perstfrmatriv) {
        this.perstfrmatriv = perstfrmatriv;
    }

    public GpxDACFondipens getFondipens() {
        return fondipens;
    }

    public void setFondipens(GpxDACFondipens fondipens) {
        this.fondipens = fondipens;
    }

    public Double getImpRivalutaz() {
        return impRivalutaz;
    }

    public void setImpRivalutaz(Double impRivalutaz) {
        this.impRivalutaz = impRivalutaz;
    }

    public Double getImpImpsostrivsaldo() {
        return impImpsostrivsaldo;
    }

    public void setImpImpsostrivsaldo(Double impImpsostrivsaldo) {
        this.impImpsostrivsaldo = impImpsostrivsaldo;
    }

    public Double getImpImpsostrivacc() {
        return impImpsostrivacc;
    }

    public void setImpImpsostrivacc(Double impImpsostrivacc) {
        this.impImpsostrivacc = impImpsostrivacc;
    }

    public Double getImpTfr() {
        return impTfr;
    }

    public void setImpTfr(Double impTfr) {
        this.impTfr = impTfr;
    }
}
