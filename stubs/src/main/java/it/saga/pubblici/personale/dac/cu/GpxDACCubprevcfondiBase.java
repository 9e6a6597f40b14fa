/* Stand-in for the backend library it.saga.*: the fields that the GpxDACCubprevcfondi entities of the part B of the 2020, 2021 and 2022 single certifications (CU) share. */
package it.saga.pubblici.personale.dac.cu;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class GpxDACCubprevcfondiBase extends CdtDACLogBaseClass {

    private String cfs425;
    private String cfs426;
    private String cfs427;

    public String getCfs425() {
        return cfs425;
    }

    public void setCfs425(String cfs425) {
        this.cfs425 = cfs425;
    }

    public String getCfs426() {
        return cfs426;
    }

    public void setCfs426(String cfs426) {
        this.cfs426 = cfs426;
    }

    public String getCfs427() {
        return cfs427;
    }

    public void setCfs427(String cfs427) {
        this.cfs427 = cfs427;
    }
}
