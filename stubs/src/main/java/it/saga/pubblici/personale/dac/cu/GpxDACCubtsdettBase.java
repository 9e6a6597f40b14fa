/* Stand-in for the backend library it.saga.*: the fields that the GpxDACCubtsdett entities of the part B of the 2020, 2021 and 2022 single certifications (CU) share. */
package it.saga.pubblici.personale.dac.cu;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class GpxDACCubtsdettBase extends CdtDACLogBaseClass {

    private Double imp520;
    private Double imp521;
    private Double imp522;
    private Double imp523;
    private Double imp524;
    private Integer qta525;
    private String cfs526;

    public Double getImp520() {
        return imp520;
    }

    public void setImp520(Double imp520) {
        this.imp520 = imp520;
    }

    public Double getImp521() {
        return imp521;
    }

    public void setImp521(Double imp521) {
        this.imp521 = imp521;
    }

    public Double getImp522() {
        return imp522;
    }

    public void setImp522(Double imp522) {
        this.imp522 = imp522;
    }

    public Double getImp523() {
        return imp523;
    }

    public void setImp523(Double imp523) {
        this.imp523 = imp523;
    }

    public Double getImp524() {
        return imp524;
    }

    public void setImp524(Double imp524) {
        this.imp524 = imp524;
    }

    public Integer getQta525() {
        return qta525;
    }

    public void setQta525(Integer qta525) {
        this.qta525 = qta525;
    }

    public String getCfs526() {
        return cfs526;
    }

    public void setCfs526(String cfs526) {
        this.cfs526 = cfs526;
    }
}
