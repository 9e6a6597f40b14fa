/* Stand-in for the backend library it.saga.*: a contribution year of the particular data of the pay data of an individual UNIEMENS return. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACInpsdpfscontr extends CdtDACLogBaseClass {

    private Double impRetr177;
    private Double imp13;
    private Integer codAnnocontr;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACInpsdatipart inpsdatipart;

    public Double getImpRetr177() {
        return impRetr177;
    }

    public void setImpRetr177(Double impRetr177) {
        this.impRetr177 = impRetr177;
    }

    public Double getImp13() {
        return imp13;
    }

    public void setImp13(Double imp13) {
        this.imp13 = imp13;
    }

    public Integer getCodAnnocontr() {
        return codAnnocontr;
    }

    public void setCodAnnocontr(Integer codAnnocontr) {
        this.codAnnocontr = codAnnocontr;
    }

    public GpxDACInpsdatipart getInpsdatipart() {
        return inpsdatipart;
    }

    public void setInpsdatipart(GpxDACInpsdatipart inpsdatipart) {
        this.inpsdatipart = inpsdatipart;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return String.valueOf(codAnnocontr);
    }
}
