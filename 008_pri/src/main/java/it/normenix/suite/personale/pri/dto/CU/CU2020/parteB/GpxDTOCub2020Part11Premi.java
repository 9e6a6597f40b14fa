/*
 * Carries a cua reference, a String cfs641, two Boolean flags and one nested GpxDTOCubpremi2020
 * object, with the mapper class given in the annotation. Setters only store and getters only
 * return, so no value is checked or derived here.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2020.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubpremi2020;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB.GpxCub2020Part11PremiMapper;

@CdtDTOInfo(mapper = GpxCub2020Part11PremiMapper.class)
public class GpxDTOCub2020Part11Premi extends CdtDTOPkBase {

    /**
     * As in the other parts, the constructor calls the inherited setFull with false.
     */
    public GpxDTOCub2020Part11Premi() {
        setFull(false);
    }
    
    private CdtDTOPkLite cua; 
    public void setCua(CdtDTOPkLite cua) {
        this.cua = cua;
    }
    public CdtDTOPkLite getCua() {
        return cua;
    }

    private String cfs641; 
    public void setCfs641(String cfs641) {
        this.cfs641 = cfs641;
    }
    public String getCfs641() {
        return cfs641;
    }

    /**
     * Boolean is boxed, so each flag has three states (true, false, or null when unset), and
     * unboxing a null flag throws.
     */
    private Boolean flg642; 
    public void setFlg642(Boolean flg642) {
        this.flg642 = flg642;
    }
    public Boolean getFlg642() {
        return flg642;
    }

    private Boolean flg643; 
    public void setFlg643(Boolean flg643) {
        this.flg643 = flg643;
    }
    public Boolean getFlg643() {
        return flg643;
    }

    /**
     * A single nested object rather than an array; the reference is stored as given and is null
     * until set.
     */
    private GpxDTOCubpremi2020 dacCubpremi = null;
    public void setDacCubpremi(GpxDTOCubpremi2020 dacCubpremi) {
        this.dacCubpremi = dacCubpremi;
    }
    public GpxDTOCubpremi2020 getDacCubpremi() {
        return this.dacCubpremi;
    }
    
}
