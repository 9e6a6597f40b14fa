/*
 * Carries one record made of a cua reference, a String code, five nullable Double amounts and an
 * array of nested 2022 DTOs. Getters and setters read and write the fields directly, with no
 * validation. As in the sibling DTOs, the constructor calls the inherited setFull(false).
 */
package it.normenix.suite.personale.pri.dto.CU.CU2022.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubtialtsog2022;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part6BisOnDetr3Mapper;

/**
 * The mapper named here is the class from the CU2021 package.
 */
@CdtDTOInfo(mapper = GpxCub2021Part6BisOnDetr3Mapper.class)
public class GpxDTOCub2022Part6BisOnDetr3 extends CdtDTOPkBase {


    private CdtDTOPkLite cua;

    public void setCua(CdtDTOPkLite cua) {
        this.cua = cua;
    }

    public CdtDTOPkLite getCua() {
        return this.cua;
    }


    /**
     * This is the only String field among these DTOs. It is stored as given, with no trimming or
     * length check, and stays null until it is set.
     */
    private String cod390;

    public String getCod390() {
        return cod390;
    }

    public void setCod390(String cod390) {
        this.cod390 = cod390;
    }


    /**
     * Boxed Double, so null means unset. Unboxing a null value throws a NullPointerException.
     */
    private Double imp391;

    public Double getImp391() {
        return imp391;
    }

    public void setImp391(Double imp391) {
        this.imp391 = imp391;
    }


    private Double imp392;

    public Double getImp392() {
        return imp392;
    }

    public void setImp392(Double imp392) {
        this.imp392 = imp392;
    }


    private Double imp393;

    public Double getImp393() {
        return imp393;
    }

    public void setImp393(Double imp393) {
        this.imp393 = imp393;
    }


    private Double imp394;

    public Double getImp394() {
        return imp394;
    }

    public void setImp394(Double imp394) {
        this.imp394 = imp394;
    }


    private Double imp395;

    public Double getImp395() {
        return imp395;
    }

    public void setImp395(Double imp395) {
        this.imp395 = imp395;
    }


    /**
     * Null by default. The setter keeps the caller's array without copying it, so elements stay
     * shared with the caller.
     */
    private GpxDTOCubtialtsog2022[] arrayCubtialtsog = null;

    public void setArrayCubtialtsog(GpxDTOCubtialtsog2022[] array) {
        this.arrayCubtialtsog = array;
    }

    public GpxDTOCubtialtsog2022[] getArrayCubtialtsog() {
        return this.arrayCubtialtsog;
    }


    /**
     * Calls the inherited setFull with false on every construction.
     */
    public GpxDTOCub2022Part6BisOnDetr3() {
        setFull(false);
    }
}
