package it.normenix.suite.personale.pri.dto.CU.CU2022;

import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCucinps2021;

/**
 * The INPS section of a 2022 single certification (CU), one row of a CU's part A; its fields are those of the 2021 model.
 */
public class GpxDTOCucinps2022 extends GpxDTOCucinps2021 {
}
