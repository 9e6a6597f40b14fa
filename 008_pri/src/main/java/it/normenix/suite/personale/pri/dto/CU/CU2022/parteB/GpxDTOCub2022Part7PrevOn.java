/*
 * Groups a cua reference, six nullable amounts, a three-state flag, four arrays of nested 2022
 * DTOs and one single nested DTO. Accessors assign or return the fields as they are, with no
 * copying or checks. The constructor calls the inherited setFull(false), as the other DTOs in this
 * package do.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2022.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubdett2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCuboneded2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubprevcfam2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubprevcfondi2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubprevcompl2022;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part7PrevOnMapper;

/**
 * The mapper named here comes from the CU2021 package.
 */
@CdtDTOInfo(mapper = GpxCub2021Part7PrevOnMapper.class)
public class GpxDTOCub2022Part7PrevOn extends CdtDTOPkBase {


    private CdtDTOPkLite cua;

    public void setCua(CdtDTOPkLite cua) {
        this.cua = cua;
    }

    public CdtDTOPkLite getCua() {
        return this.cua;
    }


    /**
     * After imp431, the next amount is imp438; the amounts 432 to 437 have no field here.
     */
    private Double imp431;

    public void setImp431(Double imp431) {
        this.imp431 = imp431;
    }

    public Double getImp431() {
        return this.imp431;
    }


    /**
     * Like imp431, amounts imp438 to imp442 are boxed Double values that are null until set.
     */
    private Double imp438;

    public void setImp438(Double imp438) {
        this.imp438 = imp438;
    }

    public Double getImp438() {
        return this.imp438;
    }


    private Double imp439;

    public void setImp439(Double imp439) {
        this.imp439 = imp439;
    }

    public Double getImp439() {
        return this.imp439;
    }


    private Double imp440;

    public void setImp440(Double imp440) {
        this.imp440 = imp440;
    }

    public Double getImp440() {
        return this.imp440;
    }


    private Double imp441;

    public void setImp441(Double imp441) {
        this.imp441 = imp441;
    }

    public Double getImp441() {
        return this.imp441;
    }


    private Double imp442;

    public void setImp442(Double imp442) {
        this.imp442 = imp442;
    }

    public Double getImp442() {
        return this.imp442;
    }


    /**
     * A Boolean rather than a boolean, so it has three states: null when never set, true or false.
     * A test such as if (getFlg444()) throws a NullPointerException while the flag is still null.
     */
    private Boolean flg444;

    public void setFlg444(Boolean flg444) {
        this.flg444 = flg444;
    }

    public Boolean getFlg444() {
        return this.flg444;
    }


    /**
     * All four arrays start as null. Their setters store the given reference without copying, so
     * elements stay shared with whoever passed the array in.
     */
    private GpxDTOCubprevcompl2022[] arrayCubprevcompl = null;

    public void setArrayCubprevcompl(GpxDTOCubprevcompl2022[] array) {
        this.arrayCubprevcompl = array;
    }

    public GpxDTOCubprevcompl2022[] getArrayCubprevcompl() {
        return this.arrayCubprevcompl;
    }


    private GpxDTOCubprevcfondi2022[] arrayCubprevcfondi = null;

    public void setArrayCubprevcfondi(GpxDTOCubprevcfondi2022[] array) {
        this.arrayCubprevcfondi = array;
    }

    public GpxDTOCubprevcfondi2022[] getArrayCubprevcfondi() {
        return this.arrayCubprevcfondi;
    }


    private GpxDTOCuboneded2022[] arrayCuboneded = null;

    public void setArrayCuboneded(GpxDTOCuboneded2022[] array) {
        this.arrayCuboneded = array;
    }

    public GpxDTOCuboneded2022[] getArrayCuboneded() {
        return this.arrayCuboneded;
    }


    private GpxDTOCubdett2022[] arrayCubdett = null;

    public void setArrayCubdett(GpxDTOCubdett2022[] array) {
        this.arrayCubdett = array;
    }

    public GpxDTOCubdett2022[] getArrayCubdett() {
        return this.arrayCubdett;
    }


    /**
     * A single nested object rather than an array. It is null until setDacCubprevcfam is called,
     * and the setter stores the reference as given.
     */
    private GpxDTOCubprevcfam2022 dacCubprevcfam = null;

    public void setDacCubprevcfam(GpxDTOCubprevcfam2022 dac) {
        this.dacCubprevcfam = dac;
    }

    public GpxDTOCubprevcfam2022 getDacCubprevcfam() {
        return this.dacCubprevcfam;
    }


    /**
     * Calls the inherited setFull with false on construction.
     */
    public GpxDTOCub2022Part7PrevOn() {
        setFull(false);
    }
}
