package it.normenix.suite.personale.pri.dto.CU.stampe;

import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubtfr2022;

/**
 * The severance pay section (tfr) of a 2022 CU's part B as the prints read it.
 */
public class GpxDTOCubtfrCustom extends GpxDTOCubtfr2022 {
}
