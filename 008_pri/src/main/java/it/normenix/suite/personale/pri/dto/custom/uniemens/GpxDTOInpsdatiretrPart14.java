/*
 * Holds one GpxDTOInpsdatipart reference, dacInpsdatipartIP, through a getter and setter that
 * store and return it unchanged; the class annotation names GpxInpsdatiretrPart14Mapper, and new
 * instances get full set to false. The reference is null until set.
 */
package it.normenix.suite.personale.pri.dto.custom.uniemens;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsdatipart;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdatiretrPart14Mapper;

@CdtDTOInfo(mapper = GpxInpsdatiretrPart14Mapper.class)
public class GpxDTOInpsdatiretrPart14 extends CdtDTOPkBase {

    private GpxDTOInpsdatipart dacInpsdatipartIP;

    public GpxDTOInpsdatiretrPart14() {
        super();
        setFull(false);
    }

    public void setDacInpsdatipartIP(final GpxDTOInpsdatipart dacInpsdatipartIP) {
        this.dacInpsdatipartIP = dacInpsdatipartIP;
    }

    public GpxDTOInpsdatipart getDacInpsdatipartIP() {
        return dacInpsdatipartIP;
    }

}
