/*
 * Carries a single GpxDTOInpsaltreadeb array, set and read by reference with no copying or checks,
 * and names GpxInpsdatiretrPart6Mapper as its mapper through the class annotation. The constructor
 * sets full to false; the array stays null until set.
 */
package it.normenix.suite.personale.pri.dto.custom.uniemens;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsaltreadeb;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdatiretrPart6Mapper;

@CdtDTOInfo(mapper = GpxInpsdatiretrPart6Mapper.class)
public class GpxDTOInpsdatiretrPart6 extends CdtDTOPkBase {

    private GpxDTOInpsaltreadeb[] arrayInpsaltreadeb;

    public GpxDTOInpsdatiretrPart6() {
        super();
        setFull(false);
    }

    public void setArrayInpsaltreadeb(final GpxDTOInpsaltreadeb[] arrayInpsaltreadeb) {
        this.arrayInpsaltreadeb = arrayInpsaltreadeb;
    }

    public GpxDTOInpsaltreadeb[] getArrayInpsaltreadeb() {
        return arrayInpsaltreadeb;
    }

}
