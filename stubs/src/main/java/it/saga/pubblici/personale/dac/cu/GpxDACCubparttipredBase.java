/* Stand-in for the backend library it.saga.*: the fields that the GpxDACCubparttipred entities of the part B of the 2020, 2021 and 2022 single certifications (CU) share. */
package it.saga.pubblici.personale.dac.cu;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class GpxDACCubparttipredBase extends CdtDACLogBaseClass {

    private String cod741;
    private Double imp742;
    private String cod743;
    private Double imp744;
    private String cod745;
    private Double imp746;

    public String getCod741() {
        return cod741;
    }

    public void setCod741(String cod741) {
        this.cod741 = cod741;
    }

    public Double getImp742() {
        return imp742;
    }

    public void setImp742(Double imp742) {
        this.imp742 = imp742;
    }

    public String getCod743() {
        return cod743;
    }

    public void setCod743(String cod743) {
        this.cod743 = cod743;
    }

    public Double getImp744() {
        return imp744;
    }

    public void setImp744(Double imp744) {
        this.imp744 = imp744;
    }

    public String getCod745() {
        return cod745;
    }

    public void setCod745(String cod745) {
        this.cod745 = cod745;
    }

    public Double getImp746() {
        return imp746;
    }

    public void setImp746(Double imp746) {
        this.imp746 = imp746;
    }
}
