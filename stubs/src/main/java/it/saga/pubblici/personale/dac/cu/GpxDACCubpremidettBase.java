/* Stand-in for the backend library it.saga.*: the fields that the GpxDACCubpremidett entities of the part B of the 2020, 2021 and 2022 single certifications (CU) share. */
package it.saga.pubblici.personale.dac.cu;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class GpxDACCubpremidettBase extends CdtDACLogBaseClass {

    private String cfs613;
    private String cod614;
    private Double imp615;
    private Double imp616;
    private Double imp617;
    private Double imp618;
    private Double imp619;
    private Double imp620;

    public String getCfs613() {
        return cfs613;
    }

    public void setCfs613(String cfs613) {
        this.cfs613 = cfs613;
    }

    public String getCod614() {
        return cod614;
    }

    public void setCod614(String cod614) {
        this.cod614 = cod614;
    }

    public Double getImp615() {
        return imp615;
    }

    public void setImp615(Double imp615) {
        this.imp615 = imp615;
    }

    public Double getImp616() {
        return imp616;
    }

    public void setImp616(Double imp616) {
        this.imp616 = imp616;
    }

    public Double getImp617() {
        return imp617;
    }

    public void setImp617(Double imp617) {
        this.imp617 = imp617;
    }

    public Double getImp618() {
        return imp618;
    }

    public void setImp618(Double imp618) {
        this.imp618 = imp618;
    }

    public Double getImp619() {
        return imp619;
    }

    public void setImp619(Double imp619) {
        this.imp619 = imp619;
    }

    public Double getImp620() {
        return imp620;
    }

    public void setImp620(Double imp620) {
        this.imp620 = imp620;
    }
}
