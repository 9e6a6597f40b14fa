/* Stand-in for the backend library it.saga.*: the fields that the GpxDACCubbonaltsog entities of the part B of the 2020 and 2021 single certifications (CU) share. */
package it.saga.pubblici.personale.dac.cu;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class GpxDACCubbonaltsogBase extends CdtDACLogBaseClass {

    private Double imp398;
    private String cfs399;
    private Double imp397;
    private Double imp396;
    private String cod395;

    public Double getImp398() {
        return imp398;
    }

    public void setImp398(Double imp398) {
        this.imp398 = imp398;
    }

    public String getCfs399() {
        return cfs399;
    }

    public void setCfs399(String cfs399) {
        this.cfs399 = cfs399;
    }

    public Double getImp397() {
        return imp397;
    }

    public void setImp397(Double imp397) {
        this.imp397 = imp397;
    }

    public Double getImp396() {
        return imp396;
    }

    public void setImp396(Double imp396) {
        this.imp396 = imp396;
    }

    public String getCod395() {
        return cod395;
    }

    public void setCod395(String cod395) {
        this.cod395 = cod395;
    }
}
