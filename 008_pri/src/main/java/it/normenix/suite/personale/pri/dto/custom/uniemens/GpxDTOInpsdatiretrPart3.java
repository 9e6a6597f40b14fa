/*
 * Wraps one array of GpxDTOInpssett behind a getter and setter that pass the reference through
 * unchanged; the class annotation names GpxInpsdatiretrPart3Mapper, and construction sets full to
 * false.
 */
package it.normenix.suite.personale.pri.dto.custom.uniemens;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpssett;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdatiretrPart3Mapper;

@CdtDTOInfo(mapper = GpxInpsdatiretrPart3Mapper.class)
public class GpxDTOInpsdatiretrPart3 extends CdtDTOPkBase {

    /**
     * Null until set.
     */
    private GpxDTOInpssett[] arrayInpssett;

    public GpxDTOInpsdatiretrPart3() {
        super();
        setFull(false);
    }

    public void setArrayInpssett(final GpxDTOInpssett[] arrayInpssett) {
        this.arrayInpssett = arrayInpssett;
    }

    public GpxDTOInpssett[] getArrayInpssett() {
        return arrayInpssett;
    }

}
