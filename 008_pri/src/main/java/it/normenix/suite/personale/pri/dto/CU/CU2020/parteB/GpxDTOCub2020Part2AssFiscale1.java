/*
 * Holds one flat record of nullable values: String codes, Boolean flags and Double amounts, plus
 * one CdtDTOPkLite reference. Each field has a getter and setter that only return or assign it,
 * with no checks and no derived values. The class annotation links the type to
 * GpxCub2020Part2AssFiscale1Mapper, and CdtDTOPkBase supplies the inherited state that the
 * constructor sets. No method reads another field, so setters may run in any order, and every
 * field stays null until its setter runs.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2020.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB.GpxCub2020Part2AssFiscale1Mapper;

/**
 * The mapper attribute names the class tied to this DTO, so renaming or moving
 * GpxCub2020Part2AssFiscale1Mapper means updating this reference or the file no longer compiles.
 */
@CdtDTOInfo (mapper = GpxCub2020Part2AssFiscale1Mapper.class)
public class GpxDTOCub2020Part2AssFiscale1 extends CdtDTOPkBase {

    // Passes false to the inherited setFull before any field is filled, so each new instance
    // starts with that base-class flag cleared; none of the setters below touch it again.
    public GpxDTOCub2020Part2AssFiscale1 () {
        setFull(false);
    }

    /**tipo campo: riclassificatore */
    private String cod051;

    public void setCod051 (String cod051) {
        this.cod051 = cod051;
    }

    public String getCod051 () {
        return this.cod051;
    }

    /**tipo campo: booleano */
    private Boolean flg052;

    public void setFlg052 (Boolean flg052) {
        this.flg052 = flg052;
    }

    public Boolean getFlg052 () {
        return this.flg052;
    }

    /**tipo campo: booleano */
    private Boolean flg053;

    public void setFlg053 (Boolean flg053) {
        this.flg053 = flg053;
    }

    public Boolean getFlg053 () {
        return this.flg053;
    }

    /**tipo campo: riclassificatore */
    private String cod054;

    public void setCod054 (String cod054) {
        this.cod054 = cod054;
    }

    public String getCod054 () {
        return this.cod054;
    }

    /**tipo campo: riclassificatore */
    private String cod055;

    public void setCod055 (String cod055) {
        this.cod055 = cod055;
    }

    public String getCod055 () {
        return this.cod055;
    }

    /**tipo campo: importo */
    private Double imp061;

    public void setImp061 (Double imp061) {
        this.imp061 = imp061;
    }

    public Double getImp061 () {
        return this.imp061;
    }

    /**tipo campo: importo */
    private Double imp062;

    public void setImp062 (Double imp062) {
        this.imp062 = imp062;
    }

    public Double getImp062 () {
        return this.imp062;
    }

    /**tipo campo: importo */
    private Double imp063;

    public void setImp063 (Double imp063) {
        this.imp063 = imp063;
    }

    public Double getImp063 () {
        return this.imp063;
    }

    /**tipo campo: importo */
    private Double imp064;

    public void setImp064 (Double imp064) {
        this.imp064 = imp064;
    }

    public Double getImp064 () {
        return this.imp064;
    }

    /**tipo campo: importo */
    private Double imp071;

    public void setImp071 (Double imp071) {
        this.imp071 = imp071;
    }

    public Double getImp071 () {
        return this.imp071;
    }

    /**tipo campo: importo */
    private Double imp072;

    public void setImp072 (Double imp072) {
        this.imp072 = imp072;
    }

    public Double getImp072 () {
        return this.imp072;
    }

    /**tipo campo: importo */
    private Double imp073;

    public void setImp073 (Double imp073) {
        this.imp073 = imp073;
    }

    public Double getImp073 () {
        return this.imp073;
    }

    /**tipo campo: importo */
    private Double imp074;

    public void setImp074 (Double imp074) {
        this.imp074 = imp074;
    }

    public Double getImp074 () {
        return this.imp074;
    }

    /**tipo campo: riclassificatore */
    private String cod075;

    public void setCod075 (String cod075) {
        this.cod075 = cod075;
    }

    public String getCod075 () {
        return this.cod075;
    }

    /**tipo campo: importo */
    private Double imp081;

    public void setImp081 (Double imp081) {
        this.imp081 = imp081;
    }

    public Double getImp081 () {
        return this.imp081;
    }

    /**tipo campo: importo */
    private Double imp082;

    public void setImp082 (Double imp082) {
        this.imp082 = imp082;
    }

    public Double getImp082 () {
        return this.imp082;
    }

    /**tipo campo: importo */
    private Double imp083;

    public void setImp083 (Double imp083) {
        this.imp083 = imp083;
    }

    public Double getImp083 () {
        return this.imp083;
    }

    /**tipo campo: importo */
    private Double imp084;

    public void setImp084 (Double imp084) {
        this.imp084 = imp084;
    }

    public Double getImp084 () {
        return this.imp084;
    }

    /**tipo campo: riclassificatore */
    private String cod085;

    public void setCod085 (String cod085) {
        this.cod085 = cod085;
    }

    public String getCod085 () {
        return this.cod085;
    }

    /**tipo campo: importo */
    private Double imp091;

    public void setImp091 (Double imp091) {
        this.imp091 = imp091;
    }

    public Double getImp091 () {
        return this.imp091;
    }

    /**tipo campo: importo */
    private Double imp092;

    public void setImp092 (Double imp092) {
        this.imp092 = imp092;
    }

    public Double getImp092 () {
        return this.imp092;
    }

    /**tipo campo: importo */
    private Double imp093;

    public void setImp093 (Double imp093) {
        this.imp093 = imp093;
    }

    public Double getImp093 () {
        return this.imp093;
    }

    /**tipo campo: importo */
    private Double imp094;

    public void setImp094 (Double imp094) {
        this.imp094 = imp094;
    }

    public Double getImp094 () {
        return this.imp094;
    }

    /**tipo campo: importo */
    private Double imp101;

    public void setImp101 (Double imp101) {
        this.imp101 = imp101;
    }

    public Double getImp101 () {
        return this.imp101;
    }

    /**tipo campo: importo */
    private Double imp102;

    public void setImp102 (Double imp102) {
        this.imp102 = imp102;
    }

    public Double getImp102 () {
        return this.imp102;
    }

    /**tipo campo: importo */
    private Double imp111;

    public void setImp111 (Double imp111) {
        this.imp111 = imp111;
    }

    public Double getImp111 () {
        return this.imp111;
    }

    /**tipo campo: importo */
    private Double imp112;

    public void setImp112 (Double imp112) {
        this.imp112 = imp112;
    }

    public Double getImp112 () {
        return this.imp112;
    }

    // Holds a CdtDTOPkLite reference, null until setCua runs. The setter keeps the given object
    // itself, so changes made to that object through another reference show up here as well.
    private CdtDTOPkLite cua;
    public void setCua (CdtDTOPkLite cua) {
        this.cua = cua;
    }

    public CdtDTOPkLite getCua () {
        return this.cua;
    }

}
