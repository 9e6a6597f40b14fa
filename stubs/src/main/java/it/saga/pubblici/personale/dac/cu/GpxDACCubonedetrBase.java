/* Stand-in for the backend library it.saga.*: the fields that the GpxDACCubonedetr entities of the part B of the 2020, 2021 and 2022 single certifications (CU) share. */
package it.saga.pubblici.personale.dac.cu;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class GpxDACCubonedetrBase extends CdtDACLogBaseClass {

    private Double imp352;
    private String cod351;
    private Double imp350;
    private String cod349;
    private Double imp348;
    private String cod347;
    private Double imp346;
    private String cod345;
    private Double imp344;
    private String cod343;
    private Double imp342;
    private String cod341;

    public Double getImp352() {
        return imp352;
    }

    public void setImp352(Double imp352) {
        this.imp352 = imp352;
    }

    public String getCod351() {
        return cod351;
    }

    public void setCod351(String cod351) {
        this.cod351 = cod351;
    }

    public Double getImp350() {
        return imp350;
    }

    public void setImp350(Double imp350) {
        this.imp350 = imp350;
    }

    public String getCod349() {
        return cod349;
    }

    public void setCod349(String cod349) {
        this.cod349 = cod349;
    }

    public Double getImp348() {
        return imp348;
    }

    public void setImp348(Double imp348) {
        this.imp348 = imp348;
    }

    public String getCod347() {
        return cod347;
    }

    public void setCod347(String cod347) {
        this.cod347 = cod347;
    }

    public Double getImp346() {
        return imp346;
    }

    public void setImp346(Double imp346) {
        this.imp346 = imp346;
    }

    public String getCod345() {
        return cod345;
    }

    public void setCod345(String cod345) {
        this.cod345 = cod345;
    }

    public Double getImp344() {
        return imp344;
    }

    public void setImp344(Double imp344) {
        this.imp344 = imp344;
    }

    public String getCod343() {
        return cod343;
    }

    public void setCod343(String cod343) {
        this.cod343 = cod343;
    }

    public Double getImp342() {
        return imp342;
    }

    public void setImp342(Double imp342) {
        this.imp342 = imp342;
    }

    public String getCod341() {
        return cod341;
    }

    public void setCod341(String cod341) {
        this.cod341 = cod341;
    }
}
