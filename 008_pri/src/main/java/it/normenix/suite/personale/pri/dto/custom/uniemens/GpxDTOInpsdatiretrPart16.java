/*
 * Carries a single array of GpxDTOInpsinfoaggcauco behind a getter and setter, and the class
 * annotation names GpxInpsdatiretrPart16Mapper as its mapper. New instances have full set to
 * false, and the array is null until set.
 */
package it.normenix.suite.personale.pri.dto.custom.uniemens;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsinfoaggcauco;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdatiretrPart16Mapper;

@CdtDTOInfo(mapper = GpxInpsdatiretrPart16Mapper.class)
public class GpxDTOInpsdatiretrPart16 extends CdtDTOPkBase {

    private GpxDTOInpsinfoaggcauco[] arrayInpsInfoaggcauconIA;

    public GpxDTOInpsdatiretrPart16() {
        super();
        setFull(false);
    }

    public void setArrayInpsInfoaggcauconIA(final GpxDTOInpsinfoaggcauco[] arrayInpsInfoaggcauconIA) {
        // Keeps the caller's array, not a copy.
        this.arrayInpsInfoaggcauconIA = arrayInpsInfoaggcauconIA;
    }

    public GpxDTOInpsinfoaggcauco[] getArrayInpsInfoaggcauconIA() {
        return arrayInpsInfoaggcauconIA;
    }

}
