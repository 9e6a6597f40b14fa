/*
 * Wraps one GpxDTOInpsdiffac array behind plain accessors that neither copy nor check it; the
 * class annotation names GpxInpsdatiretrPart5Mapper as the mapper. Each new instance has full set
 * to false, and the array is null until set.
 */
package it.normenix.suite.personale.pri.dto.custom.uniemens;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsdiffac;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdatiretrPart5Mapper;

@CdtDTOInfo(mapper = GpxInpsdatiretrPart5Mapper.class)
public class GpxDTOInpsdatiretrPart5 extends CdtDTOPkBase {

    private GpxDTOInpsdiffac[] arrayInpsdiffac;

    public GpxDTOInpsdatiretrPart5(){
        super();
        setFull(false);
    }

    public void setArrayInpsdiffac(final GpxDTOInpsdiffac[] arrayInpsdiffac) {
        this.arrayInpsdiffac = arrayInpsdiffac;
    }

    public GpxDTOInpsdiffac[] getArrayInpsdiffac() {
        return arrayInpsdiffac;
    }

}
