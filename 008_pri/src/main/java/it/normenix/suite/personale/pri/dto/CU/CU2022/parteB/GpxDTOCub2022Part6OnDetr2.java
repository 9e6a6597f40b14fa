/*
 * Holds a cua reference and the three nullable amounts imp383 to imp385, which continue the
 * numbering where the Part5 DTO stops at imp382. The accessors are direct field reads and writes.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2022.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part6OnDetr2Mapper;

@CdtDTOInfo(mapper = GpxCub2021Part6OnDetr2Mapper.class)
public class GpxDTOCub2022Part6OnDetr2 extends CdtDTOPkBase {


    private CdtDTOPkLite cua;

    public void setCua(CdtDTOPkLite cua) {
        this.cua = cua;
    }

    public CdtDTOPkLite getCua() {
        return this.cua;
    }


    /**
     * Each amount is a boxed Double that defaults to null, so "not set" can be told apart from
     * zero.
     */
    private Double imp383;

    public void setImp383(Double imp383) {
        this.imp383 = imp383;
    }

    public Double getImp383() {
        return this.imp383;
    }


    private Double imp384;

    public void setImp384(Double imp384) {
        this.imp384 = imp384;
    }

    public Double getImp384() {
        return this.imp384;
    }


    private Double imp385;

    public void setImp385(Double imp385) {
        this.imp385 = imp385;
    }

    public Double getImp385() {
        return this.imp385;
    }


    /**
     * Calls the inherited setFull(false) when an instance is created.
     */
    public GpxDTOCub2022Part6OnDetr2() {
        setFull(false);
    }
}
