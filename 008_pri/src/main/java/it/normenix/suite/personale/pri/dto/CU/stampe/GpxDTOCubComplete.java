package it.normenix.suite.personale.pri.dto.CU.stampe;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCua2022;

/**
 * The part B of a CU that the prints' rows (the GpxDTOCub*Extended and *Complete DTOs) hang from,
 * with its whole part A, as GpxDTOCunotaComplete holds it.
 */
public class GpxDTOCubComplete extends CdtDTOLogBase {

    private GpxDTOCua2022 cua;

    public GpxDTOCua2022 getCua() {
        return cua;
    }

    public void setCua(GpxDTOCua2022 cua) {
        this.cua = cua;
    }
}
