/*
 * Stores a flat record of nullable Double amounts, Boolean flags, String codes and a CdtDTOPkLite
 * reference. Each field is read and written through a getter and setter that only return or assign
 * it. The annotation ties the type to GpxCub2020Part4AssFiscale3Mapper, and the constructor clears
 * the full flag inherited from CdtDTOPkBase. No method depends on another field or on call order,
 * and every field stays null until set.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2020.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB.GpxCub2020Part4AssFiscale3Mapper;

/**
 * Names the mapper class tied to this DTO; renaming GpxCub2020Part4AssFiscale3Mapper requires
 * updating this annotation.
 */
@CdtDTOInfo (mapper = GpxCub2020Part4AssFiscale3Mapper.class)
public class GpxDTOCub2020Part4AssFiscale3 extends CdtDTOPkBase {

    // Calls the inherited setFull with false before anything else, so every instance starts with
    // that flag cleared; the setters below never change it.
    public GpxDTOCub2020Part4AssFiscale3 () {
        setFull(false);
    }

    /**tipo campo: importo */
    private Double imp261;

    public void setImp261 (Double imp261) {
        this.imp261 = imp261;
    }

    public Double getImp261 () {
        return this.imp261;
    }

    /**tipo campo: importo */
    private Double imp262;

    public void setImp262 (Double imp262) {
        this.imp262 = imp262;
    }

    public Double getImp262 () {
        return this.imp262;
    }

    /**tipo campo: importo */
    private Double imp263;

    public void setImp263 (Double imp263) {
        this.imp263 = imp263;
    }

    public Double getImp263 () {
        return this.imp263;
    }

    /**tipo campo: importo */
    private Double imp264;

    public void setImp264 (Double imp264) {
        this.imp264 = imp264;
    }

    public Double getImp264 () {
        return this.imp264;
    }

    /**tipo campo: importo */
    private Double imp271;

    public void setImp271 (Double imp271) {
        this.imp271 = imp271;
    }

    public Double getImp271 () {
        return this.imp271;
    }

    /**tipo campo: importo */
    private Double imp272;

    public void setImp272 (Double imp272) {
        this.imp272 = imp272;
    }

    public Double getImp272 () {
        return this.imp272;
    }

    /**tipo campo: importo */
    private Double imp273;

    public void setImp273 (Double imp273) {
        this.imp273 = imp273;
    }

    public Double getImp273 () {
        return this.imp273;
    }

    /**tipo campo: importo */
    private Double imp274;

    public void setImp274 (Double imp274) {
        this.imp274 = imp274;
    }

    public Double getImp274 () {
        return this.imp274;
    }

    /**tipo campo: riclassificatore */
    private String cod275;

    public void setCod275 (String cod275) {
        this.cod275 = cod275;
    }

    public String getCod275 () {
        return this.cod275;
    }

    /**tipo campo: importo */
    private Double imp281;

    public void setImp281 (Double imp281) {
        this.imp281 = imp281;
    }

    public Double getImp281 () {
        return this.imp281;
    }

    /**tipo campo: importo */
    private Double imp282;

    public void setImp282 (Double imp282) {
        this.imp282 = imp282;
    }

    public Double getImp282 () {
        return this.imp282;
    }

    /**tipo campo: importo */
    private Double imp283;

    public void setImp283 (Double imp283) {
        this.imp283 = imp283;
    }

    public Double getImp283 () {
        return this.imp283;
    }

    /**tipo campo: importo */
    private Double imp284;

    public void setImp284 (Double imp284) {
        this.imp284 = imp284;
    }

    public Double getImp284 () {
        return this.imp284;
    }

    /**tipo campo: riclassificatore */
    private String cod285;

    public void setCod285 (String cod285) {
        this.cod285 = cod285;
    }

    public String getCod285 () {
        return this.cod285;
    }

    /**tipo campo: importo */
    private Double imp291;

    public void setImp291 (Double imp291) {
        this.imp291 = imp291;
    }

    public Double getImp291 () {
        return this.imp291;
    }

