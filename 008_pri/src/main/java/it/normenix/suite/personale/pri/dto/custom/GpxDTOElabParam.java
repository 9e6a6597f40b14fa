package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.core.personale.lib.dto.GpxDTOElab;

/**
 * Classe GpxDTOElabParam - Classe DTO con i parametri di esecuzione 
 */
public class GpxDTOElabParam {
	
    /**
     * Plain holder with no base class. The setter keeps the caller's array, so later writes to its
     * elements show through getArrayInfo.
     */
    private GpxDTOElab[] arrayInfo;
    private Integer enteContr;
    private Integer grpPaga;
    private String codStatoelab;
    /**
     * Boolean wrapper: null means not set, and unboxing it without a check throws
     * NullPointerException.
     */
    private Boolean flgCongfisc;

    /**
     * @param arrayInfo the arrayInfo to set
     */
    public void setArrayInfo(GpxDTOElab[] arrayInfo) {
        this.arrayInfo = arrayInfo;
    }

    /**
     * @return the arrayInfo
     */
    public GpxDTOElab[] getArrayInfo() {
        return arrayInfo;
    }

    /**
     * @param enteContr the enteContr to set
     */
    public void setEnteContr(Integer enteContr) {
        this.enteContr = enteContr;
    }

    /**
     * @return the enteContr
     */
    public Integer getEnteContr() {
        return enteContr;
    }

    /**
     * @param grpPaga the grpPaga to set
     */
    public void setGrpPaga(Integer grpPaga) {
        this.grpPaga = grpPaga;
    }

    /**
     * @return the grpPaga
     */
    public Integer getGrpPaga() {
        return grpPaga;
    }

    /**
     * @param codStatoelab the codStatoelab to set
     */
    public void setCodStatoelab(String codStatoelab) {
        this.codStatoelab = codStatoelab;
    }

    /**
     * @return the codStatoelab
     */
    public String getCodStatoelab() {
        return codStatoelab;
    }

    /**
     * @param flgCongfisc the flgCongfisc to set
     */
    public void setFlgCongfisc(Boolean flgCongfisc) {
        this.flgCongfisc = flgCongfisc;
    }

    /**
     * @return the flgCongfisc
     */
    public Boolean getFlgCongfisc() {
        return flgCongfisc;
    }

}
