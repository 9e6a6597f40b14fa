/*
 * Groups a cua reference, a numeric prcFamnum and an array of GpxDTOCubdetfam2020 rows for the
 * mapper named in the annotation. The accessors only store and return these values.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2020.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubdetfam2020;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB.GpxCub2020Part12CarichiFamMapper;

@CdtDTOInfo(mapper = GpxCub2020Part12CarichiFamMapper.class)
public class GpxDTOCub2020Part12CarichiFam extends CdtDTOPkBase {

    public GpxDTOCub2020Part12CarichiFam() {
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
     * A nullable Double with no range check, so any value is accepted as given, including negative
     * numbers and NaN.
     */
    private Double prcFamnum; 
    public void setPrcFamnum(Double prcFamnum) {
        this.prcFamnum = prcFamnum;
    }
    public Double getPrcFamnum() {
        return prcFamnum;
    }

    /**
     * Unlike some other array fields, this one has no explicit initializer, but it still defaults
     * to null; the array is kept by reference.
     */
    private GpxDTOCubdetfam2020[] arrayCubdetfam; 
    public void setArrayCubdetfam(GpxDTOCubdetfam2020[] arrayCubdetfam) {
        this.arrayCubdetfam = arrayCubdetfam;
    }
    public GpxDTOCubdetfam2020[] getArrayCubdetfam() {
        return arrayCubdetfam;
    }
    
}