    /**tipo campo: importo */
    private Double imp292;

    public void setImp292 (Double imp292) {
        this.imp292 = imp292;
    }

    public Double getImp292 () {
        return this.imp292;
    }

    /**tipo campo: importo */
    private Double imp293;

    public void setImp293 (Double imp293) {
        this.imp293 = imp293;
    }

    public Double getImp293 () {
        return this.imp293;
    }

    /**tipo campo: importo */
    private Double imp294;

    public void setImp294 (Double imp294) {
        this.imp294 = imp294;
    }

    public Double getImp294 () {
        return this.imp294;
    }

    /**tipo campo: importo */
    private Double imp301;

    public void setImp301 (Double imp301) {
        this.imp301 = imp301;
    }

    public Double getImp301 () {
        return this.imp301;
    }

    /**tipo campo: importo */
    private Double imp302;

    public void setImp302 (Double imp302) {
        this.imp302 = imp302;
    }

    public Double getImp302 () {
        return this.imp302;
    }

    /**tipo campo: importo */
    private Double imp311;

    public void setImp311 (Double imp311) {
        this.imp311 = imp311;
    }

    public Double getImp311 () {
        return this.imp311;
    }

    /**tipo campo: importo */
    private Double imp312;

    public void setImp312 (Double imp312) {
        this.imp312 = imp312;
    }

    public Double getImp312 () {
        return this.imp312;
    }

    /**tipo campo: importo */
    private Double imp321;

    public void setImp321 (Double imp321) {
        this.imp321 = imp321;
    }

    public Double getImp321 () {
        return this.imp321;
    }

    /**tipo campo: importo */
    private Double imp322;

    public void setImp322 (Double imp322) {
        this.imp322 = imp322;
    }

    public Double getImp322 () {
        return this.imp322;
    }

    /**tipo campo: booleano */
    private Boolean flg323;

    public void setFlg323 (Boolean flg323) {
        this.flg323 = flg323;
    }

    public Boolean getFlg323 () {
        return this.flg323;
    }

    /**tipo campo: importo */
    private Double imp324;

    public void setImp324 (Double imp324) {
        this.imp324 = imp324;
    }

    public Double getImp324 () {
        return this.imp324;
    }

    /**tipo campo: riclassificatore */
    private String cod325;

    public void setCod325 (String cod325) {
        this.cod325 = cod325;
    }

    public String getCod325 () {
        return this.cod325;
    }

    /**tipo campo: importo */
    private Double imp326;

    public void setImp326 (Double imp326) {
        this.imp326 = imp326;
    }

    public Double getImp326 () {
        return this.imp326;
    }

    /**tipo campo: importo */
    private Double imp327;

    public void setImp327 (Double imp327) {
        this.imp327 = imp327;
    }

    public Double getImp327 () {
        return this.imp327;
    }

    /**tipo campo: booleano */
    private Boolean flg328;

    public void setFlg328 (Boolean flg328) {
        this.flg328 = flg328;
    }

    public Boolean getFlg328 () {
        return this.flg328;
    }

    /**tipo campo: importo */
    private Double imp331;

    public void setImp331 (Double imp331) {
        this.imp331 = imp331;
    }

    public Double getImp331 () {
        return this.imp331;
    }

    /**tipo campo: importo */
    private Double imp332;

    public void setImp332 (Double imp332) {
        this.imp332 = imp332;
    }

    public Double getImp332 () {
        return this.imp332;
    }

    /**tipo campo: importo */
    private Double imp333;

    public void setImp333 (Double imp333) {
        this.imp333 = imp333;
    }

    public Double getImp333 () {
        return this.imp333;
    }

    // CdtDTOPkLite reference, null until setCua is called. The setter keeps the caller's object,
    // so later changes to that object are visible here.
    private CdtDTOPkLite cua;
    public void setCua (CdtDTOPkLite cua) {
        this.cua = cua;
    }

    public CdtDTOPkLite getCua () {
        return this.cua;
    }

}
