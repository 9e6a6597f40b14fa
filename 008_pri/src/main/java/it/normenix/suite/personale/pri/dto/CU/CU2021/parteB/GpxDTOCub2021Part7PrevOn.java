/*
 * Gathers one block of values for transfer: a cua reference, six Double amounts, one Boolean flag,
 * four arrays of related 2021 entries and a single nested GpxDTOCubprevcfam2021 object. The fields
 * are independent of each other; each getter and setter only returns or assigns its own field, and
 * nothing is computed, checked or kept in step here. Key handling is inherited from CdtDTOPkBase,
 * and the CdtDTOInfo annotation names GpxCub2021Part7PrevOnMapper as its mapper class.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2021.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubdett2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCuboneded2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubprevcfam2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubprevcfondi2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubprevcompl2021;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part7PrevOnMapper;

@CdtDTOInfo(mapper = GpxCub2021Part7PrevOnMapper.class)
public class GpxDTOCub2021Part7PrevOn extends CdtDTOPkBase {
    private CdtDTOPkLite cua;
    /**
     * Every amount is a boxed Double that defaults to null, so code that reads these values needs
     * a null check before doing arithmetic with them.
     */
    private Double imp431; //Double
    private Double imp438; //Double
    private Double imp439; //Double
    private Double imp440; //Double
    private Double imp441; //Double
    private Double imp442; //Double
    /**
     * A boxed Boolean has three states: null when never set, plus true and false, so an unboxing
     * test such as if (getFlg444()) throws NullPointerException on an unset flag.
     */
    private Boolean flg444; //Boolean
    /**
     * Each of the four arrays begins as null, not as an empty array, and stays null unless its
     * setter is called.
     */
    private GpxDTOCubprevcompl2021[] arrayCubprevcompl = null;
    private GpxDTOCubprevcfondi2021[] arrayCubprevcfondi = null;
    private GpxDTOCuboneded2021[] arrayCuboneded = null;
    private GpxDTOCubdett2021[] arrayCubdett = null;
    /**
     * Holds one nested object, not an array, and like the arrays it is null until set.
     */
    private GpxDTOCubprevcfam2021 dacCubprevcfam = null;

    public GpxDTOCub2021Part7PrevOn() {
        super();
        setFull(false);
    }

    public void setCua(CdtDTOPkLite cua) {this.cua = cua;}
    public CdtDTOPkLite getCua() {return cua;}

    public void setImp431(Double imp431) {this.imp431 = imp431;}

    public Double getImp431() {return imp431;}

    public void setImp438(Double imp438) {this.imp438 = imp438;}

    public Double getImp438() {return imp438;}

    public void setImp439(Double imp439) {this.imp439 = imp439;}

    public Double getImp439() {return imp439;}

    public void setImp440(Double imp440) {this.imp440 = imp440;}

    public Double getImp440() {return imp440;}

    public void setImp441(Double imp441) {this.imp441 = imp441;}

    public Double getImp441() {return imp441;}

    public void setImp442(Double imp442) {this.imp442 = imp442;}

    public Double getImp442() {return imp442;}

    public void setFlg444(Boolean flg444) {this.flg444 = flg444;}

    public Boolean getFlg444() {return flg444;}

    /**
     * All the array setters store the passed reference itself, so changes to the caller's array
     * after the call are visible through this object.
     */
    public void setArrayCubprevcompl(GpxDTOCubprevcompl2021[] arrayCubprevcompl) {this.arrayCubprevcompl = arrayCubprevcompl;}

    public GpxDTOCubprevcompl2021[] getArrayCubprevcompl() {return arrayCubprevcompl;}

    public void setArrayCubprevcfondi(GpxDTOCubprevcfondi2021[] arrayCubprevcfondi) {this.arrayCubprevcfondi = arrayCubprevcfondi;}

    public GpxDTOCubprevcfondi2021[] getArrayCubprevcfondi() {return arrayCubprevcfondi;}

    public void setArrayCuboneded(GpxDTOCuboneded2021[] arrayCuboneded) {this.arrayCuboneded = arrayCuboneded;}

    public GpxDTOCuboneded2021[] getArrayCuboneded() {return arrayCuboneded;}

    public void setArrayCubdett(GpxDTOCubdett2021[] arrayCubdett) {this.arrayCubdett = arrayCubdett;}

    public GpxDTOCubdett2021[] getArrayCubdett() {return arrayCubdett;}

    /**
     * Assigns the nested object by reference, so it is shared with the caller rather than copied.
     */
    public void setDacCubprevcfam(GpxDTOCubprevcfam2021 dacCubprevcfam) {this.dacCubprevcfam = dacCubprevcfam;}

    public GpxDTOCubprevcfam2021 getDacCubprevcfam() {return dacCubprevcfam;}
}
