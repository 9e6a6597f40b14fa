package it.normenix.suite.personale.pri.dto.CU.CU2022;

import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCuau2021;

/**
 * The self-employment section of a 2022 single certification (CU); its fields are those of the 2021 model.
 */
public class GpxDTOCuau2022 extends GpxDTOCuau2021 {
}
