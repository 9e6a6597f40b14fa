/* Stand-in for the backend library it.saga.*: the fields that the GpxDACCubprevcfam entities of the part B of the 2020, 2021 and 2022 single certifications (CU) share. */
package it.saga.pubblici.personale.dac.cu;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class GpxDACCubprevcfamBase extends CdtDACLogBaseClass {

    private Double imp421;
    private Double imp422;
    private Double imp423;

    public Double getImp421() {
        return imp421;
    }

    public void setImp421(Double imp421) {
        this.imp421 = imp421;
    }

    public Double getImp422() {
        return imp422;
    }

    public void setImp422(Double imp422) {
        this.imp422 = imp422;
    }

    public Double getImp423() {
        return imp423;
    }

    public void setImp423(Double imp423) {
        this.imp423 = imp423;
    }
}
