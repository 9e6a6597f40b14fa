/*
 * Holds the values that the mapper named in the annotation works with: a cua reference, five
 * nullable amounts numbered 531 to 535, and an array of GpxDTOCubaltsog2020 entries. Each setter
 * stores its argument unchanged and each getter returns it, with no checks or conversions, so a
 * null Double stays null rather than becoming zero.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2020.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubaltsog2020;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB.GpxCub2020Part10ConguagliMapper;

@CdtDTOInfo(mapper = GpxCub2020Part10ConguagliMapper.class)
public class GpxDTOCub2020Part10Conguagli extends CdtDTOPkBase {

    /**
     * Every new instance calls the inherited setFull with false before any field is assigned, so
     * objects start in that state until a caller changes it.
     */
    public GpxDTOCub2020Part10Conguagli() {
        setFull(false);
    }
    
    private CdtDTOPkLite cua; 
    public void setCua(CdtDTOPkLite cua) {
        this.cua = cua;
    }
    public CdtDTOPkLite getCua() {
        return cua;
    }

    /**
     * The amounts are boxed Doubles, so one that was never set reads back as null, and code that
     * unboxes it to a double must check for null first or it gets a NullPointerException.
     */
    private Double imp531; 
    public void setImp531(Double imp531) {
        this.imp531 = imp531;
    }
    public Double getImp531() {
        return imp531;
    }

    private Double imp532; 
    public void setImp532(Double imp532) {
        this.imp532 = imp532;
    }
    public Double getImp532() {
        return imp532;
    }

    private Double imp533; 
    public void setImp533(Double imp533) {
        this.imp533 = imp533;
    }
    public Double getImp533() {
        return imp533;
    }

    private Double imp534; 
    public void setImp534(Double imp534) {
        this.imp534 = imp534;
    }
    public Double getImp534() {
        return imp534;
    }

    private Double imp535; 
    public void setImp535(Double imp535) {
        this.imp535 = imp535;
    }
    public Double getImp535() {
        return imp535;
    }

    /**
     * The setter keeps the caller's array itself, not a copy, so later writes to that array or its
     * elements show through the getter; the field starts as null, not as an empty array.
     */
    private GpxDTOCubaltsog2020[] arrayCubaltsog = null;
    public void setArrayCubaltsog(GpxDTOCubaltsog2020[] arrayCubaltsog) {
        this.arrayCubaltsog = arrayCubaltsog;
    }
    public GpxDTOCubaltsog2020[] getArrayCubaltsog() {
        return this.arrayCubaltsog;
    }
    
}
