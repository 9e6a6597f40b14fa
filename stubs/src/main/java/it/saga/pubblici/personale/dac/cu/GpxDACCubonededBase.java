/* Stand-in for the backend library it.saga.*: the fields that the GpxDACCuboneded entities of the part B of the 2020, 2021 and 2022 single certifications (CU) share. */
package it.saga.pubblici.personale.dac.cu;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class GpxDACCubonededBase extends CdtDACLogBaseClass {

    private String cod432;
    private Double imp433;
    private String cod434;
    private Double imp435;
    private String cod436;
    private Double imp437;

    public String getCod432() {
        return cod432;
    }

    public void setCod432(String cod432) {
        this.cod432 = cod432;
    }

    public Double getImp433() {
        return imp433;
    }

    public void setImp433(Double imp433) {
        this.imp433 = imp433;
    }

    public String getCod434() {
        return cod434;
    }

    public void setCod434(String cod434) {
        this.cod434 = cod434;
    }

    public Double getImp435() {
        return imp435;
    }

    public void setImp435(Double imp435) {
        this.imp435 = imp435;
    }

    public String getCod436() {
        return cod436;
    }

    public void setCod436(String cod436) {
        this.cod436 = cod436;
    }

    public Double getImp437() {
        return imp437;
    }

    public void setImp437(Double imp437) {
        this.imp437 = imp437;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return cod432;
    }
}
