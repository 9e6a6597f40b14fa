/*
 * Carries one group of values for transfer: a cua reference, six Double amounts, one code string
 * and an array of GpxDTOCubbonaltsog2021 entries. Every field has a matching getter and setter
 * that only assigns or returns it, with no validation or derived values. Key handling comes from
 * CdtDTOPkBase, and the CdtDTOInfo annotation names GpxCub2021Part6OnDetr2Mapper as its mapper
 * class.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2021.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubbonaltsog2021;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part6OnDetr2Mapper;

@CdtDTOInfo(mapper = GpxCub2021Part6OnDetr2Mapper.class)
public class GpxDTOCub2021Part6OnDetr2 extends CdtDTOPkBase {
    private CdtDTOPkLite cua;
    /**
     * Each amount field is a boxed Double that starts as null, so a missing value and a zero stay
     * distinct until a caller unboxes it.
     */
    private Double imp383; //Double
    private Double imp384; //Double
    private Double imp385; //Double
    private String cod391; //String
    private Double imp392; //Double
    private Double imp393; //Double
    private Double imp394; //Double
    /**
     * Left null until set, so an absent list reads as null rather than as a zero-length array.
     */
    private GpxDTOCubbonaltsog2021[] arrayCubbonaltsog = null;

    /**
     * Runs the base constructor first, as Java requires, and then passes false to the inherited
     * setFull, as each sibling DTO constructor here does.
     */
    public GpxDTOCub2021Part6OnDetr2() {
        super();
        setFull(false);
    }

    public void setCua(CdtDTOPkLite cua) {this.cua = cua;}
    public CdtDTOPkLite getCua() {return cua;}

    public void setImp383(Double imp383) {this.imp383 = imp383;}
    public Double getImp383() {return imp383;}

    public void setImp384(Double imp384) {this.imp384 = imp384;}
    public Double getImp384() {return imp384;}

    public void setImp385(Double imp385) {this.imp385 = imp385;}
    public Double getImp385() {return imp385;}

    public void setCod391(String cod391) {this.cod391 = cod391;}
    public String getCod391() {return cod391;}

    public void setImp392(Double imp392) {this.imp392 = imp392;}
    public Double getImp392() {return imp392;}

    public void setImp393(Double imp393) {this.imp393 = imp393;}
    public Double getImp393() {return imp393;}

    public void setImp394(Double imp394) {this.imp394 = imp394;}
    public Double getImp394() {return imp394;}

    /**
     * Keeps the given array reference as is, with no copy, so the caller and this object share the
     * same elements.
     */
    public void setArrayCubbonaltsog(GpxDTOCubbonaltsog2021[] arrayCubbonaltsog) {this.arrayCubbonaltsog = arrayCubbonaltsog;}
    public GpxDTOCubbonaltsog2021[] getArrayCubbonaltsog() {return arrayCubbonaltsog;}
}
