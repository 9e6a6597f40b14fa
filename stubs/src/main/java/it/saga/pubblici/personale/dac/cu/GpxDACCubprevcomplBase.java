/* Stand-in for the backend library it.saga.*: the fields that the GpxDACCubprevcompl entities of the part B of the 2020, 2021 and 2022 single certifications (CU) share. */
package it.saga.pubblici.personale.dac.cu;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class GpxDACCubprevcomplBase extends CdtDACLogBaseClass {

    private String cod411;
    private Double imp412;
    private Double imp413;
    private Date dta415;
    private Double imp416;
    private Double imp417;
    private Double imp418;
    private Double imp419;
    private Integer qta420;

    public String getCod411() {
        return cod411;
    }

    public void setCod411(String cod411) {
        this.cod411 = cod411;
    }

    public Double getImp412() {
        return imp412;
    }

    public void setImp412(Double imp412) {
        this.imp412 = imp412;
    }

    public Double getImp413() {
        return imp413;
    }

    public void setImp413(Double imp413) {
        this.imp413 = imp413;
    }

    public Date getDta415() {
        return dta415;
    }

    public void setDta415(Date dta415) {
        this.dta415 = dta415;
    }

    public Double getImp416() {
        return imp416;
    }

    public void setImp416(Double imp416) {
        this.imp416 = imp416;
    }

    public Double getImp417() {
        return imp417;
    }

    public void setImp417(Double imp417) {
        this.imp417 = imp417;
    }

    public Double getImp418() {
        return imp418;
    }

    public void setImp418(Double imp418) {
        this.imp418 = imp418;
    }

    public Double getImp419() {
        return imp419;
    }

    public void setImp419(Double imp419) {
        this.imp419 = imp419;
    }

    public Integer getQta420() {
        return qta420;
    }

    public void setQta420(Integer qta420) {
        this.qta420 = qta420;
    }
}
