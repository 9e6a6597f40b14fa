/* Stand-in for the backend library it.saga.*: the fields that the GpxDACCubts entities of the part B of the 2020, 2021 and 2022 single certifications (CU) share. */
package it.saga.pubblici.personale.dac.cu;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class GpxDACCubtsBase extends CdtDACLogBaseClass {

    private Double imp511;
    private Double imp512;
    private Double imp513;
    private Double imp514;
    private Double imp515;
    private Double imp516;
    private Double imp517;
    private Double imp518;
    private String cod519;

    public Double getImp511() {
        return imp511;
    }

    public void setImp511(Double imp511) {
        this.imp511 = imp511;
    }

    public Double getImp512() {
        return imp512;
    }

    public void setImp512(Double imp512) {
        this.imp512 = imp512;
    }

    public Double getImp513() {
        return imp513;
    }

    public void setImp513(Double imp513) {
        this.imp513 = imp513;
    }

    public Double getImp514() {
        return imp514;
    }

    public void setImp514(Double imp514) {
        this.imp514 = imp514;
    }

    public Double getImp515() {
        return imp515;
    }

    public void setImp515(Double imp515) {
        this.imp515 = imp515;
    }

    public Double getImp516() {
        return imp516;
    }

    public void setImp516(Double imp516) {
        this.imp516 = imp516;
    }

    public Double getImp517() {
        return imp517;
    }

    public void setImp517(Double imp517) {
        this.imp517 = imp517;
    }

    public Double getImp518() {
        return imp518;
    }

    public void setImp518(Double imp518) {
        this.imp518 = imp518;
    }

    public String getCod519() {
        return cod519;
    }

    public void setCod519(String cod519) {
        this.cod519 = cod519;
    }
}
