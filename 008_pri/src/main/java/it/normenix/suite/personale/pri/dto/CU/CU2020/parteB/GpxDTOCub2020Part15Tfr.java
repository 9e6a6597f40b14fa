/*
 * Holds a cua reference and an array of GpxDTOCubtfr2020 rows for the mapper in the annotation;
 * the accessors only store and return them.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2020.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubtfr2020;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB.GpxCub2020Part15TfrMapper;

@CdtDTOInfo(mapper = GpxCub2020Part15TfrMapper.class)
public class GpxDTOCub2020Part15Tfr extends CdtDTOPkBase {

    /**
     * The constructor calls the inherited setFull with false.
     */
    public GpxDTOCub2020Part15Tfr() {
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
     * The array is stored by reference, not copied, and stays null until the setter is called.
     */
    private GpxDTOCubtfr2020[] arrayCubtfr = null;
    public void setArrayCubtfr(GpxDTOCubtfr2020[] arrayCubtfr) {
        this.arrayCubtfr = arrayCubtfr;
    }
    public GpxDTOCubtfr2020[] getArrayCubtfr() {
        return this.arrayCubtfr;
    }
    
}
