/*
 * Wraps a single GpxDTOInpsdatipart reference behind a getter and setter, with
 * GpxInpsdatiretrPart13Mapper named as its mapper by the class annotation. The constructor sets
 * full to false, and the reference stays null until set.
 */
package it.normenix.suite.personale.pri.dto.custom.uniemens;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsdatipart;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdatiretrPart13Mapper;

@CdtDTOInfo(mapper = GpxInpsdatiretrPart13Mapper.class)
public class GpxDTOInpsdatiretrPart13 extends CdtDTOPkBase {

    private GpxDTOInpsdatipart dacInpsdatipart;

    public GpxDTOInpsdatiretrPart13() {
        super();
        setFull(false);
    }

    public void setDacInpsdatipart(final GpxDTOInpsdatipart dacInpsdatipart) {
        this.dacInpsdatipart = dacInpsdatipart;
    }

    public GpxDTOInpsdatipart getDacInpsdatipart() {
        return dacInpsdatipart;
    }

}
