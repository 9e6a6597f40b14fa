/*
 * Holds one set of values as a data object with no logic of its own: a cua reference, one code
 * string, four Double amounts and an array of GpxDTOCubtialtsog entries, each read and written
 * through a plain getter and setter with no checks. The CdtDTOInfo annotation names
 * GpxCub2021Part6BisOnDetr3Mapper as its mapper class, and key handling is inherited from
 * CdtDTOPkBase.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2021.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubtialtsog;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part6BisOnDetr3Mapper;

@CdtDTOInfo(mapper = GpxCub2021Part6BisOnDetr3Mapper.class)
public class GpxDTOCub2021Part6BisOnDetr3 extends CdtDTOPkBase {
    private CdtDTOPkLite cua;
    private String cod400; //String
    /**
     * Boxed Doubles start as null, so an amount never set reads back as null rather than 0.0, and
     * unboxing it into a double throws NullPointerException.
     */
    private Double imp401; //Double
    private Double imp402; //Double
    private Double imp403; //Double
    private Double imp404; //Double
    /**
     * Stays null, not an empty array, until a setter call supplies one, so readers must check for
     * null before taking its length.
     */
    private GpxDTOCubtialtsog[] arrayCubtialtsog = null;

    public GpxDTOCub2021Part6BisOnDetr3() {
        super();
        setFull(false);
    }

    public void setCua(CdtDTOPkLite cua) {this.cua = cua;}
    public CdtDTOPkLite getCua() {return cua;}

    public void setCod400(String cod400) {this.cod400 = cod400;}
    public String getCod400() {return cod400;}

    public void setImp401(Double imp401) {this.imp401 = imp401;}
    public Double getImp401() {return imp401;}

    public void setImp402(Double imp402) {this.imp402 = imp402;}
    public Double getImp402() {return imp402;}

    public void setImp403(Double imp403) {this.imp403 = imp403;}
    public Double getImp403() {return imp403;}

    public void setImp404(Double imp404) {this.imp404 = imp404;}
    public Double getImp404() {return imp404;}

    /**
     * Stores the caller's array reference without copying it, so later changes made through that
     * reference show up here too.
     */
    public void setArrayCubtialtsog(GpxDTOCubtialtsog[] arrayCubtialtsog) {this.arrayCubtialtsog = arrayCubtialtsog;}
    public GpxDTOCubtialtsog[] getArrayCubtialtsog() {return arrayCubtialtsog;}
}
