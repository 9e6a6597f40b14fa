/*
 * Carries a set of nullable Double amounts, two Boolean flags, one String code and a CdtDTOPkLite
 * reference. Each field has a getter and setter that only assign or return it. The annotation ties
 * the type to GpxCub2020Part3AssFiscale2Mapper, and the constructor clears the full flag inherited
 * from CdtDTOPkBase. All fields begin null, and no method reads another field, so the setters may
 * be called in any order.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2020.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB.GpxCub2020Part3AssFiscale2Mapper;

/**
 * Names the mapper class tied to this DTO; moving or renaming GpxCub2020Part3AssFiscale2Mapper
 * means changing this reference too.
 */
@CdtDTOInfo (mapper = GpxCub2020Part3AssFiscale2Mapper.class)
public class GpxDTOCub2020Part3AssFiscale2 extends CdtDTOPkBase {

    // Clears the inherited full flag at creation. No setter here touches that flag, so filling
    // fields later leaves it exactly as set here.
    public GpxDTOCub2020Part3AssFiscale2 () {
        setFull(false);
    }

    /**tipo campo: importo */
    private Double imp121;

    public void setImp121 (Double imp121) {
        this.imp121 = imp121;
    }

    public Double getImp121 () {
        return this.imp121;
    }

    /**tipo campo: importo */
    private Double imp122;

    public void setImp122 (Double imp122) {
        this.imp122 = imp122;
    }

    public Double getImp122 () {
        return this.imp122;
    }

    /**tipo campo: booleano */
    private Boolean flg123;

    public void setFlg123 (Boolean flg123) {
        this.flg123 = flg123;
    }

    public Boolean getFlg123 () {
        return this.flg123;
    }

    /**tipo campo: importo */
    private Double imp124;

    public void setImp124 (Double imp124) {
        this.imp124 = imp124;
    }

    public Double getImp124 () {
        return this.imp124;
    }

    /**tipo campo: riclassificatore */
    private String cod125;

    public void setCod125 (String cod125) {
        this.cod125 = cod125;
    }

    public String getCod125 () {
        return this.cod125;
    }

    /**tipo campo: importo */
    private Double imp126;

    public void setImp126 (Double imp126) {
        this.imp126 = imp126;
    }

    public Double getImp126 () {
        return this.imp126;
    }

    /**tipo campo: importo */
    private Double imp127;

    public void setImp127 (Double imp127) {
        this.imp127 = imp127;
    }

    public Double getImp127 () {
        return this.imp127;
    }

    /**tipo campo: booleano */
    private Boolean flg128;

    public void setFlg128 (Boolean flg128) {
        this.flg128 = flg128;
    }

    public Boolean getFlg128 () {
        return this.flg128;
    }

    /**tipo campo: importo */
    private Double imp131;

    public void setImp131 (Double imp131) {
        this.imp131 = imp131;
    }

    public Double getImp131 () {
        return this.imp131;
    }

    /**tipo campo: importo */
    private Double imp132;

    public void setImp132 (Double imp132) {
        this.imp132 = imp132;
    }

    public Double getImp132 () {
        return this.imp132;
    }

    /**tipo campo: importo */
    private Double imp133;

    public void setImp133 (Double imp133) {
        this.imp133 = imp133;
    }

    public Double getImp133 () {
        return this.imp133;
    }

    /**tipo campo: importo */
    private Double imp141;

    public void setImp141 (Double imp141) {
        this.imp141 = imp141;
    }

    public Double getImp141 () {
        return this.imp141;
    }

    /**tipo campo: importo */
    private Double imp142;

    public void setImp142 (Double imp142) {
        this.imp142 = imp142;
    }

    public Double getImp142 () {
        return this.imp142;
    }

    /**tipo campo: importo */
    private Double imp143;

    public void setImp143 (Double imp143) {
        this.imp143 = imp143;
    }

    public Double getImp143 () {
        return this.imp143;
    }

    /**tipo campo: importo */
    private Double imp151;

    public void setImp151 (Double imp151) {
        this.imp151 = imp151;
    }

    public Double getImp151 () {
        return this.imp151;
    }

    /**tipo campo: importo */
    private Double imp152;

    public void setImp152 (Double imp152) {
        this.imp152 = imp152;
    }

    public Double getImp152 () {
        return this.imp152;
    }

    /**tipo campo: importo */
    private Double imp153;

    public void setImp153 (Double imp153) {
        this.imp153 = imp153;
    }

    public Double getImp153 () {
        return this.imp153;
    }

    /**tipo campo: importo */
    private Double imp161;

    public void setImp161 (Double imp161) {
        this.imp161 = imp161;
    }

    public Double getImp161 () {
        return this.imp161;
    }

    /**tipo campo: importo */
    private Double imp162;

    public void setImp162 (Double imp162) {
        this.imp162 = imp162;
    }

    public Double getImp162 () {
        return this.imp162;
    }

    /**tipo campo: importo */
    private Double imp163;

    public void setImp163 (Double imp163) {
        this.imp163 = imp163;
    }

    public Double getImp163 () {
        return this.imp163;
    }

    /**tipo campo: importo */
    private Double imp164;

    public void setImp164 (Double imp164) {
        this.imp164 = imp164;
    }

    public Double getImp164 () {
        return this.imp164;
    }

    /**tipo campo: importo */
    private Double imp165;

    public void setImp165 (Double imp165) {
        this.imp165 = imp165;
    }

    public Double getImp165 () {
        return this.imp165;
    }

    /**tipo campo: importo */
    private Double imp166;

    public void setImp166 (Double imp166) {
        this.imp166 = imp166;
    }

    public Double getImp166 () {
        return this.imp166;
    }

    // Same CdtDTOPkLite field as in the other DTOs of this package. The setter stores the
    // reference without copying, and the field is null until it is called.
    private CdtDTOPkLite cua;
    public void setCua (CdtDTOPkLite cua) {
        this.cua = cua;
    }

    public CdtDTOPkLite getCua () {
        return this.cua;
    }

}
