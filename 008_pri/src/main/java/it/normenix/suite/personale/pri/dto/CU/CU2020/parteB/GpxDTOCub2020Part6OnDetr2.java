/*
 * Holds nullable Double amounts, one String code, a CdtDTOPkLite reference and an array of
 * GpxDTOCubbonaltsog2020 rows. Each field has a getter and setter that only assign or return it.
 * The annotation links the type to GpxCub2020Part6OnDetr2Mapper, and the constructor clears the
 * full flag inherited from CdtDTOPkBase. Every field, the array included, starts null.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2020.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubbonaltsog2020;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB.GpxCub2020Part6OnDetr2Mapper;

@CdtDTOInfo (mapper = GpxCub2020Part6OnDetr2Mapper.class)
public class GpxDTOCub2020Part6OnDetr2 extends CdtDTOPkBase {

    public GpxDTOCub2020Part6OnDetr2 () {
        setFull(false);
    }

    private CdtDTOPkLite cua;
    public void setCua (CdtDTOPkLite cua) {
        this.cua = cua;
    }

    public CdtDTOPkLite getCua () {
        return this.cua;
    }

    /**tipo campo: importo */
    private Double imp381;

    public void setImp381 (Double imp381) {
        this.imp381 = imp381;
    }

    public Double getImp381 () {
        return this.imp381;
    }

    /**tipo campo: importo */
    private Double imp382;

    public void setImp382 (Double imp382) {
        this.imp382 = imp382;
    }

    public Double getImp382 () {
        return this.imp382;
    }

    /**tipo campo: importo */
    private Double imp383;

    public void setImp383 (Double imp383) {
        this.imp383 = imp383;
    }

    public Double getImp383 () {
        return this.imp383;
    }

    /**tipo campo: importo */
    private Double imp384;

    public void setImp384 (Double imp384) {
        this.imp384 = imp384;
    }

    public Double getImp384 () {
        return this.imp384;
    }

    /**tipo campo: importo */
    private Double imp385;

    public void setImp385 (Double imp385) {
        this.imp385 = imp385;
    }

    public Double getImp385 () {
        return this.imp385;
    }

    /**tipo campo: importo */
    private Double imp386;

    public void setImp386 (Double imp386) {
        this.imp386 = imp386;
    }

    public Double getImp386 () {
        return this.imp386;
    }

    /**tipo campo: riclassificatore */
    private String cod391;

    public void setCod391 (String cod391) {
        this.cod391 = cod391;
    }

    public String getCod391 () {
        return this.cod391;
    }

    /**tipo campo: importo */
    private Double imp392;

    public void setImp392 (Double imp392) {
        this.imp392 = imp392;
    }

    public Double getImp392 () {
        return this.imp392;
    }

    /**tipo campo: importo */
    private Double imp393;

    public void setImp393 (Double imp393) {
        this.imp393 = imp393;
    }

    public Double getImp393 () {
        return this.imp393;
    }

    /**tipo campo: importo */
    private Double imp394;

    public void setImp394 (Double imp394) {
        this.imp394 = imp394;
    }

    public Double getImp394 () {
        return this.imp394;
    }

    // Null until set, never an empty array, so callers must guard against null before looping. The
    // setter stores the given array without copying, so later edits to its elements by the caller
    // show here.
    private GpxDTOCubbonaltsog2020[] arrayCubbonaltsog=null;
    public void setArrayCubbonaltsog (GpxDTOCubbonaltsog2020[] arrayCubbonaltsog) {
        this.arrayCubbonaltsog = arrayCubbonaltsog;
    }

    // Returns the stored array itself, so writing to an element of the result changes this DTO's
    // contents.
    public GpxDTOCubbonaltsog2020[] getArrayCubbonaltsog () {
        return this.arrayCubbonaltsog;
    }

}
