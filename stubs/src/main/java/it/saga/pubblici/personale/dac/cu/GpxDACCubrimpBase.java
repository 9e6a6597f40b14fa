/* Stand-in for the backend library it.saga.*: the fields that the GpxDACCubrimp entities of the part B of the 2020, 2021 and 2022 single certifications (CU) share. */
package it.saga.pubblici.personale.dac.cu;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class GpxDACCubrimpBase extends CdtDACLogBaseClass {

    private Double imp501;
    private Double imp500;
    private Double imp499;
    private Double imp498;
    private Double imp497;
    private Double imp496;
    private Double imp483;
    private Double imp482;
    private Double imp481;

    public Double getImp501() {
        return imp501;
    }

    public void setImp501(Double imp501) {
        this.imp501 = imp501;
    }

    public Double getImp500() {
        return imp500;
    }

    public void setImp500(Double imp500) {
        this.imp500 = imp500;
    }

    public Double getImp499() {
        return imp499;
    }

    public void setImp499(Double imp499) {
        this.imp499 = imp499;
    }

    public Double getImp498() {
        return imp498;
    }

    public void setImp498(Double imp498) {
        this.imp498 = imp498;
    }

    public Double getImp497() {
        return imp497;
    }

    public void setImp497(Double imp497) {
        this.imp497 = imp497;
    }

    public Double getImp496() {
        return imp496;
    }

    public void setImp496(Double imp496) {
        this.imp496 = imp496;
    }

    public Double getImp483() {
        return imp483;
    }

    public void setImp483(Double imp483) {
        this.imp483 = imp483;
    }

    public Double getImp482() {
        return imp482;
    }

    public void setImp482(Double imp482) {
        this.imp482 = imp482;
    }

    public Double getImp481() {
        return imp481;
    }

    public void setImp481(Double imp481) {
        this.imp481 = imp481;
    }
}
