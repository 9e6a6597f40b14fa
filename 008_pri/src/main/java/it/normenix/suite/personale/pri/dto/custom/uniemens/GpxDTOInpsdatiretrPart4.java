/*
 * Holds a single GpxDTOInpsvarretr array, stored and returned by reference through its accessors,
 * with GpxInpsdatiretrPart4Mapper named as mapper by the class annotation. The constructor sets
 * full to false, and the array starts as null.
 */
package it.normenix.suite.personale.pri.dto.custom.uniemens;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsvarretr;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdatiretrPart4Mapper;

@CdtDTOInfo(mapper = GpxInpsdatiretrPart4Mapper.class)
public class GpxDTOInpsdatiretrPart4 extends CdtDTOPkBase {

    private GpxDTOInpsvarretr[] arrayInpsvarretr;

    public GpxDTOInpsdatiretrPart4() {
        super();
        setFull(false);
    }

    public void setArrayInpsvarretr(final GpxDTOInpsvarretr[] arrayInpsvarretr) {
        this.arrayInpsvarretr = arrayInpsvarretr;
    }

    public GpxDTOInpsvarretr[] getArrayInpsvarretr() {
        return arrayInpsvarretr;
    }

}
